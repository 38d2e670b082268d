/*
 * Signs a user in with a phone number and an SMS verification code. The text watcher copies both
 * fields into loginName and code. It enables the send button when a number is entered and no
 * countdown is running, and enables login when both fields are non-empty. getCode requests a code,
 * puts the returned code into the field and starts a background countdown; each remaining second
 * is posted to handlerButton, which relabels the send button. Login uses the same phone check and
 * agreement gate as the password screen, then saves the returned tokens and chooses the next
 * screen by user type.
 */
package com.solritro.excavatorservice.jzq.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.MainActivity;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.CodeLoginBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.jzq.identity.IdentitySelectionActivity;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.SPUtils;
import com.solritro.excavatorservice.widget.dialog.ProtocolDialog;
import com.solritro.excavatorservice.widget.dialog.callback.OnProtocolStatusListener;

public class CodeLoginActivity extends BaseActivity<CodeLoginBinding> {
    /**
     * coding is 1 while a countdown is showing and 0 otherwise; time is the countdown length in
     * seconds taken from the last code response.
     */
    private int Sign1, Sign2, coding = 0, time;
    private String loginName, code;
    /**
     * isClose stays true while the screen is alive. onDestroy sets it to false, which stops the
     * countdown thread from posting and makes the handler ignore messages already queued.
     */
    private boolean isClose = true;

    @Override
    protected CodeLoginBinding inflateBinding(LayoutInflater inflater) {
        return CodeLoginBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.code_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editCode.addTextChangedListener(mTextWatcher);
        AppManager.getAppManager().addActivity(this);
        onClickFun();
    }

    private void onClickFun() {
        // Opens the password screen without finishing this one, so both screens stay on the stack.
        binding.tvAccountLogin.setOnClickListener(view -> {
            startActivity(new Intent(this, AccountLoginActivity.class));
        });
        binding.tvLogin.setOnClickListener(view -> {
            if (CheckUtils.isPhoneNumber(loginName)) {
                TipDialog.show(this, "手机号码格式不正确！", TipDialog.TYPE.ERROR).setTipTime(1000);
            } else {
                // If the agreement is not ticked, the protocol dialog decides: accepting it ticks
                // the box and continues to setLogin; declining it unticks the box and does nothing
                // more.
                if (!binding.checkAgreement.isChecked()) {
                    ProtocolDialog dialog = ProtocolDialog.newInstance(this);
                    dialog.setGravity(Gravity.CENTER).setOutCancel(false)
                            .show(getSupportFragmentManager());
                    dialog.setProtocolStatusListener(new OnProtocolStatusListener() {
                        @Override
                        public void onProtocolStatus(boolean isChecked) {
                            binding.checkAgreement.setChecked(isChecked);
                            if (isChecked) {
                                setLogin();
                            }
                        }
                    });
                    return;
                }
                setLogin();
            }
        });
        // Each tap requests a new code; the watcher and the handler keep this button disabled
        // while a countdown runs.
        binding.tvSendCode.setOnClickListener(view -> {
            getCode();
        });
        binding.protocolYh.setOnClickListener(view -> {
            Constants.JUMP_URL = Constants.PROTOCOL_YH;
            startActivity(new Intent(this, HtmlActivity.class));
        });

        binding.protocolYs.setOnClickListener(view -> {
            Constants.JUMP_URL = Constants.PROTOCOL_YS;
            startActivity(new Intent(this, HtmlActivity.class));
        });

    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            Sign1 = binding.editPhone.getText().length();
            Sign2 = binding.editCode.getText().length();
            loginName = binding.editPhone.getText().toString();
            code = binding.editCode.getText().toString();
            // The send button also depends on coding, so typing during a countdown cannot
            // re-enable it. For example, with a number entered and coding at 1, the button stays
            // disabled.
            if ((loginName.length() > 0) && (coding == 0)) {
                binding.tvSendCode.setEnabled(true);

            } else {
                binding.tvSendCode.setEnabled(false);
            }
            if ((Sign1 > 0) && (Sign2 > 0)) {
                binding.tvLogin.setEnabled(true);

            } else {
                binding.tvLogin.setEnabled(false);
            }
        }
    };
    public void checkAgree() {
        binding.checkAgreement.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                binding.checkAgreement.setChecked(true);
                if (Sign1 > 0 && Sign2 > 0) {
                    binding.tvLogin.setEnabled(true);
                } else {
                    binding.tvLogin.setEnabled(false);
                }

            } else {
                binding.checkAgreement.setChecked(false);
                binding.tvLogin.setEnabled(false);
            }
        });
    }


    /**
     * The handler is created on the main thread, so messages from the countdown thread are handled
     * there, where views may be changed. msg.what carries the number of seconds left.
     */
    Handler handlerButton = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (isClose) {//退出时并未关闭线程，在次引用会报错，所以判断activity是否处于关闭状态
                // A value of zero ends the countdown: coding returns to 0 and the button shows the
                // resend text and is enabled again. Any other value shows, for example, "45S" and
                // keeps the button disabled.
                if (msg.what == 0) {
                    coding = 0;
                    binding.tvSendCode.setText("重新发送");
                    binding.tvSendCode.setEnabled(true);
                    //操作界面
                } else {
                    coding = 1;
                    binding.tvSendCode.setText(msg.what + "S");

                    binding.tvSendCode.setEnabled(false);
                }

            }
        }
    };

    /**
     * Counts from time down to 0 inclusive, so a time of 60 posts 61 messages about one second
     * apart. The last message is 0, which re-enables the send button.
     */
    private void countDown() {
        new Thread(() -> {
            for (int i = time; i >= 0; i--) {
                try {
                    if (isClose) {//退出页面时isClose为false，不再发送消息
                        Message msg = new Message();
                        msg.what = i;
                        handlerButton.sendMessage(msg);
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();

    }

    private void getCode() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getCode(loginName, "0", "0")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject result) {
                        if (hasDestroy()) {
                            return;
                        }

                        // The response supplies both the countdown length, in cdTime, and the code
                        // itself. Putting the code into the field triggers the watcher, which can
                        // enable login.
                        time = result.getIntValue("cdTime");
                        binding.editCode.setText(result.getString("code"));
                        countDown();

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Empty error messages are not shown as a toast.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                });

    }

    /**
     * No key or encryption is used here: the phone number and code are sent as typed. Each request
     * callback dismisses the wait dialog.
     */
    private void setLogin() {
        WaitDialog.show(this, "正在登录...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .login(loginName, code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String errorMsg) {

                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(UserInfos infos) {
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();
                        // Tokens are stored the same way as on the password screen: the access
                        // token gets the "Basic" prefix, and the application copies are read back
                        // from preferences.
                        SPUtils.setSharePre(CodeLoginActivity.this, "login_token", "Basic" + infos.getToken());
                        SPUtils.setSharePre(CodeLoginActivity.this, "im_token", infos.getImToken());
                        SPUtils.setSharePre(CodeLoginActivity.this, "refresh_token", infos.getTokenId());
                        ExcavatorApplication.setRefreshToken(infos.getTokenId());
                        ExcavatorApplication.setUserInfo(infos);
                        ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(CodeLoginActivity.this, "login_token"));
                        ExcavatorApplication.setImToken(SPUtils.getStrSharePre(CodeLoginActivity.this, "im_token"));
                        // A null user type sends the user to identity selection; any other value
                        // opens MainActivity. This screen finishes either way.
                        if (infos.getType() != null){
                            startActivity(new Intent(CodeLoginActivity.this, MainActivity.class));
                        }else {
                            startActivity(new Intent(CodeLoginActivity.this, IdentitySelectionActivity.class));
                        }
                        finish();

                    }
                });

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the first back-press event finishes the screen; repeated key events go to super
        // alone.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Any event with code 19 closes this screen, matching the password screen.
        if (event.getCode() == 19){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        // isClose is cleared before teardown so that the countdown thread and handler stop
        // updating the binding.
        isClose = false;//退出页面时isClose为false，停止倒计时
        super.onDestroy();
    }
}
