/*
 * Shows the current user's posts as rows of avatar, shortened nickname, text, time, a review-state
 * badge and a three-column grid of images. Each row's more icon opens a popup menu: delete asks
 * for confirmation, calls deleteTrend on LifeApi, and on success hands the position and model to
 * the OnItemClickListener, which must be set before any delete succeeds. Tapping the comment label
 * or an image posts an Event with code 1118481 that wraps a StartBrotherEvent carrying a new
 * fragment to show. The fields adapter, stringList, popupLayout and popupWindow are shared by all
 * rows and overwritten on each bind or popup.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.my.HomeTrendsEditActivity;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.CommentDetailFragment;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.CommentModel;
import com.solritro.excavatorservice.observer.DataObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TrendsAdapter extends BaseListAdapter<TrendsModel> {
    /**
     * These two fields hold only the most recently opened popup; each showPopupWindow call
     * replaces both, and dismissing sets popupWindow back to null.
     */
    private RelativeLayout popupLayout;
    private PopupWindow popupWindow;
    /**
     * Replaced by initAdapter on every bind, so right after a bind it refers to that row's image
     * grid; stringList is one buffer reused and cleared by every bind.
     */
    private CommonRecycleViewAdapter<String> adapter;
    private List<String> stringList = new ArrayList<>();

    public TrendsAdapter(Context context) {
        super(context);
    }

    /**
     * Called only from a successful delete, with no null check, so it must be set before the user
     * can delete.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trends;
    }


    @Override
    public void onBindItemHolder(SuperViewHolder superViewHolder, int position) {
        TrendsModel trendsModel = mDataList.get(position);
        CircleImageView headImage = (CircleImageView) superViewHolder.getView(R.id.item_head);
        ImageView imgMore = (ImageView) superViewHolder.getView(R.id.img_more);
        ImageView imgStatus = (ImageView) superViewHolder.getView(R.id.item_status);
        TextView name = (TextView) superViewHolder.getView(R.id.item_name);
        TextView content = (TextView) superViewHolder.getView(R.id.item_content);
        TextView time = (TextView) superViewHolder.getView(R.id.item_time);
        TextView comment = (TextView) superViewHolder.getView(R.id.item_comment);
        RecyclerView mRecyclerView = (RecyclerView) superViewHolder.getView(R.id.item_irc);
        ImageLoaderUtils.displaySmallPhoto(mContext, headImage, ApiConfig.BASE_URL + trendsModel.getAvatar());
        content.setText(trendsModel.getContent());
        // Nicknames of 11 or more characters are cut to their first 10 plus "...". A 14-character
        // name shows 10 characters and the ellipsis, and a 10-character name is shown whole.
        // getNickname must not be null.
        if (trendsModel.getNickname().length() > 10) {
            name.setText(trendsModel.getNickname().substring(0, 10) + "...");
        } else {
            name.setText(trendsModel.getNickname());
        }
        time.setText(trendsModel.getCreateTime());
        // State 0 shows the fail badge and makes the label a link to the reject reason; state 1
        // hides the badge and labels it as comment; any other value shows the in-review badge and
        // hides the label.
        if (trendsModel.getState() == 0) {
            imgStatus.setVisibility(View.VISIBLE);
            imgStatus.setBackgroundResource(R.mipmap.icon_examine_fail);
            comment.setVisibility(View.VISIBLE);
            comment.setText("查看失败原因");
        } else if (trendsModel.getState() == 1) {
            imgStatus.setVisibility(View.GONE);
            comment.setVisibility(View.VISIBLE);
            comment.setText("评论");
        } else {
            imgStatus.setVisibility(View.VISIBLE);
            imgStatus.setBackgroundResource(R.mipmap.icon_examineing);
            comment.setVisibility(View.GONE);
        }
        // Clearing first keeps the previous row's images out of this row; a null or empty img
        // array leaves the grid empty.
        stringList.clear();
        if (mDataList.get(position).getImg() != null) {
            if (mDataList.get(position).getImg().length > 0) {
                for (String img : mDataList.get(position).getImg()) {
                    stringList.add(img);
                }
            }
        }
        // The new grid adapter must exist before addAll, otherwise the images would go into the
        // adapter of the previously bound row.
        initAdapter(mRecyclerView, position);
        adapter.addAll(stringList);
        adapter.notifyDataSetChanged();
        // The position is captured at bind time and is also what the delete listener later
        // receives.
        imgMore.setOnClickListener(v -> showPopupWindow(imgMore, mDataList.get(position), position));
        comment.setOnClickListener(v -> {
            // The state is checked again at click time against the same model, so the label's
            // action matches what the bind showed.
            if (trendsModel.getState() == 0) {
                AlertDialogUtils.alertRejectMessage((Activity) mContext, trendsModel.getRejectMsg());
            } else if (trendsModel.getState() == 1) {
                CommentModel model = new CommentModel();
                model.setId(trendsModel.getId());
                // The user id comes from ExcavatorApplication.getUserInfo(), not from the post.
                model.setUserId(ExcavatorApplication.getUserInfo().getId());
                model.setCommentCount(trendsModel.getCommentCount());
                model.setContent(trendsModel.getContent());
                model.setAvatar(trendsModel.getAvatar());
                List<String> list = new ArrayList<>();
                if (trendsModel.getImg() != null) {
                    if (trendsModel.getImg().length > 0) {
                        for (int i = 0; i < trendsModel.getImg().length; i++) {
                            list.add(trendsModel.getImg()[i]);
                        }
                    }
                }
                model.setImg(list);
                model.setCreateTime(trendsModel.getCreateTime());
                model.setNickname(trendsModel.getNickname());
                // Only the post id is handed to CommentDetailFragment through the event.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(CommentDetailFragment.newInstance(model.getId()))));
            }
        });
    }

    private void initAdapter(RecyclerView item_irc, final int position) {
        // Nested scrolling is turned off so the image grid does not scroll on its own inside the
        // outer list.
        item_irc.setLayoutManager(new GridLayoutManager(mContext, 3));
        item_irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(mContext, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String item) {
                ImageView img_url = (ImageView) helper.getView(R.id.img_url);
                // A null or empty path is skipped, so no load is started for that cell.
                if (StringUtil.isNotEmpty(item)) {
                    ImageLoaderUtils.displayRound(mContext, img_url, 5, ApiConfig.BASE_URL + item);
                }
                // Opens PhotoViewFragment with every image of the post and the tapped cell's
                // index; tapping the fifth image (second row, second column) passes 4.
                helper.setOnClickListener(R.id.item_layout, view -> {
                    if (mDataList.get(position).getImg() != null) {
                        if (mDataList.get(position).getImg().length > 0) {
                            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(new ArrayList<>(Arrays.asList(mDataList.get(position).getImg())), helper.getLayoutPosition()))));
                        }
                    }

                });
            }
        };
        item_irc.setAdapter(adapter);
    }


    private void showPopupWindow(ImageView parent, TrendsModel model, final int position) {
        popupLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_trends_text, null);
        TextView delete = popupLayout.findViewById(R.id.item_delete);
        TextView edit = popupLayout.findViewById(R.id.item_edit);
        TextView top = popupLayout.findViewById(R.id.item_top);
        popupWindow = new PopupWindow(mContext);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(popupLayout);
        // The popup is anchored right under the more icon with no offset and is shown before the
        // menu items are set up.
        popupWindow.showAsDropDown(parent, 0, 0);
        // Edit is offered only for rejected posts (state 0); the top item is always hidden.
        if (model.getState() != 0) {
            edit.setVisibility(View.GONE);
        } else {
            edit.setVisibility(View.VISIBLE);
        }
        top.setVisibility(View.GONE);
        delete.setOnClickListener(v -> {
            // The delete request is made only from the OK button of the confirmation dialog.
            MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除吗", "确定", "取消").setOnOkButtonClickListener((baseDialog, v1) -> {
                deleteById(model, position);
                return false;
            });
            // The popup closes as soon as the confirmation dialog appears, before the user
            // answers.
            popupWindow.dismiss();
        });
        edit.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HomeTrendsEditActivity.class);
            intent.putExtra("id", model.getId());
            // FLAG_ACTIVITY_NEW_TASK lets startActivity run even when mContext is not an Activity;
            // the edit tap does not close the popup.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;
        });
    }


    /**
     * Shows a wait dialog, sends the delete request for the post id and closes the dialog on
     * either outcome.
     */
    private void deleteById(TrendsModel t, final int position) {
        WaitDialog.show((AppCompatActivity) mContext, "删除中...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .deleteTrend(t.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the wait dialog just closes; the row stays and no message is
                        // shown.
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        WaitDialog.dismiss();
                        // Removing the row from the list is left to the listener.
                        mListener.onItemClick(position, t);

                    }

                });
    }


    public interface OnItemClickListener {
        void onItemClick(int position, TrendsModel trendsModel);
    }
}
