/*
 * Shows the phone-change result and, after a three-second countdown, starts the login activity and
 * calls AppExit. A handler message every second lowers time and relabels the hint, and when time
 * reaches zero it navigates. The toolbar back icon and the system back button do the same at once.
 * onDestroy clears isClose so that later messages do nothing.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaydenxiao.common.baseapp.AppManager;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAccountLogoutSuccessBinding;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;

public class MyUpdatePhoneSuccessFragment extends BaseBindingFragment<MyAccountLogoutSuccessBinding> {

    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout_success;
    }

    public static MyUpdatePhoneSuccessFragment newInstance() {
        MyUpdatePhoneSuccessFragment fragment = new MyUpdatePhoneSuccessFragment();
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("修改手机号码");
        binding.toolbar.setFocusable(true);
        binding.toolbar.setFocusableInTouchMode(true);
        binding.tvResult.setText("修改成功");
        binding.tvJump.setText("3秒后自动返回到登录页");
        // The first tick comes after one second; starting from 3, the label reads 2, then 1, then
        // 0, and navigation happens on the tick that reaches 0.
        handler.sendEmptyMessageDelayed(0, 1000);
        binding.toolbar.getLeftIconView().setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AccountLoginActivity.class));
            AppManager.getAppManager().AppExit(getActivity(), false);
        });
    }

    private boolean isClose = true;

    private int time = 3;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After destroy, a message is ignored without touching views or scheduling another.
            if (isClose) {
                time--;
                binding.tvJump.setText(time + "秒后自动返回到登录页");
                // The login activity is started before AppExit is called on this activity.
                if (time == 0) {
                    startActivity(new Intent(getActivity(), AccountLoginActivity.class));
                    AppManager.getAppManager().AppExit(getActivity(), false);
                    handler.removeMessages(0);
                }
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    public void onDestroy() {
        isClose = false;
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        startActivity(new Intent(getActivity(), AccountLoginActivity.class));
        AppManager.getAppManager().AppExit(getActivity(), false);
        return true;
    }
}
