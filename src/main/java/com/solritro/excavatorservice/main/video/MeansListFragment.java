/*
 * Lists the materials inside one group, identified by the id passed to newInstance, paging ten at
 * a time from QueryApi.getMeansDataList. The first load from init, pull-to-refresh, refreshData
 * and event code 105 restart at page 1, load-more asks for the next page, and results gather in
 * listBeans. A tap on a row checks the group's price and the row's url. A free group with a url
 * opens the PDF through the event bus. Any other case shows a toast and calls getMeansPrice, which
 * fetches the amount and opens the purchase alert.
 */
package com.solritro.excavatorservice.main.video;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentLessonBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.trade.fragment.PDFViewFragment;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MeansListFragment extends BaseBindingFragment<FragmentLessonBinding> implements OnLoadMoreListener, OnRefreshListener {

    private MeansListAdapter adapter;
    private int page = 1;
    /**
     * Rows the adapter shows; item clicks read this list by position, so it must match the
     * adapter's rows.
     */
    private List<MeansListBean.MeansListData> listBeans = new ArrayList<>();
    /**
     * Group id, read from arguments in init. It filters every getData request and is passed to
     * getMeansPrice.
     */
    private String id;
    private String title;
    /**
     * The group's price as text; item clicks use it to decide between opening a row and asking the
     * user to buy.
     */
    private String price;

    /**
     * The keys "id", "title" and "price" must match the ones init reads back.
     */
    public static MeansListFragment newInstance(String id, String title, String price) {
        Bundle bundle = new Bundle();
        MeansListFragment fragment = new MeansListFragment();
        bundle.putString("id", id);
        bundle.putString("title", title);
        bundle.putString("price", price);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lesson;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException if the fragment was created without
        // arguments, so it has to be built through newInstance.
        id = requireArguments().getString("id");
        title = requireArguments().getString("title");
        price = requireArguments().getString("price");

        initAdapter();
        binding.toolbar.getTitleTextView().setText(title);
        getData(0);
    }

    private void initAdapter() {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_F9F9F9))
                .sizeResId(R.dimen.dp_1)
                .build());
        adapter = new MeansListAdapter(null);
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        adapter.setHeaderAndEmpty(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Free means the price is null, empty or exactly "0". Example: price "0" with url
                // "doc.pdf" opens BASE_URL + "doc.pdf". A price of "9.9", or "0.00", which is not
                // equal to "0", takes the purchase path.
                if (TextUtils.isEmpty(price) || price.equals("0")) {
                    if (!TextUtils.isEmpty(listBeans.get(position).getUrl())) {
                        // The PDF fragment is wrapped in a StartBrotherEvent and posted with code
                        // 1118481, the same code MeansFragment uses to open this fragment.
                        EventBusUtil.sendEvent(new Event(1118481,
                                new StartBrotherEvent(PDFViewFragment.newInstance(ApiConfig.BASE_URL + listBeans.get(position).getUrl()))));
                    } else {
                        // A row with no url is handled like a group that has not been bought, even
                        // when the group is free.
                        ToastUtils.showShort("请先购买专题资料");
                        getMeansPrice(id);
                    }

                } else {
                    ToastUtils.showShort("请先购买专题资料");
                    getMeansPrice(id);
                }
            }
        });
        binding.ls.smfLayout.recyclerView.setAdapter(adapter);
    }

    //获取子资料列表
    private void getData(int refreshType) {
        // refreshType 0 restarts at page 1, and any other value moves to the next page. A failed
        // load-more moves page back, so the same page is requested again.
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(QueryApi.class)
                .getMeansDataList(page, 10, id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MeansListBean>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // Returns early once the view is destroyed, so the callback never touches
                        // binding afterward.
                        if (hasDestroy()) {
                            return;
                        }
                        if (refreshType == 0) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(MeansListBean data) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();

                        // An empty first page clears the adapter so the empty view shows. An empty
                        // later page marks the list as having no more data and keeps the
                        // incremented page.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        // listBeans is updated and the adapter receives it itself after 300 ms.
                        // Item clicks index listBeans, so it must match the adapter's rows.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshType == 0) {
                                    listBeans.clear();
                                }
                                listBeans.addAll(data.getList());
                                adapter.setNewData(listBeans);
                            }
                        }, 300);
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
     * Public entry for other code to reload this group from page 1.
     */
    public void refreshData() {
        getData(0);
    }

    //获取资料价格
    private void getMeansPrice(String id) {
        // The wait dialog stays up until one of the callbacks dismisses it. Success opens the
        // purchase alert for this group id with the returned amount and code 1003.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).getMeansPrice(id)
                .compose(Transformer.<PayStatus>switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(PayStatus data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        AlertDialogUtils.alertVideoLesson(_mActivity, id, data.getAmount(), 1003);
                    }
                });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 105 reloads the first page; every other code is left to the base class.
        switch (event.getCode()) {
            case 105:
                getData(0);
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Opts this fragment into event-bus delivery, which the code 105 reload in receiveEvent
        // depends on.
        return true;
    }
}
