/*
 * Shows one person's avatar and nickname from a JobDetailBean passed in, and lists the job posts
 * fetched for the id passed with it. init fills the header, sets up the list and requests the data
 * once. The response is appended to listBeans, which also backs the item clicks. Tapping an entry
 * posts an event that wraps a JobDetailFragment for that entry.
 */
package com.solritro.excavatorservice.job;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentPersonalJobBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.JobBean;
import com.solritro.excavatorservice.main.model.JobDetailBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PersonalJobFragment extends BaseBindingFragment<FragmentPersonalJobBinding> {
    private String pid;
    /**
     * Read from the arguments in init and used only for the header; init reads its avatar and
     * nickname without a check, so the caller must pass a non-null bean.
     */
    private JobDetailBean data;
    private JobAdapter mAdapter;
    /**
     * Rows shown after the request succeeds. Item clicks index into this list, and the positions
     * match because the adapter is given this same list.
     */
    private List<JobDetailBean> listBeans = new ArrayList<>();

    public static PersonalJobFragment newInstance(String pid,JobDetailBean data) {
        Bundle args = new Bundle();
        PersonalJobFragment fragment = new PersonalJobFragment();
        args.putString("id", pid);
        args.putSerializable("jobDetailBeanls", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_personal_job;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        pid = this.requireArguments().getString("id");
        data = (JobDetailBean) requireArguments().getSerializable("jobDetailBeanls");
        // The avatar value is appended to BASE_URL, so it is expected to be a path on the API
        // host.
        GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + data.getAvatar(), binding.img);
        binding.name.setText(data.getNickName());
        binding.revlayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.revlayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5)
                .build());
        // The adapter starts with no data, so the empty view set next stays visible until the
        // request returns rows.
        mAdapter = new JobAdapter(null,true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.revlayout.recyclerView.getParent());
        binding.revlayout.recyclerView.setAdapter(mAdapter);
        getJobData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtil.sendEvent(new Event<>(1118481,new StartBrotherEvent(JobDetailFragment.newInstance(listBeans.get(position)))));
            }
        });
    }

    private void getJobData() {
        // Made once per init, with pid followed by the fixed arguments 1, 100, 3 and an empty
        // string.
        RxHttpUtils
                .createApi(MainApi.class)
                .getJobList(pid, 1, 100,3,"")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JobBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the list is left as it is, showing its empty view.
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(JobBean data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null response or an empty list leaves the adapter untouched. Otherwise
                        // rows are appended rather than replaced, so a second call would add them
                        // again.
                        if (data != null && !CheckUtils.isEmpty(data.getList())) {
                            listBeans.addAll(data.getList());
                            mAdapter.setNewData(listBeans);
                        }
                    }
                });
    }
}
