/*
 * Collects an application form for a role passed in the intent extra "cardType", then submits it
 * and renews the user's login tokens. init shows the transport section for role 29 and the
 * sale-type section for roles 30 and 31. It fills the address fields from the shared position
 * constants and wires the radio groups, image pickers and address pickers into the activity's
 * fields. submit checks the fields and sends a multipart upload with the avatar and license image
 * paths. On success it chains setKEY, then refreshToken, and only that last call opens the success
 * screen or the login screen.
 */
package com.solritro.excavatorservice.jzq.identity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.ApplyDataFwBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.jzq.login.RegisterSuccessActivity;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.my.LocationDetailsActivity;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.AntiShake;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请服务商资料
 */
public class ApplyDataFWActivity extends BaseActivity<ApplyDataFwBinding>  {

    private static final int CHOOSE_IMAGE = 8888;
    /**
     * Request codes for the two address picker screens; onActivityResult compares the returned
     * resultCode against these same values to decide which picker answered.
     */
    private static final int REQUEST_ADDRESS = 0x03;
    private static final int REQUEST_ADDRESS_DETAIL = 0x04;

    /**
     * Starts with null data and gets licenseSelectList itself through setNewData after the first
     * pick, so list and adapter then hold the same object.
     */
    private ShowImagesAdapter mAdapter;
    /**
     * Local paths of picked license images; only index 0 is uploaded, and removals by adapter
     * position keep it aligned with the displayed items.
     */
    private List<String> licenseSelectList = new ArrayList<>();

    /**
     * Role code read from the intent; 29, 30 and 31 switch sections on, and the value is also sent
     * as the "role" field.
     */
    private int cartType;
    /**
     * Region ids are set only by the address picker result, so their empty-string defaults make
     * submit reject the form until that picker has returned. detailAddress comes from the shared
     * position constants.
     */
    private String provinceId = "" , cityId = "" , areaId = "" , detailAddress;
    /**
     * String forms of the shared coordinates; submit sends them only when both are non-empty.
     */
    private String longitude = "" , latitude = "";

    /**
     * Sent only for role 29; the default 1 matches the company field that init makes visible for
     * that role.
     */
    private int transportType = 1;  //配送方式：1配送 2物流
    /**
     * Sent only for roles 30 and 31; value 2 also makes the brand field visible and required.
     */
    private int saleType = 1;  //二手铲车经营方式：1出租 2销售 3维修

    /**
     * Avatar path set by selectImgs; stays null when no avatar was picked and is passed to the
     * upload helper as it is.
     */
    private String headimgUrl;  //头像
    /**
     * Filled in submit from the first license path; remains null if no license image was chosen.
     */
    private String ZhiZhaoUrl;  //营业执照地址


    @Override
    protected ApplyDataFwBinding inflateBinding(LayoutInflater inflater) {
        return ApplyDataFwBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.apply_data_fw;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Falls back to 11 when the extra is absent, a code that none of the role checks below
        // match, so only the common fields stay shown.
        cartType = getIntent().getIntExtra("cardType", 11);
        if (cartType == 29){  //运输商
            binding.relativeTraffic.setVisibility(View.VISIBLE);
            binding.ptContentLayout.setVisibility(View.VISIBLE);
        } else {
            binding.relativeTraffic.setVisibility(View.GONE);
        }

        // Roles 30 and 31 share the sale-type section; every other role hides it.
        if (cartType == 30 || cartType == 31){  //二手机械交易商
            binding.relativeCckyj.setVisibility(View.VISIBLE);
        } else {
            binding.relativeCckyj.setVisibility(View.GONE);
        }

        // There is no else branch, so for roles other than 29 the photo layout keeps the
        // visibility set in the layout file.
        if (cartType == 29){ //服务商添加照片
            binding.layoutImg.setVisibility(View.VISIBLE);
        }

        // Role 30 reuses the introduction field with its own label and hint; submit still sends it
        // as "introduce".
        if(cartType == 30){
            binding.descTitle.setText(" *  服务范围");
            binding.editContent.setHint("请输入路线");
        }

        // Listeners are registered here, before any user input, so the field defaults above stay
        // valid until a radio button is changed.
        selectRadio();
        selectSaleType();
        initAdapter();

        binding.editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent event) {
                // Returning true consumes the Enter key event so no line break is typed; other
                // actions, including those with a null event, return false and keep default
                // handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER){  //禁用回车
                    return true;
                }
                return false;
            }
        });

        initClick();

        // Prefills location from the shared current-position constants, so submit can send an
        // address and coordinates even if the detail picker is never opened.
        latitude = String.valueOf(Constants.CURRENT_POSITION_LAT);
        longitude = String.valueOf(Constants.CURRENT_POSITION_LNG);
        detailAddress = Constants.CURRENT_POSITION_ADDRESS;
        binding.editDetailAddress.setText(detailAddress);
    }
    /**
     * Horizontal strip of license thumbnails; each item's child click removes that image.
     */
    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {    //移除图片
            // The entry is removed from the list before notifyItemRemoved, so the adapter sees the
            // shorter list when it updates the animation.
            licenseSelectList.remove(position);
            mAdapter.notifyItemRemoved(position);
            showBtn();
        });
    }
    /**
     * Hides the add button once one image is present; with single selection per pick this limits
     * the license to one image unless it is removed.
     */
    private void showBtn(){  //图片按钮隐藏显示
        if (licenseSelectList.size() > 0){
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps transportType in step with the checked radio button and shows the company field only
     * for delivery (1).
     */
    private void selectRadio(){
        binding.newsRgAll.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbShort.getId()){    //配送
                transportType = 1;
                binding.ptContentLayout.setVisibility(View.VISIBLE);
            }else if (checkedId == binding.rbLogistics.getId()){  //物流
                transportType = 2;
                binding.ptContentLayout.setVisibility(View.GONE);
            }

        });
    }

    /**
     * Maps the three sale-type buttons to 1, 2 and 3 and shows the brand field only for sales (2).
     */
    private void selectSaleType(){
        binding.rgCckyj.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbCz.getId()){    //出租
                saleType = 1;
                binding.relativeXspp.setVisibility(View.GONE);
            }else if (checkedId == binding.rbXs.getId()){  //销售
                saleType = 2;
                binding.relativeXspp.setVisibility(View.VISIBLE);
            }else if (checkedId == binding.rbWs.getId()){  //维修
                saleType = 3;
                binding.relativeXspp.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Each handler first asks AntiShake.check with the view id and returns when it reports a
     * repeat, dropping rapid double taps.
     */
    private void initClick(){


        binding.imgAdd.setOnClickListener(v -> {    //营业执照
            if(AntiShake.check(v.getId())) {
                return;
            }

            selectUpdateImgs();

        });

        binding.selectImg.setOnClickListener(v -> {  //头像
            if(AntiShake.check(v.getId())) {
                return;
            }

            verifyStoragePermissions();
        });

        // The intent carries no extras; the page address is placed in the static
        // Constants.JUMP_URL first.
        binding.tvXieYi.setOnClickListener(v -> {  //平台协议
            if(AntiShake.check(v.getId())) {
                return;
            }
            Constants.JUMP_URL = Constants.PROTOCOL_YH;
            startActivity(new Intent(this, HtmlActivity.class));
        });

        binding.tvSubmit.setOnClickListener(v -> {  //提交
            if(AntiShake.check(v.getId())) {
                return;
            }

            submit();
        });

        // The same listener is attached to the address row and its text field, so tapping either
        // opens the region picker.
        View.OnClickListener clickListener = v -> {     //选择地址
            if (AntiShake.check(v.getId())) {
                return;
            }
            Intent intent = new Intent(ApplyDataFWActivity.this, LocationCityAddressActivity.class);
            startActivityForResult(intent, REQUEST_ADDRESS);
        };
        binding.relativeAddress.setOnClickListener(clickListener);
        binding.editResidentAddress.setOnClickListener(clickListener);

        // Opens the detail location screen; its result is read from the shared position constants,
        // not from the returned intent.
        View.OnClickListener clickListeners = v -> {      //选择详情地址
            if (AntiShake.check(v.getId())) {
                return;
            }

            Intent intent = new Intent(ApplyDataFWActivity.this, LocationDetailsActivity.class);
            startActivityForResult(intent, REQUEST_ADDRESS_DETAIL);
        };
        binding.relativeAddressDetail.setOnClickListener(clickListeners);
        binding.imgLocation.setOnClickListener(clickListeners);
    }

    /**
     * Requests storage permission with an explanation dialog, then opens the gallery for a single
     * image; denial only shows a toast.
     */
    private void selectUpdateImgs() {  //选择营业执照图片
        XXPermissions.with(this).permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传")).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(ApplyDataFWActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(1)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {   //图库
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> lists) {
                                        // Single selection mode with a maximum of one makes index
                                        // 0 the chosen image.
                                        LocalMedia media = lists.get(0);
                                        // Prefers the real file path and falls back to getPath
                                        // when it is empty.
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            licenseSelectList.add(media.getRealPath());
                                        } else {
                                            licenseSelectList.add(media.getPath());
                                        }

                                        // Passes the whole list to the adapter and refreshes the
                                        // add button so the new image shows at once.
                                        if (!CheckUtils.isEmpty(licenseSelectList)) {   //立即显示图片
                                            mAdapter.setNewData(licenseSelectList);
                                            showBtn();
                                        }

                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The region picker's extras provide the three region ids and a display text; only the
        // text is shown, and the ids feed submit.
        if (resultCode == REQUEST_ADDRESS){
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            String address = bundle.getString("detailAddress");
            binding.editResidentAddress.setText(address);

        } else if (resultCode == REQUEST_ADDRESS_DETAIL) {
            latitude = String.valueOf(Constants.CURRENT_POSITION_LAT);
            longitude = String.valueOf(Constants.CURRENT_POSITION_LNG);
            detailAddress = Constants.CURRENT_POSITION_ADDRESS;
            binding.editDetailAddress.setText(detailAddress);
        }
    }

    /**
     * Checks the agreement box and the required fields, adds role-specific fields, then starts the
     * upload, key fetch and token refresh chain.
     */
    private void submit(){  //提交申请
        if (!binding.checkAgreement.isChecked()) {
            ToastUtils.showShort("请同意并勾选协议");
            return;
        }

        //图片地址
        if (licenseSelectList.size() > 0){
            ZhiZhaoUrl = licenseSelectList.get(0);
        }

        //配送方式  配送公司
        if (TextUtils.isEmpty(String.valueOf(transportType)) || TextUtils.isEmpty(binding.editName.getText().toString().trim())
                || TextUtils.isEmpty(binding.editPhone.getText().toString().trim())
                || TextUtils.isEmpty(provinceId) || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId)
                || TextUtils.isEmpty(binding.editContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写完整的数据");
            return;
        }

        //运输方式 其他
        Map<String, Object> mapFW = new HashMap<>();

        // For role 29 the transport type is always sent, and the company text only for delivery
        // (1) and only when it is non-empty.
        if (cartType == 29){  //配送方式
            mapFW.put("transportType", String.valueOf(transportType));
            if (1 == transportType){   //配送方式
                if (!TextUtils.isEmpty(binding.ptContent.getText().toString().trim())){
                    mapFW.put("transportTool", binding.ptContent.getText().toString().trim());  //配送公司
                }
            }
        }

        if (cartType == 30 || cartType == 31){  //经营方式
            mapFW.put("saleType", String.valueOf(saleType));
            if (2 == saleType){   //销售
                // The brand is put into the map before its emptiness check; an empty brand returns
                // before any request, so the map is discarded.
                mapFW.put("brand", binding.xspp.getText().toString().trim());   //销售品牌
                if (TextUtils.isEmpty(binding.xspp.getText().toString().trim())){
                    ToastUtils.showShort("请填写完整的数据");
                    return;
                }
            }
        }

        if (!binding.checkAgreement.isChecked()) {
            ToastUtils.showShort("请同意并勾选协议");
            return;
        }


        // All map values are strings; numeric codes are converted with String.valueOf.
        mapFW.put("role", String.valueOf(cartType));  //角色

        mapFW.put("name", binding.editName.getText().toString().trim());  //服务商姓名
        //服务商电话
        mapFW.put("mobile", binding.editPhone.getText().toString().trim());
        //服务商省、市、县编号
        mapFW.put("provinceId", provinceId);
        mapFW.put("cityId", cityId);
        mapFW.put("areaId", areaId);
        //服务商地址
        if (!TextUtils.isEmpty(detailAddress)) {
            mapFW.put("address", detailAddress);
        }

        //经纬度
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            mapFW.put("longitude", longitude); //经度
            mapFW.put("latitude", latitude); //纬度
        }

        //服务范围
        mapFW.put("introduce", binding.editContent.getText().toString().trim());

        //提交服务商认证
        WaitDialog.show(ApplyDataFWActivity.this, "请稍后...");

        // The helper receives the field map, the two part names and the avatar and license paths;
        // the two calls after it run only after the upload succeeds.
        RxHttpUtils.createApi(LifeApi.class)
                .ApplyFW(UploadHelper.getMultipartPartImagesApply(mapFW, "file", "licenseFile", headimgUrl, ZhiZhaoUrl))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {  //成功跳转到下一步
                        // The response body is not used; success only moves on to fetching the
                        // key.
                        setKEY();
                    }
                });

    }

    /**
     * Fetches the public key, stores it under "LOGIN_KEY" and only then calls refreshToken, which
     * reads it back from that store.
     */
    private void setKEY() {
        RxHttpUtils.createApi(LifeApi.class)
                .getKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String key) {
                        DataHelper.setStringSF(ApplyDataFWActivity.this, "LOGIN_KEY", key);
                        refreshToken();
                    }
                });
    }

    private void refreshToken() {
        // The plain text is the stored refresh token, a comma, then the current time string from
        // TimeUtils.getNowString.
        String refreshToken = SPUtils.getStrSharePre(this, "refresh_token")
                + "," + TimeUtils.getNowString();
        String refreshTokens;
        try {
            // Encryption uses the key just saved by setKEY; if it throws, the activity finishes
            // without making the refresh call.
            refreshTokens = RSAUtil.encryptByPublicKey(refreshToken, DataHelper.getStringSF(this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        RxHttpUtils.createApi(UserApi.class)
                .refreshToken(refreshTokens)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed refresh sends the user to the login screen and closes this
                        // form.
                        WaitDialog.dismiss();
                        startActivity(new Intent(ApplyDataFWActivity.this, AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(UserInfos data) {
                        WaitDialog.dismiss();
                        if (data != null) {
                            // The new token is stored with the prefix "Basic" joined directly to
                            // it, and the application-wide tokens are then read back from those
                            // same preferences so both stay equal.
                            SPUtils.setSharePre(ApplyDataFWActivity.this, "login_token", "Basic"
                                    + data.getToken());
                            SPUtils.setSharePre(ApplyDataFWActivity.this, "im_token", data.getImToken());
                            SPUtils.setSharePre(ApplyDataFWActivity.this, "refresh_token",
                                    data.getTokenId());

                            ExcavatorApplication.setRefreshToken(data.getTokenId());
                            ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(ApplyDataFWActivity.this, "login_token"));
                            ExcavatorApplication.setImToken(SPUtils.getStrSharePre(ApplyDataFWActivity.this, "im_token"));
                            ExcavatorApplication.setUserInfo(data);

                            //认证成功
                            startActivity(new Intent(ApplyDataFWActivity.this, RegisterSuccessActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * Passes straight to selectImgs, which makes the permission request itself.
     */
    private void verifyStoragePermissions() {
        selectImgs();
    }

    /**
     * Same permission and gallery flow as the license picker, but the chosen path replaces
     * headimgUrl and is loaded into the avatar view at once.
     */
    private void selectImgs(){   //选择头像图片
        XXPermissions.with(this).permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传")).request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(ApplyDataFWActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(1)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {   //图库
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> lists) {
                                        LocalMedia media = lists.get(0);
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            headimgUrl = media.getRealPath();
                                            GlideLoader.loadUrlImage(ApplyDataFWActivity.this, media.getRealPath(), binding.imgHead);
                                        } else {
                                            headimgUrl = media.getPath();
                                            GlideLoader.loadUrlImage(ApplyDataFWActivity.this, media.getPath(), binding.imgHead);
                                        }

                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

}
