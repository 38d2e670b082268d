/*
 * Shows recruitment posts (TrendsModel) as list rows on top of BaseListAdapter and gives each row
 * a menu that opens from its more icon. Binding fills in the avatar, content, nickname, time and
 * title. The menu's top entry fetches a price from the server and opens a payment dialog. Its
 * delete entry asks for confirmation and then calls the server. The host learns of a finished
 * delete only through the listener passed to setOnItemClickListener, which the success path calls
 * without a null check. mContext must be an AppCompatActivity because every dialog casts it to
 * one.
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

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.jzq.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.my.HomeRecruitEditActivity;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;

import de.hdodenhof.circleimageview.CircleImageView;

public class RecruitAdapter extends BaseListAdapter<TrendsModel> {

    /**
     * Holds the content view of the most recently opened menu; each showPopupWindow call inflates
     * a new one and replaces it.
     */
    private RelativeLayout viewLayout;
    /**
     * The menu that is currently shown. Its dismiss listener sets this back to null, and each
     * showPopupWindow call overwrites it.
     */
    private PopupWindow popupWindow;
    /**
     * Called with the row's position and model after the server confirms a delete, so the host can
     * remove that row.
     */
    private OnItemClickListener mListener;

    /**
     * In this adapter the callback fires only from a successful delete, never from a tap on a row.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, TrendsModel t);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public RecruitAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recruit;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        // The listener below does not capture this model: it reads mDataList.get(position) again
        // on click, so it uses whatever item sits at that index at that moment.
        TrendsModel trendsModel = mDataList.get(position);

        CircleImageView item_head = holder.getView(R.id.item_head);
        ImageView img_more = holder.getView(R.id.img_more);
        ImageView item_status = holder.getView(R.id.item_status);
        TextView item_name = holder.getView(R.id.item_name);
        TextView item_content = holder.getView(R.id.item_content);
        TextView item_title = holder.getView(R.id.item_title);
        TextView item_time = holder.getView(R.id.item_time);
        TextView item_fail = holder.getView(R.id.item_fail);
        // The fail link is always hidden for recruitment rows, and its click handler further down
        // does nothing.
        item_fail.setVisibility(View.GONE);

        // The avatar path from the server is relative, so it is prefixed with ApiConfig.BASE_URL.
        ImageLoaderUtils.displaySmallPhoto(mContext, item_head, ApiConfig.BASE_URL + trendsModel.getAvatar());
        item_content.setText(trendsModel.getContent());
        // Names longer than 10 characters are cut to their first 10 characters plus "...". A
        // 15-character name shows 10 characters and the ellipsis; a 10-character name is shown
        // whole.
        if(trendsModel.getNickname().length()>10){
            item_name.setText(trendsModel.getNickname().substring(0, 10) + "...");
        }else{
            item_name.setText(trendsModel.getNickname());
        }
        item_time.setText(trendsModel.getCreateTime());

        item_title.setText(trendsModel.getName());

        // The status badge is always hidden for recruitment rows, whatever the model's state is.
        item_status.setVisibility(View.GONE);
        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(img_more,mDataList.get(position),position);
            }
        });
        item_fail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Builds a new popup on every tap rather than reusing one, and wires its entries to this row's
     * model and position. The edit entry is hidden, so the menu shows delete and the top entry as
     * the layout defines them.
     */
    private void showPopupWindow(ImageView anchor, TrendsModel t,int position){

        //设置contentView
        viewLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(
                R.layout.item_trends_text, null);
        TextView item_delete = viewLayout.findViewById(R.id.item_delete);
        TextView item_edit = viewLayout.findViewById(R.id.item_edit);
        item_edit.setVisibility(View.GONE);
        TextView item_top = viewLayout.findViewById(R.id.item_top);

        popupWindow = new PopupWindow(mContext);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(viewLayout);
        int xoff = 0;
        int yoff = 0;
        // With zero offsets the popup opens directly below the anchor icon, aligned to its left
        // edge.
        popupWindow.showAsDropDown(anchor, xoff, yoff);


        item_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the price request, then closes the menu at once, so the payment dialog
                // appears after the menu has gone.
                getTopPrice(t);
                popupWindow.dismiss();
            }
        });
        item_delete.setOnClickListener(v ->{
            // The menu is dismissed right after this confirmation dialog is shown, before the user
            // answers. From then on, only the dialog's OK button can start the delete.
            MessageDialog.show((AppCompatActivity) mContext, "提示", "确定要删除吗", "确定", "取消")
                    .setOnOkButtonClickListener((baseDialog, v1) -> {
                        deleteById(t,position);
                        return false;
                    });
            popupWindow.dismiss();
        });
        item_edit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, HomeRecruitEditActivity.class);
                intent.putExtra("id", t.getId());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //在popupWindow消失的时候，将其置空
        popupWindow.setOnDismissListener(() ->popupWindow = null);
    }

    /**
     * Shows a wait dialog and requests the price for the top option. On success it passes the
     * fixed type value 5, the post id and the returned amount to AlertDialogUtils.alertTop. On
     * failure it shows the server's error message in a message dialog.
     */
    private void getTopPrice(TrendsModel t){
        WaitDialog.show((AppCompatActivity) mContext, "请稍后...");
        RxHttpUtils.createApi(PayApi.class)
                .getZPZDInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        MessageDialog.show((AppCompatActivity) mContext, "提示", errorMsg, "确定");
                    }

                    @Override
                    protected void onSuccess(PayStatus payStatus) {
                        AlertDialogUtils.alertTop((Activity) mContext,5,t.getId(),payStatus.getAmount());
                    }
                });
    }

    /**
     * Deletes the post by id through deleteZp. Both outcomes close the wait dialog. Only success
     * calls mListener with the original position; an error shows no message.
     */
    private void deleteById(TrendsModel t,int position){
        WaitDialog.show((AppCompatActivity) mContext, "删除中...");
        RxHttpUtils.createApi(LifeApi.class)
                .deleteZp(t.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        WaitDialog.dismiss();
                        mListener.onItemClick(position,t);
                    }
                });
    }
}
