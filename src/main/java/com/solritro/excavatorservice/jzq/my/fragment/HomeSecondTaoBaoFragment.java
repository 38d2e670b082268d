/*
 * Shows a paged, pull-to-refresh list of TrendsModel entries, and a radio group switches it
 * between two feeds: the full list and the parts list. The radio group, pull-to-refresh, load-more
 * and every onResume all reset or advance the shared paging fields (pageIndex, loadCount,
 * isRefresh, type). Each of them then calls setDataAll or setDataParts, which fetch one page of
 * pageSize items. Each response is either passed to adapter.setDataList (refresh) or appended with
 * adapter.addAll (load more), updates totalPage and currentPage, and switches between the list and
 * the empty-state view. The adapter's type is kept equal to the type field so items render for the
 * chosen feed.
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
import com.solritro.excavatorservice.databinding.IssueFragmentBinding;
import com.solritro.excavatorservice.jzq.my.adapter.SecondTaoBaoAdapter;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class HomeSecondTaoBaoFragment extends BaseBindingFragment<IssueFragmentBinding> implements XRecyclerView.LoadingListener {
    /**
     * Holds only the most recently parsed page, because each response overwrites it; the adapter
     * keeps what has been accumulated.
     */
    private List<TrendsModel> trendsModels = new ArrayList<>();
    private SecondTaoBaoAdapter adapter;
    /**
     * The 1-based number of the next page to request. It is reset to 1 on any refresh and
     * incremented only after a non-empty page arrives.
     */
    private int pageIndex = 1;
    /**
     * Comes from the server's "pages" field and stays 0 until the first success, so a load-more
     * before then goes straight to setNoMore.
     */
    private int totalPage;
    private int pageSize = 10;
    /**
     * The server's "pageNum" for the last response, compared with totalPage to decide whether the
     * list has reached its end.
     */
    private int currentPage;
    /**
     * The number of non-empty pages received since the last reset. While it is 0, an empty
     * response shows the empty-state view instead of keeping the list.
     */
    private int loadCount = 0;
    //1为全部，2为配件
    private int type = 1;
    /**
     * True when the next response goes to adapter.setDataList, false when it is appended with
     * addAll.
     */
    private boolean isRefresh = true;

    @Override
    public int getLayoutResId() {
        return R.layout.issue_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        selectRadio();
        initAdpter();
    }

    private void selectRadio() {
        // Switching feeds resets paging before the request, so the first response takes the
        // refresh path instead of being appended to the old feed's items. adapter.setType is
        // called before fetching so the new items render for the chosen feed.
        binding.newsRgAll.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbAll.getId()) {
                isRefresh = true;
                loadCount = 0;
                pageIndex = 1;
                type=1;
                adapter.setType(1);
                setDataAll();
            } else if (checkedId == binding.rbParts.getId()) {
                isRefresh = true;
                loadCount = 0;
                pageIndex = 1;
                type=2;
                adapter.setType(2);
                setDataParts();
            }
        });
    }


    private void initAdpter() {
        LinearLayoutManager linearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        adapter = new SecondTaoBaoAdapter(getActivity());
        adapter.setType(type);
        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);
        // Tapping an item removes it from the adapter locally, with no request. Once the last one
        // is gone, the empty-state view and its message appear.
        adapter.setOnItemClickListener((position, model) -> {
            adapter.remove(position);
            adapter.notifyDataSetChanged();
            if (adapter.getItemCount() == 0) {
                binding.linearEmpty.setVisibility(View.VISIBLE);
                binding.tvEmpty.setText("您还没有发布任何信息");
            }
        });
    }

    /**
     * Requests page pageIndex of the full feed and applies it according to isRefresh; setDataParts
     * follows the same flow for the parts feed.
     */
    private void setDataAll() {
        RxHttpUtils.createApi(LifeApi.class).getAllList(String.valueOf(pageIndex),
                String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String msg) {
                        // Skips view updates when hasDestroy() is true; otherwise it stops both
                        // spinners so a failed request does not leave refresh or load-more
                        // running.
                        if (hasDestroy()) {
                            return;
                        }
                        binding.irc.refreshComplete();
                        binding.irc.loadMoreComplete();
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()) {
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        // The "list" array is re-serialized and parsed into TrendsModel objects; a
                        // page with no items goes to the empty branch below.
                        trendsModels = JSON.parseArray(data.getJSONArray("list").toJSONString(), TrendsModel.class);
                        if (trendsModels != null && trendsModels.size() > 0) {
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            // The counters move only on non-empty pages, so an empty reply leaves
                            // pageIndex on the same page.
                            loadCount++;
                            pageIndex++;
                            if (isRefresh) {
                                adapter.setDataList(trendsModels);
                                adapter.notifyDataSetChanged();
                                if (binding.irc != null) {
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                // Example with pages = 3: a refresh loads page 1 and leaves
                                // pageIndex at 2. The next load-more gets pageNum 2, which is
                                // below 3, so items are appended and load-more completes. The one
                                // after gets pageNum 3, which is not below 3, so items are
                                // appended and setNoMore(true) marks the end, with pageIndex now
                                // 4.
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
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                            // An empty reply hides the list only when nothing was loaded since the
                            // last reset; an empty later page keeps what is already shown.
                            if (loadCount == 0) {
                                binding.irc.setVisibility(View.GONE);
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                                binding.tvEmpty.setText("您还没有发布任何信息");
                            }
                        }
                    }
                });
    }

    /**
     * Same flow as setDataAll but calls getPartList for type 2, so changes to paging or
     * empty-state handling need to be made in both methods.
     */
    private void setDataParts() {
        RxHttpUtils.createApi(LifeApi.class).getPartList(String.valueOf(pageIndex),
                String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String msg) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.irc.refreshComplete();
                        binding.irc.loadMoreComplete();
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()) {
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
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
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                            if (loadCount == 0) {
                                binding.irc.setVisibility(View.GONE);
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                                binding.tvEmpty.setText("您还没有发布任何信息");
                            }
                        }
                    }
                });
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        loadCount = 0;
        pageIndex = 1;
        if (type==1){
            setDataAll();
        }else {
            setDataParts();
        }
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        if (pageIndex <= totalPage) {
            if (type==1){
                setDataAll();
            }else {
                setDataParts();
            }
        } else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    public void onResume() {
        isRefresh = true;
        loadCount = 0;
        pageIndex = 1;
        if (type==1){
            setDataAll();
        }else {
            setDataParts();
        }
        super.onResume();
    }
}
