/*
 * Shows a paged list of agent rows fetched from LifeApi.getAgentListV2, ten per page. A row tap
 * opens its detail screen, and its two child buttons dial its mobile number. A send button leads
 * to the issue screen. init sets up the views, loads page 1 with getData(0) and calls readMessage
 * once; after that, only load-more gestures call getData(1), because pull-to-refresh is switched
 * off. The page counter and listBeans are shared by getData and its callbacks, and the adapter is
 * handed listBeans itself, so click positions index straight into that list.
 */
package com.solritro.excavatorservice.erythritol;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.cj.DLAdapter;
import com.solritro.excavatorservice.cj.DLData;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.ErythritolAgentFragmentListBinding;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 赤藓糖代理列表
 */
public class ErythritolAgentListFragment extends BaseBindingFragment<ErythritolAgentFragmentListBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Page last requested: set to 1 by a refresh-type load, raised by one for each load-more, and
     * stepped back by one if that load-more fails.
     */
    private int page = 1;

    /**
     * Rows gathered across pages. This same list object is passed to the adapter as its data, so
     * clearing or appending here changes what the adapter shows.
     */
    private List<AgentItemModel> listBeans = new ArrayList<>();
    private DLAdapter mAdapter;

    /**
     * The arguments bundle is empty; nothing in this fragment reads from it.
     */
    public static ErythritolAgentListFragment newInstance() {
        ErythritolAgentListFragment fragment = new ErythritolAgentListFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.erythritol_agent_fragment_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The send button is visible only when the logged-in user's role equals 12.
        if (ExcavatorApplication.getUserInfo().getRole() == 12) {
            binding.imgSend.setVisibility(View.VISIBLE);
        } else {
            binding.imgSend.setVisibility(View.GONE);
        }
        // With refresh disabled, the only reload from page 1 is the one init starts.
        binding.contentLayout.refreshLayout.setEnableRefresh(false);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mAdapter = new DLAdapter(null);
        // The empty view is attached to the RecyclerView's parent, and setHeaderAndEmpty(true)
        // lets a header and the empty view show together.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(_mActivity, ErythritolAgentDetailActivity.class);
                // The click position is used directly as an index into listBeans, which relies on
                // the adapter's data being that same list.
                intent.putExtra("id",listBeans.get(position).getId());
                startActivity(intent);
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Both child ids do the same thing: dial the clicked row's mobile number.
                switch (view.getId()) {
                    case R.id.item_chat:
                        ToolUtils.callPhone(_mActivity, listBeans.get(position).getMobile());
                        break;
                    case R.id.item_phone:
                        ToolUtils.callPhone(_mActivity, listBeans.get(position).getMobile());
                        break;
                }
            }
        });

        binding.imgSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(getActivity(), IssueErythritolAgentActivity.class));
            }
        });

        getData(0);
        readMessage();
    }

    /**
     * 查看、读 消息
     */
    private void readMessage() {
        // Sent once per init. The response body is not read, and errors are ignored.
        RxHttpUtils.createApi(MainApi.class)
                .readCZDLMessage()
                .compose(Transformer.<CommonDataModel>switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMsg) {}

                    @Override
                    protected void onSuccess(CommonDataModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                    }
                });
    }

    /**
     * A refreshType of 0 loads page 1 and replaces the rows; any other value loads the next page
     * and appends. For example, once page 2 has loaded, getData(1) requests page 3, and if that
     * fails page drops back to 2, so the next load-more asks for page 3 again.
     */
    private void getData(int refreshType) {
        // 没有定位且未选择省份时不加载
        if (Constants.CURRENT_POSITION_LAT != null || Constants.CURRENT_POSITION_LNG != null || !TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)) {
            if (refreshType == 0) {
                page = 1;
            } else {
                page = page + 1;
            }
            RxHttpUtils.createApi(LifeApi.class)
                    .getAgentListV2(page, 10)
                    .compose(Transformer.<DLData>switchSchedulers())
                    .subscribe(new DataObserver<DLData>() {
                        @Override
                        protected void onError(String errorMsg) {
                            if (hasDestroy()) {
                                return;
                            }
                            // Only a failed load-more rolls page back; a failed refresh leaves
                            // page at 1.
                            if (refreshType == 0) {
                                //完成刷新
                                binding.contentLayout.refreshLayout.finishRefresh(false);
                            } else {
                                //完成加载更多
                                page = page - 1;
                                binding.contentLayout.refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        protected void onSuccess(DLData data) {
                            if (hasDestroy()) {
                                return;
                            }
                            // Both finish calls run on every success, which closes whichever
                            // indicator is active.
                            binding.contentLayout.refreshLayout.finishRefresh();
                            binding.contentLayout.refreshLayout.finishLoadMore();
                            // A null response and an empty list are both treated as no data.
                            if (data != null && !CheckUtils.isEmpty(data.getList())) {
                                if (refreshType == 0) {
                                    listBeans.clear();
                                }
                                listBeans.addAll(data.getList());
                                // The adapter always gets the same accumulated list, so it shows
                                // every page loaded so far.
                                mAdapter.setNewData(listBeans);
                            } else {
                                // An empty refresh clears all rows so the empty view appears. An
                                // empty load-more keeps the current rows and marks the footer as
                                // having no more data.
                                if (refreshType == 0) {
                                    listBeans.clear();
                                    mAdapter.setNewData(null);
                                } else {
                                    //加载更多没数据
                                    binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            }
                        }
                    });
        } else if (refreshType != 0) {
            // With no location and no province, a load-more still has to end its indicator, so it
            // is finished as failed. An initial load just does nothing and leaves the list as it
            // was.
            binding.contentLayout.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(0);
    }
}
