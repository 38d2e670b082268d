// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.util.BaseDialog): base of the dialogs below.
package com.kongzue.dialog.util;

import android.app.Dialog;

/** Holds the Android dialog that a Kongzue-style dialog shows. */
public abstract class BaseDialog {
    protected Dialog dialog;

    /** Closes the dialog. */
    public void doDismiss() {
        if (dialog != null) dialog.dismiss();
    }
}
