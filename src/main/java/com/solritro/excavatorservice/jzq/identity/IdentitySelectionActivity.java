/*
 * Shows two grids of role cards plus a plain-user toggle, and keeps exactly one choice in
 * selectedRoleType. The next-step button either opens a role-specific application form with that
 * code or, for the plain user, runs a chain of calls: apply, fetch a key, encrypt the stored
 * refresh token with it, and exchange it for fresh tokens before opening the success screen. On
 * startup a location lookup also writes street, city, province and coordinates into the shared
 * Constants fields. The screen closes itself when event code 19 arrives.
 */
package com.solritro.excavatorservice.jzq.identity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.IdentitySelectionBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.jzq.login.RegisterSuccessActivity;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.LocationHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;
import com.solritro.excavatorservice.widget.view.GridSpacingItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class IdentitySelectionActivity extends BaseActivity<IdentitySelectionBinding> {
    /**
     * Backs the first grid; listSj backs the second. Both are filled once in init, and their
     * selected flags are the only selection state the adapters render.
     */
    private List<IDCardModel> listFw = new ArrayList<>();
    private List<IDCardModel> listSj = new ArrayList<>();
    /**
     * Parallel to role: name[i] labels the card whose type is role[i]. init loops over name.length
     * and reads role[i], so role must be at least as long or init throws.
     */
    private String[] name = {"驾驶员", "修理工", "销售员","拖车", "车床加工", "电焊", "压油管", "五金店", "物流","叉车","空压机"};
    private int[] role = {22, 21, 28, 23, 24, 25, 26, 27, 29,30,31};
    /**
     * Same pairing for the second grid: nameSJ[i] gets type roleSJ[i], three entries each.
     */
    private String[] nameSJ = {"配件店", "代理商配件部", "配件生产厂家"};
    private int[] roleSJ = {11, 13, 12};
    private IDCardAdapter mAdapterFw;
    private IDCardAdapter mAdapterSj;
    /**
     * -1 means nothing chosen, 0 means the plain-user toggle, any other value is the type of the
     * selected card.
     */
    private int selectedRoleType = -1;
    /**
     * Kept as a field so the permission callback can forward its result to the same helper.
     */
    private LocationHelper locationHelper;
    @Override
    protected boolean isRegisterEventBus() {
        // Enables the EventBus subscription that delivers events to receiveEvent.
        return true;
    }
    @Override
    protected IdentitySelectionBinding inflateBinding(LayoutInflater layoutInflater) {
        return IdentitySelectionBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.identity_selection;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        for (int i = 0; i < name.length; i++) {
            IDCardModel mIDCardModel = new IDCardModel();
            mIDCardModel.setType(role[i]);
            mIDCardModel.setName(name[i]);
            listFw.add(mIDCardModel);
        }
        binding.recyclerViewFw.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));//设置布局
        // Two columns with 10dp spacing, converted to pixels for this screen's density.
        binding.recyclerViewFw.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dp2px(this, 10), true));
        mAdapterFw = new IDCardAdapter(listFw);
        binding.recyclerViewFw.setAdapter(mAdapterFw);
        for (int i = 0; i < nameSJ.length; i++) {
            IDCardModel mIDCardModel = new IDCardModel();
            mIDCardModel.setType(roleSJ[i]);
            mIDCardModel.setName(nameSJ[i]);
            listSj.add(mIDCardModel);
        }
        binding.recyclerViewSj.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));//设置布局
        binding.recyclerViewSj.addItemDecoration(new GridSpacingItemDecoration(2, ScreenUtils.dp2px(this, 10), true));
        mAdapterSj = new IDCardAdapter(listSj);
        binding.recyclerViewSj.setAdapter(mAdapterSj);
        // Checking the toggle clears every card in both grids so the toggle and a card are never
        // both shown as selected.
        binding.yhName.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    for (int i = 0; i < listSj.size(); i++) {
                        listSj.get(i).setSelected(false);
                    }
                    mAdapterSj.notifyDataSetChanged();
                    for (int i = 0; i < listFw.size(); i++) {
                        listFw.get(i).setSelected(false);
                    }
                    mAdapterFw.notifyDataSetChanged();
                    // Only the checked case sets 0; unchecking leaves selectedRoleType as it was.
                    selectedRoleType = 0;
                }
            }
        });
        // Selection is single across both grids: the tapped card is set, every other card in both
        // lists is cleared, and the toggle is unchecked. Unchecking fires the toggle listener with
        // false, which does nothing, so the type assigned next is kept. Tapping the third card
        // here sets 28.
        mAdapterFw.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (int i1 = 0; i1 < listFw.size(); i1++) {
                    listFw.get(i1).setSelected(false);
                }
                // i is the adapter position, which matches the index in listFw because the adapter
                // was built from that list.
                listFw.get(i).setSelected(true);
                mAdapterFw.notifyDataSetChanged();
                for (int i1 = 0; i1 < listSj.size(); i1++) {
                    listSj.get(i1).setSelected(false);
                }
                mAdapterSj.notifyDataSetChanged();
                binding.yhName.setChecked(false);
                selectedRoleType = listFw.get(i).getType();

            }
        });

        // Mirror of the first grid's handler; tapping the first card here sets 11.
        mAdapterSj.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                for (int i1 = 0; i1 < listSj.size(); i1++) {
                    listSj.get(i1).setSelected(false);
                }
                listSj.get(i).setSelected(true);
                mAdapterSj.notifyDataSetChanged();
                for (int i1 = 0; i1 < listFw.size(); i1++) {
                    listFw.get(i1).setSelected(false);
                }
                mAdapterFw.notifyDataSetChanged();
                binding.yhName.setChecked(false);
                selectedRoleType = listSj.get(i).getType();

            }
        });
        binding.imgBack.setOnClickListener(v -> finish());
        binding.nextStep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // -1 means neither a card nor the toggle has been chosen yet.
                if (-1 == selectedRoleType) {
                    ToastUtils.showLong("请选择对应身份!");
                    return;
                }
                // The plain user has no form; registration goes straight to the server.
                if (selectedRoleType == 0) {
                    registerYH();
                    return;
                }
                Intent intent = null;
                // Maps the code to a form: 24 to 27 and 29 to 31 share one service form, 28, 21,
                // 22 and 23 each have their own, and 11 to 13 share the second grid's form. Every
                // code in role and roleSJ matches a branch, so intent is set for any card.
                if (selectedRoleType == 24 || selectedRoleType == 25 || selectedRoleType == 26 || selectedRoleType == 27 || selectedRoleType == 29 || selectedRoleType == 30|| selectedRoleType == 31) {
                    intent = new Intent(IdentitySelectionActivity.this, ApplyDataFWActivity.class);
                } else if (selectedRoleType == 28) {
                    intent = new Intent(IdentitySelectionActivity.this, SaleApplyDataActivity.class);
                } else if (selectedRoleType == 21) {
                    intent = new Intent(IdentitySelectionActivity.this, RepairerApplyDataActivity.class);
                } else if (selectedRoleType == 22) {
                    intent = new Intent(IdentitySelectionActivity.this, DriverApplyDataActivity.class);
                } else if (selectedRoleType == 23) {
                    intent = new Intent(IdentitySelectionActivity.this, TrailerApplyDataActivity.class);
                } else if (selectedRoleType == 11 || selectedRoleType == 12 || selectedRoleType == 13) {
                    intent = new Intent(IdentitySelectionActivity.this, ApplyDataSJActivity.class);
                }
                // The form receives the chosen code under the key cardType.
                intent.putExtra("cardType", selectedRoleType);
                startActivity(intent);
            }
        });
        locationHelper=new LocationHelper(this);
        // Results with an empty street are dropped, so the Constants fields keep whatever they
        // held before. Both the position name and the address are set to the street.
        locationHelper.getLocation((lat,lng,location)->{
            String address=location.street;
            if (TextUtils.isEmpty(address)) return;
            Constants.CURRENT_POSITION_NAME = address;
            Constants.CURRENT_POSITION_CITY = location.city;
            Constants.CURRENT_POSITION_PROVINCE = location.province;
            Constants.CURRENT_POSITION_LAT = lat;
            Constants.CURRENT_POSITION_LNG = lng;
            Constants.CURRENT_POSITION_ADDRESS = address;
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // location permission request
        if (requestCode==2001){
            locationHelper.onRequestPermissionsResult();
        }
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Any event whose code is 19 closes this screen.
        if (event.getCode() == 19) {
            finish();
        }
    }

    private void registerYH() {
        // The dialog stays up across the whole chain: it is dismissed here on error or before
        // setKEY on success, and again in refreshToken's observer.
        WaitDialog.show(IdentitySelectionActivity.this, "正在提交,请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .applyYH()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Skips touching the dialog once the activity is destroyed; on error the
                        // user sees no message from this code.
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object o) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        setKEY();
                    }
                });
    }
    /**
     * Stores the fetched key under LOGIN_KEY before calling refreshToken, which reads it back from
     * there, so the two steps must run in this order. If the key cannot be fetched the user is
     * sent to the login screen instead.
     */
    private void setKEY() {
        RxHttpUtils.createApi(LifeApi.class)
                .getKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        startActivity(new Intent(IdentitySelectionActivity.this, AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(String key) {
                        DataHelper.setStringSF(IdentitySelectionActivity.this, "LOGIN_KEY", key);
                        refreshToken();
                    }
                });
    }


    private void refreshToken() {
        // Plain text to encrypt is the stored refresh token, a comma, then the current time from
        // TimeUtils, for example token "abc" gives "abc," followed by the time string.
        String sourceData = SPUtils.getStrSharePre(this, "refresh_token") + "," + TimeUtils.getNowString();
        String encryptData;
        // Encrypts with the key saved by setKEY; any failure here, such as a missing or malformed
        // key, ends the chain at the login screen.
        try {
            encryptData = RSAUtil.encryptByPublicKey(sourceData, DataHelper.getStringSF(this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(IdentitySelectionActivity.this, AccountLoginActivity.class));
            finish();
            return;
        }
        RxHttpUtils.createApi(UserApi.class)
                .refreshToken(encryptData)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                        startActivity(new Intent(IdentitySelectionActivity.this, AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(UserInfos data) {
                        WaitDialog.dismiss();
                        // When data is null the dialog closes but nothing else happens and the
                        // screen stays open.
                        if (data != null) {
                            // The access token is stored as "Basic" joined to the token with no
                            // space between them. The new token id replaces the old refresh token
                            // for the next refresh.
                            SPUtils.setSharePre(IdentitySelectionActivity.this, "login_token", "Basic" + data.getToken());
                            SPUtils.setSharePre(IdentitySelectionActivity.this, "im_token",data.getImToken());
                            SPUtils.setSharePre(IdentitySelectionActivity.this, "refresh_token", data.getTokenId());
                            ExcavatorApplication.setRefreshToken(data.getTokenId());
                            // Read back from preferences, so the application holds the same
                            // prefixed value that was just stored.
                            ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(IdentitySelectionActivity.this, "login_token"));
                            ExcavatorApplication.setImToken(SPUtils.getStrSharePre(IdentitySelectionActivity.this, "im_token"));
                            ExcavatorApplication.setUserInfo(data);
                            // Finishing here removes this screen so back does not return to role
                            // selection.
                            startActivity(new Intent(IdentitySelectionActivity.this, RegisterSuccessActivity.class));
                            finish();
                        }
                    }
                });
    }
}
