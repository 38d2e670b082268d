/*
 * Shows a paged, pull-to-refresh list of difficult-parts entries and opens a detail screen when a
 * row is tapped. init configures the toolbar, builds the adapter and requests page 1. Users whose
 * type is 1 get a publish button and the isOwn flag, which switches every request to the own-list
 * endpoint. Both request paths read "pages", "pageNum" and "list" from the response, then replace
 * or append rows depending on the adapter's page-bean refresh flag. onRefresh, onLoadMore and
 * event code 40 set that flag and the shared counters pageIndex, totalPage and loadedPageCount
 * before they call getDataList.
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

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class DifficultPartsBackupFragment extends BaseBindingFragment<DifficultPartsBinding> implements XRecyclerView.LoadingListener {
    private boolean showBackBtn;
    /**
     * Holds only the most recently parsed page, because each successful response assigns a new
     * list here; the adapter keeps the accumulated rows.
     */
    private List<AgentItemModel> commonItemModelList = new ArrayList<>();
    private CommonRecycleViewAdapter<AgentItemModel> adapter;
    /**
     * Set from the response's "pages" field; onLoadMore compares it with pageIndex to decide
     * whether another request is made.
     */
    private int totalPage;//总页数
    /**
     * One-based number of the next page to request; it advances only after a page that returned
     * rows and goes back to 1 on every refresh.
     */
    private int pageIndex=1;
    private int pageSize=10;
    /**
     * Server's "pageNum" of the last response; on load-more, reaching totalPage marks the list as
     * having no more pages.
     */
    private int currentPage;
    /**
     * Counts non-empty pages since the last reset; an empty response shows the empty view only
     * while this is still 0.
     */
    private int loadedPageCount=0;
    /**
     * Set to true in init only when the user's type is 1; it picks the own-list endpoint and is
     * passed on to the detail screen.
     */
    private boolean isOwn;

    /**
     * @param isShowBackBtn 左上角返回按钮是否显示
     */
    public static DifficultPartsBackupFragment newInstance(boolean isShowBackBtn) {
        // The flag travels in the argument bundle so that init can read it back through
        // requireArguments.
        Bundle args = new Bundle();
        DifficultPartsBackupFragment fragment = new DifficultPartsBackupFragment();
        args.putBoolean("isShowBackBtn", isShowBackBtn);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.difficult_parts;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws when no bundle was set, so the fragment must be created through
        // newInstance.
        showBackBtn = requireArguments().getBoolean("isShowBackBtn");
        if (showBackBtn) {
            binding.toolbar.getLeftIconView().setVisibility(View.VISIBLE);
        } else {
            binding.toolbar.getLeftIconView().setVisibility(View.GONE);
        }
        initAdapter();
        // A null user or a null or non-1 type hides the publish button and leaves isOwn false.
        // isOwn is set before getDataList below, so the first request already uses the right
        // endpoint.
        if (ExcavatorApplication.getUserInfo() != null){
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 1){
                binding.toolbar.getRightTextView().setText("发布");
                binding.toolbar.getRightTextView().setVisibility(View.VISIBLE);
                binding.toolbar.getRightTextView().setTextColor(getResources().getColor(R.color.theme));
                isOwn = true;
            }else {
                binding.toolbar.getRightTextView().setVisibility(View.GONE);
            }
        }else {
            binding.toolbar.getRightTextView().setVisibility(View.GONE);
        }
        // The listener is attached in every case, but it can only fire while the right text is
        // visible, that is, for type 1 users.
        binding.toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), DifficultPartsIssueActivity.class));
            }
        });
        binding.layoutFb.setVisibility(View.GONE);
        // Initial request for pageIndex 1 through whichever endpoint isOwn selected.
        getDataList();
    }

    private void initAdapter() {
        LinearLayoutManager layoutManager = new WrapContentLinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(layoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        // A blank hint keeps the no-more footer empty instead of showing text.
        binding.irc.getDefaultFootView().setNoMoreHint(" ");
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<AgentItemModel>(getActivity(), R.layout.item_difficult_parts) {
            @Override
            public void convert(ViewHolderHelper helper, AgentItemModel agentItemModel) {
                // Each row's image URL is BASE_URL followed by the item's img path, so an img of
                // "/a.png" loads BASE_URL + "/a.png"; the image is drawn with rounded corners of
                // radius 3.
                ImageView item_img_url = helper.getView(R.id.item_img_url);
                TextView item_introduce = helper.getView(R.id.item_introduce);
                ImageLoaderUtils.displayRound(mContext, item_img_url, 3,
                        ApiConfig.BASE_URL + agentItemModel.getImg());
                item_introduce.setText(agentItemModel.getContent());
                // The detail screen gets the item id and the current isOwn value, read when the
                // row is tapped.
                helper.setOnClickListener(R.id.item_layout, v -> {
                    Intent intent = new Intent(mContext, DifficultPartsDetailActivity.class);
                    intent.putExtra("id",agentItemModel.getId());
                    intent.putExtra("isOwn", isOwn);
                    startActivity(intent);
                });

            }
        };
        binding.irc.setAdapter(adapter);
        // Registering the fragment routes pull-down to onRefresh and scrolling to the bottom to
        // onLoadMore.
        binding.irc.setLoadingListener(this);
    }

    private void getDataList(){
        if (isOwn) {
            getOwnDataList();
        }else {
            RxHttpUtils.createApi(LifeApi.class)
                    .getDifficultList(String.valueOf(pageIndex), String.valueOf(pageSize))
                    .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
                @Override
                protected void onError(String msg) {
                    // Only the spinner is stopped on failure; pageIndex is unchanged, so the next
                    // load-more or refresh requests the same page again.
                    ToastUtils.showToast(msg);
                    if (!hasDestroy()) {
                        finishLoading();
                    }
                }

                @Override
                protected void onSuccess(JSONObject data) {
                    // Skips all view work once the fragment is destroyed, since binding may no
                    // longer be usable.
                    if (hasDestroy()) {
                        return;
                    }
                    // Example with pages=3: the first page moves pageIndex to 2. Load-more pages 2
                    // and 3 follow, and page 3 returns pageNum 3, which is not below 3, so
                    // setNoMore is called. pageIndex then becomes 4, and onLoadMore stops
                    // requesting.
                    totalPage = data.getInteger("pages");
                    currentPage = data.getInteger("pageNum");
                    String circleJson = data.getJSONArray("list").toJSONString();

                    commonItemModelList = JSON.parseArray(circleJson, AgentItemModel.class);
                    // Counters advance only inside this branch, so a null or empty list never
                    // moves pageIndex.
                    if (null != commonItemModelList && commonItemModelList.size() > 0) {
                        binding.irc.setVisibility(View.VISIBLE);
                        binding.linearEmpty.setVisibility(View.GONE);
                        loadedPageCount++;
                        pageIndex++;
                        // A refresh swaps the whole list for the new page; a load-more appends to
                        // what is already shown.
                        if (adapter.getPageBean().isRefresh()){
                            adapter.replaceAll(commonItemModelList);
                            adapter.notifyDataSetChanged();
                            if(null!=binding.irc){
                                binding.irc.refreshComplete();
                            }
                        }else {
                            if (currentPage<totalPage){
                                adapter.addAll(commonItemModelList);
                                if(null!=binding.irc){
                                    binding.irc.loadMoreComplete();
                                }
                                adapter.notifyDataSetChanged();
                            }else {
                                // Last page: rows are appended, the footer is switched to no-more,
                                // and both spinners are closed.
                                adapter.addAll(commonItemModelList);
                                if(null!=binding.irc){
                                    binding.irc.setNoMore(true);
                                }
                                binding.irc.loadMoreComplete();
                                binding.irc.refreshComplete();
                                adapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        // An empty page after earlier non-empty ones keeps the rows already shown
                        // and only stops the spinner.
                        if (loadedPageCount==0){
                            binding.irc.setVisibility(View.GONE);
                            binding.linearEmpty.setVisibility(View.VISIBLE);
                        }
                        finishLoading();
                    }
                }
            });
        }
    }

    /**
     * Same response handling as the non-own branch of getDataList, against the endpoint that lists
     * the user's own entries; it updates the same counters and adapter.
     */
    private void getOwnDataList(){
        RxHttpUtils.createApi(LifeApi.class)
                .getOwnDifficultList(String.valueOf(pageIndex), String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
            @Override
            protected void onError(String msg) {
                ToastUtils.showToast(msg);
                if (!hasDestroy()) {
                    finishLoading();
                }
            }

            @Override
            protected void onSuccess(JSONObject data) {
                if (hasDestroy()) {
                    return;
                }
                totalPage = data.getInteger("pages");
                currentPage = data.getInteger("pageNum");
                String circleJson = data.getJSONArray("list").toJSONString();

                commonItemModelList = JSON.parseArray(circleJson, AgentItemModel.class);
                if (null != commonItemModelList && commonItemModelList.size() > 0) {
                    binding.irc.setVisibility(View.VISIBLE);
                    binding.linearEmpty.setVisibility(View.GONE);
                    loadedPageCount++;
                    pageIndex++;
                    if (adapter.getPageBean().isRefresh()){
                        adapter.replaceAll(commonItemModelList);
                        adapter.notifyDataSetChanged();
                        if(null!=binding.irc){
                            binding.irc.refreshComplete();
                        }
                    }else {
                        if (currentPage<totalPage){
                            adapter.addAll(commonItemModelList);
                            if(null!=binding.irc){
                                binding.irc.loadMoreComplete();
                            }
                            adapter.notifyDataSetChanged();
                        }else {
                            adapter.addAll(commonItemModelList);
                            if(null!=binding.irc){
                                binding.irc.setNoMore(true);
                            }
                            binding.irc.loadMoreComplete();
                            binding.irc.refreshComplete();
                            adapter.notifyDataSetChanged();
                        }
                    }
                } else {
                    if (loadedPageCount==0){
                        binding.irc.setVisibility(View.GONE);
                        binding.linearEmpty.setVisibility(View.VISIBLE);
                    }
                    finishLoading();
                }
            }
        });

    }

    private void finishLoading() {
        // Stops whichever indicator matches the current mode, which is the pull-down header for a
        // refresh and the footer for load-more.
        if (adapter.getPageBean().isRefresh()) {
            binding.irc.refreshComplete();
        } else {
            binding.irc.loadMoreComplete();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting both counters lets an empty first page show the empty view again and makes the
        // replace branch run in onSuccess.
        adapter.getPageBean().setRefresh(true);
        loadedPageCount = 0;
        pageIndex = 1;
        getDataList();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts in to event bus delivery, so receiveEvent below gets called.
        return true;
    }

    @Override
    public void onLoadMore() {
        // Clearing the flag makes the success handler append rows instead of replacing them.
        adapter.getPageBean().setRefresh(false);
        // While pageIndex does not exceed totalPage a request is made; past it the footer is
        // marked no-more without a network call.
        if (pageIndex<=totalPage) {
            getDataList();
        }else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    public boolean onBackPressedSupport() {
        // Back press moves the app to the home screen, and returning true marks the press as
        // handled here.
        ToolUtils.goHomeDesk(_mActivity);
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()){
            // Runs the same reset and reload as onRefresh, so the list goes back to page 1 and
            // replaces its contents.
            case 40://刷新
                adapter.getPageBean().setRefresh(true);
                loadedPageCount = 0;
                pageIndex = 1;
                getDataList();
                break;
        }
    }
}
