/*
 * Shows that the password change succeeded and counts down 3 seconds before opening
 * AccountLoginActivity. One delayed message to handler drives the countdown; each message
 * decrements time, updates the label and schedules the next message. isClose stops the ticks once
 * the activity is destroyed.
 */
package com.solritro.excavatorservice.jzq.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import com.jaydenxiao.common.baseapp.AppManager;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.ModPassword3Binding;
import com.solritro.excavatorservice.eventbus.Event;

//修改成功界面
public class ModPassword3Activity extends BaseActivity<ModPassword3Binding> {
    /**
     * Seconds left before the jump. handler decrements it before showing it, so the label reads 2,
     * 1, 0.
     */
    private int time = 3;
    private boolean isClose = true;

    @Override
    protected ModPassword3Binding inflateBinding(LayoutInflater layoutInflater) {
        return ModPassword3Binding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.mod_password3;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(this);
        // Starts the countdown; nothing is shown in tvJump until the first tick one second later.
        handler.sendEmptyMessageDelayed(0, 1000);
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isClose) {
                // With time starting at 3, the ticks at 1 s, 2 s and 3 s show 2, 1 and 0, and the
                // third tick opens the login screen.
                time--;
                binding.tvJump.setText(time +"秒后自动跳转至登录界面");
                if (time == 0) {
                    startActivity(new Intent(ModPassword3Activity.this, AccountLoginActivity.class));
                    finish();
                    handler.removeMessages(0);
                }
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        if (event.getCode() == 19) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before the parent teardown so that any tick still queued does nothing.
        isClose = false;
        super.onDestroy();
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
