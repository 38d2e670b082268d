// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.v3.TipDialog).
package com.kongzue.dialog.v3;

import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

/** A short message that replaces the wait dialog and closes by itself. */
public class TipDialog extends WaitDialog {
    public enum TYPE { SUCCESS, ERROR }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable closer = this::doDismiss;

    /** Shows the message; it closes after 1.5 s unless setTipTime changes it. */
    public static TipDialog show(AppCompatActivity activity, String message, TYPE type) {
        TipDialog d = new TipDialog();
        d.open(activity, message, false).setCompoundDrawablesWithIntrinsicBounds(0, type == TYPE.SUCCESS
                ? android.R.drawable.checkbox_on_background : android.R.drawable.ic_dialog_alert, 0, 0);
        d.dialog.setCancelable(true);
        return d.setTipTime(1500);
    }

    /** Closes the tip after the given milliseconds. */
    public TipDialog setTipTime(int millis) {
        handler.removeCallbacks(closer);
        handler.postDelayed(closer, millis);
        return this;
    }
}
