/*
 * Binds each MemberInfoModel to an item_sh_member_info row with two lines: the company name and
 * the duties, each after a fixed label.
 */
package com.solritro.excavatorservice.shcx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.shcx.model.MemberInfoModel;

import java.util.List;

public class MemberInfoAdapter extends BaseQuickAdapter<MemberInfoModel, BaseViewHolder> {


	public MemberInfoAdapter(List<MemberInfoModel> data) {
		super(R.layout.item_sh_member_info, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MemberInfoModel item) {
		// The labels are padded with spaces so the two values line up. Concatenation turns a null
		// value into the text "null".
		helper.setText(R.id.company_name, "公      司： " + item.getCompanyName());
		helper.setText(R.id.post_name, "职      务： " + item.getDuties());
	}
}
