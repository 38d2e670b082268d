/*
 * Second cancellation page: it shows the logged-in user's phone read-only, fetches a verification
 * code from LifeApi and counts down on the send button. When Next is tapped, it passes whatever
 * code is in the field to AlertDialogUtils.accountLogin. A successful getCode sets time from
 * cdTime and starts countDown, whose background thread posts each remaining second to
 * handlerButton so the button text changes on the handler's thread. mTextWatcher keeps code
 * current and enables Next only while the field is non-empty. isClose, cleared in onDestroy, stops
 * both the thread's posts and the handler's view updates.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAccountLogout2Binding;
import com.solritro.excavatorservice.jzq.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;

/**
 * 我的-设置-帐号注销页面2
 */
public class MyAccountLogout2Fragment extends BaseBindingFragment<MyAccountLogout2Binding> {
    /**
     * Latest text of editCode, refreshed by mTextWatcher on every edit; null until the field first
     * changes.
     */
    private String code;
    /**
     * Length of editCode's text at the last edit, which decides whether Next is enabled.
     */
    private int Sign2;
    private boolean isClose = true;
    /**
     * Countdown start in seconds, taken from the server's cdTime before countDown runs.
     */
    private int time = 0;

    public static MyAccountLogout2Fragment newInstance() {
        MyAccountLogout2Fragment fragment = new MyAccountLogout2Fragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The phone number comes from the stored user info and is shown but not editable.
        binding.editPhone.setFocusable(false);
        binding.editPhone.setText(ExcavatorApplication.getUserInfo().getPhone());
        binding.editCode.addTextChangedListener(mTextWatcher);
        binding.tvNext.setOnClickListener(v -> {
            AlertDialogUtils.accountLogin(getActivity(), code);
        });
        binding.tvSendCode.setOnClickListener(v -> {
            getCode();
        });
    }

    /**
     * A Handler built with no Looper argument binds to the thread that creates the fragment, so
     * view updates posted from the countdown thread run there.
     */
    Handler handlerButton = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            if (isClose) {
                // msg.what carries the remaining seconds; 0 restores the resend label and
                // re-enables the button, any other value shows e.g. "42S" and keeps it disabled.
                if (msg.what == 0) {
                    binding.tvSendCode.setText("重新发送");
                    binding.tvSendCode.setEnabled(true);
                } else {
                    binding.tvSendCode.setText(msg.what + "S");
                    binding.tvSendCode.setEnabled(false);
                }
            }
        }
    };

    private void countDown() {
        new Thread(() -> {
            // With time 60 this posts 60, 59, … 0, sleeping one second after each post, so the
            // button unlocks about 60 seconds after sending.
            for (int i = time; i >= 0; i--) {//循环返回的秒数
                try {
                    if (isClose) {
                        Message message = new Message();
                        message.what = i;
                        handlerButton.sendMessage(message);
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            //再校验下验证码是否为空，为空按钮不可用
            Sign2 = binding.editCode.getText().length();
            code = binding.editCode.getText().toString();
            if (Sign2 > 0) {
                binding.tvNext.setEnabled(true);
            } else {
                binding.tvNext.setEnabled(false);

            }

        }
    };

    private void getCode() {
        RxHttpUtils.createApi(LifeApi.class)
                .getOPCode()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The response can arrive after the fragment is gone; touching the context
                        // or binding then is skipped.
                        if (hasDestroy()) {
                            return;
                        }
                        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }

                    @Override
                    protected void onSuccess(JSONObject jsonObject) {
                        if (hasDestroy()) {
                            return;
                        }
                        // fastjson's getIntValue yields 0 when cdTime is missing, which makes
                        // countDown post only 0 and leave the button enabled at once.
                        time = jsonObject.getIntValue("cdTime");
                        if (StringUtil.isNotEmpty(jsonObject.getString("code"))) {
                            // Filling the field triggers mTextWatcher, so Next becomes enabled as
                            // if the user had typed the code.
                            binding.editCode.setText(jsonObject.getString("code"));
                        }
                        //开始倒计时
                        countDown();
                    }
                });
    }

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy so pending handler messages and further countdown
        // iterations no longer touch the views.
        isClose = false;
        super.onDestroy();
    }
}
