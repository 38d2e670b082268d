/*
 * Shows a single paged, pull-to-refresh list of TrendsModel entries fetched with getTrendList.
 * Refresh, load-more and each onResume set the shared paging fields and call setData. setData
 * fetches pageSize items for pageIndex and, depending on isRefresh, passes them to
 * adapter.setDataList or appends them with addAll. totalPage and currentPage from each response
 * decide when the end of the list is marked, and loadCount decides whether an empty reply shows
 * the empty-state view.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.TrendsFragmentBinding;
import com.solritro.excavatorservice.jzq.my.adapter.TrendsAdapter;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeTrendsFragment extends BaseBindingFragment<TrendsFragmentBinding> implements XRecyclerView.LoadingListener {

    private List<TrendsModel> trendsModels = new ArrayList<>();
    private TrendsAdapter adapter;
    /**
     * The next 1-based page to request; only a non-empty response advances it.
     */
    private int pageIndex = 1;
    /**
     * Comes from the server's "pages" field and stays 0 until a request succeeds, so a load-more
     * before that only sets no more.
     */
    private int totalPage;
    private int pageSize = 10;
    private int currentPage;
    /**
     * The number of non-empty pages received since the last reset, used to tell an empty feed
     * apart from an empty later page.
     */
    private int loadCount = 0;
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
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        adapter = new TrendsAdapter(getActivity());
        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);
        // Removal happens only in the adapter. When the adapter empties, the empty-state view is
        // shown but the list itself is not hidden.
        adapter.setOnItemClickListener((position, model) -> {
            adapter.remove(position);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0) {
                binding.linearEmpty.setVisibility(View.VISIBLE);
            }
        });
    }

    private void setData() {
        RxHttpUtils.createApi(LifeApi.class).getTrendList(String.valueOf(pageIndex),
                String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String msg) {
                        // Spinners are stopped only while the view is alive, so a failed page does
                        // not leave refresh or load-more spinning.
                        if (!hasDestroy()) {
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()) {
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        // Parsed items replace this field each time; the adapter holds the
                        // accumulated list.
                        trendsModels = JSON.parseArray(data.getJSONArray("list").toJSONString(), TrendsModel.class);
                        if (trendsModels != null && trendsModels.size() > 0) {
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            loadCount++;
                            pageIndex++;
                            if (isRefresh) {
                                adapter.setDataList(trendsModels);
                                adapter.notifyDataSetChanged();
                                if (binding.irc != null) {
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                // Example with pages = 2: a refresh loads page 1 and pageIndex
                                // becomes 2. Load-more then returns pageNum 2, which is not below
                                // 2, so the items are appended and setNoMore(true) ends the list.
                                if (currentPage < totalPage) {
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
                        } else {
                            // With loadCount at 0, the list is hidden and the empty view is shown;
                            // both spinners are stopped either way.
                            if (loadCount == 0) {
                                binding.irc.setVisibility(View.GONE);
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                            }
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        loadCount = 0;
        pageIndex = 1;
        setData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        if (pageIndex <= totalPage) {
            setData();
        } else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    public void onResume() {
        isRefresh = true;
        loadCount = 0;
        pageIndex = 1;
        setData();
        super.onResume();
    }
}
