/*
 * First step of a password reset: the user types a phone number, asks the server for a
 * verification code and submits both for checking. Each edit in either field refreshes loginName
 * and code and sets which buttons are enabled. getCode stores the server's cdTime in time and,
 * when no countdown is running, starts countDown; its background thread posts one message per
 * second to handlerButton, which shows the seconds left and lets the user send again at zero. A
 * successful checkCode posts event code 1118481 carrying MyUpdatePassWordNextFragment with the
 * phone and the string the server returned. isClose, cleared in onDestroy, stops the countdown
 * from touching the views.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAccountLogout2Binding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.observer.DataObserver;

public class MyUpdatePassWordFragment extends BaseBindingFragment<MyAccountLogout2Binding> {

    /**
     * Latest text of the code field, copied by mTextWatcher and sent by setModePassword.
     */
    private String code;
    /**
     * Lengths of the phone and code fields, recorded on each edit to decide whether tvNext is
     * enabled.
     */
    private int Sign1;
    private int Sign2;
    /**
     * Latest text of the phone field; null until the first edit, because only mTextWatcher assigns
     * it.
     */
    private String loginName;
    /**
     * 1 while a countdown is running and 0 otherwise; it decides whether getCode starts a new
     * countDown and whether an edit may enable tvSendCode.
     */
    private int coding = 0;
    /**
     * Set to false in onDestroy so the countdown thread stops posting and handlerButton stops
     * changing views.
     */
    private boolean isClose = true;
    /**
     * Countdown length in seconds, taken from the server's cdTime; 0 until a code has been
     * requested.
     */
    private int time = 0;

    public static MyUpdatePassWordFragment newInstance() {
        MyUpdatePassWordFragment fragment = new MyUpdatePassWordFragment();
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getTitleTextView().setText("密码设置");
        binding.tvNext.setText("下一步");
        binding.editPhone.setFocusable(true);
        // Both fields share one watcher, so an edit to either one re-reads both.
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editCode.addTextChangedListener(mTextWatcher);
        binding.tvNext.setOnClickListener(view -> {
            if (CheckUtils.isPhoneNumber(loginName)) {
                ToastUtils.showToast("手机号码输入不正确");
            } else {
                setModePassword();
            }
        });

        binding.tvSendCode.setOnClickListener(view -> {
            if (StringUtil.isNotEmpty(loginName) && CheckUtils.isPhoneNumber(loginName)) {
                ToastUtils.showToast("手机号码输入不正确");
            } else {
                getCode();
            }
        });
    }

    /**
     * Counts from time down to 0 on a new thread, posting each value as msg.what and sleeping a
     * second after each post; with time = 60 that is 61 messages over about a minute, the last one
     * carrying 0. Once isClose is false the loop still runs to the end, but it neither posts nor
     * sleeps.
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
     * The no-argument Handler binds to the looper of the thread that creates the fragment, so the
     * view updates run there rather than on the counting thread. A nonzero value is shown followed
     * by S and keeps sending disabled; 0 resets coding and enables sending again.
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
     * Requests a code for loginName, passing the two "0" arguments as they stand. A non-empty code
     * in the response is written into the code field, which fires mTextWatcher. A countdown starts
     * only when none is running.
     */
    private void getCode() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getCode(loginName, "0", "0")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject entity) {
                        // The response can arrive after the view is destroyed; returning here
                        // keeps binding from being touched.
                        if (hasDestroy()) return;
                        // getIntValue yields 0 when cdTime is absent; countDown then posts a
                        // single 0 and sending is enabled again at once.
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
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }


    /**
     * Sends loginName and code for checking; on success the returned string is passed, with the
     * phone number, to the next step.
     */
    private void setModePassword() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .checkCode(loginName, code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String entity) {
                        EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(MyUpdatePassWordNextFragment.newInstance(loginName, entity))));
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        ToastUtils.showToast(errorMsg);
                    }
                });
    }

    /**
     * isClose is cleared before the base teardown so that countdown ticks still queued are
     * ignored.
     */
    @Override
    public void onDestroy() {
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
            Sign1 = binding.editPhone.getText().length();
            Sign2 = binding.editCode.getText().length();
            loginName = binding.editPhone.getText().toString();
            code = binding.editCode.getText().toString();

            // Sending needs a non-empty phone and no running countdown; checking coding stops an
            // edit from enabling the button in the middle of a countdown.
            if (loginName.length() > 0 && coding == 0) {
                binding.tvSendCode.setEnabled(true);
            } else {
                binding.tvSendCode.setEnabled(false);
            }
            // Next needs both fields to be non-empty.
            if (Sign1 > 0 && Sign2 > 0) {
                binding.tvNext.setEnabled(true);
            } else {
                binding.tvNext.setEnabled(false);
            }
        }
    };

}
