/*
 * Shows a paged list of comments for one target, chosen by the type and id given to newInstance,
 * and lets the user post a comment, reply to another user or delete their own comment. init reads
 * the arguments, wires the list, the send button and the keyboard send action, then loads page
 * one. getCommentData owns the page counter and listBeans, the list handed to the adapter.
 * sendComment posts with the current reply target and then reloads from page one.
 * deleteSelfComment removes a row locally once the server confirms. After the first load, further
 * pages come only from pull-up load-more.
 */
package com.solritro.excavatorservice.comment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.WaitDialog;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.components.MyAnimator;
import com.solritro.excavatorservice.databinding.FragmentCommentAllBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.LikeComment;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentAllFragment extends BaseBindingFragment<FragmentCommentAllBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * Comment type sent with every list, send and delete request; read from the arguments in init.
     */
    private int commentType;
    private String id;

    /**
     * Arguments travel in a Bundle so init can read them back through requireArguments, including
     * after the fragment is recreated.
     */
    public static CommentAllFragment newInstance(int type, String id) {
        Bundle bundle = new Bundle();
        CommentAllFragment fragment = new CommentAllFragment();
        bundle.putInt("type", type);
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_comment_all;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was given no arguments, so it must be built
        // through newInstance.
        id = requireArguments().getString("id");
        commentType = requireArguments().getInt("type");
        setFragmentAnimator(new MyAnimator());
        ImmersionBar.with(this).statusBarColor(R.color.white).autoDarkModeEnable(true).fitsSystemWindows(true).init();

        // Type 14 only changes the title text; every request still passes commentType unchanged.
        if (14 == commentType) {
            binding.title.setText("提问");
        }

        // Pull-down refresh is switched off, so the gesture never reaches onRefresh; paging after
        // the first load comes only from load-more.
        binding.contentLayout.refreshLayout.setEnableRefresh(false);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        // The adapter starts with no rows; the first successful load hands it listBeans.
        mAdapter = new CommentAdapter(null);
        // The empty view is attached to the RecyclerView's parent and shows while the adapter has
        // no rows.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);

        // A click on one's own comment offers deletion. A click on another user's comment turns
        // the input into a reply to that user, unless the comment's state is 1, in which case
        // nothing happens.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, final int position) {
                if (listBeans.get(position).getUserId().equals(ExcavatorApplication.getUserInfo().getId())) {
                    // The reply target is cleared before the menu opens, so a later send posts a
                    // plain comment rather than a reply.
                    commentTargetID = "";
                    binding.commentLayout.etComment.clearFocus();
                    binding.commentLayout.etComment.setText("");
                    binding.commentLayout.etComment.setHint("说点什么呗");
                    List<String> list = new ArrayList<>();
                    list.add("删除");
                    BottomMenu.show((AppCompatActivity) CommentAllFragment.this.getActivity(), list, new OnMenuItemClickListener() {
                        @Override
                        public void onClick(String text, int index) {
                            // The position captured at click time is also the index that
                            // deleteSelfComment removes from listBeans after success.
                            deleteSelfComment(position, listBeans.get(position).getId());
                        }
                    }).setTitle("删除自己的评论");
                    hideSoftInput();
                } else {
                    // State is a boxed Integer, so the null check has to come first to avoid
                    // unboxing null.
                    if (listBeans.get(position).getState() != null && listBeans.get(position).getState() == 1) {
                        return;
                    }

                    commentTargetID = "";
                    binding.commentLayout.etComment.clearFocus();
                    binding.commentLayout.etComment.setText("");
                    binding.commentLayout.etComment.setHint("说点什么呗");
                    // The input is reset first, then the target is set, so only the latest clicked
                    // user is replied to; sendComment carries this id.
                    commentTargetID = listBeans.get(position).getUserId();
                    binding.commentLayout.etComment.setHint("回复 " + listBeans.get(position).getNickName());
                    //弹出键盘
                    ToolUtils.showSoftInputFromWindow(_mActivity, binding.commentLayout.etComment);
                }
            }
        });

        binding.commentLayout.sendComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input made only of whitespace is ignored; the trimmed text is what gets sent.
                if (!TextUtils.isEmpty(binding.commentLayout.etComment.getText().toString().trim())) {
                    sendComment(binding.commentLayout.etComment.getText().toString().trim());
                }
            }
        });

        binding.commentLayout.etComment.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning false lets the editor also run its default handling of the action.
                if (actionId == EditorInfo.IME_ACTION_SEND) {
                    if (!TextUtils.isEmpty(binding.commentLayout.etComment.getText().toString().trim())) {
                        sendComment(binding.commentLayout.etComment.getText().toString().trim());
                    }
                }
                return false;
            }
        });

        binding.close.setOnClickListener(view -> pop());

        // Argument 0 means a fresh load from page 1.
        getCommentData(0);
    }

    private int page = 1;
    private List<CommentBean.CommentBeanList> listBeans = new ArrayList<>();
    private CommentAdapter mAdapter;

    /**
     * refreshType 0 resets to page 1 and replaces the list. Any other value advances the page
     * first, so after page 2 a load-more asks for page 3. Each request asks for 10 items.
     */
    private void getCommentData(int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page = page + 1;
        }

        RxHttpUtils.createApi(MainApi.class).getCommentData(page, 10, commentType, id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<CommentBean>() {
            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) return;
                if (refreshType == 0) {
                    binding.contentLayout.refreshLayout.finishRefresh(false);
                } else {
                    // A failed load-more steps the page back so the next pull requests the same
                    // page again. For example, page 3 fails, the counter returns to 2, and the
                    // next pull asks for 3.
                    page = page - 1;
                    binding.contentLayout.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            protected void onSuccess(CommentBean data) {
                if (hasDestroy()) return;
                if (data != null) {
                    // The total is kept only for the count that sendComment broadcasts.
                    totalCommentNum = data.getTotal();
                }
                // Both finish calls run for either request kind, so whichever indicator is active
                // gets closed.
                binding.contentLayout.refreshLayout.finishRefresh();
                binding.contentLayout.refreshLayout.finishLoadMore();
                if (data != null && !CheckUtils.isEmpty(data.getList())) {
                    if (refreshType == 0) {
                        listBeans.clear();
                    }
                    listBeans.addAll(data.getList());
                    // The adapter is given the fragment's own list, which deleteSelfComment later
                    // edits in place before notifying the adapter.
                    mAdapter.setNewData(listBeans);
                } else {
                    // An empty result on load-more leaves the list as it is. On a fresh load, the
                    // list and the adapter are both emptied, which brings up the empty view.
                    if (refreshType == 0) {
                        listBeans.clear();
                        mAdapter.setNewData(null);
                    }
                }
            }
        });
    }

    /**
     * Id of the user being replied to; empty for a plain comment, and null until the first click
     * or send.
     */
    private String commentTargetID;
    /**
     * Total count from the last successful load, kept as a string; null until one succeeds.
     */
    private String totalCommentNum;

    /**
     * A blocking wait dialog covers the request until either callback dismisses it.
     */
    private void sendComment(String content) {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        RxHttpUtils.createApi(MainApi.class).sendComment(commentType, id, commentTargetID, content).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<Object>() {
            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) return;
                // On failure only the dialog closes; the input text and the reply target stay so
                // the user can send again.
                WaitDialog.dismiss();
            }

            @Override
            protected void onSuccess(Object data) {
                if (hasDestroy()) return;
                commentTargetID = "";
                binding.commentLayout.etComment.clearFocus();
                binding.commentLayout.etComment.setText("");
                binding.commentLayout.etComment.setHint("说点什么呗");
                // Reloading from page 1 brings in the newly posted comment and refreshes the
                // total.
                getCommentData(0);
                // The broadcast count is the total from the last load plus one, for example "12"
                // gives 13; it is a circle post's count (type 7), for the row the circle saved.
                if (commentType == 7 && totalCommentNum != null) {
                    LikeComment comment = new LikeComment();
                    comment.setCount(Integer.valueOf(totalCommentNum) + 1);
                    // Event code 53 carries the new count to event bus subscribers.
                    EventBusUtil.sendEvent(new Event<>(53, comment));
                }
                WaitDialog.dismiss();
                hideSoftInput();
            }
        });
    }

    /**
     * The row is removed locally without reloading once the server accepts the delete, so
     * totalCommentNum keeps its old value.
     */
    private void deleteSelfComment(int position, String commentId) {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在删除...");
        RxHttpUtils.createApi(MainApi.class).deleteSelfComment(commentType, commentId).compose(Transformer.switchSchedulers()).subscribe(new CommonObserver<Object>() {
            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) return;
                WaitDialog.dismiss();
            }

            @Override
            protected void onSuccess(Object data) {
                if (hasDestroy()) return;
                WaitDialog.dismiss();
                listBeans.remove(position);
                // notifyItemRemoved updates just the removed row instead of rebinding the whole
                // list.
                mAdapter.notifyItemRemoved(position);
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Asks for the next page; getCommentData moves the counter back if the request fails.
        getCommentData(1);
    }
}
