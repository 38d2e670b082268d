/*
 * Lists topic courses in pages of ten with pull-to-refresh and load-more. getData(0) goes back to
 * page one and replaces the list, and any other argument requests the next page and appends to it.
 * The page counter is shared state: it moves before a request and moves back when a load-more
 * fails. Tapping a row opens VideoPageFragment for that lesson by posting event code 1118481, and
 * event code 104 or refreshData reloads from page one.
 */
package com.solritro.excavatorservice.main.video;

import android.os.Bundle;
import android.os.Handler;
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
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMsjtBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ZTPXDataFragment extends BaseBindingFragment<FragmentMsjtBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * 1-based number of the page last requested; only getData changes it.
     */
    private int page = 1;

    private LessionAdapter adapter;

    /**
     * Rows shown by the adapter; click positions index into this list, so it must stay in step
     * with the adapter's data.
     */
    private List<LessionBean.LessionData> listBeans = new ArrayList<>();

    public static ZTPXDataFragment newInstance() {
        Bundle args = new Bundle();
        ZTPXDataFragment fragment = new ZTPXDataFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_msjt;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdapter();
        binding.toolbar.getTitleTextView().setText("专题课程");
        // The first load is treated as a refresh, starting at page one.
        getData(0);
    }

    private void initAdapter() {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        // Starts with no data, so the empty view shows until the first response arrives.
        adapter = new LessionAdapter(null);
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes listBeans, the same list handed to the adapter in getData.
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(VideoPageFragment.newInstance(listBeans.get(position)))));
            }
        });

        binding.ls.smfLayout.recyclerView.setAdapter(adapter);
    }

    /**
     * refreshType 0 means refresh from page one; any other value loads the next page. Example:
     * after the first load page is 1, a load-more sets it to 2 and requests page 2, and if that
     * request fails page goes back to 1.
     */
    private void getData(int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            // page moves forward before the request is sent, and back if the request fails.
            page++;
        }

        RxHttpUtils.createApi(QueryApi.class)
                .getKCList(page, 10, null)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LessionBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // A failed refresh leaves page at 1; a failed load-more undoes its
                        // increment so the same page is asked for again next time.
                        if (refreshType == 0) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(LessionBean lessionBean) {
                        if (hasDestroy()) return;
                        // Both indicators are finished, whichever action started this request.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // On a null or empty response a refresh shows the empty view, while a
                        // load-more marks that there is no more data; page keeps its increment in
                        // that case.
                        if (lessionBean == null || CheckUtils.isEmpty(lessionBean.getList())) {
                            if (refreshType == 0) {
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        // The rows are applied 300 ms after the response arrives.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                // A refresh clears the old rows first; a load-more appends, so
                                // page n follows page n-1.
                                if (refreshType == 0) {
                                    listBeans.clear();
                                }
                                listBeans.addAll(lessionBean.getList());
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
     * Lets other code reload the list from page one.
     */
    public void refreshData() {
        getData(0);
    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            // Code 104 reloads the list from page one.
            case 104:
                getData(0);
                break;
            default:
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
