// Stand-in for EasyPay (com.xgr.easypay), not served here: no payment can be made in this build.
package com.xgr.easypay;

import android.app.Activity;

import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

/**
 * Starts a payment. Nothing is paid here: every call ends in callback.failed(FAILED_UNAVAILABLE,
 * ...) on the calling thread, never in success, so nothing is bought or granted.
 */
public class EasyPay {

    /** The code given to failed(): no payment service is reachable. */
    private static final int FAILED_UNAVAILABLE = -1;

    public static void pay(WXPay payWay, Activity activity, WXPayInfoImpli payInfo, IPayCallback callback) {
        callback.failed(FAILED_UNAVAILABLE, "WeChat Pay is not available in this build");
    }
}
