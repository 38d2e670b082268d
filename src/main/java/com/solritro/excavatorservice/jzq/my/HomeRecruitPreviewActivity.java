/*
 * Shows a recruitment post read-only, loaded by the "id" extra, with an edit button that appears
 * only when the "state" extra is 0 or absent. The edit button opens HomeRecruitEditActivity with
 * the current id. A successful save there closes this screen as well.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.HomeRecruitPreviewBinding;
import com.solritro.excavatorservice.jzq.my.bean.RecruitDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.yanzhenjie.sofia.Sofia;

public class HomeRecruitPreviewActivity extends BaseActivity<HomeRecruitPreviewBinding> {

    @Override
    protected HomeRecruitPreviewBinding inflateBinding(LayoutInflater inflater) {
        return HomeRecruitPreviewBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_recruit_preview;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        int colorId = ContextCompat.getColor(this, R.color.white);
        Sofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(colorId);  //状态栏背景色
        id = getIntent().getStringExtra("id");
        // A missing "state" extra defaults to 0, which shows the edit button; any other value
        // hides it.
        state = getIntent().getIntExtra("state", 0);
        if (state == 0) {
            binding.tvEdit.setVisibility(View.VISIBLE);
        } else {
            binding.tvEdit.setVisibility(View.GONE);
        }
        getData();
        binding.imgBack.setOnClickListener(view -> finish());
        binding.tvEdit.setOnClickListener(view -> {
            Intent editIntent=new Intent(this, HomeRecruitEditActivity.class);
            // After a successful load, id holds the id returned by the server rather than the
            // intent's value, and that is what the editor receives.
            editIntent.putExtra("id",id);
            startActivity(editIntent);
        });
    }


    private String id;
    private int state;

    /**
     * Sends the same detail request as HomeRecruitEditActivity and fills the same view ids. Unlike
     * there, a failure only shows a toast and the screen stays open.
     */
    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .recruitDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<RecruitDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(RecruitDetailModel data) {
                        // A null body leaves every view as the layout set it.
                        if (data == null) {
                            return;
                        }
                        id=data.getId();
                        // Each field is set only for a non-empty value, so an empty one keeps the
                        // layout's text.
                        if (StringUtil.isNotEmpty(data.getContent())) {
                            binding.editContent.setText(data.getContent());
                        }
                        if (StringUtil.isNotEmpty(data.getMobile())) {
                            binding.editPhone.setText(data.getMobile());
                        }
                        if (StringUtil.isNotEmpty(data.getJobName())){
                            binding.editName.setText(data.getJobName());
                        }
                        if (StringUtil.isNotEmpty(data.getAddress())){
                            binding.editAddress.setText(data.getAddress());
                        }
                        if (StringUtil.isNotEmpty(data.getSalary())){
                            binding.editSalary.setText(data.getSalary());
                        }

                    }
                });
    }
}
