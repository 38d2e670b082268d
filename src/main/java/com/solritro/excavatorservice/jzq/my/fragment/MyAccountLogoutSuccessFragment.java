/*
 * Final cancellation page that counts down from 3, then clears stored preferences through
 * DataHelper and exits the app through AppManager. The toolbar's back icon and the system back
 * press do the same at once. init schedules the first tick one second later, and each handled
 * message decrements time, updates tvJump and reschedules itself while isClose holds. onDestroy
 * clears isClose, so later ticks do nothing.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.jaydenxiao.common.baseapp.AppManager;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAccountLogoutSuccessBinding;
import com.solritro.excavatorservice.utils.DataHelper;

/**
 * 我的-设置-帐号注销成功页面
 */
public class MyAccountLogoutSuccessFragment extends BaseBindingFragment<MyAccountLogoutSuccessBinding> {
    /**
     * Seconds left before the automatic exit; decremented once per handler tick.
     */
    private int time = 3;
    private boolean isClose = true;

    public static MyAccountLogoutSuccessFragment newInstance() {
        MyAccountLogoutSuccessFragment fragment = new MyAccountLogoutSuccessFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout_success;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The first tick fires after one second, so the label first reads 2 rather than 3.
        handler.sendEmptyMessageDelayed(0, 1000);
        binding.toolbar.getLeftIconView().setOnClickListener(v -> {
            DataHelper.clearShareprefrence(getActivity());
            AppManager.getAppManager().AppExit(getActivity(), false);
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isClose) {
                // Starting from 3: after 1s it shows 2, after 2s it shows 1, and after 3s time
                // reaches 0 and the exit runs.
                time--;
                binding.tvJump.setText(time + "秒后自动退出APP");
                if (time == 0) {
                    DataHelper.clearShareprefrence(getActivity());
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
        DataHelper.clearShareprefrence(getActivity());
        AppManager.getAppManager().AppExit(getActivity(), false);
        // Returning true consumes the back press, so the app exits instead of returning to earlier
        // pages.
        return true;
    }
}
