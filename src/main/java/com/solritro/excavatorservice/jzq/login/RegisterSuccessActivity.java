/*
 * Confirms that registration succeeded and counts down 3 seconds before opening MainActivity. A
 * self-rescheduling Handler message decrements time once a second and updates tvJump. When time
 * reaches 0 it opens the main screen and finishes, and onDestroy clears isClose so that later
 * ticks do nothing.
 */
package com.solritro.excavatorservice.jzq.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;

import com.blankj.utilcode.util.ActivityUtils;
import com.solritro.excavatorservice.MainActivity;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.RegisterSuccessBinding;
import com.solritro.excavatorservice.eventbus.Event;

/**
 * 注册成功
 */
public class RegisterSuccessActivity extends BaseActivity<RegisterSuccessBinding> {
    private int time = 3;
    private boolean isClose = true;

    @Override
    protected RegisterSuccessBinding inflateBinding(LayoutInflater layoutInflater) {
        return RegisterSuccessBinding.inflate(layoutInflater);
    }

    /**
     * Lets callers open this screen with only a Context, through ActivityUtils, without building
     * the Intent themselves.
     */
    public static void startActivity(Context context) {
        ActivityUtils.startActivity(new Intent(context, RegisterSuccessActivity.class));
    }

    @Override
    public int getContentViewResId() {
        return R.layout.register_success;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Schedules the first tick one second after setup; the label stays empty until then.
        handler.sendEmptyMessageDelayed(0, 1000);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isClose) {
                // From 3, the ticks at 1 s, 2 s and 3 s show 2, 1 and 0, and the tick that reaches
                // 0 opens MainActivity.
                time--;
                binding.tvJump.setText(time + "秒后自动进入主页");
                if (time == 0) {
                    MainActivity.startActivity(RegisterSuccessActivity.this);
                    finish();
                    handler.removeMessages(0);
                }
                handler.sendEmptyMessageDelayed(0, 1000);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // Cleared first so that a tick already queued on handler stops before touching the
        // binding.
        isClose = false;
        super.onDestroy();
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        if (event.getCode() == 19) {
            finish();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
