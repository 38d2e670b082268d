/*
 * Fragment that only supplies the fragment_address layout to the binding base class; its init hook
 * does nothing.
 */
package com.solritro.excavatorservice.wallet;

import android.os.Bundle;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;

public class AddressFragment extends BaseBindingFragment {
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_address;
    }

    @Override
    public void init(Bundle bundle) {

    }
}
