/*
 * Shows a paged list of dynamic messages with pull-to-refresh and load-more, ten items per
 * request. init wires the refresh layout, list, divider, empty view and row click, then loads the
 * first page. onRefresh and onLoadMore both go through getData, which tracks the page number,
 * requests that page and merges the result into listBeans. That list is shared by the adapter and
 * the click handler. Tapping a row posts an event carrying a CommentDetailFragment for that row's
 * id.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentDataListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.DynamicMsgAdapter;
import com.solritro.excavatorservice.main.model.DynamicMsgBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 动态消息列表界面
 */
public class DynamicMsgFragment extends BaseBindingFragment<FragmentDataListBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Holds the rows on screen; created in init with no data, then given listBeans after each
     * successful load.
     */
    private DynamicMsgAdapter mAdapter;
    /**
     * 1-based number of the last requested page. A refresh resets it to 1, a load more moves it
     * forward, and a failed load more moves it back.
     */
    private int page = 1;
    /**
     * Collects the rows of every loaded page. The same list instance is handed to the adapter, and
     * row clicks index into it by position.
     */
    private List<DynamicMsgBean.DataBean> listBeans = new ArrayList<>();

    public static DynamicMsgFragment newInstance() {
        Bundle args = new Bundle();
        DynamicMsgFragment fragment = new DynamicMsgFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_data_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.setVisibility(View.VISIBLE);
        binding.toolbar.getTitleTextView().setText("新消息");
        binding.smlayout.refreshLayout.setOnRefreshListener(this);
        binding.smlayout.refreshLayout.setOnLoadMoreListener(this);
        binding.smlayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        HorizontalDividerItemDecoration mDividerItemDecoration = new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build();
        binding.smlayout.smfLayout.recyclerView.addItemDecoration(mDividerItemDecoration);
        mAdapter = new DynamicMsgAdapter(null);
        // The empty view is attached to the RecyclerView's parent, so it shows whenever the
        // adapter has no data, including after a refresh that returns nothing.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.smlayout.smfLayout.recyclerView.getParent());
        binding.smlayout.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The id is read from listBeans at the clicked position, so that list must stay in
                // step with what the adapter displays.
                EventBusUtil.sendEvent(new Event<StartBrotherEvent>(1118481, new StartBrotherEvent(CommentDetailFragment.newInstance(listBeans.get(position).getId())) ));
            }
        });
        getData(0);
    }


    /**
     * A refreshType of 0 reloads from page 1 and replaces the list; any other value appends the
     * next page. Example: with pages 1 and 2 loaded, a load more requests page 3. If that fails,
     * page drops back to 2, so the next attempt asks for page 3 again.
     */
    private void getData(final int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page = page+1;
        }
        RxHttpUtils.createApi(MainApi.class)
                .getDynamicMsg(page,10)
                .compose(Transformer.<DynamicMsgBean>switchSchedulers())
                .subscribe(new DataObserver<DynamicMsgBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A response can arrive after the view is gone, so each callback returns
                        // early once the fragment is destroyed and never touches a released
                        // binding.
                        if (hasDestroy()) return;
                        if (refreshType == 0) {
                            binding.smlayout.refreshLayout.finishRefresh(false);
                        } else {
                            page = page-1;
                            binding.smlayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(DynamicMsgBean bean) {
                        if (hasDestroy()) return;
                        // Both indicators are stopped, whichever kind of request this was.
                        binding.smlayout.refreshLayout.finishRefresh();
                        binding.smlayout.refreshLayout.finishLoadMore();
                        // An empty result clears the adapter on refresh; on load more it marks the
                        // footer as having no further data.
                        if (bean == null || CheckUtils.isEmpty(bean.getList())) {
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.smlayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (refreshType == 0) {
                                // On refresh the old rows are dropped before the first page is
                                // added; on load more the new page is appended.
                                listBeans.clear();
                            }
                            listBeans.addAll(bean.getList());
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
}
