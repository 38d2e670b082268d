/*
 * Shows second-hand listings (TrendsModel) as rows with an avatar, text, a review-state badge and
 * a three-column image grid. The type field selects the server calls: 1 uses getWJZDInfo and
 * deleteAll, and any other value uses getPJZDInfo and deleteParts; type is also passed to the
 * preview and edit screens. Tapping a row opens the preview screen, tapping an image posts an
 * event carrying a photo viewer, and the more icon opens a menu whose entries depend on the state.
 * A successful delete is reported through the listener, and mContext must be an activity because
 * the dialogs cast it.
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
import android.widget.Toast;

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
import com.solritro.excavatorservice.jzq.my.HomeSecondTaoBaoEditActivity;
import com.solritro.excavatorservice.jzq.my.HomeSecondTaoBaoPreviewActivity;
import com.solritro.excavatorservice.jzq.my.bean.TrendsModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SecondTaoBaoAdapter extends BaseListAdapter<TrendsModel> {

    private RelativeLayout viewLayout;
    private PopupWindow popupWindow;
    private OnItemClickListener mListener;
    /**
     * The image-grid adapter created for the row bound most recently; every bind replaces it with
     * a new one.
     */
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Scratch list shared by all rows. Each bind clears it, fills it with that row's image paths,
     * then copies it into the new grid adapter.
     */
    private List<String> stringList = new ArrayList<>();
    /**
     * Defaults to 0, which is handled the same as every other value that is not 1, so call setType
     * before rows are shown.
     */
    private int type;

    public SecondTaoBaoAdapter(Context context) {
        super(context);
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public interface OnItemClickListener {
        void onItemClick(int position, TrendsModel t);
    }
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trends;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        TrendsModel trendsModel = mDataList.get(position);

        CircleImageView item_head = holder.getView(R.id.item_head);
        ImageView img_more = holder.getView(R.id.img_more);
        ImageView item_status = holder.getView(R.id.item_status);
        TextView item_name = holder.getView(R.id.item_name);
        TextView item_content = holder.getView(R.id.item_content);
        TextView item_time = holder.getView(R.id.item_time);
        TextView item_comment = holder.getView(R.id.item_comment);
        RecyclerView recyclerView = holder.getView(R.id.item_irc);

        ImageLoaderUtils.displaySmallPhoto(mContext, item_head, ApiConfig.BASE_URL + trendsModel.getAvatar());
        item_content.setText(trendsModel.getContent());
        if(trendsModel.getNickname().length()>10){
            item_name.setText(trendsModel.getNickname().substring(0, 10) + "...");
        }else{
            item_name.setText(trendsModel.getNickname());
        }

        item_time.setText(trendsModel.getCreateTime());

        // State 0 shows the icon_examine_fail badge and a link that opens the reject message.
        // State 1 hides both. Any other value shows the icon_examineing badge without the link.
        if (trendsModel.getState() == 0) {
            item_status.setVisibility(View.VISIBLE);
            item_status.setBackgroundResource(R.mipmap.icon_examine_fail);
            item_comment.setVisibility(View.VISIBLE);
            item_comment.setText("查看失败原因");
        } else if (trendsModel.getState() == 1) {
            item_status.setVisibility(View.GONE);
            item_comment.setVisibility(View.GONE);
        } else {
            item_status.setVisibility(View.VISIBLE);
            item_status.setBackgroundResource(R.mipmap.icon_examineing);
            item_comment.setVisibility(View.GONE);
        }

        // Clearing is needed because the list is shared between rows. Without it, binding a row
        // with 2 images and then a row with 3 would give the second grid 5 images.
        stringList.clear();
        // A null or empty image array leaves the list empty, so the grid shows no cells.
        if (mDataList.get(position).getImg()!=null && mDataList.get(position).getImg().length>0) {
            String[] strings = mDataList.get(position).getImg();
            for (String url : strings) {
                stringList.add(url);
            }
        }
        // A new grid adapter is created on every bind, so addAll fills a fresh adapter instead of
        // adding to a recycled row's old images.
        initAdapter(recyclerView, position);
        adapter.addAll(stringList);
        adapter.notifyDataSetChanged();

        // Tapping the row passes the id, the state and the current type to the preview screen.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, HomeSecondTaoBaoPreviewActivity.class);
            intent.putExtra("id", trendsModel.getId());
            intent.putExtra("state", trendsModel.getState());
            intent.putExtra("type", type);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        });

        img_more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPopupWindow(img_more,mDataList.get(position),position);
            }
        });
        item_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogUtils.alertRejectMessage((Activity) mContext, trendsModel.getRejectMsg());
            }
        });
    }

    /**
     * Sets a 3-column grid layout and a new adapter on the row's RecyclerView. The image click
     * reads the row's img array at click time through the captured position. getLayoutPosition
     * gives the tapped cell's index, so tapping the third image opens the full list at index 2.
     */
    private void initAdapter(RecyclerView recyclerView, int position) {
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        // Nested scrolling is switched off so the grid scrolls together with the outer list
        // instead of on its own.
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(mContext, R.layout.item_trend_irc) {
            @Override
            public void convert(ViewHolderHelper viewHolderHelper, String s) {
                //获得每个item的控件
                ImageView imageView = viewHolderHelper.getView(R.id.img_url);
                // Images with an empty path are not loaded; all other images are drawn with corner
                // radius 5.
                if (StringUtil.isNotEmpty(s)) {
                    ImageLoaderUtils.displayRound(mContext, imageView,5,ApiConfig.BASE_URL + s);
                }
                viewHolderHelper.setOnClickListener(R.id.item_layout, v -> {
                    // The fragment is not opened here: it is wrapped in a StartBrotherEvent and
                    // posted on the event bus, and whatever receives that event code shows it.
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(
                            new ArrayList<>(Arrays.asList(SecondTaoBaoAdapter.this.mDataList.get(position).getImg())),
                            viewHolderHelper.getLayoutPosition()))));
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    private void showPopupWindow(ImageView anchor, TrendsModel t,int position){

        //设置contentView
        viewLayout = (RelativeLayout) LayoutInflater.from(mContext).inflate(
                R.layout.item_trends_text, null);
        TextView item_delete = viewLayout.findViewById(R.id.item_delete);
        TextView item_edit = viewLayout.findViewById(R.id.item_edit);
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
        popupWindow.showAsDropDown(anchor, xoff, yoff);
        // The state decides the menu: state 0 offers edit, state 1 offers top, and any other value
        // offers neither. Delete keeps the visibility set in the layout.
        if(t.getState() == 0){
            item_edit.setVisibility(View.VISIBLE);
            item_top.setVisibility(View.GONE);
        }else if(t.getState() == 1){
            item_edit.setVisibility(View.GONE);
            item_top.setVisibility(View.VISIBLE);
        }else{
            item_edit.setVisibility(View.GONE);
            item_top.setVisibility(View.GONE);
        }
        // Unlike delete and edit, this entry leaves the menu open while the price request runs.
        item_top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getTopPrice(t);
            }
        });
        item_delete.setOnClickListener(v ->{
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
                Intent intent = new Intent(mContext, HomeSecondTaoBaoEditActivity.class);
                intent.putExtra("id", t.getId());
                intent.putExtra("type", getType());
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
                popupWindow.dismiss();
            }
        });
        //在popupWindow消失的时候，将其置空
        popupWindow.setOnDismissListener(() ->popupWindow = null);
    }

    /**
     * Shows a wait dialog, then asks for the top price of the listing kind: getWJZDInfo when type
     * is 1, getPJZDInfo otherwise. On success both paths pass the current type, the id and the
     * amount to alertTop. Errors are shown as a short toast.
     */
    private void getTopPrice(TrendsModel t){
        WaitDialog.show((AppCompatActivity) mContext, "请稍后...");
        if(type ==1){
            RxHttpUtils.createApi(PayApi.class)
                    .getWJZDInfo()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<PayStatus>() {
                        @Override
                        protected void onError(String errorMsg) {
                            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onSuccess(PayStatus payStatus) {
                            AlertDialogUtils.alertTop((Activity) mContext,type,t.getId(),payStatus.getAmount());
                        }
                    });
        }else{
            RxHttpUtils.createApi(PayApi.class)
                    .getPJZDInfo()
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<PayStatus>() {
                        @Override
                        protected void onError(String errorMsg) {
                            Toast.makeText(mContext, errorMsg, Toast.LENGTH_SHORT).show();
                        }

                        @Override
                        protected void onSuccess(PayStatus payStatus) {
                            AlertDialogUtils.alertTop((Activity) mContext,type,t.getId(),payStatus.getAmount());
                        }
                    });
        }
    }

    /**
     * type chooses the delete endpoint: deleteAll when type is 1, deleteParts otherwise. Both
     * outcomes close the wait dialog. Only success calls the listener with the row's position and
     * model.
     */
    private void deleteById(TrendsModel t,int position){
        WaitDialog.show((AppCompatActivity) mContext, "删除中...");
        if(type == 1){
            RxHttpUtils.createApi(LifeApi.class)
                    .deleteAll(t.getId())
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
        }else{
            RxHttpUtils.createApi(LifeApi.class)
                    .deleteParts(t.getId())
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
}
