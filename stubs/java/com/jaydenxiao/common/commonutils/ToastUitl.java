// Stand-in for the jaydenxiao "common" module (com.jaydenxiao.common.commonutils.ToastUitl).
package com.jaydenxiao.common.commonutils;

import android.widget.Toast;

import com.blankj.utilcode.util.Utils;

/** Toasts on the application context. */
public class ToastUitl {
    public static void showShort(String text) {
        Toast.makeText(Utils.getApp(), text, Toast.LENGTH_SHORT).show();
    }
}
