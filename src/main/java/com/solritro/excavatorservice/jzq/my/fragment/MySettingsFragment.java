/*
 * Settings screen whose init only wires click listeners: four rows open further screens through
 * open, the update row calls MarketUtils with this app's package name, and the log-out button
 * hands over to AlertDialogUtils.exitLogin.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.base.BaseSupportFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MySettingsBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.HtmlFragment;
import com.solritro.excavatorservice.utils.MarketUtils;

/**
 * Settings: about, the store page for updates, the service (VIP), user and privacy agreements, and
 * log out, which asks first and on success sends event 99 (MainActivity logs out).
 */
public class MySettingsFragment extends BaseBindingFragment<MySettingsBinding> {
    public static MySettingsFragment newInstance() {
        return new MySettingsFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_settings;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("设置");
        binding.toolbar.setOnLeftIconClickListener(v -> pop());
        binding.relativeAbout.setOnClickListener(v -> open(MyAboutFragment.newInstance()));
        // Uses the running package name rather than a fixed one, so it follows the package of the
        // installed build.
        binding.updateAbout.setOnClickListener(v -> MarketUtils.getTools().startMarket(_mActivity, _mActivity.getPackageName()));
        // The three agreement rows share HtmlFragment and differ only in the Constants value
        // passed to it.
        binding.relativeFw.setOnClickListener(v -> open(HtmlFragment.newInstance(Constants.PROTOCOL_VIP)));
        binding.relativeYh.setOnClickListener(v -> open(HtmlFragment.newInstance(Constants.PROTOCOL_YH)));
        binding.relativeYs.setOnClickListener(v -> open(HtmlFragment.newInstance(Constants.PROTOCOL_YS)));
        binding.tvExitLogin.setOnClickListener(v -> AlertDialogUtils.exitLogin(_mActivity));
    }

    /**
     * Wraps the screen in a StartBrotherEvent under the same event code MyInviteListFragment uses,
     * so all four rows open screens the same way.
     */
    private void open(BaseSupportFragment fragment) {
        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(fragment)));
    }
}
