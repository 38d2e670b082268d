/*
 * Lists sort names as rounded labels, painting a label in the theme color when the
 * SparseBooleanArray shared with the caller marks its position, and in color_ededed otherwise.
 */
package com.solritro.excavatorservice.brand.adapter;

import android.util.SparseBooleanArray;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.brand.model.PJHomeModel;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.List;

public class SortAdapter extends BaseQuickAdapter<PJHomeModel.Sorts, BaseViewHolder> {

    /**
     * Owned by the caller, who must update it and refresh the adapter for a highlight change to
     * show; positions never stored read as false.
     */
    private SparseBooleanArray booleanArray;

    public SortAdapter(List<PJHomeModel.Sorts> data, SparseBooleanArray booleanArray) {
        super(R.layout.item_sort, data);
        this.booleanArray = booleanArray;
    }

    @Override
    protected void convert(BaseViewHolder helper, PJHomeModel.Sorts item) {
        helper.setText(R.id.name, item.getSort());

        RoundTextView name = helper.getView(R.id.name);
        // Keys are adapter positions, so any header view added to the adapter shifts the key each
        // row reads.
        int adapterPosition = helper.getAdapterPosition();
        if (booleanArray.get(adapterPosition)) {
            name.setBackGroundColor(mContext.getResources().getColor(R.color.theme));
        } else {
            name.setBackGroundColor(mContext.getResources().getColor(R.color.color_ededed));
        }
    }
}
