/*
 * Shows a paged list of TrendsModel items from the getHomeZpList endpoint in a pull-to-refresh
 * XRecyclerView, switching to an empty-state layout when there are no rows. onRefresh, onResume
 * and onLoadMore set the shared paging fields pageIndex, i and isRefresh, then call setData. Its
 * observer reads "pages" and "pageNum" to decide whether more pages remain. Each resume restarts
 * from page 1, so loaded pages are replaced when the user comes back to the screen. Tapping a row
 * removes it from the adapter without any request.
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
import com.solritro.excavatorservice.jzq.my.adapter.RecruitAdapter;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeRecruitFragment extends BaseBindingFragment<TrendsFragmentBinding> implements XRecyclerView.LoadingListener {
    private List<TrendsModel> trendsModels = new ArrayList<>();
    private RecruitAdapter adapter;
    /**
     * 1-based number of the page the next request asks for; increased only after a response that
     * contains rows.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Number of non-empty pages since the last reset; the empty layout is only shown for an empty
     * response while this is 0.
     */
    private int i = 0;
    /**
     * Page total from the latest response's "pages"; 0 before any response.
     */
    private int totalPage;
    private int currentPage;
    /**
     * Decides, when a response arrives, whether it replaces the adapter rows (true) or is appended
     * (false).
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
        adapter = new RecruitAdapter(getActivity());
        binding.irc.setAdapter(adapter);
        //设置加载更多监听
        binding.irc.setLoadingListener(this);

        // Only the adapter changes, so paging continues from the same pageIndex. An emptied list
        // shows linearEmpty without hiding irc.
        adapter.setOnItemClickListener((position, model) -> {
            adapter.remove(position);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0){
                binding.linearEmpty.setVisibility(View.VISIBLE);
            }

        });
    }

    /**
     * Requests page pageIndex. On error a toast is shown and the loading indicators are completed,
     * but no paging state changes, so the same page is asked for next time.
     */
    private void setData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getHomeZpList(String.valueOf(pageIndex),String.valueOf(pageSize))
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
                        // A response for a destroyed fragment is dropped before any field or view
                        // is touched.
                        if (hasDestroy()) {
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        // trendsModels is overwritten with just this page's parsed rows; the
                        // adapter keeps the accumulated list.
                        trendsModels = JSON.parseArray(data.getJSONArray("list").toJSONString(),TrendsModel.class);
                        if (trendsModels!= null && trendsModels.size()>0){

                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            // Example: the first page of 2 arrives with rows, so i = 1 and
                            // pageIndex = 2.
                            i++;
                            pageIndex++;
                            // Refresh or resume replaces rows; load-more appends.
                            if (isRefresh) {
                                adapter.setDataList(trendsModels);
                                adapter.notifyDataSetChanged();
                                if (binding.irc != null) {
                                    binding.irc.refreshComplete(); // 刷新结束后，显示刚刚刷新的数据状态
                                }
                            } else {
                                // For pageNum 1 of pages 2 the rows are appended and loading
                                // continues. For pageNum 2 of 2, setNoMore(true) stops load-more
                                // after appending.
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
                            // No rows: the view is cleared only if nothing has loaded since the
                            // last reset; both indicators are stopped in every case.
                            if (i == 0 ){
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
        // Pull-to-refresh goes back to page 1 and clears i, so an empty first page shows the empty
        // layout.
        isRefresh = true;
        i = 0;
        pageIndex = 1;
        setData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Example: after the last of 2 pages, pageIndex is 3 > 2, so setData is skipped and the
        // list is marked as having no more.
        if (pageIndex <= totalPage){
            setData();
        }else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    public void onResume() {
        // Same reset as onRefresh, so every resume reloads page 1 and discards pages appended
        // earlier.
        isRefresh = true;
        i = 0;
        pageIndex = 1;
        setData();
        super.onResume();
    }
}
