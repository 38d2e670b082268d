/*
 * Shows the detail view of a machine's parameters as a multi-type list: each part picks one of
 * four layouts by its item type. Types 1 and 4 list name/value pairs with ParameterJZDAdapter,
 * type 2 builds a three- or four-column table with ParameterLBAdapter, and type 3 lists tagged
 * rows with ParameterBQAdapter. Every bind creates a new layout manager and adapter for the nested
 * RecyclerView, so recycled holders always show the current part. Clicks on images are only
 * registered here as child clicks, for a listener attached from outside. Clicks on the "view" cell
 * of a type-2 row are handled here by showing that attribute's remarks in a dialog.
 */
package com.solritro.excavatorservice.parameter.adapter;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.kongzue.dialog.v3.MessageDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.parameter.model.ParameterDetail;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.List;

public class ParameterDetailAdapter extends BaseMultiItemQuickAdapter<ParameterDetail.PartsBean, BaseViewHolder> {
    public ParameterDetailAdapter(List<ParameterDetail.PartsBean> data) {
        super(data);
        // Maps the item type values 1 to 4 to their layouts. A part whose type is not registered
        // here has no layout and matches no case in convert.
        addItemType(1, R.layout.brand_item_jzd);
        addItemType(2, R.layout.brand_item_lb);
        addItemType(3, R.layout.brand_item_bq);
        addItemType(4, R.layout.brand_item_normal);//其他

    }


    @Override
    protected void convert(BaseViewHolder holder, ParameterDetail.PartsBean item) {
        // Uses the view type the holder was created with, so each case only touches view ids that
        // exist in its own layout.
        switch (holder.getItemViewType()) {
            case 1:
                // The image request runs even when the path is empty; the check just below then
                // hides the view.
                GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), holder.getView(R.id.img));
                // Image taps reach the adapter's item-child click listener, which the caller
                // supplies.
                holder.addOnClickListener(R.id.img);
                holder.setText(R.id.name, item.getName());
                if (TextUtils.isEmpty(item.getImg())) {
                    holder.setGone(R.id.img, false);
                } else {
                    holder.setGone(R.id.img, true);
                }
                holder.setText(R.id.desc, item.getSubtitle());
                if (TextUtils.isEmpty(item.getRemarks())) {
                    holder.setGone(R.id.remark, false);
                } else {
                    holder.setGone(R.id.remark, true);
                    holder.setText(R.id.remark, "备注\n" + item.getRemarks());
                }
                // A fresh adapter on each bind replaces whatever a recycled holder last showed.
                // The wrap-content layout manager lets the nested list size itself inside the
                // outer row.
                RecyclerView recyclerView = holder.getView(R.id.recyclerView);
                recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                ParameterJZDAdapter ParameterJZDAdapter = new ParameterJZDAdapter(item.getAttributes());
                recyclerView.setAdapter(ParameterJZDAdapter);

                break;

            case 2:
                GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), holder.getView(R.id.img));
                holder.addOnClickListener(R.id.img);
                holder.setText(R.id.name, item.getName());
                if (TextUtils.isEmpty(item.getImg())) {
                    holder.setGone(R.id.img, false);
                } else {
                    holder.setGone(R.id.img, true);
                }

                if (TextUtils.isEmpty(item.getRemarks())) {
                    holder.setGone(R.id.remark1, false);
                } else {
                    holder.setGone(R.id.remark1, true);
                    holder.setText(R.id.remark1, "备注\n" + item.getRemarks());
                }

                // Header cells: with more than three entries, four columns t_tv1..t_tv4 are used.
                // Otherwise t_tv3 is hidden and the third entry moves to t_tv4, e.g. ["A","B","C"]
                // gives t_tv1=A, t_tv2=B, t_tv4=C. The else branch reads index 2, so a non-empty
                // header is expected to hold at least three entries.
                if (CheckUtils.isEmpty(item.getSpecialHeader())) {
                    holder.setGone(R.id.layout_special, false);
                } else {
                    holder.setGone(R.id.layout_special, true);
                    if (item.getSpecialHeader().size() > 3) {
                        holder.setGone(R.id.t_tv4, true);
                        holder.setGone(R.id.t_tv3, true);
                        holder.setText(R.id.t_tv1, item.getSpecialHeader().get(0));
                        holder.setText(R.id.t_tv2, item.getSpecialHeader().get(1));
                        holder.setText(R.id.t_tv3, item.getSpecialHeader().get(2));
                        holder.setText(R.id.t_tv4, item.getSpecialHeader().get(3));
                    } else {
                        holder.setGone(R.id.t_tv3, false);
                        holder.setGone(R.id.t_tv4, true);
                        holder.setText(R.id.t_tv1, item.getSpecialHeader().get(0));
                        holder.setText(R.id.t_tv2, item.getSpecialHeader().get(1));
                        holder.setText(R.id.t_tv4, item.getSpecialHeader().get(2));
                    }
                }

                // The special table shows only the first element of getSpecial(). Its column
                // layout follows the size of getSpecialHeader(), not its own, so the header list
                // must be non-null here. Because this check runs second, the visibility of
                // layout_special ends up determined by the special list.
                if (CheckUtils.isEmpty(item.getSpecial())) {
                    holder.setGone(R.id.layout_special, false);
                } else {
                    holder.setGone(R.id.layout_special, true);
                    // Only the four-column case also fills the special row's remark view.
                    if (item.getSpecialHeader().size() > 3) {
                        holder.setGone(R.id.c_tv3, true);
                        holder.setText(R.id.c_tv1, item.getSpecial().get(0).getName());
                        holder.setText(R.id.c_tv2, item.getSpecial().get(0).getAttribute1());
                        holder.setText(R.id.c_tv3, item.getSpecial().get(0).getAttribute2());
                        holder.setText(R.id.c_tv4, item.getSpecial().get(0).getAttribute3());
                        if (TextUtils.isEmpty(item.getSpecial().get(0).getRemarks())) {
                            holder.setGone(R.id.remark, false);
                        } else {
                            holder.setGone(R.id.remark, true);
                            holder.setText(R.id.remark, "备注\n" +  item.getSpecial().get(0).getRemarks());
                        }
                    } else {
                        holder.setGone(R.id.c_tv3, false);
                        holder.setText(R.id.c_tv1, item.getSpecial().get(0).getName());
                        holder.setText(R.id.c_tv2, item.getSpecial().get(0).getAttribute1());
                        holder.setText(R.id.c_tv4, item.getSpecial().get(0).getAttribute2());
                    }
                }

                //layout_attributes
                if (CheckUtils.isEmpty(item.getAttributesHeader())) {
                    holder.setGone(R.id.layout_attributes, false);
                } else {
                    holder.setGone(R.id.layout_attributes, true);
                    if (item.getAttributesHeader().size() > 3) {
                        holder.setGone(R.id.l_tv3, true);
                        holder.setText(R.id.l_tv1, item.getAttributesHeader().get(0));
                        holder.setText(R.id.l_tv2, item.getAttributesHeader().get(1));
                        holder.setText(R.id.l_tv3, item.getAttributesHeader().get(2));
                        holder.setText(R.id.l_tv4, item.getAttributesHeader().get(3));
                    } else {
                        holder.setGone(R.id.l_tv3, false);
                        holder.setText(R.id.l_tv1, item.getAttributesHeader().get(0));
                        holder.setText(R.id.l_tv2, item.getAttributesHeader().get(1));
                        holder.setText(R.id.l_tv4, item.getAttributesHeader().get(2));
                    }
                }

                // This runs after the header check, so an empty attribute list hides
                // layout_attributes even when a header exists.
                if (CheckUtils.isEmpty(item.getAttributes())) {
                    holder.setGone(R.id.layout_attributes, false);
                } else {
                    holder.setGone(R.id.layout_attributes, true);
                    RecyclerView recyclerView1 = holder.getView(R.id.recyclerView);
                    recyclerView1.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));

                    // The header size is passed so each row picks the same three- or four-column
                    // arrangement as the header.
                    ParameterLBAdapter parameterLBAdapter = new ParameterLBAdapter(item.getAttributes(), item.getAttributesHeader().size(), mContext);
                    recyclerView1.setAdapter(parameterLBAdapter);

                    // Fires for the c_tv4 cell that ParameterLBAdapter registers. The position
                    // indexes item.getAttributes(), the same list the inner adapter was built
                    // from, so both refer to the same attribute.
                    parameterLBAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            if (TextUtils.isEmpty(item.getAttributes().get(position).getRemarks())) {
                                ToastUtils.showToast("暂无备注");
                            } else {
                                // The cast requires the adapter's context to be an
                                // AppCompatActivity.
                                MessageDialog.show((AppCompatActivity)mContext, "", item.getAttributes().get(position).getRemarks(), "确定");
                            }
                        }
                    });
                }
                break;

            case 3:
                GlideLoader.loadUrlImage(mContext, ApiConfig.BASE_URL + item.getImg(), holder.getView(R.id.img));
                holder.addOnClickListener(R.id.img);
                holder.setText(R.id.name, item.getName());
                if (TextUtils.isEmpty(item.getImg())) {
                    holder.setGone(R.id.img, false);
                } else {
                    holder.setGone(R.id.img, true);
                }


                // Type 3 lists its attributes with ParameterBQAdapter, which parses each
                // attribute's remarks into rows.
                RecyclerView recyclerView2 = holder.getView(R.id.recyclerView);
                recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                HorizontalDividerItemDecoration divider = new HorizontalDividerItemDecoration.Builder(mContext)
                        .color(mContext.getResources().getColor(R.color.color_gray_eb))
                        .sizeResId(R.dimen.dp_0_5)
                        .build();
                // Holders are reused, so the divider is added only when none is present; adding it
                // on every bind would stack decorations and thicken the lines.
                if (recyclerView2.getItemDecorationCount() == 0) {
                    recyclerView2.addItemDecoration(divider);
                }
                ParameterBQAdapter parameterBQAdapter = new ParameterBQAdapter(item.getAttributes());
                recyclerView2.setAdapter(parameterBQAdapter);
                if (TextUtils.isEmpty(item.getRemarks())) {
                    holder.setGone(R.id.remark, false);
                } else {
                    holder.setGone(R.id.remark, true);
                    holder.setText(R.id.remark, "备注\n" + item.getRemarks());
                }
                break;

            // Type 4 has no image or title, only the part remark and a name/value list built from
            // the attributes.
            case 4:
                if (TextUtils.isEmpty(item.getRemarks())) {
                    holder.setGone(R.id.remark, false);
                } else {
                    holder.setGone(R.id.remark, true);
                    holder.setText(R.id.remark, "备注\n" + item.getRemarks());
                }
                RecyclerView recyclerView3 = holder.getView(R.id.recyclerView);
                recyclerView3.setLayoutManager(new WrapContentLinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
                ParameterJZDAdapter ParameterJZDNormalAdapter = new ParameterJZDAdapter(item.getAttributes());
                recyclerView3.setAdapter(ParameterJZDNormalAdapter);

                break;


        }


    }


}
