/*
 * Pages through the user's collected items from LifeApi.collectList into an XRecyclerView. setData
 * requests page pageIndex with pageSize entries for the role read from the "id" argument. On
 * success it either replaces the adapter's list (refresh) or appends to it (load more), then
 * advances pageIndex; it shows linearEmpty when nothing has loaded since the last refresh.
 * onRefresh and onLoadMore, called by the list's pull gestures, set isRefresh and the paging
 * counters before calling setData, so the response handler knows which mode it is in.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyCollectionFragmentBinding;
import com.solritro.excavatorservice.jzq.my.adapter.CollectionListAdapter;
import com.solritro.excavatorservice.jzq.my.bean.CollectModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏列表
 */
public class MyCollectionFragment extends BaseBindingFragment<MyCollectionFragmentBinding> implements XRecyclerView.LoadingListener {

    private CollectionListAdapter adapter;
    private List<CollectModel> collectModelList = new ArrayList<>();
    /**
     * Sent to collectList with every page request; fixed for the fragment's life once init reads
     * it.
     */
    private int role;
    /**
     * 1-based number of the next page to request; it advances only after a non-empty page arrives.
     */
    private int pageIndex = 1;
    private int pageSize = 10; //每页显示多少条
    /**
     * "pages" from the last response; stays 0 until a first page succeeds.
     */
    private int totalPage;
    private int currentPage;
    /**
     * Count of non-empty pages loaded since the last refresh; while it is 0, an empty result shows
     * the empty view.
     */
    private int i = 0;
    /**
     * Starts true so the first load replaces the list instead of appending.
     */
    private boolean isRefresh = true;

    public static MyCollectionFragment newInstance(int id) {
        MyCollectionFragment fragment = new MyCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_collection_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments is non-null only when the fragment was built through newInstance.
        role = getArguments().getInt("id");
        initAdpter();
        setData();
    }

    private void initAdpter() {

        WrapContentLinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(layoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        adapter = new CollectionListAdapter(getActivity());
        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);
        // The click handler removes the row from the adapter and shows the empty view once no rows
        // remain.
        adapter.setOnItemClickListener((position, data) -> {

            adapter.remove(position);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0) {
                binding.linearEmpty.setVisibility(View.VISIBLE);
            }

        });
    }

    private void setData() {
        RxHttpUtils.createApi(LifeApi.class)
                .collectList(String.valueOf(pageIndex), String.valueOf(pageSize), role)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {

                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // Both progress indicators are stopped only while the view is alive, so
                        // neither spinner is left running after a failed request.
                        if (!hasDestroy()) {
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onSuccess(JSONObject obj) {
                        if (hasDestroy()) {
                            return;
                        }
                        totalPage = obj.getInteger("pages");
                        currentPage = obj.getInteger("pageNum");
                        // Each response overwrites collectModelList, so the field holds only the
                        // latest page, not the whole list.
                        collectModelList = JSON.parseArray(obj.getJSONArray("list").toJSONString(), CollectModel.class);
                        if (collectModelList != null && collectModelList.size() > 0) {
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            i++;
                            // Advancing only here means an empty or failed response retries the
                            // same page next time.
                            pageIndex++;
                            // On refresh the adapter gets just page 1; on load more, e.g. page 2
                            // of 3, the rows are appended and the loading footer is stopped.
                            if (isRefresh) {
                                adapter.setDataList(collectModelList);
                                adapter.notifyDataSetChanged();
                                if (binding.irc != null) {
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                // When pageNum equals pages, e.g. 3 of 3, the rows are still
                                // appended, but setNoMore stops further load-more requests.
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
                            // An empty page after earlier data keeps the existing rows; the empty
                            // view appears only when no page has loaded since refresh.
                            if (i == 0) {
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
        i = 0;
        // Reset to page 1 with i at 0 so the reload replaces the list and can show the empty view
        // again.
        pageIndex = 1;
        setData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // After page 3 of 3, pageIndex is 4, so no request is made and the footer shows no more;
        // before any success, totalPage is 0 and this branch is taken too.
        if (pageIndex <= totalPage) {
            setData();
        } else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
    }
}
