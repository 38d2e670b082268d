/*
 * Fills the same three-column row as the detail table, but for the items inside a PJHomeModel
 * sort: name, value, and either the memo or a themed "查看" link.
 */
package com.solritro.excavatorservice.brand.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.brand.model.PJHomeModel;

import java.util.List;

public class BrandDetailLXAdapter extends BaseQuickAdapter<PJHomeModel.Sorts.ItemsBean, BaseViewHolder> {

    private Context mContext;

    /**
     * Set once per adapter, so all rows share one mode and a recycled row never keeps the link
     * color while showing a memo.
     */
    private boolean showRemarkBtn;

    public BrandDetailLXAdapter(List<PJHomeModel.Sorts.ItemsBean> data, Context context, boolean showRemarkBtn) {
        super(R.layout.brand_item_pj_detail, data);
        this.showRemarkBtn = showRemarkBtn;
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, PJHomeModel.Sorts.ItemsBean item) {

        helper.setText(R.id.tv1, item.getName());//参数
        helper.setText(R.id.tv2, item.getValue());//值

        if(showRemarkBtn){//是否显示查看按钮
            helper.setText(R.id.tv3, "查看");
            helper.setTextColor(R.id.tv3, mContext.getResources().getColor(R.color.theme));
            // The tap is reported through the adapter's item-child click listener together with
            // the row's position.
            helper.addOnClickListener(R.id.tv3);
        }else{
            helper.setText(R.id.tv3, item.getMemo());//注释
        }
    }
}
