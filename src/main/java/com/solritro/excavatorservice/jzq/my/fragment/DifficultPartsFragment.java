/*
 * Shows a paged, pull-to-refresh list of parts items fetched from the server, in one of two modes
 * picked by a boolean argument. In own mode it calls a separate endpoint, shows the publish bar
 * and retitles the toolbar. init sets up the adapter, loads page one and lets only users whose VIP
 * flag is non-zero open the publish screen. Refresh, load-more and an event-bus event with code
 * 100 all go through getDataList, which hands off to one of two identical request handlers. These
 * handlers share pageIndex, totalPage, currentPage and the counter i, and read the adapter's page
 * bean to choose between replacing rows and appending them.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.DifficultPartsBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.jzq.my.DifficultPartsDetailActivity;
import com.solritro.excavatorservice.jzq.my.DifficultPartsIssueActivity;
import com.solritro.excavatorservice.jzq.my.bean.AgentItemModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class DifficultPartsFragment extends BaseBindingFragment<DifficultPartsBinding> implements XRecyclerView.LoadingListener{

    /**
     * Overwritten by each successful response with just that page's parsed items; the rows on
     * screen are held by the adapter, not by this list.
     */
    private List<AgentItemModel> commonItemModelList = new ArrayList<>();
    private CommonRecycleViewAdapter<AgentItemModel> adapter;
    /**
     * Filled from the response's "pages" value; onLoadMore compares pageIndex against it, and it
     * stays 0 until the first response arrives.
     */
    private int totalPage;//总页数
    private int currentPage;//当前页
    /**
     * Next page number to request. It starts at 1, goes up only after a non-empty page and is
     * reset to 1 by a refresh or event 100. For example, after a refresh loads page 1 it becomes
     * 2, so the next load-more asks for page 2.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Counts the non-empty pages received since the last reset, so 0 means nothing has loaded yet;
     * only then does an empty response swap the list for the empty layout.
     */
    private int i = 0;
    private boolean isOwn;//是否是个人 个人才能发布 其他人不可

    /**
     * Stores the flag under the "isOwn" key that init reads back; a fragment created without
     * arguments would make requireArguments throw.
     */
    public static DifficultPartsFragment newInstance(boolean own){
        Bundle bundle = new Bundle();
        DifficultPartsFragment fragment = new DifficultPartsFragment();
        bundle.putBoolean("isOwn",own);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.difficult_parts;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Must be set before getDataList runs, because it chooses the endpoint and it is also
        // passed on to the detail screen.
        isOwn = requireArguments().getBoolean("isOwn",false);
        if (isOwn){
            binding.layoutFb.setVisibility(View.VISIBLE);
            binding.toolbar.getTitleTextView().setText("我的疑难件");
        }
        initAdapter();
        getDataList();
        binding.imgIssue.setOnClickListener(v->{
            // A VIP value of 0 shows the upgrade tip and returns before the publish screen starts.
            if (ExcavatorApplication.getUserInfo().getVip() == 0){
                ToolUtils.openVipTip(_mActivity);
                return;
            }
            startActivity(new Intent(getActivity(),DifficultPartsIssueActivity.class));

        });

    }

    private void initAdapter() {
        LinearLayoutManager mLinearLayoutManager = new WrapContentLinearLayoutManager(getActivity());
        mLinearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(mLinearLayoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        // A single space replaces the footer's default "no more" text, so reaching the last page
        // shows a blank footer.
        binding.irc.getDefaultFootView().setNoMoreHint(" ");
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<AgentItemModel>(getActivity(),R.layout.item_difficult_parts) {
            @Override
            public void convert(ViewHolderHelper helper, final AgentItemModel mItemModel) {
                ImageView imageView = helper.getView(R.id.item_img_url);
                TextView tvContent = helper.getView(R.id.item_introduce);

                // The image path in the item is relative, so the base URL is prepended before
                // loading it with rounded corners.
                ImageLoaderUtils.displayRound(mContext,imageView,3, ApiConfig.BASE_URL + mItemModel.getImg());
                tvContent.setText(mItemModel.getContent());
                helper.setOnClickListener(R.id.item_layout,v->{
                    Intent intent = new Intent(mContext, DifficultPartsDetailActivity.class);
                    // The detail screen gets the item id and the same own-mode flag this list was
                    // opened with.
                    intent.putExtra("id",mItemModel.getId());
                    intent.putExtra("isOwn",isOwn);
                    startActivity(intent);

                });
            }
        };
        binding.irc.setAdapter(adapter);

        // With this listener, a pull-down calls onRefresh and scrolling to the bottom calls
        // onLoadMore.
        binding.irc.setLoadingListener(this);
    }

    private void getDataList(){
        // Own mode uses getOwnDataList, which differs from the code below only in the endpoint it
        // calls.
        if (isOwn){
            getOwnDataList();
            return;
        }
        RxHttpUtils.createApi(LifeApi.class).getDifficultList(String.valueOf(pageIndex),String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        // The views may already be gone after destroy, so the spinners are stopped
                        // only while the fragment is alive.
                        if (!hasDestroy()){
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()){
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        commonItemModelList = JSON.parseArray(data.getJSONArray("list").toJSONString(),AgentItemModel.class);
                        if (commonItemModelList != null && commonItemModelList.size() > 0){
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            i++;
                            // The page index advances only when a page has rows, so an empty page
                            // leaves it where it was.
                            pageIndex++;
                            // This flag is set true by onRefresh and by event 100, and false by
                            // onLoadMore; true swaps in the new page in place of all existing
                            // rows.
                            if (adapter.getPageBean().isRefresh()) {
                                //刷新
                                adapter.replaceAll(commonItemModelList);
                                adapter.notifyDataSetChanged();
                                if(binding.irc != null){
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                //加载更多
                                if (currentPage < totalPage){
                                    adapter.addAll(commonItemModelList);
                                    if(binding.irc != null){
                                        binding.irc.loadMoreComplete();//结束此次加载
                                    }

                                    adapter.notifyDataSetChanged();
                                }else{//最后一页
                                    adapter.addAll(commonItemModelList);
                                    if(binding.irc != null){
                                        binding.irc.setNoMore(true);
                                    }
                                    binding.irc.loadMoreComplete();
                                    binding.irc.refreshComplete();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            // Only an empty first page shows the empty layout; an empty page that
                            // follows earlier data keeps the rows already shown.
                            if (i == 0){
                                binding.irc.setVisibility(View.GONE);
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                            }
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }
                });

    }

    /**
     * Same flow as getDataList but against the own-list endpoint; any change to paging or empty
     * handling has to be made in both handlers.
     */
    private void getOwnDataList(){
        RxHttpUtils.createApi(LifeApi.class).getOwnDifficultList(String.valueOf(pageIndex),String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                        if (!hasDestroy()){
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                        }
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()){
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        commonItemModelList = JSON.parseArray(data.getJSONArray("list").toJSONString(),AgentItemModel.class);
                        if (commonItemModelList != null && commonItemModelList.size() > 0){
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            i++;
                            pageIndex++;
                            if (adapter.getPageBean().isRefresh()) {
                                //刷新
                                adapter.replaceAll(commonItemModelList);
                                adapter.notifyDataSetChanged();
                                if(binding.irc != null){
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                //加载更多
                                if (currentPage < totalPage){
                                    adapter.addAll(commonItemModelList);
                                    if(binding.irc != null){
                                        binding.irc.loadMoreComplete();//结束此次加载
                                    }

                                    adapter.notifyDataSetChanged();
                                }else{//最后一页
                                    adapter.addAll(commonItemModelList);
                                    if(binding.irc != null){
                                        binding.irc.setNoMore(true);
                                    }
                                    binding.irc.loadMoreComplete();
                                    binding.irc.refreshComplete();
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        }else {
                            if (i == 0){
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
        // Sets the refresh flag and resets the counters before the request, so the reply replaces
        // the list and an empty result shows the empty layout.
        adapter.getPageBean().setRefresh(true);
        i = 0;
        pageIndex = 1;
        getDataList();
    }

    @Override
    public void onLoadMore() {
        adapter.getPageBean().setRefresh(false);
        // For example, with totalPage=3 and page 3 already loaded, pageIndex is 4, so no request
        // is sent and the footer is marked as having no more pages.
        if (pageIndex <= totalPage) {
            getDataList();
        } else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registers the fragment on the event bus so that receiveEvent is called.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 100 triggers the same reset as a pull-down refresh and reloads from page 1.
        if (event.getCode() == 100){
            adapter.getPageBean().setRefresh(true);
            i = 0;
            pageIndex = 1;
            getDataList();
        }
    }
}
