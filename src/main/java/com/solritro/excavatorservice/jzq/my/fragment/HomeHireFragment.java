/*
 * Shows a paged list of TrendsModel items from the getHomeZuPingList endpoint in a pull-to-refresh
 * XRecyclerView, with an empty-state layout when no page has data. The first page is requested
 * once, from initAdpter during init. Afterwards only pull-to-refresh and load-more call getData,
 * because there is no onResume reload. Those two methods set the shared fields pageIndex, i and
 * isRefresh before the request. The response callback uses them to replace or append rows and to
 * decide when loading ends.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.OrientationHelper;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.TrendsFragmentBinding;
import com.solritro.excavatorservice.jzq.my.adapter.HireAdapter;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeHireFragment extends BaseBindingFragment<TrendsFragmentBinding> implements XRecyclerView.LoadingListener {
    
    private List<TrendsModel> trendsModels = new ArrayList<>();
    private HireAdapter adapter;
    /**
     * Next 1-based page to ask for; it is incremented only when a page with rows arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Counts pages with rows since the last refresh; while it is 0, an empty response switches to
     * the empty layout.
     */
    private int i = 0;
    /**
     * Filled from "pages" on each success; 0 before the first response arrives.
     */
    private int totalPage;
    private int currentPage;
    /**
     * Starts true, so the initial load from initAdpter replaces rather than appends.
     */
    private boolean isRefresh = true;
    @Override
    public int getLayoutResId() {
        return R.layout.trends_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initAdpter();
    }

    private void initAdpter() {
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        adapter = new HireAdapter(getActivity());
        binding.irc.setAdapter(adapter);
        //设置加载更多监听
        binding.irc.setLoadingListener(this);

        // Deleting a row changes only the adapter, not the paging counters. An emptied list shows
        // linearEmpty while irc stays visible.
        adapter.setOnItemClickListener((position, model) -> {
            adapter.remove(position);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0){
                binding.linearEmpty.setVisibility(View.VISIBLE);
            }

        });
        // Runs after the adapter and listener are attached, so the first response has somewhere to
        // go. It runs once per view creation, not on every resume.
        getData();
    }

    /**
     * Requests page pageIndex. On error a toast is shown, the indicators stop and paging state is kept, so the
     * next pull retries the same page.
     */
    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getHomeZuPingList(String.valueOf(pageIndex),String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        if (!hasDestroy()) {
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        // A response arriving after the view is destroyed is ignored, leaving all
                        // fields as they were.
                        if (hasDestroy()) {
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        // trendsModels is replaced by this page's parsed rows; the full list lives
                        // in the adapter.
                        trendsModels = JSON.parseArray(data.getJSONArray("list").toJSONString(),TrendsModel.class);
                        if (trendsModels!= null && trendsModels.size()>0){

                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            i++;
                            // Example: refresh gets page 1 with rows, so pageIndex becomes 2 and i
                            // becomes 1.
                            pageIndex++;
                            // Refresh replaces the adapter's rows with this page; a load-more
                            // appends below the existing rows.
                            if (isRefresh) {
                                adapter.setDataList(trendsModels);
                                adapter.notifyDataSetChanged();
                                if (binding.irc != null) {
                                    binding.irc.refreshComplete(); // 刷新结束后，显示刚刚刷新的数据状态
                                }
                            } else {
                                // pageNum below pages means more remain: with 2 of 3 the load-more
                                // indicator simply stops. With 3 of 3 setNoMore(true) blocks
                                // further loads.
                                if (currentPage < totalPage){
                                    adapter.addAll(trendsModels);
                                    if (binding.irc != null) {
                                        binding.irc.loadMoreComplete();
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addAll(trendsModels);
                                    if (binding.irc != null) {
                                        binding.irc.setNoMore(true);
                                    }
                                    binding.irc.loadMoreComplete();
                                    binding.irc.refreshComplete();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            // Indicators stop first, then the empty layout appears only when no
                            // non-empty page has arrived since the last refresh.
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                            if (i == 0 ){
                                binding.irc.setVisibility(View.GONE);
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                            }
                        }

                    }
                });
    }
    @Override
    public void onRefresh() {
        // Restarting at page 1 with i reset means an empty reply now shows the empty layout.
        isRefresh = true;
        i = 0;
        pageIndex = 1;
        getData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Once pageIndex passes totalPage, for example 4 after page 3 of 3, no request is sent and
        // the list is marked finished.
        if (pageIndex <= totalPage){
            getData();
        }else {
            binding.irc.setNoMore(true);
        }
    }
}
