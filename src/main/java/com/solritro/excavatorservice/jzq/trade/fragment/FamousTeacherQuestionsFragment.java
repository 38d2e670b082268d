/*
 * Shows a paged list of question entries for the id passed to newInstance, fetched through
 * LifeApi.videoQuestionList and shown in an XRecyclerView with pull-to-refresh and load-more. Each
 * fetch goes through getDataList. getDataList sends pageIndex and pageSize and, on a non-empty
 * page, either replaces the adapter rows (refresh) or appends them (load more), using the
 * adapter's page bean refresh flag to choose. onRefresh, event code 32 and the first load in init
 * all lead into getDataList. requestId makes sure only the newest request's response changes the
 * list or paging state.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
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
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.TeacherVideoQuestionsFragmentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogVideo;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.model.EvaluationBean;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements XRecyclerView.LoadingListener, so the list view calls onRefresh on pull-down and
 * onLoadMore on scroll to the end.
 */
public class FamousTeacherQuestionsFragment extends BaseBindingFragment<TeacherVideoQuestionsFragmentBinding> implements XRecyclerView.LoadingListener {

    /**
     * The id is stored under "id". init reads it back, filters the question list by it and passes
     * it to the question dialog.
     */
    public static FamousTeacherQuestionsFragment newInstance(String id) {
        FamousTeacherQuestionsFragment fragment2 = new FamousTeacherQuestionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment2.setArguments(bundle);
        return fragment2;
    }

    private CommonRecycleViewAdapter<EvaluationBean.ListBean> adapter;
    private List<EvaluationBean.ListBean> commonItemModelList = new ArrayList<>();
    /**
     * Next page number to request. It starts at 1, is reset to 1 by a refresh, and moves forward
     * only after a non-empty page arrives.
     */
    private int pageIndex = 1;
    /**
     * totalPage and currentPage come from the "pages" and "pageNum" fields of the last accepted
     * response. They stay 0 until the first response arrives.
     */
    private int totalPage;
    private int currentPage;
    private int pageSize = 10;
    private String id;
    /**
     * Counts non-empty pages received since the last reset. The empty-state view is shown only
     * while this is still 0.
     */
    private int resultCount = 0;
    /**
     * Number of the latest request. A response to an older request is dropped.
     */
    private int requestId = 0;

    @Override
    public int getLayoutResId() {
        return R.layout.teacher_video_questions_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Requires the arguments bundle set by newInstance. If the fragment is created any other
        // way, getArguments() returns null here.
        id=getArguments().getString("id");
        initAdapter();
        getDataList();
        binding.question.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog for asking a new question about this same id.
                AlertDialogVideo.alertVideoQuestion(getActivity(),id);
            }
        });
    }

    private void initAdapter() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.irc.setLayoutManager(linearLayoutManager);
        binding.irc.setRefreshProgressStyle(22);//设置下拉刷新的样式
        binding.irc.setLoadingMoreProgressStyle(7);//设置上拉刷新文字和样式
        binding.irc.setArrowImageView(R.mipmap.iconfont_downgrey);
        //设置底部没有更多数据时的提示
        binding.irc.getDefaultFootView().setNoMoreHint(" ");
        binding.irc.setNestedScrollingEnabled(false);

        adapter = new CommonRecycleViewAdapter<EvaluationBean.ListBean>(getActivity(), R.layout.item_evaluation) {
            @Override
            public void convert(ViewHolderHelper helper, EvaluationBean.ListBean item) {
                ImageView imageView = helper.getView(R.id.img);
                TextView name = helper.getView(R.id.name);
                TextView time = helper.getView(R.id.time);
                TextView content = helper.getView(R.id.content);
                TextView reply_content = helper.getView(R.id.reply_content);
                // The avatar value is joined onto ApiConfig.BASE_URL, so the server is expected to
                // return a relative path.
                ImageLoaderUtils.displaySmallPhoto(mContext,imageView,ApiConfig.BASE_URL+item.getAvatar());
                name.setText(item.getNickName());
                time.setText(item.getCreateTime());
                content.setText(item.getContent());
                // Rows are recycled, so the reply view is hidden explicitly when there is no
                // reply. Otherwise it would keep the reply text of an earlier item.
                if(StringUtil.isNotEmpty(item.getReply())) {
                    reply_content.setVisibility(View.VISIBLE);
                    reply_content.setText("回复："+item.getReply());
                } else {
                    reply_content.setVisibility(View.GONE);
                }
            }
        };
        binding.irc.setAdapter(adapter);
        binding.irc.setLoadingListener(this);
    }

    private void getDataList() {
        // Each call takes a new number. The callbacks compare it against requestId to tell whether
        // a newer request has started since this one.
        final int request = ++requestId;
        RxHttpUtils
                .createApi(LifeApi.class)
                .videoQuestionList(String.valueOf(pageIndex),String.valueOf(pageSize),id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {

                    @Override
                    protected void onSuccess(JSONObject data) {
                        // The view may be gone by the time the response arrives, so nothing
                        // touches the binding after destruction.
                        if (hasDestroy()) {
                            return;
                        }
                        // A newer request is pending, so this response is dropped. Only the
                        // load-more spinner is stopped, and pageIndex and the rows stay untouched.
                        if (request != requestId) {
                            binding.irc.loadMoreComplete();
                            return;
                        }
                        totalPage = data.getInteger("pages");
                        currentPage = data.getInteger("pageNum");
                        // This holds only the current page's items. The adapter keeps the
                        // accumulated rows.
                        commonItemModelList = JSON.parseArray(data.getJSONArray("list").toJSONString(), EvaluationBean.ListBean.class);
                        if (commonItemModelList != null && commonItemModelList.size() > 0) {
                            binding.irc.setVisibility(View.VISIBLE);
                            binding.llem.setVisibility(View.GONE);
                            resultCount++;
                            // The page is only advanced here. An empty or failed response leaves
                            // pageIndex where it was, so the next load-more asks for the same page
                            // again.
                            pageIndex = pageIndex + 1;
                            // On refresh the rows are replaced with page 1. In every other case
                            // the new page is appended.
                            if (adapter.getPageBean().isRefresh()) {
                                adapter.replaceAll(commonItemModelList);
                                adapter.notifyDataSetChanged();
                                if(binding.irc != null) {
                                    binding.irc.refreshComplete();
                                }
                            } else {
                                // For example, with pages=3 and pageNum=2 there are more pages to
                                // come, so only the spinner stops. When pageNum reaches 3, the
                                // else branch marks the list as having no more data.
                                if (currentPage < totalPage) {
                                    adapter.addAll(commonItemModelList);
                                    if(binding.irc != null) {
                                        binding.irc.loadMoreComplete();
                                    }
                                    adapter.notifyDataSetChanged();
                                } else {
                                    adapter.addAll(commonItemModelList);
                                    if(binding.irc != null) {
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
                            // An empty page after earlier content leaves the list shown. The
                            // empty-state layout appears only when nothing has been received since
                            // the last reset.
                            if(resultCount==0) {
                                binding.irc.setVisibility(View.GONE);
                                binding.llem.setVisibility(View.VISIBLE);
                            }
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Only the newest request stops the refresh indicator. The load-more
                        // spinner is stopped for any failure.
                        if (request == requestId) {
                            binding.irc.refreshComplete();
                        }
                        binding.irc.loadMoreComplete();
                    }
                });
    }

    @Override
    public void onRefresh() {
        // Turns the refresh flag on so the response replaces the rows, and restarts the paging
        // from page 1.
        adapter.getPageBean().setRefresh(true);
        resultCount = 0;
        pageIndex = 1;
        getDataList();
    }

    @Override
    public void onLoadMore() {
        adapter.getPageBean().setRefresh(false);
        // Example: with totalPage=3, after pages 1–3 have arrived pageIndex is 4, so no request is
        // sent and the footer shows no more data. Before any response, totalPage is 0, which also
        // takes the else branch.
        if (pageIndex <= totalPage) {
            getDataList();
        } else {
            binding.irc.setNoMore(true);
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 32 reloads the list from page 1, in the same way onRefresh does.
        if (event.getCode() == 32) {
            adapter.getPageBean().setRefresh(true);
            resultCount = 0;
            pageIndex = 1;
            getDataList();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
