/*
 * Shows the first account-cancellation page. Tapping tvRead posts the same event-bus navigation
 * request used by the account settings screen, carrying a new MyAccountLogout2Fragment.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAccountLogout1Binding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;

/**
 * 我的-设置-帐号注销页面1
 */
public class MyAccountLogout1Fragment extends BaseBindingFragment<MyAccountLogout1Binding> {

    public static MyAccountLogout1Fragment newInstance() {
        MyAccountLogout1Fragment fragment = new MyAccountLogout1Fragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Code 1118481 matches the other screens' navigation posts, so the same listener opens the
        // second cancellation page.
        binding.tvRead.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(MyAccountLogout2Fragment.newInstance())));
        });


    }


}
