/*
 * Shows a company's details (banner images, name, introduction) above a paged list of its
 * comments, and lets the user post comments and toggle likes on them. init wires up the views and
 * then starts two independent requests: one for the detail and one for the first comment page.
 * Paging state lives in page and commentListBeans, which load-more, comment sending and the like
 * handler all read or rewrite. Sending a comment reloads page 1 so the new entry and the new total
 * appear. A like updates the local bean in place and redraws only that row, with no refetch.
 */
package com.solritro.excavatorservice.shcx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentCompanyInfoBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.main.adapter.EvaluationAdapter;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.main.model.EvaluationBean;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shcx.model.CompanyDetailBean;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class CompanyInfoFragment extends BaseBindingFragment<FragmentCompanyInfoBinding> implements OnLoadMoreListener {

    /**
     * The company id goes into the arguments under "cid"; init reads it back with
     * requireArguments, so a fragment created without arguments fails there.
     */
    public static CompanyInfoFragment newInstance(String cid) {
        Bundle bundle = new Bundle();
        CompanyInfoFragment fragment = new CompanyInfoFragment();
        bundle.putString("cid", cid);
        fragment.setArguments(bundle);
        return fragment;
    }

    private EvaluationAdapter mAdapter;
    private String cid;

    /**
     * One-based index of the comment page last requested. getData resets it to 1 or increments it
     * before each request, and undoes the increment when a load-more fails.
     */
    private int page = 1;

    /**
     * Comments accumulated across every loaded page. Adapter positions index straight into this
     * list, so it must stay in the same order as the rows on screen.
     */
    private List<EvaluationBean.ListBean> commentListBeans = new ArrayList<>();

    /**
     * Allows only one like request at a time; both callbacks clear it, so a failed request does
     * not block later taps.
     */
    private boolean likeRequesting = false;

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_company_info;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        cid = requireArguments().getString("cid");

        // Like controls for the company itself are hidden on this screen; likes are handled only
        // on individual comment rows.
        binding.likeTotal.setVisibility(View.INVISIBLE);
        binding.btmLayout.btnLike.setVisibility(View.GONE);

        // Pull-to-refresh is off, so the first page is loaded only by explicit getData(0) calls:
        // at the end of init and after a comment is sent.
        binding.rvLayout.refreshLayout.setEnableRefresh(false);
        binding.rvLayout.refreshLayout.setOnLoadMoreListener(this);

        binding.rvLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity,
                WrapContentLinearLayoutManager.VERTICAL, false));
        binding.rvLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity).color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());

        ((SimpleItemAnimator) binding.rvLayout.smfLayout.recyclerView.getItemAnimator()).setSupportsChangeAnimations(false);

        initAdapter();

        binding.btmLayout.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's send action with non-blank text triggers a post. The text is
                // trimmed before it is checked and before it is sent.
                if (actionId == EditorInfo.IME_ACTION_SEND && !TextUtils.isEmpty(v.getText().toString().trim())) {
                    sendComment(v.getText().toString().trim());
                }

                // Returning false leaves the key event unconsumed, so the default editor handling
                // still runs.
                return false;
            }
        });

        binding.btmLayout.sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The send button applies the same non-blank rule as the keyboard action above.
                if (!TextUtils.isEmpty(binding.btmLayout.etComment.getText().toString().trim()))
                    sendComment(binding.btmLayout.etComment.getText().toString().trim());
            }
        });

        getDetailData();

        getData(0);

    }

    private void getDetailData() {
        RxHttpUtils.createApi(QueryApi.class)
                .getCompanyDetailData(cid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CompanyDetailBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Every callback checks hasDestroy first, because a response can arrive
                        // after the view binding is gone.
                        if (hasDestroy()) return;

                    }

                    @Override
                    protected void onSuccess(CompanyDetailBean data) {
                        if (hasDestroy()) return;

                        if (data == null) return;

                        setBannerData(data.getImg());
                        binding.shName.setText(data.getCompanyName());
                        binding.desc.setText(data.getIntroduction());

                    }
                });
    }

    private void setBannerData(List<String> list) {
        // A null or empty image list returns early, leaving the banner at its layout visibility.
        if (CheckUtils.isEmpty(list)) return;
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setAdapter(new ImageBannerAdapter(list))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {

                });
    }

    /**
     * refreshType 0 restarts from page 1; any other value asks for the next page. For example,
     * after two load-mores page is 3; a third load-more sets it to 4, and if that fails it drops
     * back to 3.
     */
    private void getData(int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(MainApi.class)
                .getCompanyComment(page, 10, cid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<EvaluationBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        if (refreshType == 0) {
                            binding.rvLayout.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.rvLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(EvaluationBean data) {
                        if (hasDestroy()) return;

                        // Both finish calls are made because only one of refresh or load-more is
                        // in progress, and finishing the idle one has no visible effect.
                        binding.rvLayout.refreshLayout.finishRefresh();
                        binding.rvLayout.refreshLayout.finishLoadMore();

                        // A missing or empty page means different things: on a reload the adapter
                        // is emptied, which shows the empty view; on a load-more the footer is
                        // marked as having no more data.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.rvLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }


                        if (refreshType == 0) {
                            // The total count is only rewritten on a reload, so it comes from the
                            // first page's response.
                            binding.commentTotal.setText("评论数 (" + data.getTotal() + ")");
                            commentListBeans.clear();
                        }

                        commentListBeans.addAll(data.getList());

                        // The whole accumulated list is handed to the adapter again after each
                        // page, not just the new items.
                        mAdapter.setNewData(commentListBeans);

                    }
                });
    }

    //==============================================================================================列表风格

    private void initAdapter() {
        // The adapter starts with no data; rows arrive only through setNewData in getData.
        mAdapter = new EvaluationAdapter(null, "");
        // The empty view is attached to the recycler's parent and shows whenever the adapter has
        // no items.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.rvLayout.smfLayout.recyclerView.getParent());
        binding.rvLayout.smfLayout.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                EvaluationBean.ListBean content = commentListBeans.get(position);

                // Only taps on the like area are handled. A likeState of 0 sends status 1 (like);
                // any other state sends 0 (unlike).
                if (view.getId() == R.id.layout_like) {
                    //点赞评论
                    likeComment(commentListBeans.get(position).getId(), commentListBeans.get(position).getLikeState() == 0 ? 1 : 0, position);
                }
            }
        });
    }

    /**
     * Here cid is the comment's id, which shadows the company id field of the same name.
     */
    private void likeComment(String cid, int status, int position) {
        if (likeRequesting) return;
        likeRequesting = true;
        RxHttpUtils.createApi(MainApi.class)
                .likeCompanyComment(cid, status)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        likeRequesting = false;
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        likeRequesting = false;
                        // The server response body is ignored, and the change is applied locally.
                        // Status 1 adds one to the count and status 0 subtracts one, so a comment
                        // with 5 likes shows 6 after a like.
                        commentListBeans.get(position).setLikeState(status);
                        if (status == 0) {
                            commentListBeans.get(position).setLikesCount(commentListBeans.get(position).getLikesCount() - 1);
                        } else {
                            commentListBeans.get(position).setLikesCount(commentListBeans.get(position).getLikesCount() + 1);
                        }
                        mAdapter.notifyItemChanged(position);
                    }
                });
    }

    private void sendComment(String comment) {
        // The wait dialog stays up until either callback dismisses it.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        RxHttpUtils.createApi(MainApi.class)
                .releaseCompanyComment(cid, comment)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        // Reloading page 1 shows the new comment and refreshes the total. The
                        // input is then cleared, but only on success, so a failed post keeps the
                        // typed text.
                        getData(0);
                        binding.btmLayout.etComment.setText("");
                    }
                });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Pulling up at the bottom of the list fetches the next comment page.
        getData(1);
    }
}
