/*
 * Binds each OrderModel in the inherited data list to one row of the order list layout, showing
 * nickname, address, start time, a state icon and an avatar when there is one, and forwards row
 * taps to the listener given through setOnItemClickListener.
 */
package com.solritro.excavatorservice.jzq.my.order;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.jzq.my.adapter.BaseListAdapter;
import com.solritro.excavatorservice.jzq.my.adapter.SuperViewHolder;
import com.solritro.excavatorservice.jzq.util.StringUtil;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderListAdapter extends BaseListAdapter<OrderModel> {
    /**
     * Must be set before any row is tapped, because every row click calls it directly.
     */
    private OnItemClickListener mListener;
    public interface OnItemClickListener {
        void onItemClick(int pos, OrderModel data);
    }
    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public OrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        OrderModel model = mDataList.get(position);
        TextView name = holder.getView(R.id.item_name);
        TextView time = holder.getView(R.id.item_time);
        TextView address = holder.getView(R.id.item_address);
        ImageView state = holder.getView(R.id.item_state);
        CircleImageView pic = holder.getView(R.id.cir_head);
        // State codes map to icons: 0, 1, 3 and 4 each get their own background, and any other
        // value, such as 2, leaves the view's background unchanged.
        if (model.getState() == 0){
            state.setBackgroundResource(R.mipmap.icon_order_rejected);
        }else if (model.getState() == 1){
            state.setBackgroundResource(R.mipmap.icon_order_serviceing);
        }
        else if (model.getState() == 3){
            state.setBackgroundResource(R.mipmap.icon_order_pending);
        }
        else if (model.getState() == 4){
            state.setBackgroundResource(R.mipmap.icon_order_complete);
        }
        name.setText(model.getNickname());
        // Address and time follow fixed label prefixes, with the model values appended as they
        // are.
        address.setText("地点："+model.getAddress());
        time.setText("时间："+model.getStartTime());
        // The avatar is a path relative to ApiConfig.BASE_URL; an empty or missing path skips
        // loading.
        if (StringUtil.isNotEmpty(model.getAvatar())) {
            ImageLoaderUtils.displaySmallPhoto(mContext, pic, ApiConfig.BASE_URL+ model.getAvatar());
        }
        // The lambda captures this row's position and model at bind time and passes both to the
        // listener.
        holder.itemView.setOnClickListener(v -> mListener.onItemClick(position, model));
    }
}
