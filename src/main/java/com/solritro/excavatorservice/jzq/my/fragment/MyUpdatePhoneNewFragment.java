/*
 * Lets the user change their phone number: it requests a verification code for the new number,
 * then submits the number and code and opens the success screen. One text watcher copies both
 * inputs into loginName and code and enables or disables the send and confirm buttons. A
 * successful code request starts a background countdown thread that posts each remaining second to
 * handlerButton, which relabels the send button on the thread that created the fragment. The
 * coding flag is shared by the watcher, the handler and getCode: it is 1 while a countdown runs,
 * which blocks a second countdown and keeps sending disabled. onDestroy clears isClose, which
 * stops the thread posting and the handler touching views.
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
import com.solritro.excavatorservice.ExcavatorApplication;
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
import com.solritro.excavatorservice.utils.DataHelper;

public class MyUpdatePhoneNewFragment extends BaseBindingFragment<MyAccountLogout2Binding> {
    /**
     * Lengths of the phone and code inputs, refreshed by the watcher; confirm is enabled only when
     * both are above zero.
     */
    private int Sign1;
    private int Sign2;
    private String loginName;
    /**
     * Value passed in through the arguments and sent with the phone number when a code is
     * requested.
     */
    private String sign;
    private String code;
    /**
     * 1 while a countdown is running, 0 otherwise; set by getCode and handlerButton, read by the
     * watcher.
     */
    private int coding = 0; //0代表未点击
    private boolean isClose = true;
    /**
     * Countdown length in seconds, taken from the server's cdTime field.
     */
    private int time = 0;
    @Override
    public int getLayoutResId() {
        return R.layout.my_account_logout2;
    }

    /**
     * init reads this value back from getArguments(), so the fragment must be created through this
     * method.
     */
    public static MyUpdatePhoneNewFragment newInstance(String sing) {
        MyUpdatePhoneNewFragment fragment = new MyUpdatePhoneNewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("sign", sing);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        sign = getArguments().getString("sign");
        binding.toolbar.getTitleTextView().setText("修改手机号码");
        binding.tvNext.setText("确定");
        binding.editPhone.setHint("请输入新手手机号码");
        binding.editPhone.setFocusable(true);
        // Both inputs share one watcher, so an edit to either one re-evaluates both buttons.
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editCode.addTextChangedListener(mTextWatcher);
        // Submits loginName and code as last captured by the watcher.
        binding.tvNext.setOnClickListener(view -> {
            updatePhone();
        });
        binding.tvSendCode.setOnClickListener(view -> {
            if (StringUtil.isNotEmpty(loginName) && CheckUtils.isPhoneNumber(loginName)) {
                ToastUtils.showToast("手机号码输入不正确");
            }else{
                getCode();
            }
        });
    }

    /**
     * The loop reads time once when it starts, so time must be set first; with time 60 it posts
     * 60, 59 and so on down to 0, about one second apart.
     */
    private void countDown() {
        new Thread(() -> {
            for (int i = time; i >= 0; i--) {
                //页面销毁后不再发送消息
                try {
                    // Once the fragment is destroyed, no more messages are posted.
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

    /**
     * Created with no looper argument, so it runs on the looper of the thread that builds the
     * fragment rather than on the countdown thread.
     */
    Handler handlerButton = new Handler() {
        public void handleMessage(Message msg) {
            if (isClose) {
                // A value of 0 ends the countdown and resets coding so sending can be re-enabled.
                // A value of 5, for example, shows "5S" and keeps the button disabled.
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

    private void getCode() {
        // Asks the server to send a code for the typed number. On success, time is taken from
        // cdTime, and if the response carries a code it is filled into the code input, which also
        // fires the watcher.
        RxHttpUtils.createApi(LifeApi.class).getUpdatePhoneCode(loginName,sign).compose(
                Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()) return;
                        time = data.getIntValue("cdTime");
                        if (StringUtil.isNotEmpty(data.getString("code"))){
                            binding.editCode.setText(data.getString("code"));
                        }
                        // A success while a countdown is already running only updates time, which
                        // the running thread has already read, so no second thread is started.
                        if (coding == 0) {
                            coding = 1;
                            countDown();
                        }
                    }
                });
    }

    private void updatePhone() {
        // On success, it records the new number on the cached user info, clears shared preferences
        // and posts event 1118481 carrying a StartBrotherEvent for the success fragment.
        RxHttpUtils.createApi(LifeApi.class).updatePhone(loginName,code).compose(
                Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        ExcavatorApplication.getUserInfo().setAcc(loginName);
                        DataHelper.clearShareprefrence(_mActivity);
                        EventBusUtil.sendEvent(new Event<>(1118481,new StartBrotherEvent(MyUpdatePhoneSuccessFragment.newInstance())));
                    }
                });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void afterTextChanged(Editable arg0) {
            Sign1 = binding.editPhone.getText().length();
            Sign2 = binding.editCode.getText().length();
            loginName = binding.editPhone.getText().toString();
            code = binding.editCode.getText().toString();
            // Send is enabled only when a number is typed and no countdown is running, so typing
            // during a countdown does not re-enable it.
            if (loginName.length() > 0 && coding == 0) {
                binding.tvSendCode.setEnabled(true);
            } else {
                binding.tvSendCode.setEnabled(false);
            }
            if (Sign1 > 0 && Sign2 > 0) {
                binding.tvNext.setEnabled(true);
            } else {
                binding.tvNext.setEnabled(false);
            }
        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }
    };

    @Override
    public void onDestroy() {
        // Cleared before super.onDestroy() so the thread and handler stop acting on the views.
        isClose = false;
        super.onDestroy();
    }
}
