/*
 * Edits the profile introduction. The text box is pre-filled from the "introduce" extra, a
 * TextWatcher keeps the introduce field in step with the box and toggles the OK button, and OK
 * sends that field to the server. On success it updates the cached user info and returns the text
 * with result code 1, which MyPersonInfoActivity reads in onActivityResult.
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
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.databinding.UpdateIntroduceBinding;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;

public class UpdateIntroduceActivity extends BaseActivity<UpdateIntroduceBinding> {

    /**
     * Latest box contents, untrimmed, written only by mTextWatcher; null until the text first
     * changes.
     */
    private String introduce;
    /**
     * Stays 0 while init pre-fills the box, so the setText call there does not enable OK; it is
     * raised once afterward.
     */
    private int initialized = 0;


    @Override
    protected UpdateIntroduceBinding inflateBinding(LayoutInflater inflater) {
        return UpdateIntroduceBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.update_introduce;
    }

    @Override
    public void init(Bundle bundle) {
        ImmersionBar.with(this).statusBarColor(R.color.white).fitsSystemWindows(true).init();
        // The watcher is added before setText, so the pre-filled text is also copied into
        // introduce.
        binding.editContent.addTextChangedListener(mTextWatcher);
        String mIntroduce = getIntent().getStringExtra("introduce");
        if (CheckUtils.isNotEmpty(mIntroduce)) {
            binding.editContent.setText(mIntroduce);
            binding.editContent.setSelection(mIntroduce.length());
        }

        // From here on, any non-empty edit enables OK.
        ++initialized;

        binding.tvOk.setOnClickListener(view -> {
            WaitDialog.show(UpdateIntroduceActivity.this, "请稍后...");
            // Sends the introduce field as the watcher last set it, not a fresh read of the box.
            updateName();
        });

        binding.imgBack.setOnClickListener(view -> finish());
    }


    private void updateName() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateIntroduce(introduce)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        ExcavatorApplication.getUserInfo().setIntroduce(introduce);
                        Intent intent = new Intent();
                        intent.putExtra("introduce", introduce);
                        // MyPersonInfoActivity switches on result code 1 to show the returned
                        // introduction.
                        setResult(1, intent);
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
            // No trim here, so text made only of spaces counts as non-empty and can enable OK.
            introduce = binding.editContent.getText().toString();
            if (introduce.length() > 0) {
                if (initialized != 0) {
                    binding.tvOk.setEnabled(true);
                }
            } else {
                // Emptying the box disables OK whatever the value of initialized.
                binding.tvOk.setEnabled(false);

            }
        }
    };


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
