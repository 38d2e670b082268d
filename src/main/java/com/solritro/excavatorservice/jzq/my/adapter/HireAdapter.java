/*
 * Binds each hire post to a card showing the avatar, a shortened nickname, the content, the time
 * and a three-column grid of images. Tapping the card does nothing, and the status icon and
 * comment text are always hidden. The "more" popup hides edit for every post, so it offers delete
 * and pin whatever the post's state. Pin fetches a price from a pay endpoint and opens the pin
 * dialog with it. Delete confirms, calls the delete API and reports success to the listener. As in
 * the row binding, one grid adapter field and one image-path list are shared by all rows and
 * rebuilt on each bind.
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
import com.solritro.excavatorservice.jzq.my.HomeHireEditActivity;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class HireAdapter extends BaseListAdapter<TrendsModel> {
    /**
     * Content view of the popup, inflated anew each time the popup opens.
     */
    private RelativeLayout layout_3;
    /**
     * The popup now showing; the dismiss listener resets it to null.
     */
    private PopupWindow popupWindow;
    /**
     * Grid adapter from the latest initAdapter call, which onBindItemHolder fills right after
     * creating it.
     */
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Scratch list of image paths shared by all rows, cleared and refilled on each bind.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Called after a successful delete without a null check, so it must be set before any delete
     * completes.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    public HireAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trends;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TrendsModel trendsModel = mDataList.get(position);
        CircleImageView imgHead = ((CircleImageView) holder.getView(R.id.item_head));
        ImageView imgMore = ((ImageView) holder.getView(R.id.img_more));
        ImageView status = ((ImageView) holder.getView(R.id.item_status));
        // The status icon is hidden on every row.
        status.setVisibility(View.GONE);
        TextView tvName = ((TextView) holder.getView(R.id.item_name));
        TextView tvTitle = ((TextView) holder.getView(R.id.item_content));
        TextView time = ((TextView) holder.getView(R.id.item_time));
        TextView signUp = ((TextView) holder.getView(R.id.item_comment));
        // The comment text is hidden on every row.
        signUp.setVisibility(View.GONE);
        RecyclerView ircContent = ((RecyclerView) holder.getView(R.id.item_irc));
        // The avatar path is relative and gets ApiConfig.BASE_URL in front of it.
        ImageLoaderUtils.displaySmallPhoto(mContext, imgHead, ApiConfig.BASE_URL + trendsModel.getAvatar());
        tvTitle.setText(trendsModel.getContent());
        // Names longer than 10 characters are cut to their first 10 and given "..."; a
        // 15-character name shows 10 characters plus the dots. The nickname must not be null.
        if (trendsModel.getNickname().length() > 10) {
            tvName.setText(trendsModel.getNickname().substring(0, 10) + "...");
        } else
            tvName.setText(trendsModel.getNickname());
        time.setText(trendsModel.getCreateTime());
        // The clear is needed because the list is shared; otherwise each row would add to the
        // images of the row bound before it.
        stringList.clear();
        // A null or empty image array leaves the grid without cells.
        if (mDataList.get(position).getImg() != null) {
            if (mDataList.get(position).getImg().length > 0) {
                for (String url : mDataList.get(position).getImg()) {
                    stringList.add(url);
                }
            }
        }

        // A new grid adapter is attached on each bind and filled from stringList, so recycled rows
        // don't keep old images.
        initAdapter(ircContent, position);
        adapter.addAll(stringList);
        adapter.notifyDataSetChanged();
        imgMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the bind-time position on, which deleteById later hands to the listener.
                showPopupWindow(imgMore, mDataList.get(position), position);
            }
        });
        signUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The reject message is shown only for state 0, and the cast requires mContext to
                // be an Activity.
                if (trendsModel.getState() == 0) {
                    AlertDialogUtils.alertRejectMessage((Activity) mContext, trendsModel.getRejectMsg());
                }
            }
        });
    }

    private void initAdapter(RecyclerView recyclerView, int position) {
        // Three columns, so five images take two rows: 3 and 2. Nested scrolling is off so the
        // outer list does the scrolling.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(adapter = new CommonRecycleViewAdapter<String>(mContext, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper vh, String s) {
                ImageView imgUrl = (ImageView) vh.getView(R.id.img_url);
                // An empty or missing path skips loading, so that cell shows no picture but can
                // still be tapped.
                if (StringUtil.isNotEmpty(s))
                    ImageLoaderUtils.displayRound(mContext, imgUrl, 5, ApiConfig.BASE_URL + s);
                vh.setOnClickListener(R.id.item_layout, v -> {
                    // The viewer gets the item's full image array, including any empty entries
                    // skipped above, so positions match the cells. Tapping the third cell opens
                    // the viewer at index 2.
                    ArrayList<String> list = new ArrayList<>(Arrays.asList(HireAdapter.this.mDataList.get(position).getImg()));
                    // open the image viewer at the tapped image
                    StartBrotherEvent event = new StartBrotherEvent(PhotoViewFragment.newInstance(list, vh.getLayoutPosition()));
                    // The viewer fragment goes out on the event bus under code 1118481, and
                    // whichever component handles that code decides how to show it.
                    EventBusUtil.sendEvent(new Event<>(1118481, event));
                });
            }
        });
    }

    private void showPopupWindow(ImageView view, TrendsModel t, int position) {
        // Each call builds a fresh popup anchored below the "more" icon. Edit is hidden right
        // away, so its click handler below is never reached through the visible layout.
        layout_3 = ((RelativeLayout) LayoutInflater.from(mContext).
                inflate(R.layout.item_trends_text, null));
        TextView btnDelete = ((TextView) layout_3.findViewById(R.id.item_delete));
        TextView txtEdit = ((TextView) layout_3.findViewById(R.id.item_edit));
        TextView btnTop = ((TextView) layout_3.findViewById(R.id.item_top));
        txtEdit.setVisibility(View.GONE);
        popupWindow = new PopupWindow(mContext);
        // A transparent background drawable, so only the inflated layout shows.
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(layout_3);
        popupWindow.showAsDropDown(view, 0, 0);
        btnTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pin is offered here whatever the post's state or payment state.
                getTopPrice(t);
                popupWindow.dismiss();
            }
        });
        txtEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeHireEditActivity.class);
                intent.putExtra("id", t.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        btnDelete.setOnClickListener(v -> {
            // The popup closes at once, and deletion waits for the user to confirm in the dialog.
            MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除吗", "确定", "取消")
                    .setOnOkButtonClickListener((baseDialog, v1) -> {
                        deleteById(t, position);
                        return false;
                    });
            popupWindow.dismiss();
        });
        // Clearing the field on dismiss keeps it non-null only while a popup is open.
        popupWindow.setOnDismissListener(() -> popupWindow = null);
    }

    //获取置顶价格
    private void getTopPrice(TrendsModel t) {
        // Shows a wait dialog, requests the pin price from getZLZDInfo and, on success, opens the
        // pin dialog with type value 4, the post id and the returned amount. On error the server's
        // message is shown in a dialog.
        WaitDialog.show((AppCompatActivity) mContext, "请稍后...");
        RxHttpUtils.createApi(PayApi.class)
                .getZLZDInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        MessageDialog.show((AppCompatActivity) mContext, "提示", errorMsg, "确定");
                    }

                    @Override
                    protected void onSuccess(PayStatus model) {
                        AlertDialogUtils.alertTop((Activity) mContext, 4, t.getId(), model.getAmount());
                    }
                });
    }

    private void deleteById(TrendsModel t, int position) {
        // Calls deleteZuPing with the post id. On error the wait dialog closes with no message. On
        // success it closes and the listener gets the position and item, since the adapter does
        // not remove the row itself.
        WaitDialog.show((AppCompatActivity) mContext, "删除中...");
        RxHttpUtils.createApi(LifeApi.class)
                .deleteZuPing(t.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String model) {
                        WaitDialog.dismiss();
                        mListener.onItemClick(position, t);
                    }
                });
    }

    /**
     * Called only after a successful delete, with the position the row had when its popup opened.
     */
    public interface OnItemClickListener {
        public void onItemClick(int pos, TrendsModel t);
    }
}
