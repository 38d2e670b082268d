/*
 * Shows a searchable, paged list of topic materials, fetched ten at a time from
 * QueryApi.getMeansList using the current search text. Pull-to-refresh, searching, clearing the
 * search, refreshData and event code 105 all call getData(0), which restarts at page 1, while
 * load-more calls getData(1), which asks for the next page. Each successful response is added to
 * listBeans after a short delay and handed to the adapter. A tap on a row reads that same list by
 * position and opens a MeansListFragment for the item's id, name and price through the event bus.
 * The page counter, search text and row list are state shared by all of these paths.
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentLessonBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MeansFragment extends BaseBindingFragment<FragmentLessonBinding> implements OnLoadMoreListener, OnRefreshListener {

    private MeansAdapter adapter;
    /**
     * Sent as the search filter on every page request; it starts empty, and the clear button
     * resets it to empty.
     */
    private String searchTxt = "";
    /**
     * Last requested page, counted from 1. getData(0) sets it to 1 and getData(1) increments it
     * before the request. A failed load-more decrements it, so the next attempt asks for the same
     * page again.
     */
    private int page = 1;
    /**
     * Rows the adapter shows. Item clicks index this list by adapter position, so it must hold the
     * same rows in the same order.
     */
    private List<MeansBean.MeansData> listBeans = new ArrayList<>();

    /**
     * The arguments bundle is empty, and init reads nothing back from it.
     */
    public static MeansFragment newInstance() {
        Bundle bundle = new Bundle();
        MeansFragment fragment = new MeansFragment();
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_lesson;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The refresh listeners and the adapter are set up before the first request, so the
        // response callbacks find an adapter to fill.
        initAdapter();
        binding.toolbar.getTitleTextView().setText("专题资料");
        getData(0);
        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // Blank or whitespace-only input is ignored, which keeps the previous filter and
                // list.
                if (TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
                    return;
                }
                // The untrimmed text is stored, so any surrounding spaces are sent with the query.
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

        // The search button applies the same rule as onSearchClick: blank input is ignored,
        // otherwise page 1 is reloaded with the typed text.
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(binding.searchContent.getText().toString().trim())) {
                    return;
                }
                searchTxt = binding.searchContent.getText().toString();
                getData(0);
            }
        });
    }

    private void initAdapter() {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_F9F9F9))
                .sizeResId(R.dimen.dp_1)
                .build());
        adapter = new MeansAdapter(null);
        // The empty view is added to the RecyclerView's parent and shows whenever the adapter has
        // no rows, including after an empty first page.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        adapter.setHeaderAndEmpty(true);

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position indexes listBeans. The new fragment is wrapped in a
                // StartBrotherEvent and posted with code 1118481, which MeansListFragment also
                // uses to open its PDF view.
                EventBusUtil.sendEvent(new Event(1118481,
                        new StartBrotherEvent(MeansListFragment.newInstance(listBeans.get(position).getId(),
                                listBeans.get(position).getName(), listBeans.get(position).getPrice()))));
            }
        });
        binding.ls.smfLayout.recyclerView.setAdapter(adapter);
    }

    /**
     * refreshType 0 reloads from page 1, and any other value asks for the next page. Example: with
     * page 3 loaded, load-more requests page 4, and if that request fails, page goes back to 3.
     */
    private void getData(int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(QueryApi.class)
                .getMeansList(page, 10, searchTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MeansBean>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // A response can arrive after the view is destroyed; returning early keeps
                        // the callback from touching binding then.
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
                    protected void onSuccess(MeansBean data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both refresh indicators are stopped on success, whichever kind of
                        // request ran.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();

                        // An empty first page clears the adapter so the empty view appears. An
                        // empty later page only marks the list as having no more data and keeps
                        // the incremented page.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        // Only a refresh discards earlier rows. A load-more appends to them.
                        // The adapter receives listBeans itself 300 ms later, posted to the Looper
                        // of the thread that created the Handler.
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
     * Public entry for other code to reload from page 1 with the current filter.
     */
    public void refreshData() {
        getData(0);
    }

    //获取资料价格
    private void getMeansPrice(String id) {
        // Shows a wait dialog, then fetches the price for id from PayApi. On success it dismisses
        // the dialog and opens the purchase alert with the returned amount and code 1003. On
        // failure it only dismisses the dialog.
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
