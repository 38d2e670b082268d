/*
 * Binds each big brand category row to its name and a nested grid of its small categories. convert
 * decides whether the row's content area shows. When the row has types, initHotAndHistoryDataView
 * gives the row's inner RecyclerView a four-column staggered grid and a fresh
 * BrandSmallCategoryAdapter. Tapping a small category posts an event through EventBusUtil carrying
 * a new BrandListFragment for that category's id, leaving navigation to whoever handles the event.
 */
package com.solritro.excavatorservice.brand.adapter;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.brand.fragment.BrandListFragment;
import com.solritro.excavatorservice.brand.model.BrandBigModel;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.GridSpacingItemDecoration;

import java.util.List;

public class BrandBigCategoryAdapter extends BaseQuickAdapter<BrandBigModel, BaseViewHolder> {

    /**
     * Activity used to turn the 10dp grid spacing into pixels.
     */
    private Activity mContext;

    public BrandBigCategoryAdapter(List<BrandBigModel> data, Activity context) {
        super(R.layout.brand_item_big_cagetory, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandBigModel item) {
        helper.setText(R.id.name, item.getName());
        RecyclerView recyclerView = helper.getView(R.id.recyclerView);
        // Rows whose types list is empty collapse the content area, so a recycled view never shows
        // a stale grid.
        if (!CheckUtils.isEmpty(item.getTypes())) {
            initHotAndHistoryDataView(recyclerView, item.getTypes());
            helper.setGone(R.id.content_layout, true);
        } else {
            helper.setGone(R.id.content_layout, false);
        }
    }

    private void initHotAndHistoryDataView(RecyclerView recyclerView, List<BrandBigModel.TypesBean> data) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        BrandSmallCategoryAdapter brandSmallCategoryAdapter = new BrandSmallCategoryAdapter(null);
        // Row views are recycled, so the decoration is added only the first time; adding it on
        // every bind would stack the spacing.
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dp2px(mContext, 10), true));
        }
        recyclerView.setAdapter(brandSmallCategoryAdapter);
        brandSmallCategoryAdapter.setNewData(data);

        brandSmallCategoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // data is the list bound for this row, so position indexes the same small category
                // that was tapped.
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandListFragment.newInstance(data.get(position).getId()))));
            }
        });
    }
}
