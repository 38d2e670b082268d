/*
 * Shows a paged, pull-to-refresh list of job posts filtered by the jobType argument (1 for
 * recruitment, anything else for job seeking) and an optional province. init sets the title and
 * first-use guide, wires the refresh layout and adapter, and loads the first page; later loads go
 * through getJobData, called with 0 from onRefresh and with 1 from onLoadMore. listBeans is the
 * list handed to the adapter and the one item clicks index into, so both must stay in step.
 * Picking a region or receiving event code 48 calls autoRefresh, which reloads from page 1 through
 * onRefresh.
 */
package com.solritro.excavatorservice.job;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentJobDataListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.model.JobBean;
import com.solritro.excavatorservice.main.model.JobDetailBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class JobDataListFragment extends BaseBindingFragment<FragmentJobDataListBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Last page requested, 1-based; getJobData resets, advances and rolls it back.
     */
    private int page = 1;

    private JobAdapter mAdapter;
    private List<JobDetailBean> listBeans = new ArrayList<>();


    /**
     * Province filter sent with each request; empty when the nationwide entry is chosen.
     */
    private String provinceId = "";
    private int jobType;

    /**
     * The type travels in the arguments so it is restored with the fragment; init reads it with a
     * default of 1.
     */
    public static JobDataListFragment newInstance(int type) {
        Bundle args = new Bundle();
        JobDataListFragment fragment = new JobDataListFragment();
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_job_data_list;
    }

    @Override
    public void init(Bundle bundle) {
        jobType = requireArguments().getInt("type", 1);
        if (1 == jobType) {
            binding.toolbar.getTitleTextView().setText("招聘信息");
            binding.toolbar.getRightTextView().setText("发布招聘");
            // Each list type uses its own guide label and layout, both highlighting the release
            // button.
            NewbieGuide.with(this)
                    .setLabel("job_zp")
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(binding.release, HighLight.Shape.RECTANGLE)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_guide_job_zp, R.id.tv_ok))
                    .show();
        } else {
            binding.toolbar.getTitleTextView().setText("求职信息");
            binding.toolbar.getRightTextView().setText("发布求职");
            NewbieGuide.with(this)
                    .setLabel("job_qz")
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(binding.release, HighLight.Shape.RECTANGLE)
                            .setEverywhereCancelable(true)
                            .setLayoutRes(R.layout.view_guide_job_qz, R.id.tv_ok))
                    .show();
        }

        binding.smf.refreshLayout.setOnRefreshListener(this);
        binding.smf.refreshLayout.setOnLoadMoreListener(this);
        binding.smf.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.smf.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_F6F6F6))
                .sizeResId(R.dimen.dp_5).build());
        // The adapter starts with no data; the empty view is attached to the RecyclerView's parent
        // and, with setHeaderAndEmpty, can show alongside a header.
        mAdapter = new JobAdapter(null, false);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.smf.smfLayout.recyclerView.getParent());
        binding.smf.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);

        getJobData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The clicked position indexes listBeans, so that list must match what the adapter
                // shows; the detail screen is opened by posting event 1118481, the same code the
                // release button uses.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(JobDetailFragment.newInstance(listBeans.get(position)))));
            }
        });
        binding.release.setOnClickListener(view -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(JobReleaseFragment.newInstance(jobType)))));

        binding.lsa.selectAddressLayout.setOnClickListener(view -> selectedCurrentAddr());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 48 triggers autoRefresh, which calls onRefresh and so loads page 1.
        if (event.getCode() == 48 && null != binding.smf.refreshLayout) {
            binding.smf.refreshLayout.autoRefresh();
        }
    }

    /**
     * type：0 刷新；其他 加载更多
     */
    private void getJobData(int type) {
        // With no current latitude and longitude and no province chosen either globally or here,
        // no request is made; the matching refresh or load-more is closed as failed so its
        // indicator stops.
        if (Constants.CURRENT_POSITION_LAT == null && Constants.CURRENT_POSITION_LNG == null && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID) && TextUtils.isEmpty(provinceId)) {
            if (type == 0) {
                binding.smf.refreshLayout.finishRefresh(false);
            } else {
                binding.smf.refreshLayout.finishLoadMore(false);
            }
            return;
        }

        // Refresh restarts at page 1 and load more moves on one page; for example, after pages 1
        // and 2, load more asks for 3.
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Requests 10 items per page for the given job type and province.
        RxHttpUtils.createApi(MainApi.class).getJobList("", page, 10, jobType, provinceId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JobBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        if (type == 0) {
                            binding.smf.refreshLayout.finishRefresh(false);
                        } else {
                            // A failed load more steps page back, so the retry asks for the same
                            // page: page 3 fails, page returns to 2, and the next load more
                            // requests 3 again.
                            page--;
                            binding.smf.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(JobBean data) {
                        if (hasDestroy()) return;
                        // Both finish calls are made whatever the type, which ends whichever
                        // indicator was active.
                        binding.smf.refreshLayout.finishRefresh();
                        binding.smf.refreshLayout.finishLoadMore();
                        // A non-empty page is appended to listBeans, which a refresh clears first,
                        // and the whole list is given to the adapter again.
                        if (null != data && !CheckUtils.isEmpty(data.getList())) {
                            if (type == 0) {
                                listBeans.clear();
                            }
                            listBeans.addAll(data.getList());
                            mAdapter.setNewData(listBeans);
                        } else {
                            if (type == 0) {
                                listBeans.clear();
                                // An empty first page clears the list and gives the adapter null,
                                // which leaves the empty view showing.
                                mAdapter.setNewData(null);
                            } else {
                                // An empty later page marks the end, so the layout stops offering
                                // more loads.
                                binding.smf.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getJobData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getJobData(0);
    }

    private void selectedCurrentAddr() {
        // Entry 0 of pcaNamelList is the nationwide choice, so later entries are one ahead of
        // pcaModelList: choosing index 3 uses pcaModelList.get(2).
        BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    provinceId = "";
                    binding.lsa.selectAddress.setText("全国 ▼");
                } else {
                    provinceId = Constants.pcaModelList.get(index - 1).getId();
                    binding.lsa.selectAddress.setText(Constants.pcaModelList.get(index - 1).getName() + " ▼");
                }
                // autoRefresh calls onRefresh, so the list reloads from page 1 with the new
                // province.
                binding.smf.refreshLayout.autoRefresh();
            }
        }).setTitle("选择地区");
    }

}
