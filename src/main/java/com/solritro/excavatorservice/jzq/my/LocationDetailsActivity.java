/*
 * Asks LocationHelper for the device's position and turns the result into a one-row list. The row
 * shows the street as its title and the province followed by the city as its subtitle. If no
 * street is found, no adapter is set and the list stays empty. A permission result carrying the
 * helper's request code is passed back to the helper, so the location lookup can go on once access
 * is granted.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.LocationDetailsBinding;
import com.solritro.excavatorservice.utils.LocationHelper;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 详细地址: lists the device's located address; a tap keeps it as the current position in
 * Constants and returns result code 4 with "latitude", "longitude" (strings) and "address".
 */
public class LocationDetailsActivity extends BaseActivity<LocationDetailsBinding> {
    /**
     * Kept as a field so that onRequestPermissionsResult can reach the same helper that asked for
     * the permission.
     */
    private LocationHelper locationHelper;

    @Override
    protected LocationDetailsBinding inflateBinding(LayoutInflater layoutInflater) {
        return LocationDetailsBinding.inflate(layoutInflater);
    }

    @Override
    public void init(Bundle bundle) {
        binding.imgBack.setOnClickListener(v -> finish());
        binding.lvSearchAddress.setLayoutManager(new LinearLayoutManager(this));
        locationHelper = new LocationHelper(this);
        locationHelper.getLocation((lat, lng, place) -> {
            if (TextUtils.isEmpty(place.street)) return;
            // Missing parts count as empty. For example, province "P" with a null city gives "P".
            String city = (place.province == null ? "" : place.province) + (place.city == null ? "" : place.city);
            BaseQuickAdapter<String, BaseViewHolder> adapter = new BaseQuickAdapter<String, BaseViewHolder>(
                    R.layout.poi_item, new ArrayList<>(Arrays.asList(place.street))) {
                @Override
                protected void convert(BaseViewHolder helper, String item) {
                    helper.setText(R.id.poi_name, item).setText(R.id.poi_address, city);
                }
            };
            adapter.setOnItemClickListener((a, view, i) -> {
                Constants.CURRENT_POSITION_LAT = lat;
                Constants.CURRENT_POSITION_LNG = lng;
                Constants.CURRENT_POSITION_ADDRESS = place.street;
                // The coordinates are sent as text, for example 30.5 becomes "30.5".
                setResult(4, new Intent().putExtra("latitude", String.valueOf(lat))
                        .putExtra("longitude", String.valueOf(lng)).putExtra("address", place.street));
                finish();
            });
            binding.lvSearchAddress.setAdapter(adapter);
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Other request codes are handled only by the superclass.
        if (requestCode == LocationHelper.REQUEST_CODE) {
            locationHelper.onRequestPermissionsResult();
        }
    }
}
