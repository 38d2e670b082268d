/*
 * Signs a user in with a phone number and password. When the screen starts, it fetches a public
 * key from the server and stores it under LOGIN_KEY. The shared text watcher copies both fields
 * into loginName and password and enables the login button once both are non-empty. Pressing login
 * goes through the phone check and the agreement checkbox, or the protocol dialog, before setLogin
 * runs. setLogin hashes and encrypts the password with the stored key, sends it, and saves the
 * returned tokens to shared preferences and the application. It then opens either the main screen
 * or identity selection and finishes.
 */
package com.solritro.excavatorservice.jzq.login;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.kongzue.dialog.v3.CustomDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.MainActivity;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.AccountLoginBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.jzq.identity.IdentitySelectionActivity;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;
import com.solritro.excavatorservice.widget.dialog.ProtocolDialog;
import com.solritro.excavatorservice.widget.dialog.callback.OnProtocolStatusListener;

public class AccountLoginActivity extends BaseActivity<AccountLoginBinding> {
    /**
     * Sign1 and Sign2 hold the current lengths of the phone and password fields; mTextWatcher
     * refreshes them, and the login button is enabled only while both are above zero.
     */
    private int Sign1, Sign2;
    /**
     * loginName and password change only in afterTextChanged, so both stay null until the user
     * first edits a field; pwdStr holds the encrypted password that setLogin builds for the
     * request.
     */
    private String loginName, password, pwdStr;

    @Override
    protected AccountLoginBinding inflateBinding(LayoutInflater inflater) {
        return AccountLoginBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.account_login;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both fields share one watcher, so an edit to either one recomputes the button state from
        // both lengths together.
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editPassword.addTextChangedListener(mTextWatcher);
        AppManager.getAppManager().addActivity(this);
        // setLogin does not wait for this request; it reads whatever key was last stored under
        // LOGIN_KEY, so a login pressed before this call succeeds uses an earlier stored key, or
        // none.
        getLoginToken();
        binding.tvRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                startActivity(new Intent(AccountLoginActivity.this, ResgisterActivity.class));
            }
        });
        binding.tvCodeLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountLoginActivity.this, CodeLoginActivity.class));
            }
        });
        binding.tvForgetPassWord.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(AccountLoginActivity.this, ModPassword1Activity.class));
            }
        });
        binding.tvLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CheckUtils.isPhoneNumber(loginName)) {
                    TipDialog.show(AccountLoginActivity.this, "手机号码输入不正确！", TipDialog.TYPE.ERROR).setTipTime(1000);
                } else {
                    // If the agreement is not ticked, login is deferred: the protocol dialog is
                    // shown and cannot be dismissed by tapping outside it. Its answer updates the
                    // checkbox and continues to setLogin only when accepted.
                    if (!binding.checkAgreement.isChecked()) {
                        ProtocolDialog dialog = ProtocolDialog.newInstance(AccountLoginActivity.this);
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
                        // Returning here stops setLogin from running until the dialog reports
                        // acceptance.
                        return;
                    }
                    setLogin();
                }

            }
        });

        binding.protocolYh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // HtmlActivity takes its page address from the static Constants.JUMP_URL, so the
                // value must be set before the activity starts; the two protocol links differ only
                // in this value.
                Constants.JUMP_URL = Constants.PROTOCOL_YH;
                startActivity(new Intent(AccountLoginActivity.this, HtmlActivity.class));

            }
        });

        binding.protocolYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Constants.JUMP_URL = Constants.PROTOCOL_YS;
                startActivity(new Intent(AccountLoginActivity.this, HtmlActivity.class));

            }
        });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Turning on event-bus delivery is what makes receiveEvent below get called.
        return true;
    }

    /**
     * After every edit, all four fields are rebuilt from the views, whichever field changed. For
     * example, phone "138" with an empty password gives Sign1 3 and Sign2 0, so the login button
     * stays disabled.
     */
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
            Sign2 = binding.editPassword.getText().length();
            loginName = binding.editPhone.getText().toString();
            password = binding.editPassword.getText().toString();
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
     * Requests the server's public key. On success the key is stored in preferences under
     * LOGIN_KEY for setLogin; on failure only a toast is shown and nothing is stored.
     */
    private void getLoginToken() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The response arrives asynchronously, so the hasDestroy check keeps this
                        // callback from touching a screen that has already been destroyed.
                        if (hasDestroy()) {
                            return;
                        }
                        ToastUtils.showShort("服务器连接失败,请重新启动");

                    }

                    @Override
                    protected void onSuccess(String key) {
                        if (hasDestroy()) {
                            return;
                        }
                        DataHelper.setStringSF(AccountLoginActivity.this, "LOGIN_KEY", key);
                    }
                });

    }

    /**
     * Sends the password login. The wait dialog shown here stays up until the encryption failure
     * path or one of the request callbacks dismisses it.
     */
    private void setLogin() {
        WaitDialog.show(this, "正在登录...");
        // The password is MD5-hashed first, and that hash is RSA-encrypted with the stored public
        // key, so the typed password itself is not sent.
        try {
            pwdStr = RSAUtil.encryptByPublicKey(CheckUtils.MD5(password),
                    DataHelper.getStringSF(AccountLoginActivity.this, "LOGIN_KEY"));
        } catch (Exception e) {
            WaitDialog.dismiss();
            ToastUtils.showShort("服务器连接失败,请重新启动");
            e.printStackTrace();
            return;
        }

        RxHttpUtils
                .createApi(LifeApi.class)
                .getLogin(loginName,pwdStr)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(UserInfos infos) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // The access token is stored with "Basic" joined directly in front of it.
                        // The lines below read it back from preferences, so the application holds
                        // the same prefixed string.
                        SPUtils.setSharePre(AccountLoginActivity.this, "login_token", "Basic" + infos.getToken());
                        SPUtils.setSharePre(AccountLoginActivity.this, "im_token", infos.getImToken());
                        SPUtils.setSharePre(AccountLoginActivity.this, "refresh_token", infos.getTokenId());
                        // The refresh token and user info go to the application straight from the
                        // response, while the access and IM tokens are read back from the
                        // preferences just written.
                        ExcavatorApplication.setRefreshToken(infos.getTokenId());
                        ExcavatorApplication.setUserInfo(infos);
                        ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(AccountLoginActivity.this, "login_token"));
                        ExcavatorApplication.setImToken(SPUtils.getStrSharePre(AccountLoginActivity.this, "im_token"));
                        // A null type sends the user to identity selection; any non-null type goes
                        // straight to MainActivity.
                        if (infos.getType() != null){
                            startActivity(new Intent(AccountLoginActivity.this, MainActivity.class));
                        }else {
                            startActivity(new Intent(AccountLoginActivity.this, IdentitySelectionActivity.class));
                        }
                        // Finishing removes the login screen, so pressing back on the next screen
                        // does not return here.
                        finish();

                    }
                });

    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Any event with code 19 closes this screen; every event is first passed to the base
        // class.
        if (event.getCode() == 19){
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * 对话框  角色选择方式提示
     */
    private void showCustomDialog(){
        CustomDialog.build(this, R.layout.dialog_layout_role_prompt, (dialog, v) -> {
            v.findViewById(R.id.know).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.doDismiss();
                }
            });
            v.findViewById(R.id.download_fw).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse(ApiConfig.BASE_URL+"/fw");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });
            v.findViewById(R.id.download_sj).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Uri uri = Uri.parse(ApiConfig.BASE_URL+"/sj");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
            });

        }).setAlign(CustomDialog.ALIGN.DEFAULT).setCancelable(false).show();

    }
}
