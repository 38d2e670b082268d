/*
 * Shows one role's detail screen: a header filled from one request and a paged list of evaluations
 * filled from another, built from the rid and type passed to newInstance. initTitleBar sets the
 * title for the role type and wires the click handlers; init then sets up the list and sends both
 * first requests. roleDetailBean stays null until the header request succeeds, and until then both
 * the toolbar collect toggle and comment posting do nothing. Other screens are opened by posting a
 * StartBrotherEvent on the event bus, while feedback starts an activity. Pull-to-refresh and
 * load-more both go through getData, which keeps the page counter and the accumulated list in
 * step.
 */
package com.solritro.excavatorservice.main;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.comment.CommentAllFragment;
import com.solritro.excavatorservice.databinding.FragmentRoleDetailBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.my.FeedBackActivity;
import com.solritro.excavatorservice.main.adapter.EvaluationAdapter;
import com.solritro.excavatorservice.main.model.EvaluationBean;
import com.solritro.excavatorservice.main.model.RoleDetailBean;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 角色详情
 */
public class RoleDetailfragment extends BaseBindingFragment<FragmentRoleDetailBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Identifies the role for every request and for each page this screen opens.
     */
    private String rid;
    private Integer roleType;
    /**
     * One-based number of the evaluation page last requested; getData resets or advances it before
     * each request and steps it back when a load-more fails.
     */
    private int page = 1;
    private EvaluationAdapter mAdapter;
    /**
     * Holds every evaluation page loaded so far; the same list is handed to the adapter after each
     * successful load.
     */
    private List<EvaluationBean.ListBean> listBeans = new ArrayList<>();

    /**
     * Null until the detail request succeeds; its collect field is then kept in step with the
     * toolbar label by collectFW.
     */
    private RoleDetailBean roleDetailBean;

    /**
     * putInt unboxes type, so a null Integer throws a NullPointerException here rather than later.
     */
    public static RoleDetailfragment newInstance(String rid,Integer type) {
        Bundle args = new Bundle();
        RoleDetailfragment fragment = new RoleDetailfragment();
        args.putString("rid", rid);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_role_detail;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
        binding.toolbar.getRightTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roleDetailBean == null)
                    return;
                // A collect value of 1 is shown as the collected state, so the click asks to
                // remove it (flag 0); any other value asks to add it (flag 1).
                if (roleDetailBean.getCollect() == 1)
                    collectFW(0);
                else
                    collectFW(1);
            }
        });
        // The title bar is set up before init, so the role is read here. A code with no case
        // leaves the title unchanged.
        roleType = requireArguments().getInt("type");
        switch (roleType) {
            case 28:
                binding.toolbar.getTitleTextView().setText("销售员详情");
                break;
            case 21:
                binding.toolbar.getTitleTextView().setText("修理工详情");
                // Only this case makes the repair-circle entry visible; for every other code its
                // visibility is left as the layout sets it.
                binding.repairCircle.setVisibility(View.VISIBLE);
                break;
            case 22:{
                binding.toolbar.getTitleTextView().setText("驾驶员详情");
                break;
            }
            case 29:
                binding.toolbar.getTitleTextView().setText("物流详情");
                break;
            case 24:
                binding.toolbar.getTitleTextView().setText("车床加工详情");
                break;
            case 23:
                binding.toolbar.getTitleTextView().setText("拖车详情");
                break;
            case 25:
                binding.toolbar.getTitleTextView().setText("电焊详情");
                break;
            case 26:
                binding.toolbar.getTitleTextView().setText("压油管详情");
                break;
            case 27:
                binding.toolbar.getTitleTextView().setText("五金店详情");
                break;

        }
        onClickFun();
    }

    private void onClickFun() {
        // These listeners are attached in initTitleBar, before init sets rid, but each lambda
        // reads the field only on click, so it sees the value set in init.
        binding.circle.setOnClickListener(view -> EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(PeopleHomepage.newInstance(rid)))));
        binding.repairCircle.setOnClickListener(view -> EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(RepairHomepage.newInstance(rid)))));
        binding.sendMsg.setOnClickListener(view -> {
        });
        binding.evaluate.setOnClickListener(view -> EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CommentAllFragment.newInstance(13, rid)))));
        // The text is trimmed first, so input that is empty or only whitespace sends nothing.
        binding.lc.sendComment.setOnClickListener(view -> {
            if (!TextUtils.isEmpty(binding.lc.etComment.getText().toString().trim()))
                releaseEvaluation(binding.lc.etComment.getText().toString().trim());
        });
        binding.feedback.setOnClickListener(view -> {
            // Opens the feedback activity with fixed extras rather than values taken from this
            // role.
            Intent it=new Intent(getActivity(), FeedBackActivity.class);
            it.putExtra("id","-2");
            it.putExtra("type",-2);
            startActivity(it);
        });
    }

    @Override
    public void init(@Nullable Bundle savedInstanceState) {
        rid = requireArguments().getString("rid");
        roleType= requireArguments().getInt("type");
        // The comment bar's like button has no use on this screen, so it is hidden.
        binding.lc.btnLike.setVisibility(View.GONE);
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(this.getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());

        // The adapter starts with no data, so the empty view is shown until the first page
        // arrives.
        mAdapter = new EvaluationAdapter(null, "");
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        // The header details and the first page of evaluations load here; onRefresh and
        // onLoadMore reload and extend the list.
        getRoleDetailData();
        getData(0);
        //评论
        binding.lc.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(v.getText().toString().trim()))
                        releaseEvaluation(v.getText().toString().trim());
                }
                // Returning false does not consume the action, so the editor's default handling
                // still runs after a send.
                return false;
            }
        });
    }

    private void releaseEvaluation(String content) {
        // details not loaded yet, nothing to comment on
        if (roleDetailBean == null) return;
        // The cast requires the host activity to be an AppCompatActivity, or it throws
        // ClassCastException.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        RxHttpUtils
                .createApi(UserApi.class)
                .releaseEvaluation(roleDetailBean.getId(), content)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Every callback checks hasDestroy first, because the response can arrive
                        // after the fragment's views are gone.
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        KeyboardUtils.hideSoftInput(getActivity());
                        // autoRefresh fires onRefresh, which reloads page 1, so the new comment
                        // appears without a manual pull.
                        binding.ls.refreshLayout.autoRefresh();
                        binding.lc.etComment.setText("");
                    }
                });
    }

    private void getRoleDetailData() {
        RxHttpUtils
                .createApi(UserApi.class)
                .getRoleDetailData(rid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<RoleDetailBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        ToastUtils.showShort("获取信息失败,请重试!");
                        // The screen cannot work without the header data, so any failure closes
                        // the fragment.
                        pop();
                    }

                    @Override
                    protected void onSuccess(RoleDetailBean data) {
                        if (hasDestroy()) return;
                        if (data == null) {
                            ToastUtils.showShort("获取信息失败,请重试!");
                            pop();
                        } else {
                            roleDetailBean = data;
                            // The avatar is joined to BASE_URL, so the server must return a path
                            // relative to it.
                            GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + data.getAvatar(), binding.headimg);
                            binding.name.setText(data.getNickName());
                            binding.desc.setText(data.getIntroduce());
                            if (data.getCollect() == 1)
                                binding.toolbar.getRightTextView().setText("取消收藏");
                            else
                                binding.toolbar.getRightTextView().setText("收藏");
                        }
                    }
                });
    }

    private void getData(final int refreshType) {
        // Refresh (0) restarts at page 1, and any other value moves to the next page. For example,
        // after pages 1 and 2 have loaded, load-more asks for page 3; if that fails, onError steps
        // page back to 2 so the next try asks for page 3 again.
        if (refreshType == 0)
            page = 1;
        else
            page++;

        RxHttpUtils
                .createApi(UserApi.class)
                .getEvaluation(page, 10, rid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<EvaluationBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        if (refreshType == 0) {
                            // On failure only the action that is running is finished, and it is
                            // marked as failed.
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(EvaluationBean data) {
                        if (hasDestroy()) return;
                        // Both finish calls run on success whichever action started the request.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // An empty or null page means different things by action: on refresh the
                        // adapter is emptied so the empty view shows, and on load-more the layout
                        // is told no more data exists.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        if (refreshType == 0) {
                            // Only a refresh drops the earlier pages; load-more appends to them.
                            listBeans.clear();
                        }

                        listBeans.addAll(data.getList());
                        // The same list object is passed each time, so the adapter always shows
                        // every page loaded so far.
                        mAdapter.setNewData(listBeans);
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getData(0);
    }

    /**
     * flag 1 collects and 0 removes. The local state and label change only after the server
     * confirms, so a failed request leaves both as they were.
     */
    private void collectFW(int flag) {
        RxHttpUtils
                .createApi(MainApi.class)
                .collectFW(rid, flag)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(CommonDataModel data) {
                        if (hasDestroy()) return;
                        // This runs only after the click handler has checked that roleDetailBean
                        // is not null, so it can be updated directly here.
                        roleDetailBean.setCollect(flag);
                        if (flag == 1) {
                            ToastUtils.showShort("已收藏!");
                            binding.toolbar.getRightTextView().setText("取消收藏");
                        } else {
                            ToastUtils.showShort("已取消收藏!");
                            binding.toolbar.getRightTextView().setText("收藏");
                        }
                    }
                });
    }
}
