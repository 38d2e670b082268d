/*
 * Lets the user edit a transport-tool text, save it through LifeApi.editTransportTool, and return
 * it to the screen that opened this one. It uses the same layout and binding as the speciality
 * screen. A text watcher keeps name equal to the trimmed input and switches the OK button, while
 * initCount stops the pre-filled value from enabling OK. On success it returns the text under
 * result code 7, but only while the activity has not been destroyed.
 */
package com.solritro.excavatorservice.mine.fuwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.UpdatePhoneBinding;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;

public class UpdateTransportToolActivity extends BaseActivity<UpdatePhoneBinding> {

    /**
     * Set only by the text watcher. It holds the trimmed field text that is both sent and
     * returned.
     */
    private String name;
    // Stays 0 while init() pre-fills the text, so that pre-fill does not enable the OK button
    private int initCount = 0;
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
        binding.tvTitle.setText("设置运输工具");
        // The watcher is added before setText so the pre-filled value also reaches name.
        binding.updateEdtPhone.addTextChangedListener(mTextWatcher);
        String speciality = getIntent().getStringExtra("name");
        if (StringUtil.isNotEmpty(speciality)) {
            binding.updateEdtPhone.setText(speciality);
            binding.updateEdtPhone.setSelection(speciality.length());
        } else {
            binding.updateEdtPhone.setHint("请输入运输工具...");
        }
        // After this point, edits in the watcher may enable OK.
        initCount++;
        binding.tvOk.setOnClickListener(v -> {
            updateName();
        });

        binding.imgBack.setOnClickListener(v -> {
            finish();
        });
    }

    private void updateName() {
        WaitDialog.show(this, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .editTransportTool(name)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // hasDestroy() guard: if the reply arrives after the activity has been
                        // destroyed, the result and finish() are skipped.
                        if(!hasDestroy()){
                            Intent intent = new Intent();
                            intent.putExtra("transportTool", name);
                            // Code 7 with the "transportTool" extra carries the saved text back.
                            // The response string s is ignored.
                            setResult(7, intent);
                            finish();
                        }

                    }

                    @Override
                    protected void onError(String msg) {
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
            name = binding.updateEdtPhone.getText().toString().trim();
            // After trimming, whitespace-only input becomes "", which falls to the else branch.
            // That branch disables OK and restores the hint.
            if (name.length() > 0) {
                if (initCount != 0) {
                    binding.tvOk.setEnabled(true);
                }
            } else {
                binding.tvOk.setEnabled(false);
                binding.updateEdtPhone.setHint("请输入运输工具...");
            }
        }
    };
}
