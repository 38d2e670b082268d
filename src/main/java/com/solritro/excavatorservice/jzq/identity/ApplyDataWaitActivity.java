/*
 * Shows the account-under-review screen and counts down three seconds before returning to the
 * login page. A Handler posts message 0 once a second, lowering time and updating the text on each
 * tick. Clearing isClose in onDestroy makes any later ticks do nothing. The back icon and the back
 * key skip the countdown and go to login at once.
 */
package com.solritro.excavatorservice.jzq.identity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.ApplyWaitBinding;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;

/**
 * 账号审核
 */
public class ApplyDataWaitActivity extends BaseActivity<ApplyWaitBinding> {

    /**
     * Lowered before it is shown, so the text reads 2, 1 and then 0, when the page leaves.
     */
    private int time = 3;
    private boolean isClose = true;

    @Override
    protected ApplyWaitBinding inflateBinding(LayoutInflater layoutInflater) {
        return ApplyWaitBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.apply_wait;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        binding.imgBack.setOnClickListener(view -> {
            startActivity(new Intent(this, AccountLoginActivity.class));
            finish();
        });

        // The first tick comes one second after init, and each tick schedules the next one.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // After onDestroy sets this to false, a pending message neither touches the view nor
            // schedules another.
            if (isClose) {
                time--;
                binding.time.setText(time + "秒后退出到登录界面请");
                // At zero the pending message is removed before leaving, so no further tick is
                // posted.
                if (time == 0) {
                    handler.removeMessages(0);
                    startActivity(new Intent(ApplyDataWaitActivity.this, AccountLoginActivity.class));
                    finish();
                    return;
                }
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        isClose = false;
        super.onDestroy();
    }

    @Override
    public void onBackPressedSupport() {
        startActivity(new Intent(ApplyDataWaitActivity.this, AccountLoginActivity.class));
        finish();
        super.onBackPressedSupport();
    }
}
