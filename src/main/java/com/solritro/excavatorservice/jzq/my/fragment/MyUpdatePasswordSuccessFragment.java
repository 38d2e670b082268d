/*
 * Final screen of the password reset: shows a success message and a three-second countdown, then
 * opens AccountLoginActivity and calls AppExit. The handler re-posts message 0 every second,
 * decreasing time and updating the label until time reaches 0. The back button and the toolbar's
 * left icon take the same route at once. onDestroy clears isClose so that later ticks do nothing.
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

public class MyUpdatePasswordSuccessFragment extends BaseBindingFragment<MyAccountLogoutSuccessBinding> {

    public static MyUpdatePasswordSuccessFragment newInstance() {
        MyUpdatePasswordSuccessFragment fragment = new MyUpdatePasswordSuccessFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout_success;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("密码设置");
        binding.toolbar.setFocusable(true);
        binding.toolbar.setFocusableInTouchMode(true);
        binding.tvResult.setText("设置成功");
        binding.tvJump.setText("3秒后自动返回到登录页");
        // First tick one second after setup; the handler then schedules each following tick
        // itself.
        handler.sendEmptyMessageDelayed(0, 1000);
        binding.toolbar.getLeftIconView().setOnClickListener(view -> {
            startActivity(new Intent(getActivity(), AccountLoginActivity.class));
            AppManager.getAppManager().AppExit(getActivity(), false);
        });
    }

    @Override
    public void onDestroy() {
        isClose = false;
        super.onDestroy();
    }

    @Override
    public boolean onBackPressedSupport() {
        startActivity(new Intent(getActivity(), AccountLoginActivity.class));
        AppManager.getAppManager().AppExit(getActivity(), false);
        // Returning true tells the fragment framework the back press has been handled, so the
        // previous step is not shown again.
        return true;
    }

    /**
     * Seconds left: 3, then 2, 1 and 0 over three ticks, matching the initial label.
     */
    private int time = 3;
    private boolean isClose = true;

    // Ticks once per second and returns to the login page when the countdown ends
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isClose) {
                time--;
                binding.tvJump.setText(time + "秒后自动返回到登录页");

                // At 0 no further tick is scheduled, and removeMessages drops any message 0 still
                // queued.
                if (time == 0) {
                    startActivity(new Intent(getActivity(), AccountLoginActivity.class));
                    AppManager.getAppManager().AppExit(getActivity(), false);
                    handler.removeMessages(0);
                    return;
                }
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };
}
