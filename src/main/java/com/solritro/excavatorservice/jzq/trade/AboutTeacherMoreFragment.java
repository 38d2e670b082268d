/*
 * Shows a paged list of video items for the id passed as "id", with pull-to-refresh and load-more.
 * pageIndex holds the next page to request and advances only when a page returns items, while
 * totalPage and currentPage come from each response's "pages" and "pageNum". The flag on the
 * adapter's page bean tells onSuccess and onError whether a response belongs to a refresh, which
 * replaces the list, or to a load-more, which appends to it. loadCount counts non-empty pages
 * since the last refresh and decides whether an empty result hides the list.
 */
package com.solritro.excavatorservice.jzq.trade;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.donkingliang.refresh.FooterView;
import com.donkingliang.refresh.HeaderView;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.AboutTeacherMoreBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.ArrayList;
import java.util.List;

public class AboutTeacherMoreFragment extends BaseBindingFragment<AboutTeacherMoreBinding> {

    /**
     * Holds only the page most recently parsed from a response, not everything shown.
     */
    private List<FamousTeacherModel> commonItemModelList = new ArrayList<>();
    private String rid;
    /**
     * One-based number of the next page to request; it starts at 1 and is reset to 1 on refresh.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    /**
     * Non-empty pages received since the last refresh; 0 means nothing has been shown yet.
     */
    private int loadCount = 0;
    /**
     * Page count from the last response; it is 0 until the first response arrives.
     */
    private int totalPage;
    private int currentPage;
    private CommonRecycleViewAdapter<FamousTeacherModel> adapter;

    public static AboutTeacherMoreFragment newInstance(String id) {
        AboutTeacherMoreFragment fragment = new AboutTeacherMoreFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.about_teacher_more;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        rid = requireArguments().getString("id");
        initAdapter();
        // The first load runs before setLoadRefresh attaches listeners, so its result is handled
        // according to whatever the page bean flag holds at that point.
        getDataList();
        setLoadRefresh();
    }

    private void setLoadRefresh() {
        binding.refreshLayout.setLoadMoreEnable(true);
        binding.refreshLayout.setHeaderView(new HeaderView(_mActivity));
        binding.refreshLayout.setFooterView(new FooterView(_mActivity));
        // A refresh marks the next response as a refresh, clears loadCount, restarts at page 1 and
        // tells the layout that more pages may follow.
        binding.refreshLayout.setOnRefreshListener(() -> {
            adapter.getPageBean().setRefresh(true);
            loadCount = 0;
            pageIndex = 1;
            getDataList();
            binding.refreshLayout.hasMore(true);
        });
        binding.refreshLayout.setOnLoadMoreListener(() -> {
            adapter.getPageBean().setRefresh(false);
            // Loading continues while the next page is at most totalPage; for example, with
            // totalPage 3 and pages 1 to 3 loaded, pageIndex is 4 and the footer finishes with no
            // more data.
            if (pageIndex <= totalPage) {
                getDataList();
            } else {
                binding.refreshLayout.finishLoadMore(true, false);
            }
        });
    }

    private void initAdapter() {

        LinearLayoutManager manager = new LinearLayoutManager(_mActivity);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.ircEvaluate.setLayoutManager(manager);
        binding.ircEvaluate.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<FamousTeacherModel>(_mActivity, R.layout.item_famous_teacher) {

            @Override
            public void convert(ViewHolderHelper helper, FamousTeacherModel model) {
                ImageView introduce = helper.getView(R.id.item_img_url);
                TextView name = helper.getView(R.id.item_name);
                TextView description = helper.getView(R.id.item_introduce);
                RoundTextView money = helper.getView(R.id.tv_free);
                // The cover URL is used as given, without BASE_URL, and drawn with a corner radius
                // of 5.
                ImageLoaderUtils.displayRound(_mActivity, introduce, 5, model.getCover());
                name.setText(model.getTitle());
                description.setText(model.getMemo());
                // A missing price or the exact string "0" shows the free label; any other price is
                // shown with a currency sign after passing through ToolUtils.changeF2Y.
                if (TextUtils.isEmpty(model.getPrice()) || model.getPrice().equals("0")) {
                    money.setText("免费");
                } else {
                    money.setText("￥" + ToolUtils.changeF2Y(_mActivity,model.getPrice()));
                }
                helper.setOnClickListener(R.id.item_layout, view -> {
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(TeacherVideoDetailFragment.newInstance(model.getId(), model.getLecturerId() , 1))));
                });
            }
        };
        binding.ircEvaluate.setAdapter(adapter);
    }

    private void getDataList() {

        RxHttpUtils
                .createApi(LifeApi.class)
                .videoList(String.valueOf(pageIndex), String.valueOf(pageSize), rid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject data) {
                        // Returns early once hasDestroy reports true, so none of the views below
                        // are touched after that.
                        if (hasDestroy()) { // activity 销毁
                            return;
                        }
                        // Both values are unboxed from Integer, so the response has to carry
                        // "pages" and "pageNum".
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        // The "list" array is turned back into JSON text and then parsed into
                        // FamousTeacherModel objects.
                        commonItemModelList = JSON.parseArray(data.getJSONArray("list").toJSONString(), FamousTeacherModel.class);
                        if (commonItemModelList != null && commonItemModelList.size() > 0) {
                            binding.ircEvaluate.setVisibility(View.VISIBLE);
                            // The counters advance only for non-empty pages, so an empty page
                            // leaves pageIndex on the same page for the next attempt.
                            loadCount++;
                            pageIndex++;
                            // A refresh replaces all items and ends the header animation.
                            if (adapter.getPageBean().isRefresh()) {
                                adapter.replaceAll(commonItemModelList);
                                adapter.notifyDataSetChanged();
                                if (binding.ircEvaluate != null) {
                                    binding.refreshLayout.finishRefresh(true);
                                }
                            } else {
                                // On load-more, a currentPage below totalPage keeps the footer
                                // open for more; on the last page, for example pageNum 3 of 3, the
                                // footer finishes with no more data.
                                if (currentPage < totalPage) {
                                    adapter.addAll(commonItemModelList);
                                    if (binding.ircEvaluate != null) {
                                        binding.refreshLayout.finishLoadMore(true, true);
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addAll(commonItemModelList);
                                    if (binding.ircEvaluate != null) {
                                        binding.refreshLayout.finishLoadMore(true, false);
                                    }
                                    adapter.notifyDataSetChanged();
                                }
                            }
                        } else {
                            // The list is hidden only when no page has returned items since the
                            // last refresh, so an empty later page keeps earlier items visible.
                            if (loadCount == 0) {
                                binding.ircEvaluate.setVisibility(View.GONE);
                            }
                            if (adapter.getPageBean().isRefresh()) {
                                binding.refreshLayout.finishRefresh(true);
                            } else {
                                binding.refreshLayout.finishLoadMore(true, false);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Ends whichever animation is running and reports failure; on load-more
                        // the footer keeps its more flag set, so the next load-more can request
                        // the same page again.
                        if (adapter.getPageBean().isRefresh()) {
                            binding.refreshLayout.finishRefresh(false);
                        } else {
                            binding.refreshLayout.finishLoadMore(false, true);
                        }
                        // The error text is shown only when there is some.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            Toast.makeText(_mActivity, errorMsg, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }

}
