/*
 * Lets the user set a brand name on a screen that reuses the phone-edit layout. The field is
 * prefilled from the "brand" extra, and the OK button's state follows the trimmed text. On a
 * successful editBrand call, the screen finishes with result code 6 and the new name in the
 * "brand" extra.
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

public class UpdateBrandActivity extends BaseActivity<UpdatePhoneBinding> {

    /**
     * Stays 0 while init prefills the text, so the text change caused by the prefill does not
     * enable OK; after init it is 1, and later edits can enable the button.
     */
    private int initCount = 0;
    /**
     * Holds the trimmed text from the watcher; it is what updateBrand sends and returns.
     */
    private String brand;

    @Override
    protected UpdatePhoneBinding inflateBinding(LayoutInflater inflater) {
        return UpdatePhoneBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.update_phone;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        ImmersionBar.with(this)
                .statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        binding.tvTitle.setText("设置品牌名称");
        binding.updateEdtPhone.addTextChangedListener(mTextWatcher);
        // This local shadows the field; the field gets its value through the watcher when setText
        // fires it.
        String brand = getIntent().getStringExtra("brand");
        if (StringUtil.isNotEmpty(brand)) {
            binding.updateEdtPhone.setText(brand);
            binding.updateEdtPhone.setSelection(brand.length());
        } else {
            binding.updateEdtPhone.setHint("请输入品牌名称...");
        }
        initCount++;

        binding.tvOk.setOnClickListener(view -> {
            updateBrand();
        });
        binding.imgBack.setOnClickListener(view -> {
            finish();
        });
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            // Trimming means "  abc " is sent as "abc", and text made only of spaces counts as
            // empty.
            brand = binding.updateEdtPhone.getText().toString().trim();
            if (brand.length() > 0) {
                // Non-empty text enables OK only after init; empty text always disables it and
                // restores the hint.
                if (initCount != 0) {
                    binding.tvOk.setEnabled(true);
                }
            } else {
                binding.tvOk.setEnabled(false);
                binding.updateEdtPhone.setHint("请输入品牌名称...");
            }
        }
    };

    private void updateBrand() {
        WaitDialog.show(this, "请稍后...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .editBrand(brand)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        Intent intent = new Intent();
                        intent.putExtra("brand", brand);
                        // Result code 6 is not RESULT_OK, so the caller has to test for 6. On
                        // error the screen stays open with the text unchanged.
                        setResult(6, intent);
                        finish();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }
}
