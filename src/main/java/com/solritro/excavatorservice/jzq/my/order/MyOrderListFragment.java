/*
 * Shows a paged list of orders filtered by a state code, with pull-to-refresh and load-more.
 * setData requests page pageIndex, and its callback either replaces the list on refresh or appends
 * to it on load-more, advancing pageIndex only when the page had items. onRefresh and event code
 * 101 reset the paging fields and reload the first page. onLoadMore requests the next page only
 * while pageIndex does not exceed the last known page count. Tapping an order opens a detail
 * screen chosen by its state.
 */
package com.solritro.excavatorservice.jzq.my.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyOrderListBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的工单列表
 */
public class MyOrderListFragment extends BaseBindingFragment<MyOrderListBinding> implements XRecyclerView.LoadingListener {
    private OrderListAdapter adapter;
    /**
     * Holds only the most recently fetched page; the adapter keeps the accumulated rows.
     */
    private List<OrderModel> collectModelList = new ArrayList<>();
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Page count from the last response; it is 0 before any reply, so an early load-more just
     * marks the list as finished.
     */
    private int totalPage;
    private int currentPage;
    private int state;
    /**
     * Counts non-empty pages received since the last reset; while it is 0 an empty response means
     * the whole list is empty, so the adapter is cleared and the empty view shown.
     */
    private int i = 0;
    /**
     * Chooses between replacing and appending in setData's callback; onRefresh and the 101 event
     * set it, onLoadMore clears it.
     */
    private boolean isRefresh = true;

    public static MyOrderListFragment newInstance(int state) {
        MyOrderListFragment fragment = new MyOrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("state", state);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_order_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        state = getArguments().getInt("state");
        initAdpter();
        setData();
    }

    private void initAdpter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        adapter = new OrderListAdapter(getActivity());
        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);
        // States 0, 3 and 4 open a detail fragment by posting a StartBrotherEvent on the event
        // bus, state 1 starts the in-service activity, and any other state is ignored.
        adapter.setOnItemClickListener((view, item) -> {
            if (item.getState() == 0) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyOrderRejectedDetailFragment.newInstance(item.getId()))));
            } else if (item.getState() == 1) {
                Intent orderServiceingDetailsIntent = new Intent(getActivity(), MyOrderServiceingDetailActivity.class);
                orderServiceingDetailsIntent.putExtra("orderId", item.getId());
                startActivity(orderServiceingDetailsIntent);
            } else if (item.getState() == 3) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyOrderPendingDetailFragment.newInstance(item.getId()))));
            } else if (item.getState() == 4) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyOrderCompleteDetailFragment.newInstance(item.getId()))));
            }
        });
    }

    private void setData() {
        RxHttpUtils.createApi(LifeApi.class).orderList(String.valueOf(pageIndex), String.valueOf(pageSize), state).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
            @Override
            protected void onSuccess(JSONObject response) {
                if (hasDestroy()) return;
                totalPage = response.getInteger("pages");
                currentPage = response.getInteger("pageNum");
                collectModelList = JSON.parseArray(response.getJSONArray("list").toJSONString(), OrderModel.class);
                if (null != collectModelList && collectModelList.size() > 0) {
                    binding.irc.setVisibility(View.VISIBLE);
                    binding.linearEmpty.setVisibility(View.GONE);
                    i++;
                    // pageIndex moves on only after a non-empty page, so an empty reply leaves it
                    // pointing at the same page.
                    pageIndex++;
                    if (isRefresh) {
                        adapter.setDataList(collectModelList);
                        adapter.notifyDataSetChanged();
                        if (binding.irc != null) {
                            binding.irc.refreshComplete();
                        }
                    } else {
                        // With 3 pages: refresh loads page 1 and sets pageIndex to 2; loading page
                        // 2 gives currentPage 2, below 3, so rows are appended; page 3 reaches the
                        // total, so the list is marked as having no more.
                        if (currentPage < totalPage) {
                            adapter.addAll(collectModelList);
                            if (binding.irc != null) {
                                binding.irc.loadMoreComplete();
                            }
                            adapter.notifyDataSetChanged();
                        } else {
                            adapter.addAll(collectModelList);
                            if (binding.irc != null) {
                                binding.irc.setNoMore(true);
                            }
                            binding.irc.loadMoreComplete();
                            binding.irc.refreshComplete();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (i == 0) {
                        adapter.clear();
                        binding.irc.refreshComplete();
                        binding.linearEmpty.setVisibility(View.VISIBLE);
                    }
                    // An empty response after earlier pages only stops the load-more spinner and
                    // keeps the existing rows.
                    binding.irc.loadMoreComplete();
                }
            }

            @Override
            protected void onError(String errorMsg) {
                // On failure both spinners stop so the list does not stay in a loading state, and
                // the server message is shown as a toast.
                if (hasDestroy()) return;
                binding.irc.refreshComplete();
                binding.irc.loadMoreComplete();
                Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
            }
        });
    }


    @Override
    public void onRefresh() {
        isRefresh = true;
        i = 0;
        pageIndex = 1;
        setData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // With 3 pages, pageIndex is 4 after the last page, so further load-more calls skip the
        // request and just set no-more.
        if (pageIndex <= totalPage) {
            setData();
        } else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 101 reloads from page 1 exactly as a pull-to-refresh does.
        if (event.getCode() == 101) {
            isRefresh = true;
            i = 0;
            pageIndex = 1;
            setData();
        }
    }

}
