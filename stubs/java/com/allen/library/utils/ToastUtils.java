// Stand-in for RxHttpUtils (com.allen.library), not served here.
package com.allen.library.utils;

/** Short toast, shown through AndroidUtilCode's ToastUtils (which finds the application). */
public class ToastUtils {

    public static void showToast(String msg) {
        com.blankj.utilcode.util.ToastUtils.showShort(msg);
    }
}
