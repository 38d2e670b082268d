/*
 * Shows a paged list of exchange posts in a pull-to-refresh list, fetching 10 per page through
 * LifeApi.getComminicateList. A refresh (type 0) resets page to 1 and replaces listBeans, while a
 * load-more (type 1) advances page and appends; either result ends the layout's refresh or load
 * indicator. listBeans is handed to the adapter after each fetch and is also where item clicks
 * look up the post to open in RepairExchangeDetailFragment. An event with code 96, which
 * KnowledgeReleaseActivity sends after a successful post, reloads from page 1.
 */
package com.solritro.excavatorservice.comminicate;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentJobDataListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.List;

public class ComminicateFragment extends BaseBindingFragment<FragmentJobDataListBinding> implements OnLoadMoreListener, OnRefreshListener {
    private ComminicateAdapter mAdapter;
    /**
     * One-based number of the last page requested; a failed load-more rolls it back.
     */
    private int page = 1;
    /**
     * Rows fetched so far, passed to setNewData after each non-empty fetch; click positions index
     * straight into it, so it has to match the adapter's rows.
     */
    private List<ExchangeKnowledgeModel> listBeans = new ArrayList<>();

    public static ComminicateFragment newInstance() {
        Bundle args = new Bundle();
        ComminicateFragment fragment = new ComminicateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_job_data_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("(国内运输)拖车专区");
        binding.addrLayout.setVisibility(View.GONE);
        binding.smf.refreshLayout.setOnRefreshListener(this);
        binding.smf.refreshLayout.setOnLoadMoreListener(this);
        binding.smf.smfLayout.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.smf.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());
        // Starts with no data; rows arrive only through getData.
        mAdapter = new ComminicateAdapter(null);
        // The empty view is attached to the RecyclerView's parent and shows when a refresh yields
        // no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view, ((ViewGroup) binding.smf.smfLayout.recyclerView.getParent()));
        binding.smf.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        // The first load runs as a refresh, so page starts at 1.
        getData(0);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Posts a StartBrotherEvent wrapping the detail fragment, built from the clicked
                // row's id and userId.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(RepairExchangeDetailFragment.newInstance(listBeans.get(position).getId(), listBeans.get(position).getUserId()))));

            }
        });
        // Posting from the release screen leads back here through event 96, which triggers a
        // reload.
        binding.release.setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), KnowledgeReleaseActivity.class));
        });
    }

    /**
     * refreshType 0 means a refresh from page 1, and any other value means the next page.
     */
    private void getData(int refreshType) {
        // With both coordinates null and no province selected, no request is made: the matching
        // indicator ends as failed and page stays unchanged.
        if (Constants.CURRENT_POSITION_LAT == null && Constants.CURRENT_POSITION_LNG == null && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)) {
            if (refreshType == 0) {
                binding.smf.refreshLayout.finishRefresh(false);
            } else {
                binding.smf.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        // page moves before the request. For example, after page 2 has loaded, a load-more asks
        // for 3; if that fails, onError restores 2, so a retry asks for 3 again.
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(LifeApi.class)
                .getComminicateList(page, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ComminicateBean>() {
                    @Override
                    protected void onError(String msg) {
                        // The rollback happens before the destroy check, so the counter stays
                        // correct even when the view is gone.
                        if (refreshType != 0) {
                            page--;
                        }
                        // After the fragment is destroyed the binding views must not be touched,
                        // so only the counter is fixed.
                        if (hasDestroy()) {
                            return;
                        }
                        if (refreshType == 0) {
                            binding.smf.refreshLayout.finishRefresh(false);
                        } else {
                            binding.smf.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(ComminicateBean retBean) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are finished whichever one started the request.
                        binding.smf.refreshLayout.finishRefresh();
                        binding.smf.refreshLayout.finishLoadMore();
                        // A refresh with no rows clears the list so the empty view appears, while
                        // an empty load-more marks the list as having no more data.
                        if (retBean == null || CheckUtils.isEmpty(retBean.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                                mAdapter.setNewData(null);
                            } else {
                                binding.smf.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            // Only a refresh drops the old rows. For example, page 1 with 10 rows
                            // followed by page 2 with 4 rows leaves 14.
                            if (refreshType == 0) {
                                listBeans.clear();
                            }
                            listBeans.addAll(retBean.getList());
                            mAdapter.setNewData(listBeans);
                        }
                    }

                });
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 96 reloads from the first page.
        if (event.getCode() == 96) {
            getData(0);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
