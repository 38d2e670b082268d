/*
 * Lets the user pick one withdrawal rule from a two-column grid, link a WeChat account through
 * ShareSDK, and submit a withdrawal request. init wires the views and calls getWithdrawInfo, which
 * fills in the point balance, the binding status and the rule list. Item clicks store the chosen
 * rule's type in txType, and both bindService and getWithdrawInfo set bindWXName. submit sends a
 * request only when txType and bindWXName are both set; it shows a wait dialog until the reply and
 * closes the screen on success.
 */
package com.solritro.excavatorservice.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentWithdrawBinding;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.widget.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WithdrawFragment extends BaseBindingFragment<FragmentWithdrawBinding> {
    private PointAdapter mAdapter;
    /**
     * Holds the same rule objects the adapter shows, because addAll copies references, so
     * selection flags set through this list appear in the grid.
     */
    private List<WithdrawInfo.RulesBean> listBeans = new ArrayList<>();
    /**
     * Sentinel meaning that no rule has been chosen; submit refuses to send while it still holds
     * -1001.
     */
    private int txType = -1001;
    /**
     * Name of the linked WeChat account, empty or null when none is linked; submit requires it to
     * be non-empty.
     */
    private String bindWXName;
    public static WithdrawFragment newInstance() {
        Bundle bundle = new Bundle();
        WithdrawFragment fragment = new WithdrawFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_withdraw;
    }

    @Override
    public void init(Bundle bundle) {
        binding.bingWx.setOnClickListener(v -> {
            bindWX();
        });

        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        // The grid has two spans with 15dp of spacing, converted to pixels for this screen's
        // density.
        binding.recyclerView.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dp2px(_mActivity, 15.0f), true));
        mAdapter = new PointAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Clears every flag first so exactly one rule stays selected, then redraws all
                // cells because two of them may have changed.
                for (int i=0;i<listBeans.size();i++){
                    listBeans.get(i).setSelected(false);
                }
                listBeans.get(position).setSelected(true);
                // submit sends the rule's type, not its position in the list.
                txType = listBeans.get(position).getType();
                mAdapter.notifyDataSetChanged();
            }
        });

        binding.submit.setOnClickListener(v -> {
            submit();
        });
        // The rule list, balance and binding state are fetched once from init rather than on each
        // visibility.
        getWithdrawInfo();
    }

    private void bindWX() {
        // Stored authorization is removed first, so showUser starts a fresh WeChat login instead
        // of reusing a cached one.
        Platform wechat = ShareSDK.getPlatform(Wechat.NAME);
        wechat.removeAccount(true);
        wechat.setPlatformActionListener(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                // The platform's stored data is exported as JSON and parsed into WalletBean to get
                // the openid and token the server needs; the user name is kept for display.
                WalletBean walletBean = GsonUtils.fromJson(platform.getDb().exportData(), WalletBean.class);
                bindService(walletBean,platform.getDb().getUserName());
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {

            }

            @Override
            public void onCancel(Platform platform, int i) {

            }
        });
        // Requests the current user's info; the result arrives in onComplete above, while an error
        // or a cancel changes nothing on screen.
        wechat.showUser(null);
    }

    /**
     * Sends the openid and token to the server; only on success is the display updated and
     * bindWXName set, which unblocks submit.
     */
    private void bindService(WalletBean walletBean,String name) {
        RxHttpUtils.createApi(MainApi.class)
                .bindWechat(walletBean.getOpenid(),walletBean.getToken())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        if (hasDestroy()) {
                            return;
                        }
                        ToastUtils.showShort("已绑定!");
                        binding.bindStatus.setText("更改绑定");
                        WaitDialog.dismiss();
                        binding.wxName.setText("绑定人: "+name );
                        bindWXName = name;
                    }
                });
    }

    private void getWithdrawInfo() {
        RxHttpUtils.createApi(MainApi.class)
                .queryWithdraw()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<WithdrawInfo>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(WithdrawInfo info) {
                        if (hasDestroy()) {
                            return;
                        }

                        binding.point.setText(info.getScore());
                        if(TextUtils.isEmpty(info.getNickname())){
                            binding.bindStatus.setText("未绑定");
                            binding.wxName.setText("" );
                        }else {
                            binding.bindStatus.setText("更改绑定");
                            binding.wxName.setText("绑定人: "+info.getNickname());
                        }
                        // An empty nickname leaves bindWXName empty, which keeps submit blocked
                        // until a binding succeeds.
                        bindWXName = info.getNickname();
                        // The rule list is replaced, not appended to; the adapter receives the
                        // server list while listBeans holds references to the same rule objects.
                        listBeans.clear();
                        listBeans.addAll(info.getRules());
                        mAdapter.setNewData(info.getRules());
                    }
                });
    }

    private void submit() {
        // Both checks run before any request, so no dialog appears for an incomplete choice.
        if(txType == -1001){
            ToastUtils.showShort("请选择提现金额!");
            return;
        }

        if(TextUtils.isEmpty(bindWXName)){
            ToastUtils.showShort("请先绑定微信账户!");
            return;
        }
        // The dialog stays up until the reply arrives, and on success the screen is popped back to
        // the previous one.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交申请...");
        RxHttpUtils.createApi(MainApi.class)
                .submitMoeny(txType)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        ToastUtils.showShort("已提交申请!");
                        pop();
                    }
                });
    }

}
