/*
 * Lets the user enter a phone number and send it to the server together with an integer type taken
 * from the dialog's arguments. newInstance stores the type, convertView reads it back and wires
 * the submit button and a text watcher, and a valid number is posted through QueryApi.feedback. A
 * success shows a tip, closes the dialog and hides the keyboard; a failure leaves the dialog open
 * with no message.
 */
package com.solritro.excavatorservice.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.RegexUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.ViewHolder;

/**
 * Collects a mobile number and sends it with the type. Tips are shown on the Activity the dialog
 * is attached to; convertView reads it again, so a dialog restored after recreation uses the new
 * one.
 */
public class FeedBackDialog extends BaseNiceDialog {
    private EditText content;
    private RoundTextView submit;
    /**
     * Activity used for tips and for hiding the keyboard; newInstance sets it, and convertView
     * replaces it with getActivity().
     */
    private Activity mContext;
    private int type;

    public static FeedBackDialog newInstance(Activity _mContext, int type) {
        FeedBackDialog dialog = new FeedBackDialog();
        dialog.mContext = _mContext;
        Bundle bundle = new Bundle();
        // The type goes in the arguments bundle rather than only a field, so convertView can still
        // read it after the fragment is recreated.
        bundle.putInt("type", type);
        dialog.setArguments(bundle);
        return dialog;
    }


    @Override
    public int intLayoutId() {
        return R.layout.query_layout_empty_dialog;
    }

    @Override
    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {
        mContext = getActivity();
        type = requireArguments().getInt("type");
        submit = holder.getView(R.id.query_submit);
        content = holder.getView(R.id.content);
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Blank or whitespace-only input is ignored without any message.
                if (TextUtils.isEmpty(content.getText().toString().trim())) {
                    return;
                }
                // Only a number that passes RegexUtils.isMobileSimple is sent, in trimmed form;
                // anything else gets an error tip lasting 1000 ms and nothing is sent.
                if (RegexUtils.isMobileSimple(content.getText().toString().trim())) {
                    feedBack(type, content.getText().toString().trim());
                } else {
                    TipDialog.show((AppCompatActivity) mContext, "请输入正确的手机号！", TipDialog.TYPE.ERROR).setTipTime(1000);
                }
            }
        });
        content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // This check uses the untrimmed text, so a field holding only spaces shows the
                // active theme color even though submit will ignore it.
                if (TextUtils.isEmpty(editable.toString())) {
                    submit.setBackGroundColor(getActivity().getResources().getColor(R.color.color_91C4FF));
                } else {
                    submit.setBackGroundColor(getActivity().getResources().getColor(R.color.theme));
                }
            }
        });


    }


    private void feedBack(int type, String content) {
        RxHttpUtils
                .createApi(QueryApi.class)
                .feedback(type, content)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {

                    // Errors are dropped: no tip is shown and the dialog stays open for another
                    // try.
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Object data) {
                        TipDialog.show((AppCompatActivity) mContext, "已反馈！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                        dismiss();
                        // The thread only posts back to the UI thread, where hideSoftInput runs
                        // for the Activity after the dialog has been dismissed.
                        new Thread() {
                            @Override
                            public void run() {
                                mContext.runOnUiThread(new Runnable() {
                                    public void run() {
                                        KeyboardUtils.hideSoftInput(mContext);
                                    }
                                });
                            }
                        }.start();
                    }
                });
    }


}
