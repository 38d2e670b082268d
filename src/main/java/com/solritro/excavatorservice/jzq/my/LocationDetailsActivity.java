package com.solritro.excavatorservice.jzq.my;

import android.os.Bundle;
import android.view.LayoutInflater;

import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.LocationDetailsBinding;

/**
 * inflateBinding returns null and init does nothing, so this screen has no content of its own.
 */
public class LocationDetailsActivity extends BaseActivity<LocationDetailsBinding> {
    @Override
    protected LocationDetailsBinding inflateBinding(LayoutInflater layoutInflater) {
        return null;
    }

    @Override
    public void init(Bundle bundle) {
    }
}
