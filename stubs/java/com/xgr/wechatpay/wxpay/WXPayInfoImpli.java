// Stand-in for EasyPay's WeChat Pay module (com.xgr.wechatpay), not served here.
package com.xgr.wechatpay.wxpay;

/** The order to pay, filled by Gson and the setters; never sent, since nothing is paid here. */
public class WXPayInfoImpli {

    private String packageValue;
    private String nonceStr;
    private String prepayId;

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public void setNonceStr(String nonceStr) {
        this.nonceStr = nonceStr;
    }

    public void setPrepayId(String prepayId) {
        this.prepayId = prepayId;
    }
}
