/*
 * Shows an about screen whose version label is "V" followed by the app's version name from
 * AppUtils.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;

import com.blankj.utilcode.util.AppUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAboutBinding;

public class MyAboutFragment extends BaseBindingFragment<MyAboutBinding> {
    /**
     * Takes no arguments; the factory only creates the instance.
     */
    public static MyAboutFragment newInstance() {
        MyAboutFragment fragment = new MyAboutFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_about;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.tvVersion.setText("V"+ AppUtils.getAppVersionName());
    }


}
