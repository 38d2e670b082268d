/*
 * Shows a guide page in a ViewPager and then leads to account login. init builds the page list
 * first, hands it to GuideAdapter, and then wires the next-step button found in the first page.
 * That button opens AccountLoginActivity with isFirst set to true and finishes this activity, so
 * pressing back from login does not return here.
 */
package com.solritro.excavatorservice.main.guide;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.FragmentGuideBinding;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class IntroduceActivity extends BaseActivity<FragmentGuideBinding> {
    private List<View> viewList;
    private RoundTextView mButton;
    @Override
    protected FragmentGuideBinding inflateBinding(LayoutInflater inflater) {
        return FragmentGuideBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.fragment_guide;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Order matters: initAdapter and initStart both read viewList, which initView creates, so
        // calling either of them first would hit a null list.
        initView();
        initAdapter();
        initStart();
    }

    private void initStart() {
        // The button is looked up in page 0, so introductory_c must contain next_step; otherwise
        // findViewById returns null and setting the listener throws.
        mButton =viewList.get(0).findViewById(R.id.next_step);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(IntroduceActivity.this, AccountLoginActivity.class);
                intent.putExtra("isFirst",true);
                startActivity(intent);
                finish();
            }
        });
    }

    private void initAdapter() {
        GuideAdapter adapter = new GuideAdapter(viewList);
        binding.viewpager.setAdapter(adapter);
    }
    private void initView() {
        viewList = new ArrayList<>();
        // 介绍的图片
        viewList.add(getView(R.layout.introductory_c));
    }
    /**
     * The layout is inflated without a parent, so it is not attached to any view here.
     */
    private View getView(int id) {
        return LayoutInflater.from(this).inflate(id, null);
    }
}
