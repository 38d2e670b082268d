/*
 * Shows a paged, searchable list fetched from LifeApi.getBDVideoList, ten rows per page, with
 * pull-to-refresh and load-more both going through getData. getData(0) restarts at page 1 and
 * replaces listBeans, while getData(1) advances the page and appends, stepping the page back if
 * that request fails. The adapter shows listBeans itself, so the click handler looks up rows in it
 * by position. A tap on a priced row fetches the price and opens a pay dialog; any other tap posts
 * a StartBrotherEvent that opens a PDF or photo viewer. Submitting a search, clearing it, or
 * receiving an event with code 102 all reload from page 1.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMsjtBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.adapter.JSBDAdapter;
import com.solritro.excavatorservice.jzq.trade.bean.BDBean;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class JSListFragment extends BaseBindingFragment<FragmentMsjtBinding> implements OnLoadMoreListener, OnRefreshListener {
    private JSBDAdapter adapter;
    /**
     * Starts empty and is sent with every page request, so load-more keeps whatever filter is
     * currently set.
     */
    private String searchTxt = "";
    /**
     * 1-based number of the last requested page: getData sets it to 1 or increments it before the
     * call.
     */
    private int page = 1;
    /**
     * Rows from all pages loaded so far; this same list is handed to the adapter.
     */
    private List<BDBean.DataBean> listBeans = new ArrayList<>();

    /**
     * The arguments bundle is empty and nothing reads from it.
     */
    public static JSListFragment newInstance() {
        Bundle args = new Bundle();
        JSListFragment fragment = new JSListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_msjt;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("技术宝典");
        initAdapter();
        // The first load runs as a refresh: page 1, replacing the list.
        getData(0);
    }

    private void initAdapter() {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Starts with no data. The empty view is inflated against the RecyclerView's parent and
        // shows whenever the adapter holds no rows.
        adapter = new JSBDAdapter(null);
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // A non-empty price other than "0" means the item is paid. For example, price
                // "1500" goes to getVideoPrice, while "" or "0" opens the URL directly.
                if (!TextUtils.isEmpty(listBeans.get(position).getPrice()) && !listBeans.get(position).getPrice().equals("0")) {
                    getVideoPrice(listBeans.get(position).getId());
                } else {
                    // PDF URLs get ApiConfig.BASE_URL put in front for the PDF viewer. Any other
                    // URL goes to the photo viewer unchanged, as a one-item list opened at index
                    // 0.
                    if (listBeans.get(position).getUrl().endsWith("pdf")) {
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PDFViewFragment.newInstance(ApiConfig.BASE_URL + listBeans.get(position).getUrl()))));
                    } else {
                        ArrayList<String> urls = new ArrayList<>();
                        urls.add(listBeans.get(position).getUrl());
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(urls, 0))));

                    }
                }


            }
        });


        binding.ls.smfLayout.recyclerView.setAdapter(adapter);

        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                String strContent = binding.searchContent.getText().toString().trim();
                // Blank or whitespace-only input is ignored and the current results stay. When
                // input is accepted, the untrimmed text is what gets stored and sent.
                if (TextUtils.isEmpty(strContent)) {
                    return;
                }
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing drops the filter and reloads page 1 without it.
                searchTxt = "";
                hideSoftInput();
                getData(0);
            }
        });
    }

    /**
     * t == 0 means refresh (page 1, replace the list); any other value means load the next page
     * and append. The callbacks capture t, so each one knows which mode started it.
     */
    private void getData(int t) {
        if (t == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils.createApi(LifeApi.class)
                .getBDVideoList(page, 10, searchTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<BDBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Returns early once the view is destroyed, so binding is not touched
                        // afterwards.
                        if (hasDestroy()) return;
                        if (t == 0) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the increment so the next load-more asks for the same page
                            // again. For example, a failed page 3 sets page back to 2, and the
                            // next load-more requests 3 again.
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(BDBean carModels) {
                        if (hasDestroy()) return;
                        // Both indicators are stopped, whichever mode ran.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        if (carModels != null && !CheckUtils.isEmpty(carModels.getList())) {
                            // The list update is posted to run 300 ms later. The clear for a
                            // refresh happens inside that task, so the old rows stay on screen
                            // until then.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (t == 0) {
                                        listBeans.clear();
                                    }
                                    listBeans.addAll(carModels.getList());
                                    adapter.setNewData(listBeans);
                                }
                            }, 300);

                        } else {
                            // An empty first page clears the adapter so the empty view shows. An
                            // empty later page marks the end of the data so load-more stops.
                            if (t == 0) {
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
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

    /**
     * Turns on event-bus delivery so that receiveEvent is called.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Lets outside code reload the list from page 1.
     */
    public void refreshData() {
        getData(0);
    }


    /**
     * Shows a wait dialog, fetches the price for the item id, then opens the payment dialog with
     * the returned amount and the same id.
     */
    private void getVideoPrice(String vid) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(PayApi.class)
                .getJSBDPrice(vid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(PayStatus payStatus) {
                        if (hasDestroy()) return;
                        AlertDialogUtils.alertJSBDVideoPay(_mActivity, vid, payStatus.getAmount());
                    }
                });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 102 reloads everything from page 1; any other code is handled only by the base
        // class.
        if (event.getCode() == 102) {
            getData(0);
        }

    }

}
