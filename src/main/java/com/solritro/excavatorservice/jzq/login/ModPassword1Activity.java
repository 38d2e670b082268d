/*
 * Runs the first step of password recovery, where the user enters a phone number, asks the server
 * for a verification code and then has that code checked. mTextWatcher copies both edit fields
 * into loginName and code and turns the two buttons on or off. getCode starts a background
 * countdown thread, which posts the remaining seconds to handlerButton so that the send button
 * shows a timer. setModePassword sends the phone and code for checking and, on success, opens
 * ModPassword2Activity with the phone and the returned value.
 */
package com.solritro.excavatorservice.jzq.login;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.baseapp.AppManager;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.ModPassword1Binding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

//填写手机号和验证码界面
public class ModPassword1Activity extends BaseActivity<ModPassword1Binding> {
    /**
     * Copies of the phone and code field texts, refreshed by mTextWatcher after every edit; the
     * click handlers and requests read these copies, not the views.
     */
    private String loginName;
    private String code;
    /**
     * Set to 1 by handlerButton while the countdown is running and back to 0 when it reaches zero.
     * mTextWatcher reads it so that typing cannot turn the send button back on during the
     * countdown.
     */
    private int coding = 0;
    private int Sign1;
    private int Sign2;
    /**
     * Cleared in onDestroy so that handlerButton and the countdown thread stop posting to or
     * updating views that are gone.
     */
    private boolean isClose = true;
    /**
     * Starting second count for countDown, taken from the cdTime field of the getCode response; it
     * is 0 until a response arrives.
     */
    private int time = 0;

    @Override
    protected ModPassword1Binding inflateBinding(LayoutInflater layoutInflater) {
        return ModPassword1Binding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.mod_password1;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editCode.addTextChangedListener(mTextWatcher);
        AppManager.getAppManager().addActivity(this);
        onClickFun();
    }

    private void onClickFun(){
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });

        binding.tvNext.setOnClickListener(V->{
            if(CheckUtils.isPhoneNumber(loginName)){
                TipDialog.show(this,"手机号码格式不正确！", TipDialog.TYPE.ERROR).setTipTime(1000);
            }else {
                WaitDialog.show(this,"请稍后...");
                setModePassword();
            }
        });

        binding.tvSendCode.setOnClickListener(v->{
            if(CheckUtils.isPhoneNumber(loginName)){
                TipDialog.show(this,"手机号码格式不正确！", TipDialog.TYPE.ERROR).setTipTime(1000);
            }else {
                getCode();
            }
        });
    }


    /**
     * Created while the activity is being built on the main thread, so handleMessage runs there
     * and may touch views. msg.what is the number of seconds left, and 0 ends the countdown.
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

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            Sign1 = binding.editPhone.getText().length();
            Sign2 = binding.editCode.getText().length();
            loginName = binding.editPhone.getText().toString();
            code = binding.editCode.getText().toString();
            // The send button is on only when the phone field is not empty and no countdown is
            // running (coding == 0).
            if(loginName.length()>0&&coding==0){
                binding.tvSendCode.setEnabled(true);
            }else {
                binding.tvSendCode.setEnabled(false);
            }
            // Next is on only when both the phone and the code fields hold at least one character.
            if (Sign1 > 0 && Sign2 > 0 ) {
                binding.tvNext.setEnabled(true);
            } else {
                binding.tvNext.setEnabled(false);
            }
        }
    };

    /**
     * 开始计时器
     */
    private void countDown() {
        // Counts down from time to 0 inclusive, posting one message a second. For example, cdTime
        // 60 posts 60, 59, … 0, so the button reads "60S" down to "1S" and then "重新发送", about 61
        // seconds in all.
        new Thread(() -> {
            for (int i = time; i >= 0; i--) {
                try {
                    if (isClose) {
                        // 实例化消息对像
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

    private void getCode(){
        RxHttpUtils.createApi(LifeApi.class)
                .getCode(loginName,"0","0")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()) {
                            return;
                        }
                        time = data.getIntValue("cdTime");
                        // Writes the returned code into the code field, which fires mTextWatcher
                        // and may turn on the next button.
                        binding.editCode.setText(data.getString("code"));
                        countDown();
                    }

                    @Override
                    protected void onError(String errors) {

                    }
                });
    }

    private void setModePassword(){
        RxHttpUtils.createApi(LifeApi.class)
                .checkCode(loginName,code)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        // Passes the phone and the string the server returned to the next screen
                        // under "phone" and "code"; ModPassword2Activity sends them with the new
                        // password.
                        Intent intent=new Intent(ModPassword1Activity.this, ModPassword2Activity.class);
                        intent.putExtra("phone",loginName);
                        intent.putExtra("code",data);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    protected void onError(String errors) {

                    }
                });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 19 closes this screen; each screen in this flow reacts to the same code, so one
        // event clears them all.
        if (event.getCode() == 19) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        isClose = false;
        super.onDestroy();
    }


    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
