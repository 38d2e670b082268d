// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.InputDialog).
package com.kongzue.dialog.v3;

import android.app.AlertDialog;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;

/** An alert with a text field; the button listeners get the typed text. */
public class InputDialog extends BaseDialog {
    private OnInputDialogButtonClickListener okListener;
    private OnInputDialogButtonClickListener cancelListener;

    public static InputDialog show(AppCompatActivity activity, String title, String message, String ok, String cancel) {
        InputDialog d = new InputDialog();
        EditText input = new EditText(activity);
        // This stub uses a platform AlertDialog with a bare EditText, unlike the library's own
        // styled input dialog.
        AlertDialog alert = new AlertDialog.Builder(activity).setTitle(title).setMessage(message).setView(input)
                .setPositiveButton(ok, null).setNegativeButton(cancel, null).show();
        d.dialog = alert;
        alert.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> {
            if (d.okListener == null || !d.okListener.onClick(d, v, input.getText().toString())) d.doDismiss();
        });
        alert.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> {
            if (d.cancelListener == null || !d.cancelListener.onClick(d, v, input.getText().toString())) d.doDismiss();
        });
        return d;
    }

    /** The listener runs on OK; the dialog stays open when it returns true. */
    public InputDialog setOnOkButtonClickListener(OnInputDialogButtonClickListener listener) {
        okListener = listener;
        return this;
    }

    public InputDialog setOnCancelButtonClickListener(OnInputDialogButtonClickListener listener) {
        cancelListener = listener;
        return this;
    }
}
