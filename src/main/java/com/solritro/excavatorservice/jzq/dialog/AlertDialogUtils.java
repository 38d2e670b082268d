/*
 * Static helpers that show small confirmation and message dialogs and run the network calls they
 * trigger. The payment dialog maps an int type to one of several PayApi order requests; each
 * request shows a wait dialog, and on success the returned payment parameters go to wxPay, which
 * launches WeChat payment through EasyPay and reports the outcome by toast. The logout and
 * account-cancellation dialogs call LifeApi endpoints and react by posting event-bus events, and
 * the cancellation path also clears stored preferences. Every dialog is built the same way: create
 * with the transparent style, show, set the window content, then look up views.
 */
package com.solritro.excavatorservice.jzq.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.fragment.MyAccountLogoutSuccessFragment;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.model.WXPayInfo;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

/**
 * Keeps no state between calls; each dialog method builds a new AlertDialog every time it runs.
 */
public class AlertDialogUtils {
    /**
     * Shows a payment confirmation whose price text depends on type and, on pay, starts the order
     * request matching type. The activity must be an AppCompatActivity, since every order request
     * casts it to show its wait dialog.
     */
    public static void alertTop(Activity activity, int type, String id, String payCount) {
        AlertDialog dlg = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        dlg.setCanceledOnTouchOutside(true);
        dlg.setCancelable(true);
        // The dialog is shown first so its own layout is installed; setting the window content
        // afterwards replaces it, and the findViewById calls below depend on that layout.
        dlg.show();
        dlg.getWindow().setContentView(R.layout.alert_top);
        TextView tv_cancel = dlg.findViewById(R.id.tv_cancel);
        TextView tv_pay = dlg.findViewById(R.id.tv_pay);
        TextView price = dlg.findViewById(R.id.tv_price);
        TextView desc = dlg.findViewById(R.id.desc);
        // Types 10 and 11 set the same price line plus a description; every other type uses the
        // per-item line and leaves desc at its layout text.
        if (type == 10) {
            price.setText("咨询服务费" + payCount + "元一次");
            desc.setText("付款成功后再联系老师");
        } else if (type == 11) {
            price.setText("咨询服务费" + payCount + "元一次");
            desc.setText("付款成功后再联系老师");
        } else {
            price.setText("置顶信息" + payCount + "元一条");
        }
        tv_cancel.setOnClickListener(v -> dlg.dismiss());
        tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the switch, so a type without a case (anything
                // but 1 to 5, 10 and 11) only closes it.
                dlg.dismiss();
                switch (type) {
                    case 1:
                        topZJ(activity, type, id);
                        break;
                    case 2:
                        topPJ(activity, type, id);
                        break;
                    case 3:
                        topYN(activity, type, id);
                        break;
                    case 4:
                        topZL(activity, type, id);
                        break;
                    case 5:
                        topZP(activity, type, id);
                        break;
                    case 10:
                        topMaster(activity, id);
                        break;
                    case 11:
                        topInsure(activity, id);
                        break;
                }
            }
        });
    }

    /**
     * Starts WeChat payment from the order JSON s. runOnUiThread makes the toasts and the pay
     * launch run on the UI thread, whichever thread calls this.
     */
    private static void wxPay(Activity activity, String s, int type) {
        activity.runOnUiThread(() -> {
            // Without WeChat installed, the user gets a toast and no payment starts.
            if (!ToolUtils.isWeixinAvilible(activity)) {
                ToastUtils.showShort("请先安装微信");
                return;
            }
            WXPay pay = WXPay.getInstance();
            // The same JSON is parsed twice. The package value, nonce string and prepay id read
            // through WXPayInfo overwrite whatever WXPayInfoImpli's own mapping produced, so those
            // three always come from WXPayInfo's mapping.
            WXPayInfo wxPayInfo = GsonUtils.fromJson(s, WXPayInfo.class);
            WXPayInfoImpli wxPayInfoImpli = GsonUtils.fromJson(s, WXPayInfoImpli.class);
            wxPayInfoImpli.setPackageValue(wxPayInfo.getPackageValue());
            wxPayInfoImpli.setNonceStr(wxPayInfo.getNoncestr());
            wxPayInfoImpli.setPrepayId(wxPayInfo.getPrepayid());
            // The callback only reports the outcome by toast; nothing here reloads data after a
            // successful payment.
            EasyPay.pay(pay, activity, wxPayInfoImpli, new IPayCallback() {
                @Override
                public void success() {
                    ToastUtils.showShort("支付成功");
                }

                @Override
                public void failed(int errorCode, String msg) {
                    ToastUtils.showShort("支付失败,errorCode:" + errorCode);
                }

                @Override
                public void cancel() {
                    ToastUtils.showShort("支付取消");
                }
            });
        });
    }

    /**
     * Pattern shared by the String-based order requests: show a wait dialog, request an order for
     * id, dismiss the wait dialog on either outcome, and on success pass the response string
     * straight to wxPay as the payment JSON. An error only closes the wait dialog, with no
     * message.
     */
    private static void topZJ(final Activity _mActivity, final int type, String id) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topZj(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String jsonObject) {
                        WaitDialog.dismiss();
                        wxPay(_mActivity, jsonObject, type);
                    }
                });
    }

    /**
     * Same flow as topZJ, against topPj.
     */
    private static void topPJ(final Activity _mActivity, final int type, String id) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topPj(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String jsonObject) {
                        WaitDialog.dismiss();
                        wxPay(_mActivity, jsonObject, type);
                    }
                });
    }

    /**
     * Receives a JSONObject instead of a String and pays with its msg field as the payment JSON. A
     * null body ends quietly after the wait dialog closes.
     */
    private static void topMaster(final Activity _mActivity, String id) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).openVipMaster(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(JSONObject jsonObject) {
                        WaitDialog.dismiss();
                        if (jsonObject == null) {
                            return;
                        }
                        wxPay(_mActivity, jsonObject.getString("msg"), 10);
                    }
                });
    }

    /**
     * Same as topMaster, against openVipInsurer, passing 11 to wxPay.
     */
    private static void topInsure(final Activity _mActivity, String id) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).openVipInsurer(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(JSONObject jsonObject) {
                        WaitDialog.dismiss();
                        if (jsonObject == null) {
                            return;
                        }
                        wxPay(_mActivity, jsonObject.getString("msg"), 11);
                    }
                });
    }

    /**
     * Same flow as topZJ, against topZp.
     */
    private static void topZP(final Activity _mActivity, final int type, String id) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topZp(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String jsonObject) {
                        WaitDialog.dismiss();
                        wxPay(_mActivity, jsonObject, type);
                    }
                });
    }

    /**
     * Same flow as topZJ, against topYnpj.
     */
    private static void topYN(final Activity _mActivity, final int type, String id) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topYnpj(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String jsonObject) {
                        WaitDialog.dismiss();
                        wxPay(_mActivity, jsonObject, type);
                    }
                });
    }

    /**
     * Same flow as topZJ, against topZlxx.
     */
    private static void topZL(final Activity _mActivity, final int type, String id) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topZlxx(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String jsonObject) {
                        WaitDialog.dismiss();
                        wxPay(_mActivity, jsonObject, type);
                    }
                });
    }

    /**
     * One-button message dialog; when StringUtil.isNotEmpty rejects the message, the layout's own
     * text stays in place.
     */
    public static void alertRejectMessage(Activity activity, String message) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.alert_reject_message);
        TextView messageTextView = dialog.findViewById(R.id.tv_message);
        TextView okTextView = dialog.findViewById(R.id.tv_ok);
        if (StringUtil.isNotEmpty(message)) {
            messageTextView.setText(message);
        }
        okTextView.setOnClickListener(v -> dialog.dismiss());
    }

    /**
     * Only the OK button leads to exitLoginHttp, after closing the dialog; cancel, back or
     * touching outside just closes it.
     */
    public static void exitLogin(FragmentActivity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.alert_exit);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView okTextView = dialog.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(v -> dialog.dismiss());
        okTextView.setOnClickListener(v -> {
            dialog.dismiss();
            exitLoginHttp(activity);
        });
    }

    /**
     * Confirmation for account cancellation; OK closes the dialog and calls accountLogout with
     * userId.
     */
    public static void accountLogin(FragmentActivity activity, String userId) {
        AlertDialog dialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        dialog.getWindow().setContentView(R.layout.alert_account_logout);
        TextView cancel = dialog.findViewById(R.id.tv_cancel);
        TextView okTextView = dialog.findViewById(R.id.tv_ok);
        cancel.setOnClickListener(v -> dialog.dismiss());
        okTextView.setOnClickListener(v -> {
            dialog.dismiss();
            accountLogout(activity, userId);
        });
    }

    /**
     * On success it first posts the event that opens MyAccountLogoutSuccessFragment, then clears
     * stored preferences through DataHelper. On error it only toasts the server message, and
     * nothing is cleared.
     */
    public static void accountLogout(FragmentActivity activity, String userId) {
        RxHttpUtils.createApi(LifeApi.class).AccountCancel(userId).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String msg) {
                        com.allen.library.utils.ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyAccountLogoutSuccessFragment.newInstance())));
                        DataHelper.clearShareprefrence(activity);
                    }
                });
    }

    /**
     * On success it only posts event code 99 and clears nothing itself; a failure shows the
     * message as a toast.
     */
    public static void exitLoginHttp(Activity activity) {
        RxHttpUtils.createApi(LifeApi.class).exitLogin().compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String msg) {
                        com.allen.library.utils.ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(String msg) {
                        EventBusUtil.sendEvent(new Event<>(99));
                    }
                });
    }
}
