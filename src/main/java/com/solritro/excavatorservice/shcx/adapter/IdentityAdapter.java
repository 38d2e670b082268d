/*
 * Binds each MemberTypeModel in the list given to the constructor to an item_identity row, showing
 * only its name in R.id.name.
 */
package com.solritro.excavatorservice.shcx.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.shcx.model.MemberTypeModel;

import java.util.List;

public class IdentityAdapter extends BaseQuickAdapter<MemberTypeModel, BaseViewHolder> {


	public IdentityAdapter(List<MemberTypeModel> data) {
		super(R.layout.item_identity, data);
	}

	@Override
	protected void convert(BaseViewHolder helper, MemberTypeModel item) {
		helper.setText(R.id.name, item.getName());
	}
}
