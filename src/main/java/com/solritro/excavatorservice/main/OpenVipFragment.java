/*
 * Lets the user pick one of four membership periods, shows their prices and pays for the chosen
 * one through WeChat Pay. init reads the arguments, wires the click handlers and then calls
 * getVipPrice, which fills payStatus from the server. The period handlers read payStatus to show
 * the headline price, and each one sets vipType. The open button runs openVip, which sends vipType
 * to the server and hands the returned JSON string to wxPay, which starts the payment. A
 * successful payment closes the fragment with pop, and when type is 1 it also posts an event
 * first.
 */
package com.solritro.excavatorservice.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.JobFragmentVipBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.main.model.WXPayInfo;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

public class OpenVipFragment extends BaseBindingFragment<JobFragmentVipBinding> {
    /**
     * Copied from the "type" argument in init; wxPay compares it with 1 to decide whether a
     * successful payment also sends event 20.
     */
    private Integer type;
    /**
     * Stays null until one of the four period rows is tapped; then it is 1 for week, 2 for month,
     * 3 for quarter or 4 for year, and openVip sends it to the server unchanged.
     */
    private Integer vipType;
    /**
     * Read from the arguments in init; it is null when the fragment was built with the
     * one-argument newInstance, because that bundle has no "vipMoney" key.
     */
    private String vipMoney;
    /**
     * Set only by a successful, non-null getVipPrice response; the four period handlers read their
     * headline price from it.
     */
    private PayStatus payStatus;


    /**
     * Stores only "type", so init reads a null vipMoney.
     */
    public static OpenVipFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        OpenVipFragment fragment = new OpenVipFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores both "type" and "vipMoney" in the arguments bundle that init reads back.
     */
    public static OpenVipFragment newInstance(int type, String vipMoney) {
        Bundle bundle = new Bundle();
        OpenVipFragment fragment = new OpenVipFragment();
        bundle.putInt("type", type);
        bundle.putString("vipMoney", vipMoney);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.job_fragment_vip;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both factories always set an arguments bundle, so requireArguments does not throw here;
        // getInt falls back to 0 if "type" is missing.
        type = requireArguments().getInt("type");
        vipMoney = requireArguments().getString("vipMoney");
        binding.hyxy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target URL goes through the shared static Constants.JUMP_URL and not through
                // an intent extra, so it is set before HtmlActivity is started.
                Constants.JUMP_URL = Constants.PROTOCOL_VIP;
                startActivity(new Intent(_mActivity, HtmlActivity.class));
            }
        });
        binding.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openVip();
            }
        });
        binding.layoutVipZ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the row that is already selected does nothing. Otherwise the four check
                // boxes act as one single-choice group: the tapped one is checked, the other three
                // are cleared, the headline price and unit are replaced and vipType is set. For
                // example, tapping the month row shows "￥" plus the month price with "/月" and sets
                // vipType to 2.
                if (binding.cbZ.isChecked()) {
                    return;
                }
                binding.cbZ.setChecked(true);
                binding.cbY.setChecked(false);
                binding.cbJ.setChecked(false);
                binding.cbN.setChecked(false);
                binding.moeny.setText("￥" + payStatus.getWeek());
                binding.munit.setText("/周");
                vipType = 1;
            }
        });
        binding.layoutVipY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cbY.isChecked()) {
                    return;
                }
                binding.cbZ.setChecked(false);
                binding.cbY.setChecked(true);
                binding.cbJ.setChecked(false);
                binding.cbN.setChecked(false);
                binding.moeny.setText("￥" + payStatus.getMonth());
                binding.munit.setText("/月");
                vipType = 2;
            }
        });

        binding.layoutVipJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cbJ.isChecked()) {
                    return;
                }
                binding.cbZ.setChecked(false);
                binding.cbY.setChecked(false);
                binding.cbJ.setChecked(true);
                binding.cbN.setChecked(false);
                binding.moeny.setText("￥" + payStatus.getQuarter());
                binding.munit.setText("/季");
                vipType = 3;
            }
        });
        binding.layoutVipN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.cbN.isChecked()) {
                    return;
                }
                binding.cbZ.setChecked(false);
                binding.cbY.setChecked(false);
                binding.cbJ.setChecked(false);
                binding.cbN.setChecked(true);
                binding.moeny.setText("￥" + payStatus.getYear());
                binding.munit.setText("/年");
                vipType = 4;
            }
        });
        // The price request starts only after all handlers are wired; payStatus stays null until
        // it succeeds.
        getVipPrice();
    }

    private void wxPay(String jsonPay) {
        // Runs on the main thread whichever thread calls it, because the dialogs and the payment
        // launch touch the UI.
        _mActivity.runOnUiThread(() -> {
            // When ToolUtils.isWeixinAvilible is false, an error tip shows for 1000 ms and the
            // payment is not started.
            if (!ToolUtils.isWeixinAvilible(_mActivity)) {
                TipDialog.show((AppCompatActivity) _mActivity, "请先安装微信！", TipDialog.TYPE.ERROR).setTipTime(1000);
                return;
            }
            final WXPay iPay = WXPay.getInstance();
            // The same JSON is parsed twice. The package, nonce and prepay id are read through
            // WXPayInfo's getters and copied into the WXPayInfoImpli that is passed to the SDK, so
            // those three values follow WXPayInfo's field mapping.
            WXPayInfo info = GsonUtils.fromJson(jsonPay, WXPayInfo.class);
            WXPayInfoImpli payInfo = GsonUtils.fromJson(jsonPay, WXPayInfoImpli.class);
            payInfo.setPackageValue(info.getPackageValue());
            payInfo.setNonceStr(info.getNoncestr());
            payInfo.setPrepayId(info.getPrepayid());
            EasyPay.pay(iPay, _mActivity, payInfo, new IPayCallback() {
                @Override
                public void success() {
                    TipDialog.show((AppCompatActivity) _mActivity, "支付成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                    // Event 20 is sent only for type 1, but pop closes the fragment after every
                    // successful payment.
                    if (type == 1) {
                        EventBusUtil.sendEvent(new Event<>(20));
                    }
                    pop();
                }

                @Override
                public void failed(int errCode, String errMsg) {
                    // Failure and cancel only show a 1000 ms tip and leave the fragment open, so
                    // tapping open again sends a new openVip request.
                    TipDialog.show((AppCompatActivity) _mActivity, "支付失败:" + errCode, TipDialog.TYPE.ERROR).setTipTime(1000);
                }

                @Override
                public void cancel() {
                    TipDialog.show((AppCompatActivity) _mActivity, "支付取消！", TipDialog.TYPE.ERROR).setTipTime(1000);
                }
            });
        });
    }

    /**
     * 获取会员价格
     */
    private void getVipPrice() {
        // The wait dialog shown here is dismissed in both callbacks unless the fragment is already
        // destroyed.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).
                getVipInfo().
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        TipDialog.show((AppCompatActivity) _mActivity, "信息获取失败,请重试", TipDialog.TYPE.ERROR).setTipTime(1000);
                        // Without prices the period rows cannot work, so after the 1000 ms tip the
                        // fragment pops itself on the same delay.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pop();
                            }
                        }, 1000);
                    }

                    @Override
                    protected void onSuccess(PayStatus data) {
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();

                        // A null body is handled like an error: a tip is shown and the fragment
                        // pops after 1000 ms.
                        if (data != null) {
                            payStatus = data;
                            // Each row shows its own price followed by "元", while payStatus is
                            // kept so the headline can be updated when a row is tapped.
                            binding.vipZPrice.setText(data.getWeek() + "元");
                            binding.vipYPrice.setText(data.getMonth() + "元");
                            binding.vipJPrice.setText(data.getQuarter() + "元");
                            binding.vipNPrice.setText(data.getYear() + "元");
                        } else {
                            TipDialog.show((AppCompatActivity) _mActivity, "信息获取失败,请重试", TipDialog.TYPE.ERROR).setTipTime(1000);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    pop();
                                }
                            }, 1000);
                        }
                    }
                });
    }

    private void openVip() {
        // Nothing is sent until a period row has been chosen; a long toast asks for a choice
        // instead.
        if (vipType == null) {
            ToastUtils.showLong("请选择购买会员类型!");
            return;
        }
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(PayApi.class).
                openVip(vipType).
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // On error the wait dialog is only closed, and the user stays on the page
                        // with the same selection.
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // The response string is the payment parameter JSON, passed unchanged to
                        // wxPay.
                        wxPay(data);
                    }
                });
    }


}
