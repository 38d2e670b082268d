/*
 * Builds the second page of the home menu grid. Most tiles post a StartBrotherEvent with code
 * 1118481 so the host opens the target fragment, while the jiz tile instead launches a mini
 * program through the WeChat open SDK. init creates the IWXAPI handle, swaps tile visibility for
 * user type 2, and then wires the listeners.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.View;

import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.Geomantic.GeomanticOmenFragment;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.certificate.CertificateHomeFragment;
import com.solritro.excavatorservice.comminicate.ComminicateFragment;
import com.solritro.excavatorservice.databinding.LayoutHomeMenuSecondBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.hire.zl.ZLCompanyFragment;
import com.solritro.excavatorservice.mine.adapter.SystemMsgAdapter;
import com.solritro.excavatorservice.shcx.SHFragment;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class CategorySecondFragment extends BaseBindingFragment<LayoutHomeMenuSecondBinding> {

    private IWXAPI api;
    private SystemMsgAdapter mAdapter;
    public static CategorySecondFragment newInstance() {

        Bundle args = new Bundle();

        CategorySecondFragment fragment = new CategorySecondFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_home_menu_second;
    }


    @Override
    public void init(Bundle savedInstanceState) {
        // api is assigned here, before any listener exists, so jumpToMiniProgram always finds it
        // set.
        api = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID");

        if (ExcavatorApplication.getUserInfo() != null) {
            // For type 2 users zlgs is shown in place of shcx; the boxed type is null-checked
            // first because unboxing null would throw.
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
                binding.shcx.setVisibility(View.GONE);
                binding.zlgs.setVisibility(View.VISIBLE);
            }
            if(ExcavatorApplication.getUserInfo().getType()!=null){
                int type = ExcavatorApplication.getUserInfo().getType();
                if(type == 9){


                }
            }
        }
        onClickFun();
    }

    /**
     * Builds a launch request that opens the release build of the mini program at the page
     * pages/index/index and hands it to api.sendReq.
     */
    private void jumpToMiniProgram() {

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";//小程序原始id
        req.path = "pages/index/index";//拉起小程序页面的可带参路径,不填默认拉起主页
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;// 可选打开 开发版，体验版和正式版
        api.sendReq(req);
    }


    public void onClickFun() {

        // Each tap creates a fresh fragment instance and posts it with event code 1118481 for the
        // host to open.
        binding.esjr.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(FinancialServiceFragment.newInstance())));
        });

        binding.zx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(GeomanticOmenFragment.newInstance())));
        });

        binding.tgdr.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(InsureFragment.newInstance())));

        });

        binding.shcx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(SHFragment.newInstance())));

        });

        // init makes this tile visible and hides shcx only for type 2 users; for other users the
        // layout's default visibility applies.
        binding.zlgs.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ZLCompanyFragment.newInstance())));

        });

        binding.czz.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(CertificateHomeFragment.newInstance())));

        });

        // This is the only tile that posts no navigation event; it sends an SDK request instead.
        binding.jiz.setOnClickListener(view -> {
            jumpToMiniProgram();
        });

        binding.tuoche.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ComminicateFragment.newInstance())));

        });



    }





}
