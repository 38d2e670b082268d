/*
 * Shows a paged list fetched from QueryApi.getSHListData, ten rows per request, filtered by an
 * optional province id. Pull-down reloads page one and replaces the rows; pull-up asks for the
 * next page and appends to listBeans, the one list handed to the adapter. Tapping a row records
 * its position in Constants.LIKE_SH_COMMENT_POSITION and posts an event carrying a detail
 * fragment. A later event with code 65 writes a new like count into the row at that stored
 * position. Picking a region from the bottom menu sets provinceId and starts a refresh.
 */
package com.solritro.excavatorservice.shcx;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentShcxBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.shcx.adapter.SHAdapter;
import com.solritro.excavatorservice.shcx.model.SHBean;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class SHFragment extends BaseBindingFragment<FragmentShcxBinding> implements OnLoadMoreListener, OnRefreshListener {

	/**
	 * Page number of the last request, starting at 1; getData resets or increments it before each
	 * call, and a failed load-more steps it back.
	 */
	private int page = 1;
	private SHAdapter mAdapter;
	/**
	 * Rows from every page loaded so far; click handlers index into it by adapter position, so it
	 * must match what the adapter shows.
	 */
	private List<SHBean.ListBean> listBeans = new ArrayList<>();

	/**
	 * An empty value means no province filter, which is the first menu entry; otherwise it holds
	 * the chosen region's id.
	 */
	private String provinceId = "";

	public static SHFragment newInstance() {
		Bundle args = new Bundle();
		SHFragment fragment = new SHFragment();
		fragment.setArguments(args);
		return fragment;
	}


	@Override
	public int getLayoutResId() {
		return R.layout.fragment_shcx;
	}

	@Override
	protected void initTitleBar() {
		super.initTitleBar();

	}

	@Override
	public void init(Bundle savedInstanceState) {
		binding.contentLayout.refreshLayout.setOnRefreshListener(this);
		binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);

		binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
		binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());
		// Starts with no data; rows arrive only through setNewData in getData.
		mAdapter = new SHAdapter(null);
		mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
		binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
		mAdapter.setHeaderAndEmpty(true);

		// Loads page one right away, before any pull gesture.
		getData(0);

		mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
				// Kept in a global so receiveEvent can find the same row when the like count comes
				// back.
				Constants.LIKE_SH_COMMENT_POSITION = position;
				EventBusUtil.sendEvent(new Event(1118481,
						new StartBrotherEvent(SHDetailFragment.newInstance(listBeans.get(position).getId()))));
			}
		});

		mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
				// SHAdapter registers only R.id.call for child clicks, so any child click here
				// dials that row's phone.
				ToolUtils.callPhone(_mActivity, listBeans.get(position).getPhone());
			}
		});

		binding.addrLayout.selectAddressLayout.setOnClickListener(v -> selectedCurrentAddr());
	}

	/**
	 * A type of 0 loads page one and replaces the rows; any other value appends the next page.
	 * Example: with pages 1 and 2 loaded, load-more sets page to 3, and if that fails onError
	 * drops it back to 2 so a retry asks for page 3 again.
	 */
	private void getData(int type) {
		if (type == 0) {
			page = 1;
		} else {
			page++;
		}
		RxHttpUtils.createApi(QueryApi.class)
				.getSHListData(page, 10, provinceId)
				.compose(Transformer.switchSchedulers())
				.subscribe(new DataObserver<SHBean>() {
					@Override
					protected void onError(String errorMsg) {
						// The reply can arrive after the view is gone, when the binding can no
						// longer be used.
						if (hasDestroy()) {
							return;
						}
						if (type == 0) {
							binding.contentLayout.refreshLayout.finishRefresh(false);
						} else {
							page--;
							binding.contentLayout.refreshLayout.finishLoadMore(false);
						}
					}

					@Override
					protected void onSuccess(SHBean bean) {
						if (hasDestroy()) {
							return;
						}
						// Both indicators are stopped because the same callback serves refresh and
						// load-more.
						binding.contentLayout.refreshLayout.finishRefresh();
						binding.contentLayout.refreshLayout.finishLoadMore();
						if (bean != null && !CheckUtils.isEmpty(bean.getList())) {
							if (type == 0) {
								// Cleared only on refresh, so load-more keeps earlier pages.
								listBeans.clear();
							}
							listBeans.addAll(bean.getList());
							mAdapter.setNewData(listBeans);
						} else {
							if (type == 0) {
								// An empty first page clears the adapter so the empty view shows.
								mAdapter.setNewData(null);
							} else {
								// An empty later page ends paging in the footer; page stays at the
								// number that came back empty.
								binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
							}
						}
					}
				});
	}

	/**
	 * 上拉
	 *
	 * @param refreshLayout
	 */
	@Override
	public void onLoadMore(RefreshLayout refreshLayout) {
		getData(1);
	}

	/**
	 * 下拉
	 *
	 * @param refreshLayout
	 */
	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		getData(0);
	}

	@Override
	protected void receiveEvent(Event event) {
		super.receiveEvent(event);
		if (event.getCode() == 65) {
			// The event data is parsed as an integer from its string form, so non-numeric data
			// throws NumberFormatException. Only the stored row is updated and redrawn.
			listBeans.get(Constants.LIKE_SH_COMMENT_POSITION).setLikesCount(Integer.valueOf(event.getData().toString()));
			mAdapter.notifyItemChanged(Constants.LIKE_SH_COMMENT_POSITION);
		}
	}

	@Override
	protected boolean isRegisterEventBus() {
		return true;
	}

	private void selectedCurrentAddr() {
		// Menu index 0 is the all-regions entry, and index i of at least 1 maps to
		// pcaModelList.get(i - 1). Example: tapping index 3 uses the region at list position 2.
		BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
			@Override
			public void onClick(String text, int index) {
				if (index == 0) {
					provinceId = "";
					binding.addrLayout.selectAddress.setText("全国 ▼");
				} else {
					provinceId = Constants.pcaModelList.get(index - 1).getId();
					binding.addrLayout.selectAddress.setText(Constants.pcaModelList.get(index - 1).getName() + " ▼");
				}
				// autoRefresh leads to onRefresh, so the list restarts at page one with the new
				// provinceId.
				binding.contentLayout.refreshLayout.autoRefresh();
			}
		}).setTitle("选择地区");

	}

}
