/*
 * Shows one job post in detail. init first fills the title, content, wage, address and name from
 * the bean passed in the arguments, then fetches the post by its id and overwrites those views,
 * adding the publish time and tags. The argument bean, kept in data, is what the click handlers
 * read for the phone number, user id and the post passed on; the fetched copy is kept separately.
 * The toolbar's right text saves a snapshot of the root view as an image.
 */
package com.solritro.excavatorservice.job;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.JobFragmentDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.main.model.JobDetailBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;

/**
 * 招聘求职 详情
 */
public class JobDetailFragment extends BaseBindingFragment<JobFragmentDetailBinding> {
    private JobDetailBean data;
    private JobDetailBean jobDetailBean;

    /**
     * The bean travels as a Serializable argument under the key that init reads back.
     */
    public static JobDetailFragment newInstance(JobDetailBean jobDetailBean) {
        Bundle args = new Bundle();
        JobDetailFragment fragment = new JobDetailFragment();
        args.putSerializable("jobDetailBeanls", jobDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        binding.toolbar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //保存图片
                binding.rootView.setDrawingCacheEnabled(true);
                binding.rootView.buildDrawingCache();
                ToolUtils.savePicture(binding.rootView.getDrawingCache(), "wjt_share.jpg", binding.rootView, getActivity());
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.job_fragment_detail;
    }

    @Override
    public void init(Bundle bundle) {
        // data must be set before getJobDetailData and the click handlers run, since they read its
        // id, phone and user id.
        data = (JobDetailBean) requireArguments().getSerializable("jobDetailBeanls");
        binding.title.setText(data.getJobName());
        binding.content.setText(data.getContent());
        // An empty salary message is shown as 面议, meaning negotiable; the fetched result applies
        // the same rule.
        if (TextUtils.isEmpty(data.getSalaryMsg())) {
            binding.wage.setText("面议");
        } else {
            binding.wage.setText(data.getSalaryMsg());
        }
        binding.address.setText(data.getAddress());
        binding.name.setText(data.getNickName());
        getJobDetailData();
        onClickFun();
    }


    private void onClickFun() {
        binding.share.setOnClickListener(view -> {

        });
        binding.collect.setOnClickListener(view -> {

        });
        // Chat and call do the same thing: they dial the post's phone number, and only when one is
        // present.
        binding.chat.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(data.getPhone())) {
                ToolUtils.callPhone(getActivity(), data.getPhone());
            }
        });
        binding.call.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(data.getPhone())) {
                ToolUtils.callPhone(getActivity(), data.getPhone());
            }
        });
        // The personal page gets the poster's user id and the argument bean, posted with event
        // code 1118481 like the list's screen openings.
        binding.pHomepage.setOnClickListener(view -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PersonalJobFragment.newInstance(data.getUserId(), data)))));
        // The report screen is opened with constant id and type extras, the same for every post.
        binding.report.setOnClickListener(view -> {
            //举报
            Intent intent = new Intent(getActivity(), FeedBackActivity.class);
            intent.putExtra("id", "-2");
            intent.putExtra("type", -2);
            startActivity(intent);
        });
    }


    private void getJobDetailData() {

        RxHttpUtils.createApi(MainApi.class).getJobDetail(data.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JobDetailBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the views keep the values taken from the arguments.
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(JobDetailBean bean) {
                        // hasDestroy is checked first because the response can arrive after the
                        // fragment is gone.
                        if (hasDestroy()) return;
                        jobDetailBean = bean;
                        binding.title.setText(bean.getJobName());
                        binding.content.setText(bean.getContent());
                        if (TextUtils.isEmpty(bean.getSalaryMsg())) {
                            binding.wage.setText("面议");
                        } else {
                            binding.wage.setText(bean.getSalaryMsg());
                        }

                        binding.address.setText(bean.getAddress());
                        binding.name.setText(bean.getNickName());
                        // The publish time and tags come only from the fetched copy, so they stay
                        // at their layout defaults until it arrives.
                        binding.time.setText("发布时间: " + bean.getTime());
                        // Tags are shown only for a non-empty list; otherwise the view is hidden.
                        if (bean.getTags() != null && bean.getTags().size() > 0) {
                            binding.tags.setLabels(bean.getTags());
                            binding.tags.setVisibility(View.VISIBLE);
                        } else {
                            binding.tags.setVisibility(View.GONE);
                        }
                    }
                });
    }
}
