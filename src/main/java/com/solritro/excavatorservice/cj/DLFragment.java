/*
 * Shows a paged list of agent entries fetched from LifeApi.getAgentListV2, with load-more but no
 * pull-to-refresh. init wires the RecyclerView, DLAdapter, the empty view and the click listeners,
 * then loads the first page. onLoadMore and the public refreshData both go through getData, which
 * updates the page counter and the listBeans list that the click handlers read by position.
 * Tapping a row opens the agent detail screen when the user's vip value is not 0, and shows a VIP
 * prompt otherwise.
 */
package com.solritro.excavatorservice.cj;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.IndexManufactorFragmentBinding;
import com.solritro.excavatorservice.erythritol.AgentItemModel;
import com.solritro.excavatorservice.erythritol.ErythritolAgentDetailActivity;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DLFragment extends BaseBindingFragment<IndexManufactorFragmentBinding> implements OnLoadMoreListener {

    private DLAdapter mAdapter;
    /**
     * Last page requested. getData resets it to 1 on a refresh, raises it before a load-more, and
     * lowers it again if that load-more fails.
     */
    private int page = 1;
    /**
     * Rows handed to the adapter. The click listeners index this list by position, so it has to
     * hold the same items in the same order as the adapter.
     */
    private List<AgentItemModel> listBeans = new ArrayList<>();

    public static DLFragment newInstance() {
        DLFragment fragment = new DLFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return com.solritro.excavatorservice.R.layout.index_manufactor_fragment;
    }

    @Override
    public void init(Bundle bundle) {
        // Pull-to-refresh is off, so a reload from page 1 happens only through init or
        // refreshData.
        binding.contentLayout.refreshLayout.setEnableRefresh(false);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        // 1 = vertical orientation
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        mAdapter = new DLAdapter(null);
        // The empty view is attached to the RecyclerView's parent and appears while the adapter
        // has no data, for example after a refresh that returns nothing.
        mAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Any vip value other than 0 opens the detail page, passing the entry's id under
                // the "id" extra.
                if (ExcavatorApplication.getUserInfo().getVip() == 0) {
                    ToolUtils.openVipTip(_mActivity);
                } else {
                    Intent intent = new Intent(_mActivity, ErythritolAgentDetailActivity.class);
                    intent.putExtra("id",listBeans.get(position).getId());
                    startActivity(intent);
                }
            }
        });
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                switch (id) {
                    // The chat and phone buttons both dial the entry's mobile number.
                    case R.id.item_chat:
                        ToolUtils.callPhone(_mActivity,listBeans.get(position).getMobile());
                        break;
                    case R.id.item_phone:
                        ToolUtils.callPhone(_mActivity,listBeans.get(position).getMobile());
                        break;
                    default:
                        break;
                }
            }
        });

        getData(0);
    }

    // refreshType: 0 = refresh, otherwise load the next page
    private void getData(final int refreshType) {
        // If no latitude, longitude or province id is known, no request goes out. A pending
        // load-more is then closed as failed so its indicator stops; a refresh does nothing.
        if (Constants.CURRENT_POSITION_LAT != null || Constants.CURRENT_POSITION_LNG != null || !TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)) {
            if (refreshType == 0) {
                page = 1;
            } else {
                page++;
            }
            RxHttpUtils
                    .createApi(LifeApi.class)
                    .getAgentListV2(page, 10)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<DLData>() {
                        @Override
                        protected void onError(String errorMsg) {
                            if (hasDestroy()) return;
                            if (refreshType == 0) {
                                binding.contentLayout.refreshLayout.finishRefresh(false);
                            } else {
                                // Undoes the increment so the next load-more asks for the same
                                // page again. If the request for page 2 fails, page drops back to
                                // 1 and the retry asks for 2.
                                page--;
                                binding.contentLayout.refreshLayout.finishLoadMore(false);
                            }
                        }

                        @Override
                        protected void onSuccess(final DLData obj) {
                            if (hasDestroy()) return;
                            // Both finish calls run on every success, because this one handler
                            // serves both refreshes and load-mores.
                            binding.contentLayout.refreshLayout.finishRefresh();
                            binding.contentLayout.refreshLayout.finishLoadMore();
                            if (obj == null || CheckUtils.isEmpty(obj.getList())) {
                                if (refreshType == 0) {
                                    listBeans.clear();
                                    // An empty first page clears the rows, so the empty view
                                    // shows.
                                    mAdapter.setNewData(null);
                                } else {
                                    // An empty later page ends paging. page keeps the number of
                                    // that empty page.
                                    binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                                }
                            } else {
                                // Rows are applied 300 ms after the response, on the looper of the
                                // thread that runs onSuccess. A refresh replaces the list; a
                                // load-more appends to it.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (refreshType == 0) {
                                            listBeans.clear();
                                        }
                                        listBeans.addAll(obj.getList());
                                        mAdapter.setNewData(listBeans);
                                    }
                                },300);
                            }
                        }
                    });
        } else if (refreshType != 0) {
            binding.contentLayout.refreshLayout.finishLoadMore(false);
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Called by the refresh layout when a load-more is triggered; it asks for the next page.
        getData(1);
    }

    public void refreshData() {
        // Public entry that lets other screens reload from page 1.
        getData(0);
    }

}
