/*
 * Lists the user's own difficulty posts, each with avatar, nickname, content, time, review state
 * and a three-column image grid. Every bind builds a new nested image adapter for the row; tapping
 * an image posts an event that opens a photo viewer at that image. The more button opens a popup
 * whose items depend on the review state. Delete asks for confirmation, calls the server and
 * reports success to the listener. Pin fetches a price and opens a pin dialog with it. A row tap
 * opens the preview screen.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.my.HomeDifficultEditActivity;
import com.solritro.excavatorservice.jzq.my.HomeDifficultPreviewActivity;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 我的-解决困难列表
 */
public class DifficultAdapter extends BaseListAdapter<TrendsModel> {
    private PopupWindow popupWindow;
    private RelativeLayout layout_3;
    /**
     * Image adapter of the row bound most recently. initAdapter replaces it on every bind, so
     * onBindItemHolder fills it right after creating it.
     */
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Scratch list shared by all rows, refilled on each bind with that row's image paths.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Called after a successful delete. It has no null check, so it must be set before any delete
     * can succeed.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, TrendsModel model);
    }

    public DifficultAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trends;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        TrendsModel dataModel = mDataList.get(position);
        CircleImageView item_head = holder.getView(R.id.item_head);
        ImageView img_more = holder.getView(R.id.img_more);
        ImageView item_status = holder.getView(R.id.item_status);
        TextView item_name = holder.getView(R.id.item_name);
        TextView item_content = holder.getView(R.id.item_content);
        TextView item_time = holder.getView(R.id.item_time);
        TextView item_comment = holder.getView(R.id.item_comment);
        //图片列表
        RecyclerView item_irc = holder.getView(R.id.item_irc);
        ImageLoaderUtils.displaySmallPhoto(mContext, item_head, ApiConfig.BASE_URL + dataModel.getAvatar());
        item_content.setText(dataModel.getContent());
        // Names longer than 10 characters are cut. For example, a 15-character nickname shows its
        // first 10 characters followed by "...". The nickname must not be null.
        if (dataModel.getNickname().length() > 10) {
            item_name.setText(dataModel.getNickname().substring(0, 10) + "...");
        } else {
            item_name.setText(dataModel.getNickname());
        }
        item_time.setText(dataModel.getCreateTime());
        // State 0 is rejected, 1 is approved, and any other value is treated as under review.
        if (dataModel.getState() == 0) {
            //审核失败
            item_status.setVisibility(View.VISIBLE);
            item_status.setBackgroundResource(R.mipmap.icon_examine_fail);
            // Only a rejected post shows this text, and its click listener below opens the
            // rejection reason.
            item_comment.setVisibility(View.VISIBLE);
            item_comment.setText("查看失败原因");
        } else if (dataModel.getState() == 1) {
            //审核通过
            item_status.setVisibility(View.GONE);
            item_comment.setVisibility(View.GONE);
        } else {
            //正在审核
            item_status.setVisibility(View.VISIBLE);
            item_status.setBackgroundResource(R.mipmap.icon_examineing);
            item_comment.setVisibility(View.GONE);

        }
        // Cleared first so the previous row's images do not carry over. A null or empty image
        // array leaves the grid empty.
        stringList.clear();
        if (mDataList.get(position).getImg() != null
                && mDataList.get(position).getImg().length > 0) {
            String[] imgKey = mDataList.get(position).getImg();
            for (String key : imgKey) {
                stringList.add(key);
            }
        }
        // initAdapter must run before addAll, because it replaces the adapter field that addAll
        // and notifyDataSetChanged use.
        initAdapter(item_irc, position);
        adapter.addAll(stringList);
        adapter.notifyDataSetChanged();
        holder.itemView.setOnClickListener((view) -> {
            Intent mIntent = new Intent(mContext, HomeDifficultPreviewActivity.class);
            mIntent.putExtra("id", dataModel.getId());
            mIntent.putExtra("state", dataModel.getState());
            // NEW_TASK lets startActivity succeed even when mContext is not an Activity.
            mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(mIntent);
        });
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The model is read again from mDataList at click time, using the position
                // captured at bind time.
                showPopupWindow(img_more, mDataList.get(position), position);
            }
        });
        item_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reason dialog opens only for rejected posts. The cast requires mContext to
                // be an Activity.
                if (dataModel.getState() == 0) {
                    AlertDialogUtils.alertRejectMessage((Activity) mContext, dataModel.getRejectMsg());
                }
            }
        });
    }

    private void initAdapter(RecyclerView dynamic_irc, int position) {
        // Three columns, with nested scrolling off so the grid moves with the outer list instead
        // of scrolling on its own.
        dynamic_irc.setLayoutManager(new GridLayoutManager(mContext, 3));
        dynamic_irc.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(mContext, R.layout.item_trend_irc) {

            @Override
            public void convert(ViewHolderHelper helper, String item) {
                //图片
                ImageView img_url = helper.getView(R.id.img_url);
                //照片
                if (StringUtil.isNotEmpty(item)) {
                    // An empty path skips loading, so the image view keeps whatever it showed
                    // before.
                    ImageLoaderUtils.displayRound(mContext, img_url, 5, ApiConfig.BASE_URL + item);
                }
                helper.setOnClickListener(R.id.item_layout, v -> {
                    // Opens the photo viewer with a copy of the row's full image list, starting at
                    // the tapped cell's layout position. For example, tapping the second image
                    // starts at index 1.
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(PhotoViewFragment.newInstance(new ArrayList<String>(Arrays.asList(mDataList.get(position).getImg()))
                                    , helper.getLayoutPosition()))));

                });
            }
        };
        dynamic_irc.setAdapter(adapter);
    }

    /**
     * 更多操作窗口
     */
    private void showPopupWindow(ImageView img_more, TrendsModel t, int position) {
        layout_3 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_trends_text, null);
        TextView item_delete = layout_3.findViewById(R.id.item_delete);
        TextView item_edit = layout_3.findViewById(R.id.item_edit);
        TextView tv_top = layout_3.findViewById(R.id.item_top);
        popupWindow = new PopupWindow(mContext);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(layout_3);
        popupWindow.showAsDropDown(img_more, 0, 0);
        // A rejected post offers edit, an approved one offers pin to top, and a post under review
        // offers only delete.
        if (t.getState() == 0) {
            //审核失败
            item_edit.setVisibility(View.VISIBLE);
            tv_top.setVisibility(View.GONE);
        } else if (t.getState() == 1) {
            item_edit.setVisibility(View.GONE);
            tv_top.setVisibility(View.VISIBLE);
        } else {
            item_edit.setVisibility(View.GONE);
            tv_top.setVisibility(View.GONE);
        }
        tv_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //置顶
                getTopPrice(t);
                popupWindow.dismiss();
            }
        });
        //删除列表数据
        item_delete.setOnClickListener((view) -> {
            // The popup closes right away while the confirmation dialog stays open. Only its OK
            // button runs deleteById.
            MessageDialog.show(((AppCompatActivity) mContext), "提示", "确定要删除吗", "确定", "取消")
                    .setOnOkButtonClickListener((baseDialog, v) -> {
                        deleteById(t, position);
                        return false;
                    });
            popupWindow.dismiss();
        });
        //编辑
        item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The edit screen gets the post id. NEW_TASK lets the start work from a
                // non-Activity context.
                Intent mIntent = new Intent(mContext, HomeDifficultEditActivity.class);
                mIntent.putExtra("id", t.getId());
                mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(mIntent);
                popupWindow.dismiss();
            }
        });
        popupWindow.setOnDismissListener(() -> {
            // Set to null on every dismiss, so each open builds a new popup.
            popupWindow = null;//取消状态
        });
    }

    private void getTopPrice(TrendsModel t) {
        // Shows a wait dialog, then fetches the pin price. On success it opens the pin dialog with
        // 3, the post id and the returned amount; on error it shows the server message.
        WaitDialog.show(((AppCompatActivity) mContext), "请稍后...");
        RxHttpUtils.createApi(PayApi.class)
                .getYNPJZDInfo()
                .compose(Transformer.switchSchedulers())//线程调度
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        MessageDialog.show((AppCompatActivity) mContext, "提示", errorMsg, "确定");
                    }

                    @Override
                    protected void onSuccess(PayStatus status) {
                        AlertDialogUtils.alertTop((Activity) mContext, 3, t.getId(), status.getAmount());
                    }
                });
    }

    /**
     * 执行删除方法
     */
    private void deleteById(TrendsModel t, int position) {
        // The wait dialog is dismissed on both outcomes. Only success calls the listener, with the
        // position captured when the row was bound.
        WaitDialog.show(((AppCompatActivity) mContext), "删除中...");
        RxHttpUtils.createApi(LifeApi.class)
                .deleteDifficult(t.getId())
                .compose(Transformer.switchSchedulers())//线程调度
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        WaitDialog.dismiss();
                        mListener.onItemClick(position, t);
                    }
                });
    }

}
