/*
 * Shows a paged list of TrendsModel items from the home-agent endpoint, using pull-to-refresh and
 * load-more. It fetches page one again on every resume rather than in init. setData shares
 * pageIndex, totalPage, currentPage, i and isRefresh with onRefresh, onLoadMore and onResume, each
 * of which sets those fields before calling it. A click callback from the adapter removes that row
 * locally and shows the empty message when no rows remain.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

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
import com.solritro.excavatorservice.jzq.my.adapter.ErythritolAgentAdapter;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class HomeAgentFragment extends BaseBindingFragment<TrendsFragmentBinding> implements XRecyclerView.LoadingListener {

    private List<TrendsModel> trendsModels = new ArrayList<>();
    private ErythritolAgentAdapter adapter;
    private int totalPage;//总页数
    private int currentPage;//当前页
    /**
     * Next page to request. It starts at 1, goes up after each non-empty page and is reset by
     * onRefresh and onResume.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Counts non-empty pages since the last reset; 0 means an empty response should show the empty
     * layout.
     */
    private int i = 0;
    /**
     * Kept as a field here rather than in the adapter's page bean; true replaces the rows and
     * false appends them.
     */
    private boolean isRefresh = true;
    @Override
    public int getLayoutResId() {
        return R.layout.trends_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Only the view is prepared here; the first request is sent from onResume.
        initAdpter();
    }

    private void initAdpter() {
        LinearLayoutManager mLinearLayoutManager = new LinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(mLinearLayoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);

        adapter = new ErythritolAgentAdapter(getActivity());

        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);

        // The row is removed by position from the adapter only; no request is sent from this
        // callback.
        adapter.setOnItemClickListener((position, id) -> {
            adapter.remove(position);
            adapter.notifyDataSetChanged();
            // The empty layout is shown with its message, but the list itself is not hidden here,
            // unlike the empty-response branch below.
            if (adapter.getItemCount() == 0){
                binding.linearEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText("您还没有发布代理");
            }
        });
    }

    private void setData(){
        RxHttpUtils.createApi(LifeApi.class).getHomeAgentList(String.valueOf(pageIndex),String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The early return comes before any view is touched, because the reply can
                        // arrive after the fragment is destroyed.
                        if (hasDestroy()){
                            return;
                        }
                        binding.irc.refreshComplete();
                        binding.irc.loadMoreComplete();
                        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()){
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        trendsModels = JSON.parseArray(data.getJSONArray("list").toJSONString(),TrendsModel.class);
                        if (trendsModels != null && trendsModels.size() > 0){
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            i++;
                            pageIndex++;
                            // True after onRefresh or onResume, so the page replaces the adapter's
                            // data; false after onLoadMore, so it is appended.
                            if (isRefresh) {
                                //刷新
                                adapter.setDataList(trendsModels);
                                adapter.notifyDataSetChanged();
                                if(binding.irc != null){
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                //加载更多
                                if (currentPage < totalPage){
                                    adapter.addAll(trendsModels);
                                    if(binding.irc != null){
                                        binding.irc.loadMoreComplete();//结束此次加载
                                    }

                                    adapter.notifyDataSetChanged();
                                }else{//最后一页
                                    adapter.addAll(trendsModels);
                                    if(binding.irc != null){
                                        binding.irc.setNoMore(true);
                                    }
                                    binding.irc.loadMoreComplete();
                                    binding.irc.refreshComplete();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                            // Only an empty result on the first page after a reset shows the empty
                            // message; later empty pages leave the rows in place.
                            if (i == 0){
                                binding.irc.setVisibility(View.GONE);
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                                binding.tvEmpty.setText("您还没有发布代理");
                            }
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        i = 0;
        pageIndex = 1;
        setData();
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // For example, with totalPage=2 and both pages loaded, pageIndex is 3, so the footer is
        // marked as having no more pages instead of sending a request.
        if (pageIndex <= totalPage) {
            setData();
        } else {
            binding.irc.setNoMore(true);
        }
    }
    @Override
    public void onResume() {
        // Each resume, including a return from another screen, resets to page 1 and replaces the
        // list. The request is sent before super.onResume.
        isRefresh = true;
        i = 0;
        pageIndex = 1;
        setData();
        super.onResume();
    }
}
