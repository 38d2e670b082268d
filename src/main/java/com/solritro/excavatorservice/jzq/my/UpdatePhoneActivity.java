/*
 * Shows a phone number field, filled from the launching intent, and keeps the trimmed text in a
 * field as it changes. Confirming sends that text to the server and returns it to the caller. init
 * registers the text watcher before filling the field, so the prefill itself runs afterTextChanged
 * and stores the value that updatePhone later sends. On success the number goes back under the
 * "phone" extra with result code 2, and the screen closes.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.gyf.immersionbar.ImmersionBar;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.UpdatePhoneBinding;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

/**
 * 手机号
 */
public class UpdatePhoneActivity extends BaseActivity<UpdatePhoneBinding> {

    /**
     * Trimmed field text, rewritten by the watcher on every change and read by updatePhone. It
     * stays null until the field's text first changes.
     */
    private String phone;
    /**
     * Zero while init prefills the field, so the watcher does not enable the confirm button for
     * the passed-in number. After the increment in init, any later non-empty edit enables it.
     */
    private int initCount = 0;//初始次数
    private String name;

    @Override
    protected UpdatePhoneBinding inflateBinding(LayoutInflater layoutInflater) {
        return UpdatePhoneBinding.inflate(layoutInflater);
    }


    @Override
    public int getContentViewResId() {
        return R.layout.update_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        binding.updateEdtPhone.addTextChangedListener(mTextWatcher);
        // When the "phone" extra is present, it is put into the field with the cursor placed after
        // its last character. That setText already triggers the watcher.
        name = getIntent().getStringExtra("phone");
        if (CheckUtils.isNotEmpty(name)) {
            binding.updateEdtPhone.setText(name);
            binding.updateEdtPhone.setSelection(name.length());
        }
        initCount++;
        binding.tvOk.setOnClickListener((v) -> {
            WaitDialog.show(this, "请稍后...");
            // The request sends the value last stored by the watcher, not a fresh read of the
            // field.
            updatePhone();
        });
        binding.imgBack.setOnClickListener((view) -> {
            finish();
        });
    }

    private void updatePhone() {
        RxHttpUtils.createApi(LifeApi.class)
                .updatePhone(phone)
                .compose(Transformer.switchSchedulers())//线程调度
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String s) {
                        Intent intent = new Intent();
                        intent.putExtra("phone", phone);
                        // Result code 2 with the new number lets the calling screen read back the
                        // updated value.
                        setResult(2, intent);
                        //销毁当前页
                        finish();
                    }
                });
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
            phone = binding.updateEdtPhone.getText().toString().trim();
            if (phone.length() > 0) {
                // Non-empty text enables the button only after init has finished. Empty text
                // disables it at any time.
                if (initCount != 0) {
                    binding.tvOk.setEnabled(true);
                }
            } else {
                binding.tvOk.setEnabled(false);
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
