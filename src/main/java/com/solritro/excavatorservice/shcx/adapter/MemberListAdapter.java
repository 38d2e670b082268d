/*
 * Binds each MemberListModel to the item_identity row layout, the same one IdentityAdapter uses,
 * showing only its name in R.id.name.
 */
package com.solritro.excavatorservice.shcx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.shcx.model.MemberListModel;

import java.util.List;

public class MemberListAdapter extends BaseQuickAdapter<MemberListModel, BaseViewHolder> {


	public MemberListAdapter(List<MemberListModel> data) {
		super(R.layout.item_identity, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MemberListModel item) {
		helper.setText(R.id.name, item.getName());
	}
}
