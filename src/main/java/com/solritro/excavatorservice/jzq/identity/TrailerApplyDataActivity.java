/*
 * Collects a trailer-service applicant's name, phone, role, region, trailer type, introduction and
 * optional photo, and submits them as one multipart request. Region IDs, coordinates, trailer type
 * and photo path live in fields set by listeners, the region picker result, a bottom dialog and
 * the gallery picker. A successful submit starts a fixed chain: fetch a public key, store it,
 * encrypt the stored refresh token with it, then exchange it for new tokens. Those tokens are
 * saved to preferences and the application before the success screen opens. The wait dialog opened
 * in submit is closed by the step that fails or by the final response.
 */
package com.solritro.excavatorservice.jzq.identity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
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
import com.solritro.excavatorservice.databinding.TrailerApplyDataBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.jzq.login.RegisterSuccessActivity;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @describe 填写资料
 */

public class TrailerApplyDataActivity extends BaseActivity<TrailerApplyDataBinding> {
    /**
     * Builds the view binding that every view access in this class goes through.
     */
    @Override
    protected TrailerApplyDataBinding inflateBinding(LayoutInflater inflater) {
        return TrailerApplyDataBinding.inflate(inflater);
    }
    /**
     * Stays 1 unless the radio group reports the company button; any other checked ID leaves the
     * previous value.
     */
    private int identity = 1;//1:个人 7:企业

    /**
     * The three region IDs start empty and are filled only from the region picker's extras; submit
     * refuses to send while any of them is empty.
     */
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    /**
     * Coordinates are kept as strings because they are sent as form fields; init overwrites both
     * with the last known position.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Sent as address only when non-empty, so a null or blank value is left out of the request.
     */
    private String detailAddress;
    /**
     * Local path of the picked image, null until a picture is chosen; it becomes the file part of
     * the upload.
     */
    private String headimgUrl;

    private static final int REQUEST_ADDRESS = 3 ;
    private static final int REQUEST_ADDRESS_DETAIL = 4 ;

    private List<String> listTitle;
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * The order of these labels sets the trailer-type code: each label's position plus one is what
     * gets sent.
     */
    private String[] strings = {"大拖车", "小拖车", "机型不限"};
    /**
     * Taken from the launching intent and sent unchanged as role.
     */
    private int cartType;
    /**
     * Null until the user taps an entry in the trailer-type dialog.
     */
    private String trailCarType;

    @Override
    public int getContentViewResId() {
        return R.layout.trailer_apply_data;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Falls back to 11 when the intent carries no cardType extra.
        cartType = getIntent().getIntExtra("cardType", 11);

        selectRadio();//选择角色

        binding.editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true consumes an Enter key event, so Enter from a hardware keyboard
                // does nothing here; editor actions that arrive without a key event return false
                // and keep their default handling.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) { //判断是否是回车键
                    return true;
                }
                return false;
            }
        });

        onClickFun();//控制点击事件
        // Seeds location and address from the static last position, so submit sends them even if
        // the user never picks an address.
        latitude = String.valueOf(Constants.CURRENT_POSITION_LAT);
        longitude = String.valueOf(Constants.CURRENT_POSITION_LNG);
        detailAddress = Constants.CURRENT_POSITION_ADDRESS;
        binding.editDetailAddress.setText(detailAddress);
    }
    /**
     * 选择单位性质
     * */
    private void selectRadio() {
        binding.newsRgAll.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == binding.rbPerson.getId()) {
                    identity = 1;//我是个人
                } else if (checkedId == binding.rbCompany.getId()) {
                    identity = 7;//我是企业
                }
            }
        });
    }

    private void onClickFun() {
        binding.tvSubmit.setOnClickListener(view -> submit());//提交
        binding.imgLocation.setOnClickListener(v -> {

        });
        // The row and the text field both open the same picker under REQUEST_ADDRESS, so either
        // tap fills the region fields the same way.
        binding.relativeAddress.setOnClickListener(v ->//常驻地址
                startActivityForResult(new Intent(this, LocationCityAddressActivity.class), REQUEST_ADDRESS));
        binding.relativeTrail.setOnClickListener(v -> alertMore());//拖车类型
        binding.editResidentAddress.setOnClickListener(v -> //常驻地址
                startActivityForResult(new Intent(this, LocationCityAddressActivity.class), REQUEST_ADDRESS));
        binding.relativeAddressDetail.setOnClickListener(v -> {//联系地址详情
        });
        binding.tvXieYi.setOnClickListener(v -> {
            // The agreement page is handed over through the shared static Constants.JUMP_URL,
            // which is set before the page is started.
            Constants.JUMP_URL = Constants.PROTOCOL_YH;
            startActivity(new Intent(this, HtmlActivity.class));
        });
        binding.selectImg.setOnClickListener(v -> verifyStoragePermissions());//选择图片
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
        }else if (resultCode == REQUEST_ADDRESS) {
            // The picker's extras supply the three region IDs and a display address; only the
            // address is shown, while the IDs are kept for submit.
            Bundle extras = data.getExtras();
            provinceId = extras.getString("provinceId");
            cityId = extras.getString("cityId");
            areaId = extras.getString("areaId");
            String address = extras.getString("detailAddress");
            binding.editResidentAddress.setText(address);
        }else if (resultCode == REQUEST_ADDRESS_DETAIL) {
            Bundle extras = data.getExtras();
            latitude = extras.getString("latitude");
            longitude = extras.getString("longitude");
            detailAddress = extras.getString("address");
            binding.editDetailAddress.setText(detailAddress);
        }
    }

    private void submit() {
        // Required fields are name, phone, the three region IDs and the introduction; trim makes
        // whitespace-only input count as empty. Trailer type and photo are not checked here.
        if (TextUtils.isEmpty(binding.editName.getText().toString().trim()) ||
                TextUtils.isEmpty(binding.editPhone.getText().toString().trim()) ||
                TextUtils.isEmpty(provinceId) ||
                TextUtils.isEmpty(cityId) ||
                TextUtils.isEmpty(areaId) ||
                TextUtils.isEmpty(binding.editContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写完整的数据");
            return;
        }
        // The agreement check runs only after every required field is present, so at most one
        // toast is shown per tap.
        if (!binding.checkAgreement.isChecked()) {
            ToastUtils.showShort("请同意并勾选协议");
            return;
        }

        // The dialog stays open across the whole submit, key and token chain and is dismissed only
        // in its error or final success callbacks.
        WaitDialog.show(this, "请稍后...").setCancelable(true);
        Map<String,Object> map = new HashMap<String, Object>();
        map.put("role",String.valueOf(cartType));//用户身份

        map.put("name",binding.editName.getText().toString().trim());//真实姓名
        map.put("mobile",binding.editPhone.getText().toString().trim());//手机号码
        map.put("identity",String.valueOf(identity));//身份
        map.put("trailCarType", trailCarType);//拖车类型
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("areaId", areaId);

        // Address and coordinates are optional; the coordinates are added only as a pair, so one
        // non-empty value alone sends neither.
        if (!TextUtils.isEmpty(detailAddress)) {
            map.put("address",detailAddress);//详细地址
        }
        if (!TextUtils.isEmpty(longitude) && !TextUtils.isEmpty(latitude)) {
            map.put("longitude",longitude);//经度
            map.put("latitude",latitude); //纬度
        }
        map.put("introduce",binding.editContent.getText().toString().trim());//自我介绍

        // UploadHelper packs every map entry as a form field and headimgUrl as the part named
        // file, and the schedulers transformer applies the library's thread switching to the call.
        RxHttpUtils.createApi(LifeApi.class)
                .ApplyFW(UploadHelper.getMultipartPart("file", map,headimgUrl))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String s) {
                        // A successful application does not end the screen yet; it continues with
                        // the key fetch and token refresh.
                        setKEY();
                    }
                });
    }

    private void alertMore() {
        // Builds a cancelable sheet pinned to the bottom of the screen and stretched to the full
        // display width, listing the trailer types.
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.quick_option_dialog).create();
        alertDialog.setCancelable(true);
        alertDialog.setCanceledOnTouchOutside(true);

        View view = View.inflate(this, R.layout.alert_collection_more, null);
        alertDialog.setView(view, 0, 0, 0, 0);
        alertDialog.show();

        RecyclerView rcy = view.findViewById(R.id.rcy);
        ImageView imgClose = view.findViewById(R.id.img_close);

        Window window = alertDialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_popup_dir);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.alpha = 1f;
        lp.width = getWindowManager().getDefaultDisplay().getWidth();

        window.setAttributes(lp);
        imgClose.setOnClickListener(v -> alertDialog.dismiss());
        // The list and, in initAdapter, the adapter are rebuilt every time the sheet opens, so
        // reopening it does not append the labels twice.
        listTitle = new ArrayList<>();
        for (String title : strings) {
            listTitle.add(title);
        }
        initAdapter(rcy, alertDialog);

        adapter.addAll(listTitle);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter(RecyclerView rcy, AlertDialog alertDialog) {
        // Four columns hold all three labels in one row.
        rcy.setLayoutManager(new GridLayoutManager(this, 4));
        rcy.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_collection_more_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String item) {
                TextView tabTitle = helper.getView(R.id.tabTitle);
                tabTitle.setText(item);

                helper.setOnClickListener(R.id.item_layout, v -> {
                    // The adapter position maps back to the code: tapping "小拖车" at position 1
                    // stores "2", and the label is copied into the trailer field before the sheet
                    // closes.
                    trailCarType = String.valueOf(helper.getAdapterPosition() + 1);
                    binding.editTrail.setText(item);
                    alertDialog.dismiss();
                });
            }
        };
        rcy.setAdapter(adapter);
    }

    /**
     * Fetches the server's public key and stores it under LOGIN_KEY; refreshToken reads it back
     * from there, so it must run only after this succeeds.
     */
    private void setKEY() {
        RxHttpUtils.createApi(LifeApi.class).getKey()
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String publicKey) {
                        DataHelper.setStringSF(TrailerApplyDataActivity.this, "LOGIN_KEY", publicKey);
                        refreshToken();
                    }
                });
    }

    private void refreshToken() {
        // The plaintext is the stored refresh token, a comma and the current time string, e.g. a
        // token abc gives abc,<now>.
        String refreshToken = SPUtils.getStrSharePre(this, "refresh_token");
        String time = TimeUtils.getNowString();
        String token = refreshToken + "," + time;

        String encryRefreshToken;
        try {
            // If encryption throws, the activity finishes without contacting the server.
            encryRefreshToken = RSAUtil.encryptByPublicKey(token, DataHelper.getStringSF(this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        RxHttpUtils.createApi(UserApi.class)
                .refreshToken(encryRefreshToken)
                .compose(Transformer.<UserInfos>switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed refresh sends the user to the account login screen and closes
                        // this form.
                        WaitDialog.dismiss();
                        startActivity(new Intent(TrailerApplyDataActivity.this, AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(UserInfos userInfos) {
                        WaitDialog.dismiss();
                        // With a null result the dialog closes but the user stays on this screen.
                        if (userInfos != null) {
                            // The access token is saved as "Basic" followed directly by the token,
                            // and the application copy at 326 is read back from this same
                            // preference, so both hold the prefixed value.
                            SPUtils.setSharePre(TrailerApplyDataActivity.this, "login_token", "Basic" + userInfos.getToken());
                            SPUtils.setSharePre(TrailerApplyDataActivity.this, "im_token", userInfos.getImToken());
                            SPUtils.setSharePre(TrailerApplyDataActivity.this, "refresh_token", userInfos.getTokenId());

                            // Tokens go both to preferences and to the application object, keeping
                            // the in-memory and stored values the same.
                            ExcavatorApplication.setRefreshToken(userInfos.getTokenId());
                            ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(TrailerApplyDataActivity.this, "login_token"));
                            ExcavatorApplication.setImToken(SPUtils.getStrSharePre(TrailerApplyDataActivity.this, "im_token"));

                            ExcavatorApplication.setUserInfo(userInfos);

                            startActivity(new Intent(TrailerApplyDataActivity.this, RegisterSuccessActivity.class));
                            finish();
                        }
                    }
                });
    }

    /**
     * 检测是否有权限
     */
    private void verifyStoragePermissions() {
        // Only delegates to selectImgs, which makes the permission request itself.
        selectImgs();
    }

    /**
     * 选择图片
     */
    private void selectImgs() {
        // Requests the storage permission group from Constants; the interceptor receives the
        // explanatory text covering gallery and camera use.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens a single-choice image gallery with four thumbnails per row and
                        // preview enabled.
                        PictureSelector.create(TrailerApplyDataActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(1)
                                .setSelectionMode(SelectModeConfig.SINGLE)//单选
                                .isPreviewImage(true)//预览
                                .isSelectZoomAnim(true)//点击放大
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // With one selection allowed in single mode, the first
                                        // entry is the chosen image.
                                        LocalMedia media = result.get(0);
                                        // The real path is preferred and getPath is the fallback
                                        // when it is empty; whichever is used both fills the
                                        // preview and is uploaded later.
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            headimgUrl = media.getRealPath();
                                            GlideLoader.loadUrlImage(TrailerApplyDataActivity.this, media.getRealPath(), binding.imgHead);
                                        }else {
                                            headimgUrl = media.getPath();
                                            GlideLoader.loadUrlImage(TrailerApplyDataActivity.this, media.getPath(), binding.imgHead);
                                        }
                                    }
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast; the picker is not opened and headimgUrl
                        // keeps its value.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }
}
