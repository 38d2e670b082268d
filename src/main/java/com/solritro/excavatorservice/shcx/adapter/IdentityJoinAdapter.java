/*
 * Binds each MemberTypeModel to an item_identity_join row, showing only its name in R.id.name; the
 * join fragment uses it for its type choices.
 */
package com.solritro.excavatorservice.shcx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.shcx.model.MemberTypeModel;

import java.util.List;

public class IdentityJoinAdapter extends BaseQuickAdapter<MemberTypeModel, BaseViewHolder> {


	public IdentityJoinAdapter(List<MemberTypeModel> data) {
		super(R.layout.item_identity_join, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MemberTypeModel item) {
		helper.setText(R.id.name, item.getName());
	}
}
