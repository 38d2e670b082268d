// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.WaitDialog).
package com.kongzue.dialog.v3;

import android.app.Dialog;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.kongzue.dialog.util.BaseDialog;

/** One app-wide progress dialog with a message; a new one replaces the shown one. */
public class WaitDialog extends BaseDialog {
    private static BaseDialog current;

    /** Shows a spinner with the message; not cancelable until setCancelable(true). */
    public static WaitDialog show(AppCompatActivity activity, String message) {
        WaitDialog d = new WaitDialog();
        d.open(activity, message, true);
        return d;
    }

    /** Closes the shown wait or tip dialog, if any. */
    public static void dismiss() {
        if (current != null) current.doDismiss();
        current = null;
    }

    public WaitDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    TextView open(AppCompatActivity activity, String message, boolean progress) {
        dismiss();
        LinearLayout box = new LinearLayout(activity);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * activity.getResources().getDisplayMetrics().density);
        box.setPadding(pad, pad, pad, pad);
        if (progress) box.addView(new ProgressBar(activity));
        TextView text = new TextView(activity);
        text.setText(message);
        box.addView(text);
        dialog = new Dialog(activity);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.show();
        current = this;
        return text;
    }
}
