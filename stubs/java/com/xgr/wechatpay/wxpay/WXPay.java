// Stand-in for EasyPay's WeChat Pay module (com.xgr.wechatpay), not served here.
package com.xgr.wechatpay.wxpay;

/** Names WeChat Pay as the way to pay in EasyPay.pay. */
public class WXPay {

    private static final WXPay INSTANCE = new WXPay();

    public static WXPay getInstance() {
        return INSTANCE;
    }
}
