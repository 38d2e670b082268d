/*
 * Second step of the password reset: reads the phone number and the string returned by the first
 * step's code check from its arguments, and keeps the new password in step with its field. On
 * click it encrypts the password with RSA, using the key stored under LOGIN_KEY in shared
 * preferences, and sends phone, code and ciphertext to updatePassword. On success the stored
 * preferences are cleared and event code 1118481 opens MyUpdatePasswordSuccessFragment.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyAccountUpdatePasswordNextBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;

public class MyUpdatePassWordNextFragment extends BaseBindingFragment<MyAccountUpdatePasswordNextBinding> {

    private String phone;
    private String code;
    private String password;
    private int Sign1;

    /**
     * Stores phone and code in the argument bundle so init can read them back, including when the
     * fragment is recreated.
     */
    public static MyUpdatePassWordNextFragment newInstance(String phone, String code) {
        MyUpdatePassWordNextFragment fragment = new MyUpdatePassWordNextFragment();
        Bundle bundle = new Bundle();
        bundle.putString("phone", phone);
        bundle.putString("code", code);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.my_account__update_password_next;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        phone = getArguments().getString("phone");
        // code is the string returned by checkCode in the previous step, not the code the user
        // typed.
        code = getArguments().getString("code");
        binding.editPassword.addTextChangedListener(mTextWatcher);
        binding.tvNext.setOnClickListener(view -> setRegister());
    }

    /**
     * password holds whatever mTextWatcher last copied from the field. If encryption throws, the
     * stack trace is printed and an empty string is sent in place of the ciphertext.
     */
    private void setRegister() {
        String result;
        try {
            result = RSAUtil.encryptByPublicKey(password, DataHelper.getStringSF(getActivity(), "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            result = "";
        }
        RxHttpUtils
                .createApi(LifeApi.class)
                .updatePassword(phone, code, result)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onSuccess(JSONObject entity) {
                        // The preferences are cleared only after the server has accepted the new
                        // password.
                        DataHelper.clearShareprefrence(_mActivity);
                        EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(MyUpdatePasswordSuccessFragment.newInstance())));
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }


    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Keeps password equal to the field text and enables tvNext only while the field is
        // non-empty.
        @Override
        public void afterTextChanged(Editable editable) {
            Sign1 = binding.editPassword.getText().length();
            password = binding.editPassword.getText().toString();

            if (Sign1 > 0) {
                binding.tvNext.setEnabled(true);
            } else {
                binding.tvNext.setEnabled(false);
            }
        }
    };

}
