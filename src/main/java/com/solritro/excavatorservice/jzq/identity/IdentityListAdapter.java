/*
 * Lists IdentityModel entries with an image, a name and a check mark, highlighting only the row at
 * selectPosition and reporting row clicks to a listener. Clicking does not move the selection
 * itself; the mark moves only after setSelectPosition is called and the rows are bound again.
 */
package com.solritro.excavatorservice.jzq.identity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.jzq.my.adapter.BaseListAdapter;
import com.solritro.excavatorservice.jzq.my.adapter.SuperViewHolder;

import de.hdodenhof.circleimageview.CircleImageView;

public class IdentityListAdapter extends BaseListAdapter<IdentityModel> {

    private OnItemClickListener mListener;

    /**
     * Defaults to 0, so the first row shows as checked until another position is set.
     */
    private int selectPosition;

    public int getSelectPosition() {
        return selectPosition;
    }

    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;
    }

    public void setOnItemClickListener(OnItemClickListener mListener) {
        this.mListener = mListener;
    }

    public IdentityListAdapter(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_identity_fw;
    }

    @Override
    public void onBindItemHolder(SuperViewHolder holder, int position) {
        IdentityModel model = mDataList.get(position);
        CircleImageView img_url = (CircleImageView) holder.getView(R.id.img_url);
        ImageView img_select = (ImageView) holder.getView(R.id.img_select);
        TextView item_name = (TextView) holder.getView(R.id.item_name);

        // getImage is used as a drawable resource id for the background.
        img_url.setBackgroundResource(model.getImage());
        if(getSelectPosition()==position){
            img_select.setBackgroundResource(R.mipmap.icon_identity_check);
        }else{
            img_select.setBackgroundResource(R.mipmap.icon_uncheck);
        }
        item_name.setText(model.getName());


        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener must be set before any row is clicked; it receives the position
                // captured at bind time.
                mListener.onItemClick(position, model);
            }
        });

    }

    public interface OnItemClickListener {

        void onItemClick(int position, IdentityModel model);
    }
}
