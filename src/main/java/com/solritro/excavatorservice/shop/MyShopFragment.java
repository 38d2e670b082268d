/*
 * Shows the current user's own shop goods in a list fetched ten at a time, with pull-to-refresh
 * reloading from page one. listBeans holds every loaded item and is the list given to ShopAdapter,
 * so deletes and reloads change it in place. A child click on an item either deletes that good
 * after confirmation or opens its image full screen through an event. The toolbar add button opens
 * AddGoodsFragment, but only for VIP users. An event with code 98, which AddGoodsFragment sends
 * after a successful publish, reloads the first page.
 */
package com.solritro.excavatorservice.shop;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMyshopBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Acts as both refresh and load-more listener, but init registers it only for refresh.
 */
public class MyShopFragment extends BaseBindingFragment<FragmentMyshopBinding> implements OnRefreshListener, OnLoadMoreListener {

    private ShopAdapter mAdapter;

    public static MyShopFragment newInstance() {
        Bundle args = new Bundle();
        MyShopFragment fragment = new MyShopFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_myshop;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.rootLayout.refreshLayout.setOnRefreshListener(this);
        // Load-more is disabled and no load-more listener is set here, so only refresh drives
        // getData from the layout.
        binding.rootLayout.refreshLayout.setEnableLoadMore(false);

        binding.rootLayout.smfLayout.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.rootLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_F9F9F9))
                .sizeResId(R.dimen.dp_0_5)
                .build());

        // Starts with no data. The empty view is attached to the RecyclerView's parent and shows
        // while the adapter has no items, for example after a refresh returns an empty list.
        mAdapter = new ShopAdapter(null);
        mAdapter.setEmptyView(R.layout.layout_empty_view, ((ViewGroup) binding.rootLayout.smfLayout.recyclerView.getParent()));
        binding.rootLayout.smfLayout.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                // Child clicks come from the del and img views that ShopAdapter.convert registers
                // for each row.
                switch (view.getId()) {

                    case R.id.del:

                        MessageDialog.show((AppCompatActivity) _mActivity, "提示", "确定要删除吗", "确定", "取消")
                                .setOnOkButtonClickListener((dialog, v) -> {
                                    // Deletes only after the user confirms; the id is taken from
                                    // listBeans at the clicked position.
                                    delGoods(listBeans.get(position).getId(), position);
                                    return false;
                                });
                        break;

                    case R.id.img:

                        // Wraps the item's single image path in a one-element list and opens
                        // PhotoViewFragment at index 0 by posting it as a StartBrotherEvent under
                        // code 1118481.
                        EventBusUtil.sendEvent(new Event<>(1118481,
                                new StartBrotherEvent(PhotoViewFragment.newInstance(new ArrayList<String>(Arrays.asList(listBeans.get(position).getImg())), 0))));
                        break;

                }
            }
        });

        binding.toolbar.getView(R.id.iv_back).setOnClickListener(view -> pop());

        binding.toolbar.getView(R.id.add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                //非会员不能发布商品，提示开通会员
                if(ExcavatorApplication.getUserInfo().getVip() ==0){
                    ToolUtils.openVipTip(_mActivity);
                    return;
                }

                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(AddGoodsFragment.newInstance())));
            }
        });

        // Role 12 sees a different toolbar title from every other role.
        if (ExcavatorApplication.getUserInfo().getRole() == 12) {
            ((TextView) binding.toolbar.getView(R.id.title)).setText("工厂店铺");
        } else {
            ((TextView) binding.toolbar.getView(R.id.title)).setText("我的店铺");
        }

        // Initial load, the same as a pull-to-refresh.
        getData(0);
    }


    /**
     * All goods loaded so far, in page order; the same instance is handed to the adapter.
     */
    private List<ShopModel.ShopDataBean> listBeans = new ArrayList<>();
    /**
     * One-based page number of the last request.
     */
    private int page = 1;

    /**
     * Mode 0 resets page to 1 and replaces the list; any other mode moves to the next page and
     * appends. Example: a refresh loads page 1, two load-mores then ask for pages 2 and 3, and
     * listBeans ends up holding up to 30 items.
     */
    private void getData(int refreshType) {

        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils
                .createApi(MainApi.class)
                .getOwnShopData(page, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ShopModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }

                        // Close whichever indicator this request started, marked as failed.
                        if (refreshType == 0) {
                            binding.rootLayout.refreshLayout.finishRefresh(false);
                        } else {
                            binding.rootLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(ShopModel response) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are finished regardless of mode.
                        binding.rootLayout.refreshLayout.finishRefresh();
                        binding.rootLayout.refreshLayout.finishLoadMore();

                        if (response == null || CheckUtils.isEmpty(response.getList())) {
                            // An empty first page empties the adapter so the empty view shows; an
                            // empty later page marks the end of the data.
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.rootLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        if (refreshType == 0) {
                            // Only a refresh drops the old items; a load-more keeps them and
                            // appends.
                            listBeans.clear();
                        }
                        listBeans.addAll(response.getList());
                        mAdapter.setNewData(listBeans);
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

    /**
     * Shows a wait dialog and asks the server to delete the good. On success it removes the row at
     * position from listBeans and animates its removal from the adapter.
     */
    private void delGoods(String goodsID, int position) {
        WaitDialog.show((AppCompatActivity) _mActivity, "删除中...");
        RxHttpUtils
                .createApi(MainApi.class)
                .delShopGoods(goodsID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object response) {
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();
                        listBeans.remove(position);
                        mAdapter.notifyItemRemoved(position);
                    }
                });

    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);

        final int eventType = event.getCode();
        // Code 98 reloads the list from page one, for example after AddGoodsFragment publishes a
        // good.
        switch (eventType) {

            case 98:

                getData(0);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
