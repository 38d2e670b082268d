/*
 * Shows the app's pay, top-placement, rejection, logout and account-cancellation dialogs and runs
 * the network calls behind them. Each pay flow goes from a dialog click to a server request
 * (topZJ, topPJ, topPerson or payVideo), whose reply carries WeChat pay parameters as a JSON
 * string, and then to wxPay, which starts EasyPay. On a successful payment wxPay either posts an
 * EventBus event or calls getState to confirm the order. The static orderId links payVideo, which
 * writes it, to getState, which reads it, so the most recent payVideo reply decides which order is
 * confirmed. Methods that show a WaitDialog or MessageDialog cast the Activity to
 * AppCompatActivity, so callers must pass one.
 */
package com.solritro.excavatorservice.jzq.trade.dialog;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.my.fragment.MyAccountLogoutSuccessFragment;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.main.model.WXPayInfo;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

public class AlertDialogUtils {
    /**
     * Order id from the latest payVideo reply; getState sends it after a type 4 or 14 payment
     * succeeds. The top-placement requests never set it.
     */
    private static String orderId;

    /**
     * Shows the top-placement price prompt. Pay closes the dialog and picks the order request by
     * payType: 1 sends lessonId to topZJ, 2 sends it to topPJ, 3 calls topPerson without it; any
     * other value only closes the dialog.
     */
    public static void alertTop(Activity activity, int payType, String lessonId, String price) {
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        // The custom layout is set on the window after show(), because AlertDialog installs its
        // own content when it is first created and would replace a layout set earlier; the
        // findViewById calls below rely on this layout being in place.
        alertDialog.getWindow().setContentView(R.layout.alert_top);

        TextView tvCancel = alertDialog.findViewById(R.id.tv_cancel);
        TextView tvPay = alertDialog.findViewById(R.id.tv_pay);
        TextView tvPrice = alertDialog.findViewById(R.id.tv_price);

        // The price string is put between the fixed label text as given, so "5" is shown with 5 as
        // the amount per item.
        tvPrice.setText("置顶信息" + price + "元一条");

        tvCancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        tvPay.setOnClickListener(v -> {
            alertDialog.dismiss();
            switch (payType) {
                case 1:
                    topZJ(activity, payType, lessonId);
                    break;
                case 2:
                    topPJ(activity, payType, lessonId);
                    break;
                case 3:
                    topPerson(activity, payType);
                    break;
            }
        });
    }

    /**
     * Receives the pay-parameter JSON from an order request and launches WeChat pay. All of the
     * work is posted to the UI thread because it is called from network callbacks and shows toasts
     * and starts the pay SDK.
     */
    private static void wxPay(Activity activity, String result, int payType) {
        activity.runOnUiThread(() -> {
            //这里写UI的代码
            if (!ToolUtils.isWeixinAvilible(activity)) {
                ToastUtils.showShort("请先安装微信");
                return;
            }
            //微信支付
            WXPay iPay = WXPay.getInstance();
            // The reply is parsed twice: the package, nonce and prepay id values are read through
            // WXPayInfo and copied onto the WXPayInfoImpli object, overriding what its own parse
            // set, before that object is passed to EasyPay.
            WXPayInfo payInfo = GsonUtils.fromJson(result, WXPayInfo.class);
            WXPayInfoImpli wxPayInfoImpli1 = GsonUtils.fromJson(result, WXPayInfoImpli.class);
            wxPayInfoImpli1.setPackageValue(payInfo.getPackageValue());
            wxPayInfoImpli1.setNonceStr(payInfo.getNoncestr());
            wxPayInfoImpli1.setPrepayId(payInfo.getPrepayid());
            EasyPay.pay(iPay, activity, wxPayInfoImpli1, new IPayCallback() {
                @Override
                public void success() {
                    ToastUtils.showShort("支付成功");
                    // Follow-up by payType: 14 and 4 confirm the order through getState; 3 posts
                    // event 38; 1001 and 1002 post event 104; 1003 posts event 105. Types 1, 2, -1
                    // and any other value only get the success toast.
                    switch (payType) {
                        case 14:
                            getState(activity, payType);
                            break;
                        case 3:
                            EventBusUtil.sendEvent(new Event<>(38));
                            break;
                        case 4:
                            getState(activity, payType);
                            break;
                        case 1001:
                            EventBusUtil.sendEvent(new Event<>(104));
                            ToastUtils.showShort("支付成功, 请回到课程列表重新进入");
                            break;
                        case 1002:
                            EventBusUtil.sendEvent(new Event<>(104));
                            ToastUtils.showShort("支付成功, 请回到课程列表重新进入");
                            break;
                        case 1003:
                            EventBusUtil.sendEvent(new Event<>(105));
                            ToastUtils.showShort("支付成功, 请回到资料列表重新进入");
                            break;
                    }
                }

                @Override
                public void failed(int errorCode, String message) {
                    // Failure shows the SDK error code in a toast; no event is posted and orderId
                    // is left unchanged.
                    ToastUtils.showShort("支付失败,errorCode:" + errorCode);
                }

                @Override
                public void cancel() {
                    // Cancelling only shows a toast; the order created on the server is not
                    // touched here.
                    ToastUtils.showShort("支付取消");
                }
            });
        });
    }

    /**
     * Fetches the personal top-up price and, on success, opens alertTop as type 3 with no id. On
     * error the wait dialog closes and the message is shown.
     */
    public static void getTopPrice(Activity activity) {
        WaitDialog.show((AppCompatActivity) activity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).getGRXXZDInfo().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<PayStatus>() {
            @Override
            protected void onSuccess(PayStatus data) {
                WaitDialog.dismiss();
                // The fetched amount becomes the price text of the top-placement prompt, and type
                // 3 leads to topPerson, which needs no id.
                alertTop(activity, 3, null, data.getAmount());
            }

            @Override
            protected void onError(String errorMsg) {
                WaitDialog.dismiss();
                // Unlike the order requests below, a failure here is reported to the user in a
                // message dialog.
                MessageDialog.show((AppCompatActivity) activity, "提示", errorMsg, "确定");
            }
        });
    }

    /**
     * Creates a type 1 top-placement order for the given id and passes the reply string unchanged
     * to wxPay as pay parameters. On error only the wait dialog is closed, with no message to the
     * user.
     */
    private static void topZJ(Activity activity, int payType, String price) {
        WaitDialog.show((AppCompatActivity) activity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topZj(price).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                WaitDialog.dismiss();
                wxPay(activity, data, payType);
            }

            @Override
            protected void onError(String errorMsg) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as topZJ, calling the topPj endpoint for type 2.
     */
    private static void topPJ(Activity activity, int payType, String price) {
        WaitDialog.show((AppCompatActivity) activity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topPj(price).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                WaitDialog.dismiss();
                wxPay(activity, data, payType);
            }

            @Override
            protected void onError(String errorMsg) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as topZJ but calls topUser with no id; it is reached through alertTop with type 3.
     */
    private static void topPerson(Activity activity, int payType) {
        WaitDialog.show((AppCompatActivity) activity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).topUser().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                WaitDialog.dismiss();
                wxPay(activity, data, payType);
            }

            @Override
            protected void onError(String errorMsg) {
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * Creates a purchase order, choosing the endpoint by payType: -1 openFault, 14 buyJSBD, 1001
     * buyAllLesson, 1002 buySignleLesson, 1003 buyMmeans, and any other value, including 4 from
     * alertVideoPay, openVipJS. Each branch expects a JSON object whose "orderId" is stored for
     * getState and whose "msg" string holds the pay parameters for wxPay.
     */
    private static void payVideo(Activity activity, int payType, String id) {
        WaitDialog.show((AppCompatActivity) activity, "请稍后...");
        if (-1 == payType) {
            RxHttpUtils.createApi(PayApi.class).openFault(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    WaitDialog.dismiss();
                    // A null body closes the wait dialog and ends the flow silently; orderId keeps
                    // its previous value.
                    if (data != null) {
                        // orderId is stored before wxPay runs, so that getState can read it once
                        // the payment succeeds.
                        orderId = data.getString("orderId");
                        wxPay(activity, data.getString("msg"), payType);

                    }
                }

                @Override
                protected void onError(String errorMsg) {
                    WaitDialog.dismiss();
                }
            });
        } else if (14 == payType) {
            //机械宝典
            RxHttpUtils.createApi(PayApi.class).buyJSBD(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    WaitDialog.dismiss();
                    if (data != null) {
                        orderId = data.getString("orderId");
                        wxPay(activity, data.getString("msg"), payType);

                    }
                }

                @Override
                protected void onError(String errorMsg) {
                    WaitDialog.dismiss();
                }
            });
        } else if (1001 == payType) {
            //全部课程
            RxHttpUtils.createApi(PayApi.class).buyAllLesson(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    WaitDialog.dismiss();
                    if (data != null) {
                        orderId = data.getString("orderId");
                        wxPay(activity, data.getString("msg"), payType);

                    }
                }

                @Override
                protected void onError(String errorMsg) {
                    WaitDialog.dismiss();
                }
            });
        } else if (1002 == payType) {
            //单独课程
            RxHttpUtils.createApi(PayApi.class).buySignleLesson(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    WaitDialog.dismiss();
                    if (data != null) {
                        orderId = data.getString("orderId");
                        wxPay(activity, data.getString("msg"), payType);

                    }
                }

                @Override
                protected void onError(String errorMsg) {
                    WaitDialog.dismiss();
                }
            });
        } else if (1003 == payType) {
            //视频资料
            RxHttpUtils.createApi(PayApi.class).buyMmeans(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    WaitDialog.dismiss();
                    if (data != null) {
                        orderId = data.getString("orderId");
                        wxPay(activity, data.getString("msg"), payType);

                    }
                }

                @Override
                protected void onError(String errorMsg) {
                    WaitDialog.dismiss();
                }
            });
        } else {
            // Fallback branch for every type not matched above, such as 4 from alertVideoPay or
            // any other type passed to alertVideoLesson.
            RxHttpUtils.createApi(PayApi.class).openVipJS(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<JSONObject>() {
                @Override
                protected void onSuccess(JSONObject data) {
                    WaitDialog.dismiss();
                    if (data != null) {
                        orderId = data.getString("orderId");
                        wxPay(activity, data.getString("msg"), payType);
                    }
                }

                @Override
                protected void onError(String errorMsg) {
                    WaitDialog.dismiss();
                }
            });
        }
    }

    /**
     * Asks the server for the state of the order in orderId; it is called only from wxPay's
     * success path for types 14 and 4. The reply body is not read: any success posts event 102 for
     * type 14 and event 37 for every other type.
     */
    private static void getState(Activity activity, int payType) {
        WaitDialog.show((AppCompatActivity) activity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).getState(orderId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                WaitDialog.dismiss();
                if (payType == 14) {
                    EventBusUtil.sendEvent(new Event<>(102));
                } else {
                    EventBusUtil.sendEvent(new Event<>(37));
                }
            }

            @Override
            protected void onError(String errorMsg) {
                // On error the wait dialog closes and no event is posted, so listeners are not
                // told about the payment.
                WaitDialog.dismiss();
            }
        });
    }

    /**
     * 视频Dialog
     *
     * @param activity
     * @param id
     * @param msg
     */
    public static void alertVideoPay(Activity activity, String id, String msg) {
        // Shows the price dialog and, on pay, starts payVideo with type 4, which goes to the
        // openVipJS branch and, after payment, to getState and event 37.
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        View inflate = View.inflate(activity, R.layout.alert_video_pay, null);
        // The view is added with setView and 100 px of spacing on the left and right, so it is
        // framed by the dialog instead of replacing the window content as alertTop does.
        alertDialog.setView(inflate, 100, 0, 100, 0);
        alertDialog.show();

        TextView tvPrice = inflate.findViewById(R.id.item_money);
        LinearLayout liner_pay = inflate.findViewById(R.id.liner_pay);
        ImageView img_close = inflate.findViewById(R.id.img_close);

        // msg is shown as the amount followed by the currency unit; it is not parsed, so any text
        // passes through.
        tvPrice.setText(msg + "元 ");

        img_close.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        liner_pay.setOnClickListener(view -> {
            alertDialog.dismiss();
            payVideo(activity, 4, id);
        });


        // The window is adjusted after show() so that it exists. Width is the full display width
        // and height is 179 dp converted to pixels, for example about 537 px at a density of 3.
        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = ScreenUtils.dp2px(activity, 179);
        window.setAttributes(lp);
    }

    /**
     * 视频Dialog
     *
     * @param activity
     * @param id
     * @param msg
     */
    public static void alertVideoPayMsjt(Activity activity, String id, String msg) {
        // Same dialog as alertVideoPay, but pay starts payVideo with type -1 (openFault). wxPay
        // has no case for -1, so a successful payment only shows the toast and posts no event.
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        View inflate = View.inflate(activity, R.layout.alert_video_pay, null);
        alertDialog.setView(inflate, 100, 0, 100, 0);
        alertDialog.show();

        TextView tvPrice = inflate.findViewById(R.id.item_money);
        LinearLayout liner_pay = inflate.findViewById(R.id.liner_pay);
        ImageView img_close = inflate.findViewById(R.id.img_close);

        tvPrice.setText(msg + "元 ");

        img_close.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        liner_pay.setOnClickListener(view -> {
            alertDialog.dismiss();
            payVideo(activity, -1, id);
        });


        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = ScreenUtils.dp2px(activity, 179);
        window.setAttributes(lp);
    }

    /**
     * 视频Dialog
     *
     * @param activity
     * @param id
     * @param msg
     * @param type
     */
    public static void alertVideoLesson(Activity activity, String id, String msg, int type) {
        // Same dialog with a caller-chosen type passed straight to payVideo: 14, 1001, 1002, 1003
        // and -1 select their endpoints, and any other value goes to openVipJS. The type also
        // decides wxPay's follow-up after payment.
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        View inflate = View.inflate(activity, R.layout.alert_video_pay, null);
        alertDialog.setView(inflate, 100, 0, 100, 0);
        alertDialog.show();

        TextView tvPrice = inflate.findViewById(R.id.item_money);
        LinearLayout liner_pay = inflate.findViewById(R.id.liner_pay);
        ImageView img_close = inflate.findViewById(R.id.img_close);

        tvPrice.setText(msg + "元 ");

        img_close.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        liner_pay.setOnClickListener(view -> {
            alertDialog.dismiss();
            payVideo(activity, type, id);
        });


        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = ScreenUtils.dp2px(activity, 179);
        window.setAttributes(lp);
    }

    /**
     * 机械宝典视频Dialog
     *
     * @param activity
     * @param id
     * @param msg
     */
    public static void alertJSBDVideoPay(Activity activity, String id, String msg) {
        // Same dialog with type 14 (buyJSBD); after a successful payment getState confirms the
        // order and event 102 is posted.
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);

        View inflate = View.inflate(activity, R.layout.alert_video_pay, null);
        alertDialog.setView(inflate, 100, 0, 100, 0);
        alertDialog.show();

        TextView tvPrice = inflate.findViewById(R.id.item_money);
        LinearLayout liner_pay = inflate.findViewById(R.id.liner_pay);
        ImageView img_close = inflate.findViewById(R.id.img_close);

        tvPrice.setText(msg + "元 ");

        img_close.setOnClickListener(view -> {
            alertDialog.dismiss();
        });
        liner_pay.setOnClickListener(view -> {
            alertDialog.dismiss();
            payVideo(activity, 14, id);
        });


        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = activity.getWindowManager().getDefaultDisplay().getWidth();
        lp.height = ScreenUtils.dp2px(activity, 179);
        window.setAttributes(lp);
    }

    /**
     * @param activity
     * @param message
     */
    public static void alertRejectMessage(Activity activity, String message) {
        // Shows a rejection notice with an OK button. A null or empty message leaves the text the
        // layout already holds.
        AlertDialog alertDialog = new AlertDialog.Builder(activity, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.alert_reject_message);

        TextView tv_message = alertDialog.findViewById(R.id.tv_message);
        TextView tv_ok = alertDialog.findViewById(R.id.tv_ok);
        if (StringUtil.isNotEmpty(message)) {
            tv_message.setText(message);
        }
        tv_ok.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
    }

    /**
     * 退出登陆
     *
     * @param context
     */
    public static void exitLogin(FragmentActivity context) {
        // Confirmation for logging out; OK closes the dialog and calls exitLoginHttp, while cancel
        // or a touch outside only closes it.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.alert_exit);

        TextView tv_cancel = alertDialog.findViewById(R.id.tv_cancel);
        TextView tv_ok = alertDialog.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        tv_ok.setOnClickListener(v -> {
            alertDialog.dismiss();
            exitLoginHttp(context);
        });
    }

    /**
     * 注销账号确认
     *
     * @param context
     * @param id
     */
    public static void accountLogin(FragmentActivity context, String id) {
        // Confirmation for cancelling the account with the given id; OK closes the dialog and
        // calls accountLogout.
        AlertDialog alertDialog = new AlertDialog.Builder(context, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();
        alertDialog.getWindow().setContentView(R.layout.alert_account_logout);

        TextView tv_cancel = alertDialog.findViewById(R.id.tv_cancel);
        TextView tv_ok = alertDialog.findViewById(R.id.tv_ok);

        tv_cancel.setOnClickListener(v -> {
            alertDialog.dismiss();
        });
        tv_ok.setOnClickListener(v -> {
            alertDialog.dismiss();
            accountLogout(context, id);
        });
    }

    /**
     * 注销账号
     *
     * @param context
     * @param id
     */
    public static void accountLogout(FragmentActivity context, String id) {
        // Sends the cancellation request without a wait dialog. On success it posts event 1118481
        // carrying a StartBrotherEvent for MyAccountLogoutSuccessFragment, and only then clears
        // the stored shared preferences. Errors are ignored, so stored data stays as it was.
        RxHttpUtils.createApi(LifeApi.class).AccountCancel(id).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MyAccountLogoutSuccessFragment.newInstance())));
                DataHelper.clearShareprefrence(context);
            }

            @Override
            protected void onError(String errorMsg) {
            }
        });
    }

    public static void exitLoginHttp(Activity context) {
        // Sends the logout request. On success it finishes all tracked activities, removes the
        // JPush alias (sequence 1), cancels every notification, clears shared preferences, and
        // then finishes all activities a second time.
        RxHttpUtils.createApi(LifeApi.class).exitLogin().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onSuccess(String data) {
                AppManager.getAppManager().finishAllActivity();
                JPushInterface.deleteAlias(context, 1);
                NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();
                DataHelper.clearShareprefrence(context);
                AppManager.getAppManager().finishAllActivity();
            }

            // A failed request does nothing, so the alias, notifications and stored data are kept
            // and no activity is closed.
            @Override
            protected void onError(String errorMsg) {
            }
        });
    }
}
