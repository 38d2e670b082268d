/*
 * Shows Baidu map PoiInfo results in a list, one poi_item row per place with its name above its
 * address.
 */
package com.solritro.excavatorservice.im.activity;

import com.baidu.mapapi.search.core.PoiInfo;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;

import java.util.List;

/**
 * Nearby places to send as a location: name over address.
 */
public class PoiListAdapter extends BaseQuickAdapter<PoiInfo, BaseViewHolder> {

    public PoiListAdapter(List<PoiInfo> data) {
        super(R.layout.poi_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PoiInfo item) {
        // Runs for every bound row. BaseQuickAdapter reuses rows, so both texts are set each time
        // to replace the previous place.
        helper.setText(R.id.poi_name, item.getName())
                .setText(R.id.poi_address, item.getAddress());
    }
}
