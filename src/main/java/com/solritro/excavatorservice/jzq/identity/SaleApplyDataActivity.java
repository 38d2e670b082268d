/*
 * Collects a sales applicant's name, phone, brand, region, introduction, location and one photo,
 * and posts them as one multipart request. Success starts a chain: submit, then setKEY fetches a
 * key, then refreshToken trades the encrypted refresh token for new tokens and opens the success
 * screen. The region ids come back through onActivityResult, the photo path comes from the picture
 * selector, and the location starts from values in Constants. One WaitDialog opened in submit
 * stays up across the whole chain and is dismissed only in the final callbacks.
 */
package com.solritro.excavatorservice.jzq.identity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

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
import com.solritro.excavatorservice.databinding.SaleApplyDataBinding;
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
 * @describe 销售认证页面
 */

public class SaleApplyDataActivity extends BaseActivity<SaleApplyDataBinding> {
    /**
     * Role code sent as "role". It is read from the "cardType" extra and defaults to 11 when the
     * extra is absent.
     */
    private int cartType;
    /**
     * Local path of the chosen photo, passed as the "file" part. It stays null until a picture is
     * picked.
     */
    private String headimgUrl;
    /**
     * These start empty, so submit rejects the form until the address picker has returned all
     * three ids.
     */
    private String provinceId="",cityId="",areaId="";
    private static final int REQUEST_ADDRESS = 3;
    /**
     * After init these hold String.valueOf output, which is never empty, so submit sends them
     * unless a result-code-4 return replaces them with empty or null values.
     */
    private String longitude="";//经度
    private String latitude="";//纬度
    /**
     * Optional address text; submit sends it only when it is non-empty.
     */
    private String detailAddress;
    private static final int REQUEST_ADDRESS_DETAIL = 4;


    @Override
    protected SaleApplyDataBinding inflateBinding(LayoutInflater layoutInflater) {
        return SaleApplyDataBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.sale_apply_data;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        cartType = getIntent().getIntExtra("cardType", 11);
        // Reacts only to hardware-style Enter key events on the introduction field.
        binding.editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Returning true consumes a non-null Enter event. Soft-keyboard IME actions arrive
                // with a null event, get false, and keep their default handling.
                return keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER;
            }
        });
        onClickFun();
        // Prefills the location from the values held in Constants, so submitting without picking a
        // location still sends coordinates.
        latitude= String.valueOf(Constants.CURRENT_POSITION_LAT);
        longitude=String.valueOf(Constants.CURRENT_POSITION_LNG);
        detailAddress=Constants.CURRENT_POSITION_ADDRESS;
        binding.editDetailAddress.setText(detailAddress);
    }
    /**
     * 点击监听
     */
    private void onClickFun() {
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });
        binding.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Both this row and the resident-address field open the same picker with request code 3,
        // so either tap fills the same three region ids.
        binding.relativeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SaleApplyDataActivity.this, LocationCityAddressActivity.class), REQUEST_ADDRESS);
            }
        });
        binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyStoragePermissions();
            }
        });
        binding.editResidentAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivityForResult(new Intent(SaleApplyDataActivity.this, LocationCityAddressActivity.class), REQUEST_ADDRESS);
            }
        });
        binding.relativeAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.tvXieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The target address is handed over through a static field, so it has to be
                // assigned before HtmlActivity starts.
                Constants.JUMP_URL=Constants.PROTOCOL_YH;
                startActivity(new Intent(SaleApplyDataActivity.this, HtmlActivity.class));
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture selector here delivers its result through a callback, so this
        // request-code-188 branch does no work.
        if (resultCode == RESULT_OK && requestCode == 188) {
        } else {
            // The result code, 3 or 4, decides which bundle keys are read.
            if (resultCode == REQUEST_ADDRESS) {
                Bundle bundle = data.getExtras();
                // Replaces all three ids at once, so a later submit sends the region from the
                // latest pick.
                provinceId = bundle.getString("provinceId");
                cityId = bundle.getString("cityId");
                areaId = bundle.getString("areaId");
                String address = bundle.getString("detailAddress");
                binding.editResidentAddress.setText(address);
            }
            if (resultCode == REQUEST_ADDRESS_DETAIL) {
                Bundle bundle = data.getExtras();
                // Coordinates arrive as strings and are stored unchanged, ready for submit's
                // non-empty check.
                latitude =bundle.getString("latitude") ;
                longitude =bundle.getString("longitude") ;
                detailAddress = bundle.getString("address");
                binding.editDetailAddress.setText(detailAddress);
            }
        }
    }

    /**
     * 提交数据
     */
    private void submit() {
        // Name, phone, the three region ids and the introduction are required after trimming.
        // Brand and photo are not checked.
        if (TextUtils.isEmpty(binding.editName.getText().toString().trim()) ||
                TextUtils.isEmpty(binding.editPhone.getText().toString().trim()) || TextUtils.isEmpty(provinceId)
                || TextUtils.isEmpty(cityId) || TextUtils.isEmpty(areaId) || TextUtils.isEmpty(binding.editContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写完整的数据");
        } else {
            // The agreement is checked only after the fields pass. Example: every field filled but
            // the box unchecked shows this toast and no dialog opens.
            if (!binding.checkAgreement.isChecked()){
                ToastUtils.showShort("请同意并勾选协议");
                return;
            }
            // Opens the dialog that the chained callbacks dismiss later. Cancelable lets the user
            // close it while requests are still running.
            WaitDialog.show(this, "请稍后...").setCancelable(true);
            Map<String, Object> map = new HashMap<>();
            // The role goes out as a string. For example, the default 11 is sent as "11".
            map.put("role", String.valueOf(cartType));
            map.put("name", binding.editName.getText().toString().trim());
            map.put("brand", binding.editBrand.getText().toString().trim());
            map.put("mobile", binding.editPhone.getText().toString().trim());
            map.put("provinceId", provinceId);
            map.put("cityId", cityId);
            map.put("areaId", areaId);
            // Address and coordinates are optional keys, so empty values are left out of the
            // request rather than sent blank.
            if (!TextUtils.isEmpty(detailAddress)){
                map.put("address", detailAddress);
            }
            // Longitude and latitude are added only as a pair, so the request never carries just
            // one of them.
            if (!TextUtils.isEmpty(longitude)&&!TextUtils.isEmpty(latitude)){
                map.put("longitude", longitude);
                map.put("latitude", latitude);
            }
            map.put("introduce", binding.editContent.getText().toString().trim());

            // Builds one multipart body from the text map plus the photo file, then runs the call
            // through the scheduler transformer before subscribing.
            RxHttpUtils.createApi(LifeApi.class)
                    .ApplyFW(UploadHelper.getMultipartPart("file", map, headimgUrl))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<String>() {
                        @Override
                        protected void onError(String msg) {
                            WaitDialog.dismiss();
                        }

                        // The dialog is deliberately left open here, because the key and token
                        // steps that follow reuse it.
                        @Override
                        protected void onSuccess(String data) {
                            setKEY();
                        }
                    });
        }
    }

    /**
     * 获取key
     */
    private void setKEY() {
        // Fetches the key that refreshToken needs for encryption. That dependency is why this step
        // must finish before the refresh starts.
        RxHttpUtils.createApi(LifeApi.class)
                .getKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String msg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // Saves the key under LOGIN_KEY, and refreshToken reads it back from there
                        // immediately afterwards.
                        DataHelper.setStringSF(SaleApplyDataActivity.this, "LOGIN_KEY", data);
                        refreshToken();
                    }
                });
    }

    /**
     * 刷新token
     */
    private void refreshToken() {
        // The plaintext is the stored refresh token, a comma, then the current time string, in the
        // form "<token>,<now>".
        String dataStr = SPUtils.getStrSharePre(this, "refresh_token") + "," + TimeUtils.getNowString();
        String encryptedBase64Data = "";
        try {
            // Encrypts the string with the key saved by setKEY, producing the Base64 text that is
            // sent to refreshToken.
            encryptedBase64Data = RSAUtil.encryptByPublicKey(dataStr, DataHelper.getStringSF(this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            // If encryption throws, the activity closes without making the refresh call.
            finish();
            return;
        }
        RxHttpUtils.createApi(UserApi.class)
                .refreshToken(encryptedBase64Data)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String msg) {
                        // A failed refresh sends the user to the login screen and closes this
                        // form.
                        WaitDialog.dismiss();
                        startActivity(new Intent(SaleApplyDataActivity.this, AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(UserInfos data) {
                        WaitDialog.dismiss();
                        // When the response data is null, only the dialog is dismissed and the
                        // form stays open.
                        if (data != null) {
                            // The token is stored with "Basic" joined directly in front of it. The
                            // application-wide setters below then read these preference values
                            // back, so both copies match.
                            SPUtils.setSharePre(SaleApplyDataActivity.this, "login_token", "Basic" + data.getToken());
                            SPUtils.setSharePre(SaleApplyDataActivity.this, "im_token", data.getImToken());
                            SPUtils.setSharePre(SaleApplyDataActivity.this, "refresh_token", data.getTokenId());
                            ExcavatorApplication.setRefreshToken(data.getTokenId());
                            ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(SaleApplyDataActivity.this, "login_token"));
                            ExcavatorApplication.setImToken(SPUtils.getStrSharePre(SaleApplyDataActivity.this, "im_token"));
                            ExcavatorApplication.setUserInfo(data);
                            // Navigation to the success screen happens only after the new tokens
                            // are saved, so the next screen sees the refreshed credentials.
                            startActivity(new Intent(SaleApplyDataActivity.this, RegisterSuccessActivity.class));
                            finish();
                        }
                    }
                });

    }

    /**
     * 检查存储权限
     */
    private void verifyStoragePermissions() {
        // Delegates straight to selectImgs, where the permission request actually takes place.
        selectImgs();
    }

    /**
     * 图片
     */
    private void selectImgs() {
        // Asks for the permissions listed in Constants.PERMISSIONS_STORAGE, showing the
        // explanation text through the interceptor before the system prompt.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens an image-only gallery in single-selection mode with at most one
                        // pick, four thumbnails per row, and preview enabled.
                        PictureSelector.create(SaleApplyDataActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(1)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Single-selection mode with a maximum of one means the
                                        // first entry is the picked image.
                                        LocalMedia localMedia = result.get(0);
                                        // Uses the real file path when one exists and falls back
                                        // to getPath otherwise. The same string is uploaded and
                                        // shown in the preview.
                                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                            headimgUrl = localMedia.getRealPath();
                                            GlideLoader.loadUrlImage(SaleApplyDataActivity.this, localMedia.getRealPath(), binding.imgHead);
                                        } else {
                                            headimgUrl = localMedia.getPath();
                                            GlideLoader.loadUrlImage(SaleApplyDataActivity.this, localMedia.getPath(), binding.imgHead);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Every denial gets the same toast; the never flag is not used.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });

    }
}
