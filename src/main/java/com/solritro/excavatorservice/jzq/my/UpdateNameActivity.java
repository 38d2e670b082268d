/*
 * Reuses the phone-editing layout to edit the display name, with the title and hint replaced. The
 * box is pre-filled from the "name" extra, and a TextWatcher keeps the name field trimmed and in
 * step with the box while toggling OK. OK sends that name; on success it posts event 20 and
 * returns the name with result code 5 for MyPersonInfoActivity.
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
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

public class UpdateNameActivity extends BaseActivity<UpdatePhoneBinding> {

    /**
     * Trimmed box contents written only by mTextWatcher; this is the value updateName sends.
     */
    private String name;
    /**
     * Stays 0 while init pre-fills the box, so the pre-fill does not enable OK; it is raised once
     * afterward.
     */
    private int initialized = 0;

    @Override
    protected UpdatePhoneBinding inflateBinding(LayoutInflater inflater) {
        return UpdatePhoneBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.update_phone;
    }

    @Override
    public void init(Bundle bundle) {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        binding.tvTitle.setText("设置名称");
        binding.updateEdtPhone.setHint("设置用户名称");
        binding.updateEdtPhone.addTextChangedListener(mTextWatcher);
        // This local hides the field; the field is filled instead by the watcher when setText
        // below fires.
        String name = getIntent().getStringExtra("name");
        if (CheckUtils.isNotEmpty(name)) {
            binding.updateEdtPhone.setText(name);
            binding.updateEdtPhone.setSelection(name.length());
        }

        // After this, any non-empty edit enables OK.
        ++initialized;

        binding.tvOk.setOnClickListener(view -> {
            WaitDialog.show(UpdateNameActivity.this, "请稍后...");
            // Sends the name field as the watcher last set it.
            updateName();
        });

        binding.imgBack.setOnClickListener(view -> finish());
    }


    private void updateName() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateName(name)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // Posts the same event 20 that MyPersonInfoActivity posts after changing
                        // the avatar or introduction.
                        EventBusUtil.sendEvent(new Event<>(20));
                        Intent intent = new Intent();
                        intent.putExtra("name", name);
                        // Result code 5 is the case MyPersonInfoActivity uses to show the new
                        // name.
                        setResult(5, intent);
                        finish();
                    }

                    @Override
                    protected void onError(String errorMsg) {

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
            // Trimmed, so "  ab " is stored and sent as "ab", and text of only spaces leaves the
            // name empty and disables OK.
            name = binding.updateEdtPhone.getText().toString().trim();
            if (name.length() > 0) {
                if (initialized != 0) {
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
