/*
 * Lists agent entries in a recycler view fed by a paged list request, and opens an entry's detail
 * only for VIP users. The paging state and the adapter are static, so the static onRefresh and
 * onLoadMore hooks can be called without an instance and act on whichever adapter is registered.
 * Each instance also keeps its own adapter, so one instance's teardown releases only what it made.
 * onResume and refreshData restart from page 1 and replace the rows, while load-more appends pages
 * until pageIndex passes the reported page count.
 */
package com.solritro.excavatorservice.erythritol;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.TradeBinding;
import com.solritro.excavatorservice.jzq.my.bean.AgentItemModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class ErythritolAgentFragment extends BaseBindingFragment<TradeBinding> {
    /**
     * Rows parsed from the last response; overwritten on every success.
     */
    private static List<AgentItemModel> commonItemModelList = new ArrayList<>();
    private static CommonRecycleViewAdapter<AgentItemModel> adapter;
    /**
     * Page number echoed in the last response.
     */
    private static int currentPage;
    /**
     * Page count from the last response; it stays 0 until one arrives, so onLoadMore sends nothing
     * before then.
     */
    private static int totalPage;
    /**
     * Next page to request; advanced only when a response brings at least one row, so an empty
     * page is requested again on the next load-more.
     */
    private static int pageIndex = 1;
    private static int pageSize = 10;
    /**
     * Non-empty pages received since the last reset; an empty response clears the list only while
     * this is 0.
     */
    private static int loadedPages = 0;
    private boolean isHideTitle;
    /** The adapter this instance made; the static field may point at another instance's. */
    private CommonRecycleViewAdapter<AgentItemModel> ownAdapter;

    public ErythritolAgentFragment() {
    }

    public static ErythritolAgentFragment newInstance() {
        ErythritolAgentFragment listFragment = new ErythritolAgentFragment();
        Bundle args = new Bundle();
        listFragment.setArguments(args);
        return listFragment;
    }

    public static ErythritolAgentFragment newInstance(boolean isHideTitle) {
        ErythritolAgentFragment listFragment = new ErythritolAgentFragment();
        Bundle args = new Bundle();
        args.putBoolean("hideTitle", isHideTitle);
        listFragment.setArguments(args);
        return listFragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.trade;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Arguments are required here; the no-argument newInstance passes an empty bundle, so the
        // flag defaults to false and the title shows.
        isHideTitle = requireArguments().getBoolean("hideTitle", false);
        binding.toolbar.getTitleTextView().setText("诚招代理");
        if (isHideTitle) {
            binding.toolbar.setVisibility(View.GONE);
            binding.bgLayout.setVisibility(View.GONE);
        }
        initAdapter();


    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        // The list's own pull-to-refresh and load-more gestures are off, so paging comes only from
        // the static hooks and lifecycle calls.
        binding.irc.setPullRefreshEnabled(false);
        binding.irc.setLoadingMoreEnabled(false);
        binding.irc.getDefaultFootView().setNoMoreHint(" ");
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<AgentItemModel>(getActivity(), R.layout.item_erythritol_agent) {
            @Override
            public void convert(ViewHolderHelper holderHelper, final AgentItemModel model) {
                ImageView imageView = holderHelper.getView(R.id.item_img_url);
                RoundTextView chat = holderHelper.getView(R.id.item_chat);
                RoundTextView phone = holderHelper.getView(R.id.item_phone);
                TextView name = holderHelper.getView(R.id.item_name);
                TextView desc = holderHelper.getView(R.id.item_introduce);
                TextView address = holderHelper.getView(R.id.item_address);
                TextView distance = holderHelper.getView(R.id.item_distance);
                ImageLoaderUtils.displayRound(getActivity(), imageView, 3, ApiConfig.BASE_URL + model.getImg());

                name.setText(model.getStoreName());

                address.setText("诚招代理区域：" + model.getArea());


                chat.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToolUtils.jumpToImActivity(mContext, model.getUserId(), model.getStoreName());
                    }
                });
                phone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        ToolUtils.callPhone(mContext, model.getMobile());
                    }
                });

                holderHelper.setOnClickListener(R.id.item_layout, (v) -> {
                    // Users whose vip value is 0 get the VIP prompt instead of the detail screen.
                    if (ExcavatorApplication.getUserInfo().getVip() == 0) {
                        ToolUtils.openVipTip(_mActivity);
                        return;
                    }
                    Intent intent = new Intent(mContext, ErythritolAgentDetailActivity.class);
                    intent.putExtra("id", model.getId());
                    startActivity(intent);
                });

            }
        };
        // Remembers this instance's adapter so onResume can reinstall it and onDestroyView
        // releases only this one.
        ownAdapter = adapter;
        binding.irc.setAdapter(adapter);
    }


    //请求数据
    private static void getDataList() {
        // Skips the request while there is no latitude, no longitude and no selected province id;
        // the request itself sends only the page number and size.
        if (Constants.CURRENT_POSITION_LAT == null && Constants.CURRENT_POSITION_LNG == null && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)) {
            return;
        }
        RxHttpUtils.createApi(LifeApi.class)
                .getAgentList(String.valueOf(pageIndex), String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject model) {
                        // The view may have been destroyed while the request was in flight; with
                        // no registered adapter the response is dropped.
                        if (adapter == null) {
                            return;
                        }
                        // Expects the data object to carry pages, pageNum and a list array of
                        // agent rows.
                        totalPage = model.getInteger("pages");
                        currentPage = model.getInteger("pageNum");
                        commonItemModelList = JSON.parseArray(model.getJSONArray("list").toJSONString(),
                                AgentItemModel.class);
                        if (commonItemModelList != null && commonItemModelList.size() > 0) {
                            loadedPages++;
                            pageIndex++;
                            // Refresh mode replaces all rows; otherwise the page is appended,
                            // whether or not it is the last.
                            if (adapter.getPageBean().isRefresh()) {
                                adapter.replaceAll(commonItemModelList);
                                adapter.notifyDataSetChanged();
                            } else {
                                if (currentPage < totalPage) {
                                    adapter.addAll(commonItemModelList);
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addAll(commonItemModelList);
                                    adapter.notifyDataSetChanged();
                                }
                            }

                        } else {
                            // An empty first page after a reset clears the old rows; an empty
                            // later page keeps what is shown.
                            if (loadedPages == 0) {
                                adapter.clear();
                                adapter.notifyDataSetChanged();
                            }

                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });
    }


    //下拉刷新
    public static void onRefresh() {
        // Does nothing when no adapter is registered; otherwise resets to page 1 in replace mode.
        if (adapter != null) {
            adapter.getPageBean().setRefresh(true);
            loadedPages = 0;
            pageIndex = 1;
            getDataList();
        }
    }

    //上拉加载
    public static void onLoadMore() {
        if (adapter != null) {
            adapter.getPageBean().setRefresh(false);
            // With totalPage 3, pages 1 to 3 load and pageIndex reaches 4, after which further
            // calls send no request.
            if (pageIndex <= totalPage) {
                getDataList();
            }
        }

    }

    @Override
    public void onResume() {
        // A newer instance may have released the shared adapter; this one's own takes over.
        if (adapter == null) {
            adapter = ownAdapter;
        }
        // Every resume reloads from page 1 and replaces the rows, so returning to the screen shows
        // fresh data.
        adapter.getPageBean().setRefresh(true);
        loadedPages = 0;
        pageIndex = 1;
        getDataList();
        super.onResume();
    }

    @Override
    public void onDestroyView() {
        // Only the adapter this instance made is released.
        if (adapter == ownAdapter) {
            adapter = null;
        }
        ownAdapter = null;
        super.onDestroyView();
    }

    /**
     * Reloads from page 1 and replaces the rows.
     */
    public void refreshData() {
        // Same reset as the static onRefresh, but called on an instance.
        if (adapter != null) {
            adapter.getPageBean().setRefresh(true);
            loadedPages = 0;
            pageIndex = 1;
            getDataList();
        }
    }
}
