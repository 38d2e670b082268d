/*
 * Shows the user's point balance and a paged history of point records, and opens the rules page,
 * the withdrawal screen and a lottery page by posting StartBrotherEvent events with code 1118481
 * on the event bus. Each time the fragment becomes visible, it fetches the balance again and
 * reloads page 1 of the history. Scrolling to the end calls onLoadMore, which asks for the next
 * page. The page counter and the list of loaded records are shared between these requests, and on
 * a non-empty reply the adapter is handed that list itself.
 */
package com.solritro.excavatorservice.wallet;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentPointBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.HtmlFragment;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class PointFragment extends BaseBindingFragment<FragmentPointBinding> implements OnLoadMoreListener {
    /**
     * One-based number of the last history page requested; getData resets or advances it and rolls
     * it back after a failed load-more.
     */
    private int page = 1;
    private IntegralAdapter mAdapter;
    /**
     * Collects every page loaded since the last reload and is passed to the adapter as its backing
     * list.
     */
    private List<IntegralData.IntegralDataBean> listBeans = new ArrayList<>();

    public static PointFragment newInstance() {
        Bundle bundle = new Bundle();
        PointFragment fragment = new PointFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_point;
    }

    @Override
    public void init(Bundle bundle) {
        binding.back.setOnClickListener(v -> {
            pop();
        });

        binding.pointRule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation goes through the event bus with code 1118481 and an event that
                // carries the fragment to start; the other two buttons follow the same pattern.
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(HtmlFragment.newInstance(Constants.PROTOCOL_POINT))));
            }
        });

        binding.dh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(WithdrawFragment.newInstance())));
            }
        });

        binding.cj.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The lottery URL gets the current user's id as its promoter query parameter, e.g.
                // id 42 gives the URL followed by ?promoter=42.
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(HtmlFragment.newInstance(Constants.LOTTERY_DRAW_URL+"?promoter="+ ExcavatorApplication.getUserInfo().getId(),true))));
            }
        });
        // Pull-to-refresh is disabled, so the user drives only load-more, which this fragment
        // handles in onLoadMore.
        binding.rootLayout.refreshLayout.setEnableRefresh(false);
        binding.rootLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.rootLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data; rows arrive when getData succeeds.
        mAdapter = new IntegralAdapter(null);
        binding.rootLayout.smfLayout.recyclerView.setAdapter(mAdapter);

    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getPoint();
        getData(0);
    }

    private void getPoint(){
        RxHttpUtils.createApi(MainApi.class)
                .getPoint()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(CommonDataModel data) {
                        if (hasDestroy()) {
                            return;
                        }

                        // Whatever object the response data holds is shown through its toString.
                        binding.pointNum.setText(data.getData().toString());
                    }
                });
    }

    /**
     * A refreshType of 0 restarts at page 1 and any other value loads the next page; ten records
     * are requested per page.
     */
    private void getData(int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(MainApi.class)
                .getPointData(page, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<IntegralData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (refreshType == 0) {
                            binding.rootLayout.refreshLayout.finishRefresh(false);
                        } else {
                            // Undoes the increment so a retry asks for the same page again: page 2
                            // advances to 3, the request fails, page returns to 2, and the next
                            // load-more requests 3 again.
                            page--;
                            binding.rootLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(IntegralData data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both finish calls run whichever kind of request this was, ending any
                        // refresh or load-more indicator.
                        binding.rootLayout.refreshLayout.finishRefresh();
                        binding.rootLayout.refreshLayout.finishLoadMore();

                        if (data != null&&!CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                // A reload drops the earlier pages before appending, while a
                                // load-more appends to them.
                                listBeans.clear();
                            }
                            listBeans.addAll(data.getList());
                            // The same list instance is set on the adapter again after each
                            // append, so it shows every loaded page.
                            mAdapter.setNewData(listBeans);
                        } else {
                            // An empty or missing first page clears the list, while an empty later
                            // page marks the end so no further load-more is offered.
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.rootLayout.refreshLayout.finishLoadMoreWithNoMoreData();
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
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 70 calls autoRefresh on the refresh layout when the binding holds one.
        if (event.getCode() ==70) {
            if(binding.rootLayout.refreshLayout != null){
                binding.rootLayout.refreshLayout.autoRefresh();
            }
        }
    }
}
