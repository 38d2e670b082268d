/*
 * Lists favourited users. Each row shows name, role and other tags, address, distance and avatar,
 * with buttons to call the user, open their detail page or remove the favourite. A row tap posts
 * an event carrying a new detail fragment, for a subscriber to start. The more button opens a
 * popup whose only visible action is delete. deleteById sends the request, and on success hands
 * the row's position and model to the registered listener; the adapter does not remove the row
 * from mDataList itself.
 */
package com.solritro.excavatorservice.jzq.my.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.bean.CollectModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.RoleDetailfragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.RoundTextView;

/**
 * 我的--收藏
 */
public class CollectionListAdapter extends BaseListAdapter<CollectModel> {
    /**
     * Popup for the row whose more button was tapped last. It is set back to null when dismissed.
     */
    private PopupWindow popupWindow;
    private RelativeLayout layout_3;
    /**
     * Called after a successful delete request. It has no null check, so it must be set before any
     * delete can succeed.
     */
    private OnItemClickListener mListener;

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.mListener = itemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int pos, CollectModel model);
    }

    public CollectionListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_collection;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, final int position) {
        final CollectModel model = mDataList.get(position);
        TextView title_username = holder.getView(R.id.item_name);
        TextView item_person = holder.getView(R.id.item_person);
        TextView item_expertise = holder.getView(R.id.item_expertise);
        TextView item_address = holder.getView(R.id.item_address);
        TextView item_distance = holder.getView(R.id.item_distance);
        RelativeLayout item_layout = holder.getView(R.id.item_layout);
        TextView text = holder.getView(R.id.text);
        ImageView item_img_url = holder.getView(R.id.item_img_url);
        ImageView img_more = holder.getView(R.id.img_more);
        RoundTextView item_chat = holder.getView(R.id.item_chat);
        RoundTextView item_phone = holder.getView(R.id.item_phone);
        //拨打电话
        item_phone.setOnClickListener(view -> {
            ToolUtils.callPhone(mContext, model.getMobile());
        });
        title_username.setText(model.getName());
        // The role tag view is hidden when the role tag is empty, so no blank badge is shown.
        if (StringUtil.isNotEmpty(model.getRoleTag())) {

            item_person.setText(model.getRoleTag());
            item_person.setVisibility(View.VISIBLE);
        } else {
            item_person.setVisibility(View.GONE);
        }
        if (StringUtil.isNotEmpty(model.getOtherTag())) {
            item_expertise.setText(model.getOtherTag());
            // The separate label view "text" is shown and hidden together with the other-tag
            // value.
            text.setVisibility(View.VISIBLE);
            item_expertise.setVisibility(View.VISIBLE);
        } else {
            text.setVisibility(View.GONE);
            item_expertise.setVisibility(View.GONE);
        }

        item_address.setText(model.getAddress());
        //未获取地址时不显示数据
        if (!String.valueOf(model.getDistance()).equals("0")) {
            item_distance.setText(model.getDistance() + "km");
        } else {
            item_distance.setText("");
        }
        // The avatar path is relative and is appended to BASE_URL, then drawn with rounded corners
        // of radius 5.
        ImageLoaderUtils.displayRound(mContext, item_img_url, 5, ApiConfig.BASE_URL + model.getAvatar());
        img_more.setOnClickListener(view -> {
            showPopupWindow(img_more, model, position);
        });
        item_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Posts event code 1118481 with a StartBrotherEvent wrapping the user's detail
                // fragment. The role string goes through Integer.valueOf, so a non-numeric role
                // throws NumberFormatException.
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(RoleDetailfragment.newInstance(model.getUserId(), Integer.valueOf(model.getRole())))));

            }
        });
    }

    /**
     * 更多操作窗口
     */
    private void showPopupWindow(ImageView img_more, CollectModel model, int position) {
        // A new layout and popup are built on each open. The top and edit items in this shared
        // layout are hidden below, leaving delete.
        layout_3 = (RelativeLayout) LayoutInflater.from(mContext).inflate(R.layout.item_trends_text, null);
        TextView item_top = layout_3.findViewById(R.id.item_top);
        TextView item_edit = layout_3.findViewById(R.id.item_edit);
        TextView item_delete = layout_3.findViewById(R.id.item_delete);
        popupWindow = new PopupWindow(mContext);
        ColorDrawable dw = new ColorDrawable(mContext.getResources().getColor(R.color.transparent));
        popupWindow.setBackgroundDrawable(dw);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable, with outside touches not passed through, so the popup takes input while it is
        // shown.
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        popupWindow.setContentView(layout_3);
        popupWindow.showAsDropDown(img_more, 0, 0);
        item_top.setVisibility(View.GONE);
        item_edit.setVisibility(View.GONE);
        // Delete runs with no confirmation step, and the popup closes at once without waiting for
        // the request.
        item_delete.setOnClickListener((view) -> {
            //删除列表数据
            deleteById(model, position);
            popupWindow.dismiss();
        });
        popupWindow.setOnDismissListener(() -> {
            popupWindow = null;//取消状态
        });
    }

    /**
     * 执行删除方法
     */
    private void deleteById(CollectModel t, int position) {
        // Sends collectServer with the user's id and 0. The error callback is empty, so a failed
        // request leaves the list unchanged and shows nothing.
        RxHttpUtils.createApi(LifeApi.class)
                .collectServer(t.getUserId(), 0)
                .compose(Transformer.switchSchedulers())//线程调度
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String s) {
                        // The listener gets the position captured when the row was bound, together
                        // with its model.
                        mListener.onItemClick(position, t);
                    }
                });
    }
}
