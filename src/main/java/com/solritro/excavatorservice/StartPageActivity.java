/*
 * Splash screen that shows an ad image stored in shared preferences under "advertiesment", with a
 * countdown label. The screen closes after about five seconds or when skip is tapped. A Handler
 * message posted every second decrements time and updates the label. onDestroy clears isClose so
 * queued messages stop acting, then posts event 113. The back key is swallowed while this screen
 * is up.
 */
package com.solritro.excavatorservice;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.LayoutStartPageBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.utils.SPUtils;

public class StartPageActivity extends BaseActivity<LayoutStartPageBinding> {
    /**
     * Seconds left, counted down once per handler tick, so the label shows 4s through 0s.
     */
    private int time = 5;
    /**
     * Gates the handler; while it is true, each tick updates the label and schedules the next one.
     */
    private boolean isClose = true;

    @Override
    protected LayoutStartPageBinding inflateBinding(LayoutInflater layoutInflater) {
        return LayoutStartPageBinding.inflate(layoutInflater);
    }

    @Override
    protected void onDestroy() {
        // Cleared before super.onDestroy, so a message already queued does nothing after the
        // activity is destroyed.
        isClose = false;
        EventBusUtil.sendEvent(new Event(113));
        super.onDestroy();
    }

    public static void startActivity(Context context) {
        Intent intent = new Intent(context, StartPageActivity.class);
        ActivityUtils.startActivity(intent);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.layout_start_page;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        String advertiesment = SPUtils.getStrSharePre(getApplicationContext(), "advertiesment");
        // If the stored URL is absent or fails to load, the img_gg drawable is shown through the
        // placeholder and error images.
        Glide.with(getApplicationContext())
                .load(advertiesment)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.img_gg)
                .error(R.drawable.img_gg)
                .into(binding.bg);
        // Starts the countdown; the first tick arrives one second after init.
        handler.sendEmptyMessageDelayed(0, 1000L);

        binding.jump.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (isClose) {
                time--;
                binding.jump.setText(time + "s 跳过");
                // With time starting at 5, the fifth tick reaches 0 and finishes the activity
                // about five seconds after start.
                if (time == 0) {
                    handler.removeMessages(0);
                    finish();
                }
                handler.sendEmptyMessageDelayed(0, 1000L);
            }
        }
    };

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the back key, so only skip or the timeout leave this screen.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.dispatchKeyEvent(event);
        }
    }

    /**
     * CountDownTimer variant of the countdown: onTick shows whole seconds left, so 3500 ms shows
     * "3s 跳过", and onFinish closes the activity.
     */
    private class Countdown extends CountDownTimer {
        public Countdown(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            finish();
        }

        @Override
        public void onTick(long millisUntilFinished) {
            String format = millisUntilFinished / 1000 + "s 跳过";
            binding.jump.setText(format);
        }
    }


}
