// Stand-in for Kongzue DialogV3 (com.kongzue.dialog.interfaces).
package com.kongzue.dialog.interfaces;

import android.view.View;

import com.kongzue.dialog.util.BaseDialog;

/** An input dialog button press with the typed text; returning true keeps the dialog open. */
public interface OnInputDialogButtonClickListener {
    boolean onClick(BaseDialog baseDialog, View v, String inputStr);
}
