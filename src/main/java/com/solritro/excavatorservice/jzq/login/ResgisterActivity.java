/*
 * Runs the phone-number sign-up screen, where three text fields and an agreement checkbox decide
 * whether the send-code and register buttons are enabled. A code request starts a countdown thread
 * that posts the remaining seconds to a main-thread handler. A successful registration stores the
 * returned tokens and moves on to identity selection. The TextWatcher copies the field contents
 * into loginName, password and code, which both network calls read, so each call uses what was
 * last typed. The isClose flag, cleared in onDestroy, keeps the handler away from the views once
 * the screen is gone.
 */
package com.solritro.excavatorservice.jzq.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.ResgisterBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.jzq.identity.IdentitySelectionActivity;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;

public class ResgisterActivity extends BaseActivity<ResgisterBinding> {

    /**
     * True while the activity is alive; onDestroy clears it, after which the countdown thread
     * stops sending messages and the handler stops updating the button.
     */
    private boolean isClose = true;
    /**
     * Lengths of the phone, password and code fields, refreshed on every edit; register is enabled
     * only when all three are above zero and the agreement is ticked.
     */
    private int Sign1, Sign2, Sign3;
    private String loginName, password, code;
    /**
     * coding is 1 while a countdown is showing and 0 otherwise, and the TextWatcher reads it so
     * that typing cannot re-enable send-code mid-countdown; time is the countdown length in
     * seconds, taken from the server's cdTime.
     */
    private int coding = 0,time = 0;

    @Override
    protected ResgisterBinding inflateBinding(LayoutInflater layoutInflater) {return ResgisterBinding.inflate(layoutInflater);}

    @Override
    public int getContentViewResId() {
        return R.layout.resgister;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        AppManager.getAppManager().addActivity(this);
        checkAgree();
        // One watcher is shared by all three fields, so any edit recomputes every captured value
        // and both button states.
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editCode.addTextChangedListener(mTextWatcher);
        binding.editNewPassword.addTextChangedListener(mTextWatcher);

        onClickFun();
    }

    private void onClickFun() {
        binding.tvAccountLogin.setOnClickListener(view1 -> {
            // Switching to account login finishes this screen instead of leaving it on the back
            // stack.
            startActivity(new Intent(this, AccountLoginActivity.class));
            finish();

        });
        binding.tvRegister.setOnClickListener(view2 -> setRegister()); //注册接口
        binding.tvSendCode.setOnClickListener(view3 -> getRegisterCode());   //获取验证码接口
        binding.protocolYh.setOnClickListener(view_yh -> {
            //用户协议
            Constants.JUMP_URL = Constants.PROTOCOL_YH;
            startActivity(new Intent(this, HtmlActivity.class));
        });
        binding.protocolYs.setOnClickListener(view_ys -> {
            //隐私协议
            Constants.JUMP_URL = Constants.PROTOCOL_YS;
            startActivity(new Intent(this, HtmlActivity.class));
        });
    }

    //判断同意协议切换Button是否可点击
    public void checkAgree() {
        // Applies the same rule as the TextWatcher, so ticking the box after filling all fields
        // enables register and unticking it always disables it.
        binding.checkAgreement.setOnCheckedChangeListener((b, c) -> {
            if (c) {
                binding.checkAgreement.setChecked(true);
                if (Sign1 > 0 && Sign2 > 0 && Sign3 > 0) //判断当手机号、密码和验证码都写入后按钮才可点击
                    binding.tvRegister.setEnabled(true);
                else
                    binding.tvRegister.setEnabled(false);
            } else {
                binding.checkAgreement.setChecked(false);
                binding.tvRegister.setEnabled(false);
            }
        });
    }

    //倒计时
    private void countDown() {
        new Thread(() -> {
            // Counts from time down to 0 inclusive, one message per second; for example, cdTime 60
            // posts 60, 59, … 1, 0, and the final 0 restores the button.
            for (int i = time; i >= 0; i--) {
                try {
                    if (isClose) {
                        Message msg = new Message();
                        msg.what = i;
                        // Messages are sent from this worker thread but handled by handlerButton,
                        // which was created with the activity on the main thread, so views are
                        // touched only there.
                        handlerButton.sendMessage(msg);
                        Thread.sleep(1000);
                    }
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    //获取验证码
    private void getRegisterCode() {
        RxHttpUtils.createApi(LifeApi.class)
                .getRegisterCode(loginName,"0","0")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject response) {
                        // Callbacks can arrive after the screen is destroyed, and hasDestroy stops
                        // them from touching binding views then.
                        if (hasDestroy()) return;
                        // fastjson's getIntValue gives 0 when cdTime is missing, in which case the
                        // countdown posts only 0 and the button stays enabled.
                        time = response.getIntValue("cdTime");
                        // The response carries the code itself, and filling it in fires the
                        // TextWatcher, which may enable register.
                        binding.editCode.setText(response.getString("code"));
                        countDown();

                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }
                });
    }

    //注册接口
    private void setRegister() {
        // The wait dialog is dismissed on each exit path of this method: encryption failure,
        // success and error.
        WaitDialog.show(this, "请稍后...");
        String pwd = "";
        try {
            // The password is RSA-encrypted with the public key saved under LOGIN_KEY; if
            // encryption throws, registration stops with a toast and no request is sent.
            pwd = RSAUtil.encryptByPublicKey(password, DataHelper.getStringSF(this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            WaitDialog.dismiss();
            ToastUtils.showShort("服务器连接失败,请重新启动");
            return;
        }

        RxHttpUtils.createApi(LifeApi.class)
                .getRegister(loginName, pwd, code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onSuccess(UserInfos response) {
                        if (hasDestroy()) return;
                        // The access token is stored with a "Basic" prefix, and lines below read
                        // it back from SharedPreferences into ExcavatorApplication, so the stored
                        // and in-memory values match.
                        SPUtils.setSharePre(ResgisterActivity.this, "login_token", "Basic"+response.getToken());
                        SPUtils.setSharePre(ResgisterActivity.this, "im_token", response.getImToken());
                        SPUtils.setSharePre(ResgisterActivity.this, "refresh_token", response.getTokenId());
                        ExcavatorApplication.setRefreshToken(response.getTokenId());
                        ExcavatorApplication.setUserInfo(response);
                        ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(ResgisterActivity.this, "login_token"));
                        ExcavatorApplication.setImToken(SPUtils.getStrSharePre(ResgisterActivity.this, "im_token"));
                        WaitDialog.dismiss();
                        startActivity(new Intent(ResgisterActivity.this, IdentitySelectionActivity.class));
                        // Finishing means back from identity selection does not return to sign-up.
                        finish();
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // This callback only dismisses the dialog and shows no toast, unlike the
                        // code request's error path.
                        WaitDialog.dismiss();
                    }
                });
    }

    //倒计时，更新获取验证码按钮
    Handler handlerButton = new Handler() {
        @Override
        public void handleMessage(Message msg) {//处理消息
            if (isClose) {
                if (msg.what == 0) {
                    // Resetting coding lets the TextWatcher enable send-code again on the next
                    // edit.
                    coding = 0;
                    binding.tvSendCode.setText("获取验证码");
                    binding.tvSendCode.setEnabled(true);
                } else {
                    coding = 1;
                    binding.tvSendCode.setText(msg.what + "秒后重新获取");
                    binding.tvSendCode.setEnabled(false);
                }
            }
        }
    };

    //监听输入框内容
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {}

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
        @Override
        public void afterTextChanged(Editable s) {
            // The lengths are read again on every edit rather than tracked incrementally, so they
            // always match the fields.
            Sign1 = binding.editPhone.getText().length();
            Sign2 = binding.editNewPassword.getText().length();
            Sign3 = binding.editCode.getText().length();
            loginName = binding.editPhone.getText().toString();    //用户输入的账号
            password = binding.editNewPassword.getText().toString(); //用户输入的密码
            code = binding.editCode.getText().toString();


            // Send-code is enabled only when a phone number is present and no countdown is
            // running.
            if (loginName.length() > 0 && coding == 0) {
                binding.tvSendCode.setEnabled(true);
            } else {
                binding.tvSendCode.setEnabled(false);
            }

            if (Sign1 > 0 && Sign2 > 0 && Sign3 > 0 && binding.checkAgreement.isChecked()) {
                //判断当手机号,验证码和密码都写入并且勾选协议后按钮才可点击
                binding.tvRegister.setEnabled(true);
            } else {
                //设置注册按钮为不可被触发状态
                binding.tvRegister.setEnabled(false);
            }
        }
    };

    @Override
    protected void onDestroy() {
        // The flag is cleared before super.onDestroy, so pending countdown messages find it false
        // and leave the views alone.
        isClose = false;
        super.onDestroy();
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this screen into event delivery, which receiveEvent depends on.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // An event with code 19 closes this screen, wherever it comes from.
        if (event.getCode() == 19) finish();
    }
}
