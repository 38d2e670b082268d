/*
 * Shows a paged, searchable list of videos fixed to category 2, under a fixed toolbar title and
 * with no banner header. init builds the adapter, registers the search listener and loads page 1.
 * Refresh, search, clear and refreshData restart at page 1 through getData(0), and load-more
 * advances through getData(1). Items accumulate in listBeans, which is handed to the adapter and
 * also used to turn an item click into a detail screen opened through the event bus.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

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
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMsjtBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.TeacherVideoDetailFragment;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.jzq.trade.bean.MSJTBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class ZTListFragment extends BaseBindingFragment<FragmentMsjtBinding> implements OnLoadMoreListener, OnRefreshListener {

    private MSJTAdapter adapter;
    /**
     * Keyword for every request; it starts empty, is set by a non-blank search and is reset by
     * clear.
     */
    private String searchTxt = "";
    /**
     * 1-based number of the last requested page; getData resets, increments or steps it back.
     */
    private int page = 1;
    private List<FamousTeacherModel> listBeans = new ArrayList<>();
    /**
     * Takes no parameters and leaves the bundle empty, because the category is fixed at 2 in the
     * requests.
     */
    public static ZTListFragment newInstance() {
        Bundle bundle = new Bundle();
        ZTListFragment fragment = new ZTListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_msjt;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("专题视频");

        initAdapter();

        // 获取网络请求数据
        getData(0);
    }


    private void initAdapter(){
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        adapter = new MSJTAdapter(null);

        // With no header here, the empty view alone fills the list when there are no results.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // The detail screen receives category 2, matching the category used by the list
                // requests.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(TeacherVideoDetailFragment
                        .newInstance(listBeans.get(position).getId(), listBeans.get(position).getLecturerId(),2))));
            }
        });
        binding.ls.smfLayout.recyclerView.setAdapter(adapter);

        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                String search = binding.searchContent.getText().toString().trim();
                // Blank input returns without changing the keyword or reloading, so the current
                // results stay.
                if (TextUtils.isEmpty(search)) {
                    return;
                }
                // Stores the untrimmed text, so surrounding spaces are sent with the request even
                // though the blank check used the trimmed value.
                searchTxt = binding.searchContent.getText().toString();
                getData(0);

            }

            @Override
            public void onClearClick() {
                searchTxt = "";
                // Hides the keyboard, then reloads the list without a filter.
                hideSoftInput();
                getData(0);
            }
        });
    }

    /**
     * 请求网络
     *
     * @param refreshType 0 刷新，其他为加载更多
     */
    private void getData(final int refreshType) {
        // Example: after a refresh and one load-more, page is 2; a failed load-more raises it to
        // 3, and onError puts it back to 2.
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils
                .createApi(LifeApi.class)
                .getVideoList(page, 10, 2, searchTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MSJTBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()){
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
                    protected void onSuccess(MSJTBean data) {
                        if (hasDestroy()){
                            return;
                        }

                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // An empty refresh passes null to the adapter so the empty view shows; an
                        // empty load-more marks the end of the data and keeps the list.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                        } else {
                            // Refresh replaces the accumulated items and load-more appends to
                            // them, both only when the adapter is handed the list.
                            //延迟300毫秒显示
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    if (refreshType == 0) listBeans.clear();
                                    listBeans.addAll(data.getList());
                                    adapter.setNewData(listBeans);
                                }
                            }, 300);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more fetches the next page; refresh, below, restarts from page 1.
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData(0);
    }

    /**
     * Reloads page 1 with the current keyword, for callers outside this fragment.
     */
    public void refreshData(){
        getData(0);
    }


}
