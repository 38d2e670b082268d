/*
 * First step of changing the phone number: shows the value from getUserInfo().getAcc() in a
 * read-only phone field, requests a verification code and checks the code the user types. It uses
 * the same countdown scheme as the password reset. getCode stores cdTime in time and starts
 * countDown when coding is 0, and the background thread posts each remaining second to
 * handlerButton, which updates the send button. A successful checkCode sends event code 1118481,
 * which opens MyUpdatePhoneNewFragment with the string the server returned. isClose, cleared in
 * onDestroy, stops the countdown updates.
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
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;

public class MyUpdatePhoneFragment extends BaseBindingFragment<MyAccountLogout2Binding> {

    /**
     * Latest text of the code field, copied by mTextWatcher and sent by next.
     */
    private String code;
    private int Sign2;
    /**
     * 1 while a countdown is running and 0 otherwise; it decides whether getCode starts countDown
     * and whether an edit may enable tvSendCode.
     */
    private int coding = 0;
    /**
     * Set to false in onDestroy so the countdown thread and handlerButton stop acting.
     */
    private boolean isClose = true;

    public static MyUpdatePhoneFragment newInstance() {
        MyUpdatePhoneFragment fragment = new MyUpdatePhoneFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("修改手机号码");
        binding.tvNext.setText("下一步");
        // The phone field cannot be edited here, so only the code field gets a watcher, and
        // getCode and checkCode take no phone argument.
        binding.editPhone.setFocusableInTouchMode(false);
        binding.editPhone.setFocusable(false);
        // Sending starts enabled because there is no phone input to wait for.
        binding.tvSendCode.setEnabled(true);
        binding.editPhone.setText(ExcavatorApplication.getUserInfo().getAcc());
        binding.editCode.addTextChangedListener(mTextWatcher);
        binding.tvNext.setOnClickListener(view -> next());
        binding.tvSendCode.setOnClickListener(view -> getCode());
    }

    /**
     * Counts from time down to 0 on a new thread, posting each value and sleeping a second between
     * posts; with time = 60 that is 61 messages, the last one carrying 0. Once isClose is false
     * the loop finishes without posting or sleeping.
     */
    private void countDown() {
        Thread thread = new Thread(() -> {
            int i;
            for (i = time; i >= 0; i--) {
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
        });
        thread.start();
    }

    /**
     * Runs on the looper of the thread that created the fragment. A nonzero value is shown
     * followed by S and keeps sending disabled; 0 resets coding and enables sending again.
     */
    Handler handlerButton = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isClose) {
                if (msg.what == 0) {
                    coding = 0;
                    binding.tvSendCode.setText("重新发送");
                    binding.tvSendCode.setEnabled(true);
                } else {
                    coding = 1;
                    binding.tvSendCode.setText(msg.what + "S");
                    binding.tvSendCode.setEnabled(false);
                }
            }
        }
    };

    /**
     * Countdown length in seconds from the server's cdTime; 0 until a code is requested.
     */
    private int time = 0;

    /**
     * Requests a code with no arguments. A non-empty code in the response is written into the code
     * field, which fires mTextWatcher and so enables tvNext. A countdown starts only when coding
     * is 0, so a repeat request during a countdown only updates time.
     */
    private void getCode() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getCode()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject entity) {
                        // Stops here if the view was destroyed before the response arrived.
                        if (hasDestroy()) return;
                        // A missing cdTime gives 0, so countDown posts a single 0 and sending is
                        // enabled again at once.
                        time = entity.getIntValue("cdTime");
                        if (StringUtil.isNotEmpty(entity.getString("code"))) {
                            binding.editCode.setText(entity.getString("code"));
                        }
                        if (coding == 0) {
                            coding = 1;
                            countDown();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Sends the typed code for checking; on success the returned string is handed to
     * MyUpdatePhoneNewFragment.
     */
    private void next() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .checkCode(code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String entity) {
                        EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(MyUpdatePhoneNewFragment.newInstance(entity))));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        Toast.makeText(getContext(), errorMsg, Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @Override
    public void onDestroy() {
        // Cleared before the base teardown so that queued countdown ticks are ignored.
        isClose = false;
        super.onDestroy();
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Sign2 = binding.editCode.getText().length();
            code = binding.editCode.getText().toString();
            // An edit enables sending only when no countdown is running, so typing cannot unlock
            // the button early.
            if (coding == 0) {
                binding.tvSendCode.setEnabled(true);
            } else {
                binding.tvSendCode.setEnabled(false);
            }
            // Next needs a non-empty code.
            if (Sign2 > 0) {
                binding.tvNext.setEnabled(true);
            } else {
                binding.tvNext.setEnabled(false);
            }
        }
    };

}
