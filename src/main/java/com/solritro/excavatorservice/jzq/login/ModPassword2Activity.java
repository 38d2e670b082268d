/*
 * Second recovery step, where the user enters a new password. It receives the phone and the server
 * value from ModPassword1Activity through Intent extras. mTextWatcher keeps newPassword current
 * and turns the next button on at 6 characters. setRegister RSA-encrypts newPassword and sends it
 * with the phone and code, then opens ModPassword3Activity on success.
 */
package com.solritro.excavatorservice.jzq.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.ModPassword2Binding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;

//设置新密码界面
public class ModPassword2Activity extends BaseActivity<ModPassword2Binding> {
    /**
     * phone and code come from the starting Intent in init; newPassword mirrors the edit field
     * through mTextWatcher.
     */
    private String phone;
    private String newPassword;
    private String code;
    private int Sign1;

    @Override
    protected ModPassword2Binding inflateBinding(LayoutInflater layoutInflater) {
        return ModPassword2Binding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.mod_password2;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Extras set by ModPassword1Activity: "code" holds the value its checkCode request
        // returned.
        code =getIntent().getStringExtra("code");
        phone =getIntent().getStringExtra("phone");
        binding.editNewPassword.addTextChangedListener(mTextWatcher);
        AppManager.getAppManager().addActivity(this);
        onClickFun();
    }

    private void onClickFun(){
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
        binding.tvNext.setOnClickListener(v->{
            WaitDialog.show(this,"请稍后...");
            setRegister();
        });
    }

    /**
     * 加密新密码并提交修改
     */
    private void setRegister(){
        // Encrypts using the key string that DataHelper returns for "LOGIN_KEY". If encryption
        // throws, the wait dialog shown by the click handler is dismissed, a toast is shown and no
        // request is made.
        String pwd="";
        try {
            pwd=RSAUtil.encryptByPublicKey(newPassword,DataHelper.getStringSF(this,"LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            WaitDialog.dismiss();
            ToastUtils.showShort("服务器连接失败,请重新启动");
            return;
        }
        // The server receives only the encrypted password, together with the phone and code from
        // the previous step.
        RxHttpUtils.createApi(LifeApi.class)
                .updatePassword(phone,code,pwd)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject data) {
                        // On success this screen finishes after starting the confirmation screen,
                        // so Back does not return here.
                        startActivity(new Intent(ModPassword2Activity.this, ModPassword3Activity.class));
                        finish();
                    }
                    @Override
                    protected void onError(String errors) {
                    }
                });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Sign1 = binding.editNewPassword.getText().length();
            newPassword = binding.editNewPassword.getText().toString();

            // Next is on only from 6 characters up; for example, 5 characters turn it off and 6
            // turn it on.
            if (Sign1 >= 6) {
                binding.tvNext.setEnabled(true);
            } else {
                binding.tvNext.setEnabled(false);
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
        super.onDestroy();
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
