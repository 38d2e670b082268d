/*
 * Shows a paged list of evaluations for the item id passed to newInstance, with a text box and
 * send button for a new comment and reply and like controls on each row. newInstance stores both
 * ids in the arguments bundle, and convertView reads them back, wires the views and loads the
 * first page. Scrolling to the bottom calls onLoadMore, which asks getData for the next page and
 * appends it to listBeans, the same list the adapter displays. Reply opens a nested input dialog,
 * and a soft-keyboard listener dismisses any open nested dialog when the keyboard hides.
 */
package com.solritro.excavatorservice.widget.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.main.adapter.EvaluationAdapter;
import com.solritro.excavatorservice.main.model.EvaluationBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Implementing OnLoadMoreListener lets the dialog register itself as the refresh layout's
 * load-more callback in convertView.
 */
public class CommentDialog extends BaseNiceDialog implements OnLoadMoreListener {
    /**
     * 1-based number of the page last requested; getData sets it before each request and steps it
     * back when a load-more fails.
     */
    private int page = 1;
    /**
     * Static, so the most recent newInstance call sets it for every instance of this dialog.
     */
    private static Activity _mActivity;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mRecyclerView;
    private EvaluationAdapter mAdapter;
    private RoundTextView send_comment;
    private TextView title;
    private EditText etComment;
    /**
     * Rows gathered across all loaded pages; the adapter is given this same list, so a click
     * position indexes straight into it.
     */
    private List<EvaluationBean.ListBean> listBeans = new ArrayList<>();
    private String userID, id_2;
    /**
     * The nested reply and comment input dialogs, kept so the keyboard listener can dismiss them.
     */
    private BaseNiceDialog baseNiceDialog, baseNiceDialogComment;

    /**
     * Ids go into the arguments bundle rather than fields, and convertView reads them back from
     * there.
     */
    public static CommentDialog newInstance(Activity context, String userID, String id_2) {
        _mActivity = context;
        CommentDialog dialog = new CommentDialog();
        Bundle bundle = new Bundle();
        bundle.putString("userID", userID);
        bundle.putString("id", id_2);
        dialog.setArguments(bundle);
        return dialog;
    }

    @Override
    public int intLayoutId() {
        return R.layout.dialog_layout_comment;
    }

    @Override
    public void convertView(final ViewHolder holder, final BaseNiceDialog dialog) {
        // requireArguments throws if the dialog was created without arguments, so instances should
        // come from newInstance.
        userID = requireArguments().getString("userID");
        id_2 = requireArguments().getString("id");
        mRefreshLayout = holder.getView(R.id.refreshLayout);
        mRecyclerView = holder.getView(R.id.recyclerView);
        etComment = holder.getView(R.id.et_comment);
        title = holder.getView(R.id.title);
        send_comment = holder.getView(R.id.send_comment);

        // Pull-to-refresh is off; only load-more is used, and the first page is fetched directly
        // at the end of convertView.
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setOnLoadMoreListener(this);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        mRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());

        // Starts with no data; getData fills it through setNewData.
        mAdapter = new EvaluationAdapter(null, userID);
        // The empty view is attached to the RecyclerView's parent and shows whenever the adapter
        // has no rows, for example when the first page comes back empty.
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) mRecyclerView.getParent());
        mRecyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.reply:
                    showDialogReply(listBeans.get(position).getId());
                    break;

                case R.id.layout_like:
                    // Toggles the like state: 0 becomes 1, and any other value becomes 0.
                    likeComment(listBeans.get(position).getId(), listBeans.get(position).getLikeState() == 0 ? 1 : 0, position);
                    break;

            }
        });

        etComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        send_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is trimmed, so input made only of whitespace is ignored.
                if (!TextUtils.isEmpty(etComment.getText().toString().trim()))
                    sendComment(etComment.getText().toString().trim());
            }
        });


        // Type 0 resets to page 1 and replaces the list.
        getData(0);
        // When the soft keyboard hides, any open nested input dialog is dismissed along with it.
        SoftKeyBoardListener.setListener(_mActivity, new SoftKeyBoardListener.OnSoftKeyBoardChangeListener() {
            @Override
            public void keyBoardShow(int height) {

            }

            @Override
            public void keyBoardHide(int height) {
                if (baseNiceDialog != null)
                    baseNiceDialog.dismiss();
                if (baseNiceDialogComment != null)
                    baseNiceDialogComment.dismiss();
            }
        });
    }

    /**
     * Type 0 reloads from page 1; any other value requests the next page. Example: after pages 1
     * and 2 a load-more asks for page 3; if that fails, page drops back to 2, so the next attempt
     * asks for 3 again.
     */
    private void getData(final int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }

        // Requests 10 rows per page for the item id_2.
        RxHttpUtils
                .createApi(UserApi.class)
                .getEvaluation(page, 10, id_2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<EvaluationBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (refreshType == 0) {
                            mRefreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            mRefreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(EvaluationBean data) {
                        // Both indicators are finished whichever kind of load ran, so neither is
                        // left spinning.
                        mRefreshLayout.finishRefresh();
                        mRefreshLayout.finishLoadMore();
                        // No rows: a reload clears the adapter so the empty view shows, and a
                        // load-more marks the end of the data. page is not stepped back in this
                        // case.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                mRefreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        // The list is cleared only on a reload, so each load-more appends to the
                        // earlier pages.
                        if (refreshType == 0) {
                            listBeans.clear();
                        }

                        listBeans.addAll(data.getList());
                        mAdapter.setNewData(listBeans);
                        // The total comes from the server, not from the list size; a total of 37
                        // shows the label followed by "(37)".
                        title.setText("评论" + "(" + data.getTotal() + ")");
                    }
                });
    }

    private void likeComment(String id, int status, int position) {

    }

    /**
     * Opens a bottom-anchored input dialog in the child fragment manager; the comment id is
     * captured for its submit button.
     */
    private void showDialogReply(String id) {
        final NiceDialog dialogFragment = NiceDialog.init();
        dialogFragment.setLayoutId(R.layout.layout_edittext_comment)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        // Stored so the keyboard-hide listener can close this dialog.
                        baseNiceDialog = dialog;
                        final EditText content = holder.getView(R.id.content);
                        RoundTextView submition = holder.getView(R.id.submit);
                        // Focuses the field and raises the keyboard as soon as the dialog is
                        // built.
                        ToolUtils.showSoftInputFromWindow(_mActivity, content);
                        submition.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String commentText = content.getText().toString().trim();
                                // Empty or whitespace-only text shows a toast and stops before any
                                // request is made.
                                if (TextUtils.isEmpty(commentText)) {
                                    ToastUtils.showShort("请输入回复内容!");
                                    return;
                                }
                                replyComment(id, commentText);
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(getChildFragmentManager());
    }

    /**
     * Same input dialog as the reply dialog, but its text goes to sendComment, and it is tracked
     * in baseNiceDialogComment.
     */
    private void showDialogComment() {
        final NiceDialog dialogFragment = NiceDialog.init();
        dialogFragment.setLayoutId(R.layout.layout_edittext_comment)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
                        baseNiceDialogComment = dialog;
                        final EditText content = holder.getView(R.id.content);
                        RoundTextView submition = holder.getView(R.id.submit);
                        ToolUtils.showSoftInputFromWindow(_mActivity, content);
                        submition.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                String commentText = content.getText().toString().trim();
                                if (TextUtils.isEmpty(commentText)) {
                                    ToastUtils.showShort("请输入评论内容!");
                                    return;
                                }
                                sendComment(commentText);
                            }
                        });
                    }
                })
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(getChildFragmentManager());
    }

    private void replyComment(String replyId, String comment) {

    }

    private void sendComment(String comment) {

    }

    /**
     * Called by the refresh layout when the list is scrolled to the bottom; type 1 requests the
     * next page.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }
}
