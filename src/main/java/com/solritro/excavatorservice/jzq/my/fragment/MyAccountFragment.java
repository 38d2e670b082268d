/*
 * Shows the account settings screen and turns each of its three rows into a navigation request. A
 * click builds a new target fragment (account cancellation, phone change or password change),
 * wraps it in a StartBrotherEvent and posts it on the event bus under code 1118481. The screen
 * itself does not start fragments; whatever listens on the bus for that code does.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAccountBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;

/**
 * 我的-设置-帐号设置页面
 */
public class MyAccountFragment extends BaseBindingFragment<MyAccountBinding> {

    public static MyAccountFragment newInstance() {
        MyAccountFragment fragment = new MyAccountFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_account;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Listeners are attached here because binding must already be inflated before its views
        // can be touched.
        onClickFun();
    }

    private void onClickFun() {
        //注销
        binding.relativeLogout.setOnClickListener(v -> {
            // Each click creates a fresh fragment instance, so tapping twice posts two separate
            // navigation events.
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(MyAccountLogout1Fragment.newInstance())));
        });//修改手机号
        binding.relativePhone.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(MyUpdatePhoneFragment.newInstance())));
        });
        //修改密码
        binding.relativePassword.setOnClickListener(v -> {
            EventBusUtil.sendEvent(new Event<>(1118481,
                    new StartBrotherEvent(MyUpdatePassWordFragment.newInstance())));
        });
    }


}
