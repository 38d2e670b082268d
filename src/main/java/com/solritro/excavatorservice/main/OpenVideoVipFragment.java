package com.solritro.excavatorservice.main;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alibaba.fastjson.JSONObject;
import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.VideoFragmentVipBinding;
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

/**
 * 开通视频会员
 */
public class OpenVideoVipFragment extends BaseBindingFragment<VideoFragmentVipBinding> {
    private PayStatus payStatus;
    private Integer vipType;

    public static OpenVideoVipFragment newInstance() {
        Bundle args = new Bundle();
        OpenVideoVipFragment fragment = new OpenVideoVipFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.video_fragment_vip;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openVip();
            }
        });
        binding.yearVipN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payStatus == null) return;
                if (binding.bxYear.isChecked()) return;
                binding.bxYear.setChecked(true);
                binding.bxLong.setChecked(false);
                vipType = 1;
                binding.moeny.setText(payStatus.getYearVip() + "元");

            }
        });
        binding.longVipN.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (payStatus == null) return;
                if (binding.bxLong.isChecked()) return;
                binding.bxYear.setChecked(false);
                binding.bxLong.setChecked(true);
                vipType = 2;
                binding.moeny.setText(payStatus.getLifeVip() + "元");

            }
        });

        binding.yearOPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        binding.longOPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        getVipPrice();
    }

    /**
     * 微信支付
     */
    private void wxPay(String jsonObject) {
        _mActivity.runOnUiThread(() -> {
            if (!ToolUtils.isWeixinAvilible(_mActivity)) {
                TipDialog.show((AppCompatActivity) _mActivity, "请先安装微信！", TipDialog.TYPE.ERROR).setTipTime(1000);
                return;
            }
            WXPay wxPay = WXPay.getInstance();
            WXPayInfo wxPayInfo = GsonUtils.fromJson(jsonObject, WXPayInfo.class);
            WXPayInfoImpli wxPayInfoImpli = GsonUtils.fromJson(jsonObject, WXPayInfoImpli.class);
            wxPayInfoImpli.setPackageValue(wxPayInfo.getPackageValue());
            wxPayInfoImpli.setNonceStr(wxPayInfo.getNoncestr());
            wxPayInfoImpli.setPrepayId(wxPayInfo.getPrepayid());
            EasyPay.pay(wxPay, _mActivity, wxPayInfoImpli, new IPayCallback() {
                @Override
                public void success() {
                    TipDialog.show((AppCompatActivity) _mActivity, "支付成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                    EventBusUtil.sendEvent(new Event<>(20));
                    pop();
                }

                @Override
                public void failed(int i, String s) {
                    TipDialog.show((AppCompatActivity) _mActivity, "支付失败:" + i, TipDialog.TYPE.ERROR).setTipTime(1000);
                }

                @Override
                public void cancel() {
                    TipDialog.show((AppCompatActivity) _mActivity, "支付取消！", TipDialog.TYPE.ERROR).setTipTime(1000);
                }
            });
        });
    }

    /**
     * 获取视频会员信息
     */
    private void getVipPrice() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(PayApi.class)
                .getVideoVipInfo()
                .compose(Transformer.<PayStatus>switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(final String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        TipDialog.show((AppCompatActivity) _mActivity, "信息获取失败,请重试", TipDialog.TYPE.ERROR).setTipTime(1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pop();
                            }
                        }, 1000);
                    }

                    @Override
                    protected void onSuccess(PayStatus data) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        if (data != null) {
                            payStatus = data;
                            binding.yearNPrice.setText(data.getYearVip() + "元");
                            binding.longNPrice.setText(data.getLifeVip() + "元");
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

    /**
     * 开通/续费 微信支付
     */
    private void openVip() {
        if (vipType == null) {
            ToastUtils.showLong("请选择购买会员类型!");
            return;
        }
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(PayApi.class)
                .openVideoVip(vipType)
                .compose(Transformer.<JSONObject>switchSchedulers())
                .subscribe(new DataObserver<JSONObject>() {
                    @Override
                    protected void onError(final String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(JSONObject data) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        wxPay(data.getString("msg"));
                    }
                });
    }
}
