/*
 * Shows a paged list of teacher videos in an XRecyclerView fed by a CommonRecycleViewAdapter, ten
 * per page. init applies the hideTitle argument, builds the adapter and requests the first page.
 * onRefresh and refreshData reset the counters and set the adapter's page-bean refresh flag, so
 * the next success replaces the rows. onLoadMore clears that flag, so the next success appends.
 * Each non-empty response updates totalPage and currentPage from the JSON and advances pageIndex.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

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
import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.TradeBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.TeacherVideoDetailFragment;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Paging state lives in the fields below plus the refresh flag in the adapter's page bean, which
 * the success handler reads to choose between replacing and appending.
 */
@Deprecated
public class FamousTeacherFragmentList extends BaseBindingFragment<TradeBinding> implements XRecyclerView.LoadingListener {

    private CommonRecycleViewAdapter<FamousTeacherModel> adapter;

    /**
     * The next page to request. It starts at 1 and is incremented after each non-empty response.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Taken from the "pages" and "pageNum" fields of the last successful response. totalPage is 0
     * until then.
     */
    private int totalPage;
    private int currentPage;
    /**
     * Holds only the rows of the last response, not everything the adapter shows.
     */
    private List<FamousTeacherModel> commonItemModelList = new ArrayList<>();

    /**
     * Counts non-empty responses since the last reset. The empty layout is shown only while it is
     * 0.
     */
    private int i = 0;

    private boolean isHideTitle;

    public static FamousTeacherFragmentList newInstance() {
        Bundle bundle = new Bundle();
        FamousTeacherFragmentList homeFragment = new FamousTeacherFragmentList();
        homeFragment.setArguments(bundle);
        return homeFragment;
    }

    /**
     * The no-argument newInstance leaves hideTitle unset, so init reads its default of false.
     */
    public static FamousTeacherFragmentList newInstance(boolean hideTitle) {
        FamousTeacherFragmentList fragment = new FamousTeacherFragmentList();
        Bundle bundle = new Bundle();
        bundle.putBoolean("hideTitle", hideTitle);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.trade;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        isHideTitle = requireArguments().getBoolean("hideTitle", false);
        if (isHideTitle) {
            binding.toolbar.setVisibility(View.GONE);
            binding.bgLayout.setVisibility(View.GONE);
            // With the title hidden, pull-to-refresh is switched off too, so onRefresh can only be
            // reached through refreshData.
            binding.irc.setPullRefreshEnabled(false);
        }
        initAdapter();
        getDataList();
    }

    //初始化适配器
    private void initAdapter() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(layoutManager);
        binding.irc.setRefreshProgressStyle(22);
        binding.irc.setLoadingMoreProgressStyle(7);
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        // The no-more footer shows a single space instead of a text.
        binding.irc.getDefaultFootView().setNoMoreHint(" ");
        binding.irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<FamousTeacherModel>(getActivity(), R.layout.item_famous_teacher) {
            @Override
            public void convert(ViewHolderHelper helper, FamousTeacherModel item) {

                ImageView item_img_url = helper.getView(R.id.item_img_url);
                TextView item_name = helper.getView(R.id.item_name);
                TextView item_introduce = helper.getView(R.id.item_introduce);
                RoundTextView tv_free = helper.getView(R.id.tv_free);

                // The cover is loaded only when it is non-empty.
                if (StringUtil.isNotEmpty(item.getCover())) {
                    ImageLoaderUtils.displayRound(mContext, item_img_url, item.getCover());
                }
                item_name.setText(item.getTitle());
                item_introduce.setText(item.getMemo());

                // An empty price or "0" shows the free text. Any other value is formatted by
                // ToolUtils.changeF2Y behind a ￥ sign.
                if (!TextUtils.isEmpty(item.getPrice()) && !item.getPrice().equals("0")) {
                    tv_free.setText("￥" + ToolUtils.changeF2Y(_mActivity, item.getPrice()));
                } else {
                    tv_free.setText("免费");
                }

                helper.setOnClickListener(R.id.item_layout, view -> {
                    // A vip value of 0 shows the VIP tip. Any other value opens the detail screen
                    // with type 1.
                    if (ExcavatorApplication.getUserInfo().getVip() == 0) {
                        ToolUtils.openVipTip(_mActivity);
                    } else {
                        EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(TeacherVideoDetailFragment.newInstance(item.getId(), item.getLecturerId(), 1))));
                    }
                });
            }
        };
        binding.irc.setAdapter(adapter);

        binding.irc.setLoadingListener(this);
    }

    //获取数据源
    private void getDataList() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .videoList(String.valueOf(pageIndex), String.valueOf(pageSize))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        binding.irc.refreshComplete();
                        binding.irc.loadMoreComplete();
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()) return;

                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");

                        // The list is parsed from the "list" array and replaces the previous
                        // response's rows in this field.
                        commonItemModelList = JSON.parseArray(data.getJSONArray("list").toJSONString(), FamousTeacherModel.class);
                        if (commonItemModelList != null && commonItemModelList.size() > 0) {
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.linearEmpty.setVisibility(View.GONE);
                            i++;
                            pageIndex++;
                            // The refresh flag wins: the rows are replaced. Otherwise the rows are
                            // appended, and load-more either completes normally or, on the last
                            // page, is marked as no more. For example, pages 3 and pageNum 3 take
                            // the last branch.
                            if (adapter.getPageBean().isRefresh()) {
                                adapter.replaceAll(commonItemModelList);
                                adapter.notifyDataSetChanged();
                                if (binding.irc != null) {
                                    binding.irc.refreshComplete();
                                }
                            } else if (currentPage < totalPage) {
                                adapter.addAll(commonItemModelList);
                                if (binding.irc != null) {
                                    binding.irc.loadMoreComplete();
                                }
                                adapter.notifyDataSetChanged();
                            } else {
                                adapter.addAll(commonItemModelList);
                                if (binding.irc != null) {
                                    binding.irc.setNoMore(true);
                                }
                                binding.irc.loadMoreComplete();
                                binding.irc.refreshComplete();
                                adapter.notifyDataSetChanged();
                            }
                        } else {
                            // An empty response only stops the indicators. The empty layout
                            // appears only if no page has loaded since the last reset.
                            binding.irc.refreshComplete();
                            binding.irc.loadMoreComplete();
                            if (i == 0) {
                                binding.irc.setVisibility(View.GONE);
                                binding.linearEmpty.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                });

    }

    @Override
    public void onRefresh() {
        // The same reset as refreshData: the flag set to true makes the next success replace the
        // rows, and i and pageIndex restart.
        adapter.getPageBean().setRefresh(true);
        i = 0;
        pageIndex = 1;
        getDataList();
    }

    @Override
    public void onLoadMore() {
        adapter.getPageBean().setRefresh(false);
        // For example, with totalPage 3 and three pages loaded, pageIndex is 4, so no request is
        // made and the footer is marked as no more. Before any success, totalPage 0 takes the same
        // branch.
        if (pageIndex <= totalPage) {
            getDataList();
        } else {
            binding.irc.setNoMore(true);
        }
    }

    /**
     * Paging and the page bean's refresh flag are reset as in onRefresh, so the rows are
     * replaced.
     */
    public void refreshData() {
        adapter.getPageBean().setRefresh(true);
        i = 0;
        pageIndex = 1;
        getDataList();
    }
}
