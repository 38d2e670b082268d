/*
 * Lets the user edit a speciality text, save it to the server, and pass it back to the screen that
 * opened this one. init() shows the value passed in the "name" extra, or a hint if there is none.
 * A text watcher keeps name equal to the trimmed field text and turns the OK button on or off. OK
 * sends name through LifeApi.editSpeciality, and on success returns it under result code 6.
 */
package com.solritro.excavatorservice.mine.fuwu;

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
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;

public class UpdateSpecialityActivity extends BaseActivity<UpdatePhoneBinding> {

    /**
     * Trimmed text of the edit field. Only the text watcher assigns it, and it is both the value
     * sent to the server and the value returned to the caller.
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
        ImmersionBar.with(this)
                .statusBarColor(R.color.gray)
                .fitsSystemWindows(true)
                .fitsSystemWindows(true)
                .init();
        binding.tvTitle.setText("设置专长");
        // The watcher is registered before the pre-fill, so setText runs afterTextChanged and
        // fills name from the passed-in value even if the user never types.
        binding.updateEdtPhone.addTextChangedListener(mTextWatcher);
        String speciality = getIntent().getStringExtra("name");
        if (StringUtil.isNotEmpty(speciality)) {
            binding.updateEdtPhone.setText(speciality);
            binding.updateEdtPhone.setSelection(speciality.length());
        } else {
            binding.updateEdtPhone.setHint("请输入专长...");
        }
        // This is raised only after the pre-fill, so a later user edit can enable OK.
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
                .editSpeciality(name)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        Intent intent = new Intent();
                        intent.putExtra("speciality", name);
                        // Code 6 with the "speciality" extra returns the saved text. The server
                        // reply s is not used.
                        setResult(6, intent);
                        finish();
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
            // The length is checked after trimming, so input of only spaces, such as "   ", counts
            // as empty: OK is disabled and the hint is shown again.
            if (name.length() > 0) {
                if (initCount != 0) {
                    binding.tvOk.setEnabled(true);
                }

            } else {
                binding.updateEdtPhone.setHint("请输入专长...");
                binding.tvOk.setEnabled(false);
            }
        }
    };
}
