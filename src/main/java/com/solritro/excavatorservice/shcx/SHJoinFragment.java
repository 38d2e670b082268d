/*
 * Lists the member types held in Constants.memberTypeModelList as rows to choose from. Tapping a
 * row closes this fragment, then posts event 1118481 carrying an IdentityInfoFragment built from
 * that type's name and id, with two empty strings for its remaining arguments.
 */
package com.solritro.excavatorservice.shcx;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentShJoinBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.shcx.adapter.IdentityJoinAdapter;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

public class SHJoinFragment extends BaseBindingFragment<FragmentShJoinBinding> {

	private IdentityJoinAdapter mAdapter;


	public static SHJoinFragment newInstance() {
		Bundle args = new Bundle();
		SHJoinFragment fragment = new SHJoinFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public int getLayoutResId() {
		return R.layout.fragment_sh_join;
	}


	@Override
	public void init(Bundle savedInstanceState) {
		// The adapter is given the shared constant list itself, so a click position indexes
		// straight into memberTypeModelList.
		mAdapter = new IdentityJoinAdapter(Constants.memberTypeModelList);
		binding.rvlayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
		binding.rvlayout.recyclerView.setAdapter(mAdapter);
		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// pop() runs before the event is sent, so this fragment is removed before the info
				// fragment is requested.
				pop();
				EventBusUtil.sendEvent(new Event(1118481,
						new StartBrotherEvent(IdentityInfoFragment.newInstance(Constants.memberTypeModelList.get(position).getName(),
								Constants.memberTypeModelList.get(position).getId(), "", ""))));
			}
		});
	}

}
