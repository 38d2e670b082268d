// Stand-in for EasyPay (com.xgr.easypay), not served here.
package com.xgr.easypay.callback;

/** The outcome of a payment. */
public interface IPayCallback {

    void success();

    void failed(int code, String msg);

    void cancel();
}
