// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.MessageDialog).
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** An alert with title, message, OK and an optional cancel button (left out when its text is empty). */
public class MessageDialog extends BaseDialog {
    private OnDialogButtonClickListener okListener;
    private OnDialogButtonClickListener cancelListener;

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String ok) {
        return show(activity, title, message, ok, null);
    }

    public static MessageDialog show(AppCompatActivity activity, String title, String message, String ok, String cancel) {
        MessageDialog d = new MessageDialog();
        AlertDialog.Builder b = new AlertDialog.Builder(activity).setTitle(title).setMessage(message)
                .setPositiveButton(ok, null);
        if (!TextUtils.isEmpty(cancel)) b.setNegativeButton(cancel, null);
        AlertDialog alert = b.show();
        d.dialog = alert;
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (d.okListener == null || !d.okListener.onClick(d, v)) d.doDismiss();
        });
        if (!TextUtils.isEmpty(cancel)) alert.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (d.cancelListener == null || !d.cancelListener.onClick(d, v)) d.doDismiss();
        });
        return d;
    }

    /** The listener runs on OK; the dialog stays open when it returns true. */
    public MessageDialog setOnOkButtonClickListener(OnDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public MessageDialog setOnCancelButtonClickListener(OnDialogButtonClickListener listener) {
        cancelListener = listener;
        return this;
    }

    public MessageDialog setOkButton(OnDialogButtonClickListener listener) {
        return setOnOkButtonClickListener(listener);
    }

    public MessageDialog setCancelButton(OnDialogButtonClickListener listener) {
        return setOnCancelButtonClickListener(listener);
    }

    public MessageDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }
}
