/*
 * Renders each attribute of a part as one row: the model name, up to two tag/description/spec
 * lines, and an optional note. All of these are parsed from the remarks string inside convert. The
 * outer detail adapter creates one of these for each part of type 3 and puts it in a nested
 * RecyclerView.
 */
package com.solritro.excavatorservice.parameter.adapter;

import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.parameter.model.ParameterDetail;

import java.util.List;

public class ParameterBQAdapter extends BaseQuickAdapter<ParameterDetail.PartsBean.AttributesBean, BaseViewHolder> {
    public ParameterBQAdapter(List<ParameterDetail.PartsBean.AttributesBean> data) {
        super(R.layout.brand_item_bq_content_new, data);
    }

    /**
     * remarks has the form "tag,desc,spec[;tag,desc,spec][$note]". For example, "A,B,C;D,E,F$x"
     * fills both rows and shows "备注\nx". Empty remarks leave the table and note views blank.
     */
    @Override
    protected void convert(BaseViewHolder holder, ParameterDetail.PartsBean.AttributesBean item) {
        holder.setText(R.id.name, "机型: " + item.getName());
        // Rows are recycled, so every text field is cleared and the remark view hidden before
        // parsing; otherwise a row whose remarks are empty or malformed would still show a
        // previous item's values. With this library, setGone(id, false) hides a view and true
        // shows it.
        holder.setText(R.id.tag1, "").setText(R.id.desc1, "").setText(R.id.spec1, "")
                .setText(R.id.tag2, "").setText(R.id.desc2, "").setText(R.id.spec2, "")
                .setText(R.id.remark, "").setGone(R.id.remark, false);
        // Each segment is indexed up to position 2 without a length check. A segment with fewer
        // than three comma fields throws here, is caught below, and leaves the row partly filled.
        try {
            String remarks = item.getRemarks();
            if (!TextUtils.isEmpty(remarks)) {
                // The character class matches a literal dollar sign, which would otherwise be the
                // end-of-input anchor. Trailing empty strings are dropped, so "A,B,C$" yields one
                // part and takes the no-note branch, while "$x" yields ["", "x"] and shows only
                // the note.
                String[] split = remarks.split("[$]");
                // With no note, the remark view stays hidden.
                if (split.length == 1) {
                    String partsData = split[0];
                    holder.setGone(R.id.remark, false);
                    if (!TextUtils.isEmpty(partsData)) {
                        String[] partsDataArray = partsData.split(";");
                        // A single semicolon segment fills row one and hides the second row's
                        // layout.
                        if (partsDataArray.length == 1) {
                            String[] childPartsDataArray = partsDataArray[0].split(",");
                            holder.setText(R.id.tag1, childPartsDataArray[0]);
                            holder.setText(R.id.desc1, childPartsDataArray[1]);
                            holder.setText(R.id.spec1, childPartsDataArray[2]);
                            holder.setGone(R.id.layout2, false);
                        } else if (partsDataArray.length == 2) {
                            String[] childPartsDataArray = partsDataArray[0].split(",");
                            holder.setText(R.id.tag1, childPartsDataArray[0]);
                            holder.setText(R.id.desc1, childPartsDataArray[1]);
                            holder.setText(R.id.spec1, childPartsDataArray[2]);
                            holder.setGone(R.id.layout2, true);
                            String[] child2PartsDataArray = partsDataArray[1].split(",");
                            holder.setText(R.id.tag2, child2PartsDataArray[0]);
                            holder.setText(R.id.desc2, child2PartsDataArray[1]);
                            holder.setText(R.id.spec2, child2PartsDataArray[2]);
                        }
                    }
                } else if (split.length == 2) {
                    String partsData = split[0];
                    String remarksData = split[1];
                    holder.setGone(R.id.remark, true);
                    holder.setText(R.id.remark, "备注\n" + remarksData);
                    if (!TextUtils.isEmpty(partsData)) {
                        String[] partsDataArray = partsData.split(";");
                        if (partsDataArray.length == 1) {
                            String[] childPartsDataArray = partsDataArray[0].split(",");
                            holder.setText(R.id.tag1, childPartsDataArray[0]);
                            holder.setText(R.id.desc1, childPartsDataArray[1]);
                            holder.setText(R.id.spec1, childPartsDataArray[2]);
                            holder.setGone(R.id.layout2, false);
                        } else if (partsDataArray.length == 2) {
                            String[] childPartsDataArray = partsDataArray[0].split(",");
                            holder.setText(R.id.tag1, childPartsDataArray[0]);
                            holder.setText(R.id.desc1, childPartsDataArray[1]);
                            holder.setText(R.id.spec1, childPartsDataArray[2]);
                            holder.setGone(R.id.layout2, true);
                            String[] child2PartsDataArray = partsDataArray[1].split(",");
                            holder.setText(R.id.tag2, child2PartsDataArray[0]);
                            holder.setText(R.id.desc2, child2PartsDataArray[1]);
                            holder.setText(R.id.spec2, child2PartsDataArray[2]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
