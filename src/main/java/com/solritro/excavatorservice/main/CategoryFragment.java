/*
 * Builds a home menu grid where each tile asks the host to open another fragment by posting a
 * StartBrotherEvent with event code 1118481 on the event bus, so this fragment does no navigation
 * itself. init first adjusts which tiles are shown from the logged-in user's type, then starts one
 * or two background requests whose state field toggles the newDl and newZx badges, and finally
 * wires the click listeners. The network replies arrive later and skip all view work when
 * hasDestroy() is true. A tap on a badged tile hides its badge locally without telling the server.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.View;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.fragment.BrandpageFragment;
import com.solritro.excavatorservice.databinding.LayoutHomeMenuBinding;
import com.solritro.excavatorservice.erythritol.ErythritolAgentListFragment;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.inquiryservice.fragment.InquiryServiceFragment;
import com.solritro.excavatorservice.jzq.agent.AgentFragment;
import com.solritro.excavatorservice.jzq.hire.zl.ZLCompanyFragment;
import com.solritro.excavatorservice.jzq.industry.IndustryFragment;
import com.solritro.excavatorservice.jzq.my.bean.CommonItemModel;
import com.solritro.excavatorservice.jzq.trade.fragment.FamousTeacherFragment;
import com.solritro.excavatorservice.mall.fragment.MallFragment;
import com.solritro.excavatorservice.mine.adapter.SystemMsgAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.parameter.fragment.ParameterPageFragment;

public class CategoryFragment extends BaseBindingFragment<LayoutHomeMenuBinding> {

    private SystemMsgAdapter mAdapter;

    /**
     * The arguments Bundle is empty, but setting it means getArguments() returns a non-null
     * Bundle.
     */
    public static CategoryFragment newInstance() {

        Bundle args = new Bundle();

        CategoryFragment fragment = new CategoryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.layout_home_menu;
    }


    @Override
    public void init(Bundle savedInstanceState) {

        // getUserInfo() may be null when no user is stored; then the layout's default tile
        // visibility stays and only the news badge request runs.
        if (ExcavatorApplication.getUserInfo() != null) {
            // getType() is a boxed Integer, so it is null-checked before being compared with 2,
            // because unboxing null would throw NullPointerException; type 2 users get czdlLayout
            // shown and zlgs removed.
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
                binding.czdlLayout.setVisibility(View.VISIBLE);
                binding.zlgs.setVisibility(View.GONE);
            }
            if(ExcavatorApplication.getUserInfo().getType()!=null){
                int type = ExcavatorApplication.getUserInfo().getType();
                if(type == 9){


                }
            }
        }

        // The same type 2 test gates this request, so only users who were shown czdlLayout fetch
        // the state of its newDl badge.
        if (ExcavatorApplication.getUserInfo()!=null&&ExcavatorApplication.getUserInfo().getType()!=null&&ExcavatorApplication.getUserInfo().getType() == 2){
            getCZDLState();
        }
        // The news badge request runs for every user, logged in or not.
        getHXZXState();
        onClickFun();
    }

    private void onClickFun() {
        // Each listener builds a new target fragment on every tap and posts it wrapped in
        // StartBrotherEvent with code 1118481; whatever subscribes to that code performs the
        // navigation.
        binding.fwcx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(InquiryServiceFragment.newInstance())));
        });

        binding.cscx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ParameterPageFragment.newInstance())));
        });
        binding.estb.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(MallFragment.newInstance())));
        });
        binding.pppj.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandpageFragment.newInstance())));
        });


        // 代理商
        binding.dlscx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(AgentFragment.newInstance())));
        });

        //  租赁
        binding.zlgs.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ZLCompanyFragment.newInstance())));
        });

        binding.jxsp.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(FamousTeacherFragment.newInstance(false, 1))));
        });

        //  行业资讯
        binding.hyzx.setOnClickListener(view -> {
            // The badge is hidden before navigating, as an unread marker cleared on open; only a
            // later getHXZXState reply with state 1 can show it again.
            binding.newZx.setVisibility(View.INVISIBLE);
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(IndustryFragment.newInstance())));
        });


        binding.czdlLayout.setOnClickListener(view -> {
            binding.newDl.setVisibility(View.INVISIBLE);
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ErythritolAgentListFragment.newInstance())));
        });

    }

    //获取是否有新的代理商
    private void getCZDLState(){
        // The callbacks below write to views, so the library's switchSchedulers transformer is
        // composed in before subscribe.
        RxHttpUtils.createApi(MainApi.class)
                .getCZDLMessageState()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommonItemModel>() {

                    @Override
                    protected void onSuccess(CommonItemModel commonItemModel) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Only state 1 shows the badge; 0 or any other value sets INVISIBLE, which
                        // keeps the badge's layout space so neighbouring views do not shift.
                        if(commonItemModel.getState()==1){
                            binding.newDl.setVisibility(View.VISIBLE);
                        }else{
                            binding.newDl.setVisibility(View.INVISIBLE);
                        }
                    }
                    @Override
                    protected void onError(String message) {

                    }
                });

    }

    //获取是否有新的行业资讯
    private void getHXZXState(){
        // Same flow as getCZDLState but for the newZx badge, and called for every user.
        RxHttpUtils.createApi(MainApi.class)
                .getHYZXMessageState()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CommonItemModel>() {

                    @Override
                    protected void onSuccess(CommonItemModel commonItemModel) {
                        if (hasDestroy()) {
                            return;
                        }
                        if(commonItemModel.getState()==1){
                            binding.newZx.setVisibility(View.VISIBLE);
                        }else{
                            binding.newZx.setVisibility(View.INVISIBLE);
                        }
                    }
                    @Override
                    protected void onError(String message) {

                    }
                });

    }


}
