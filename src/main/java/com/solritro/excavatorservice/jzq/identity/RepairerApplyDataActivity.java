/*
 * Collects a repair-service application form (name, phone, resident region, identity type,
 * introduction, optional location and head image) and, after it is submitted, refreshes the
 * signed-in user's tokens before showing a success screen. Region ids and coordinates arrive
 * through onActivityResult, the identity comes from a bottom dialog, and the head image path comes
 * from the gallery picker; all of them are kept in fields until submit reads them. Submitting
 * starts a fixed chain: the multipart upload, then setKEY fetches a public key, then refreshToken
 * encrypts the stored refresh token with it. The wait dialog opened in submit stays up across the
 * whole chain and is dismissed by whichever step fails or by the final response.
 */
package com.solritro.excavatorservice.jzq.identity;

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
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.RepairerApplyDataBinding;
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
 * Screen where the applicant fills in and submits the form; its view binding comes from
 * inflateBinding.
 */
public class RepairerApplyDataActivity extends BaseActivity<RepairerApplyDataBinding> {
    /**
     * Read from the "cardType" extra with 11 as the default, and sent unchanged as the "role"
     * field.
     */
    private int cartType;
    /**
     * One-based position of the entry chosen in the identity dialog; it stays null until a choice
     * is made, and submit puts it in the request as it is.
     */
    private String identity;
    private List<String> listTitle;
    /**
     * The order of this array fixes the identity numbers: the first entry maps to "1" and the
     * third to "3".
     */
    private String[] titles = {"个体", "修理厂", "代理商"};
    /**
     * onActivityResult compares the returned result code, not the request code, against these two
     * values.
     */
    private static final int REQUEST_ADDRESS = 3;
    private static final int REQUEST_ADDRESS_DETAIL = 4;
    /**
     * The region ids start empty so that the emptiness check in submit fails until an address has
     * been picked; headimgUrl stays null until an image is chosen.
     */
    private String provinceId = "", cityId = "", areaId = "", longitude = "", latitude = "", headimgUrl, detailAddress;
    /**
     * Replaced by a new adapter every time the identity dialog opens.
     */
    private CommonRecycleViewAdapter<String> adapter;


    @Override
    protected RepairerApplyDataBinding inflateBinding(LayoutInflater inflater) {
        return RepairerApplyDataBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.repairer_apply_data;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        cartType = getIntent().getIntExtra("cardType", 11);
        // Consumes hardware Enter key presses on the introduction field (non-null event with
        // KEYCODE_ENTER); IME actions that arrive with a null event return false and are left to
        // default handling.
        binding.editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });
        onClickFun();
        //首次定位的地理信息
        latitude = String.valueOf(Constants.CURRENT_POSITION_LAT);
        longitude = String.valueOf(Constants.CURRENT_POSITION_LNG);
        detailAddress = Constants.CURRENT_POSITION_ADDRESS;
        binding.editDetailAddress.setText(detailAddress);
    }

    private void onClickFun() {
        //提交
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        //定位
        binding.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        //常驻地址
        binding.relativeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the region picker; the chosen ids and text come back through
                // onActivityResult.
                startActivityForResult(new Intent(RepairerApplyDataActivity.this, LocationCityAddressActivity.class), REQUEST_ADDRESS);
            }
        });

        //选择头像
        binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyStoragePermissions();
            }
        });

        binding.editResidentAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the address text itself opens the same picker as its surrounding row.
                startActivityForResult(new Intent(RepairerApplyDataActivity.this, LocationCityAddressActivity.class), REQUEST_ADDRESS);
            }
        });

        //常驻地址详情
        binding.relativeAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        //身份
        binding.relativeIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertMore();
            }
        });

        //协议
        binding.tvXieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the shared static URL before opening the web page screen.
                Constants.JUMP_URL = Constants.PROTOCOL_YH;
                startActivity(new Intent(RepairerApplyDataActivity.this, HtmlActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Assumes the returned Intent carries extras; data.getExtras() is dereferenced with no
        // null check, so a result with no extras would throw.
        if (resultCode == REQUEST_ADDRESS) {
            Bundle bundle = data.getExtras();
            // These three ids are what submit requires before it will send anything.
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            String residentAddress = bundle.getString("detailAddress");
            binding.editResidentAddress.setText(residentAddress);
        }else if(resultCode == REQUEST_ADDRESS_DETAIL){
            // Replaces the seeded coordinates and detail address with the values returned under
            // "latitude", "longitude" and "address".
            Bundle bundle = data.getExtras();
            latitude = bundle.getString("latitude");
            longitude = bundle.getString("longitude");
            detailAddress = bundle.getString("address");
            binding.editDetailAddress.setText(detailAddress);
        }
    }

    /**
     * Checks the required fields first and the agreement box second, so a form with empty fields
     * shows the completeness toast even when the box is unchecked.
     */
    private void submit() {
        if (TextUtils.isEmpty(binding.editName.getText().toString().trim()) ||
                TextUtils.isEmpty(binding.editPhone.getText().toString().trim()) ||
                TextUtils.isEmpty(provinceId)||
                TextUtils.isEmpty(cityId)||
                TextUtils.isEmpty(areaId) ||
                TextUtils.isEmpty(binding.editContent.getText().toString().trim())) {
            ToastUtils.showShort("请填写完整的数据");
            return;
        }
        if(!binding.checkAgreement.isChecked()){
            ToastUtils.showShort("请同意并勾选协议");
            return;
        }

        // The dialog is cancellable, so the user can dismiss it while the request chain is still
        // running.
        WaitDialog.show(this, "请稍后...").setCancelable(true);
        Map<String, Object> map = new HashMap<>();
        // Every value in the map is a String, and this includes role, which is converted from an
        // int.
        map.put("role", String.valueOf(cartType));
        map.put("name", binding.editName.getText().toString().trim());
        map.put("mobile", binding.editPhone.getText().toString().trim());
        map.put("identity", identity);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        // The address is sent only when it is non-empty, and the coordinates only when both are
        // non-empty, so neither one is ever sent without the other.
        if(!TextUtils.isEmpty(detailAddress)){
            map.put("address", detailAddress);
        }

        if (!TextUtils.isEmpty(longitude)&&!TextUtils.isEmpty(latitude)) {
            map.put("longitude", longitude);
            map.put("latitude", latitude);
        }
        map.put("introduce", binding.editContent.getText().toString().trim());
        // Sends the fields as a multipart request, with the head image file under the part name
        // "file". The server's reply string is ignored: success moves on to setKEY, and an error
        // only closes the wait dialog.
        RxHttpUtils.createApi(LifeApi.class)
                .ApplyFW(UploadHelper.getMultipartPart("file", map, headimgUrl))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String results) {
                        setKEY();
                    }
                });
    }

    //弹出身份选择器选择
    private void alertMore() {
        // Builds a full-width dialog pinned to the bottom of the screen that lists the identity
        // options.
        AlertDialog dialog = new AlertDialog.Builder(this, R.style.quick_option_dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(this, R.layout.alert_collection_more,
                null);
        dialog.setView(view, 0, 0, 0, 0);
        dialog.show();
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.rcy);
        ImageView img_close = (ImageView) view.findViewById(R.id.img_close);
        Window window = dialog.getWindow();
        // 设置显示动画
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.alpha = 1.0f;// 设置透明度
        // Sets the width to the whole display width so the dialog spans the screen edge to edge.
        wl.width = getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(wl);
        img_close.setOnClickListener(v -> dialog.dismiss());
        //选择器
        listTitle = new ArrayList<>();
        for (String name : titles) {
            listTitle.add(name);
        }
        // Must run before addAll, because this call is what assigns the adapter field.
        initAdapter(recyclerView, dialog);
        adapter.addAll(listTitle);
        adapter.notifyDataSetChanged();
    }

    private void initAdapter(RecyclerView recyclerView, AlertDialog dialog) {
        // Four columns, so all three options fit on one row.
        GridLayoutManager mLayoutManager = new GridLayoutManager(this, 4);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_collection_more_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String name) {
                TextView textView = (TextView) helper.getView(R.id.tabTitle);
                textView.setText(name);
                helper.setOnClickListener(R.id.item_layout, v -> {
                    // Converts the zero-based adapter position to the one-based identity; for
                    // example, tapping the second entry at position 1 stores "2" and shows its
                    // title in the field.
                    identity = String.valueOf(helper.getAdapterPosition() + 1);
                    binding.editIdentity.setText(name);
                    dialog.dismiss();
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * 获取公钥信息
     */
    private void setKEY() {
        // Fetches the public key after a successful submit and stores it under "LOGIN_KEY" in
        // shared preferences, because refreshToken reads it back from there.
        RxHttpUtils.createApi(LifeApi.class)
                .getKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String results) {
                        DataHelper.setStringSF(RepairerApplyDataActivity.this, "LOGIN_KEY", results);
                        refreshToken();
                    }
                });
    }

    /**
     * 刷新Token
     */
    private void refreshToken() {
        // The plaintext is the stored refresh token, a comma, and the current time string from
        // TimeUtils, for example "<token>,<now>".
        String joinStr = SPUtils.getStrSharePre(this, "refresh_token") + "," + TimeUtils.getNowString();
        String encryptData;
        // If encryption throws for any reason, the activity closes at once and no refresh request
        // is sent.
        try {
            encryptData = RSAUtil.encryptByPublicKey(joinStr, DataHelper.getStringSF(this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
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
                        // If the token refresh fails, the user is sent to the login screen and
                        // this screen closes.
                        startActivity(new Intent(RepairerApplyDataActivity.this, AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(UserInfos results) {
                        WaitDialog.dismiss();
                        // When the result is null, the dialog is dismissed but the screen stays
                        // open with nothing further happening.
                        if (results != null) {
                            // The access token is saved with "Basic" put directly in front of it,
                            // with no space. The preferences are written first because the
                            // ExcavatorApplication setters below read the access and IM tokens
                            // back from them.
                            SPUtils.setSharePre(RepairerApplyDataActivity.this, "login_token", "Basic" + results.getToken());
                            SPUtils.setSharePre(RepairerApplyDataActivity.this, "im_token", results.getImToken());
                            SPUtils.setSharePre(RepairerApplyDataActivity.this, "refresh_token", results.getTokenId());
                            ExcavatorApplication.setRefreshToken(results.getTokenId());
                            ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(RepairerApplyDataActivity.this, "login_token"));
                            ExcavatorApplication.setImToken(SPUtils.getStrSharePre(RepairerApplyDataActivity.this, "im_token"));
                            ExcavatorApplication.setUserInfo(results);
                            // Only after every token is stored does the success screen open and
                            // this activity finish.
                            startActivity(new Intent(RepairerApplyDataActivity.this, RegisterSuccessActivity.class));
                            finish();
                        }
                    }
                });
    }

    private void verifyStoragePermissions() {
        // Forwards directly to selectImgs, where the permission request is made.
        selectImgs();
    }

    private void selectImgs() {
        // Requests the storage permissions listed in Constants and shows the explanation text
        // through the interceptor before asking.
        XXPermissions.with(RepairerApplyDataActivity.this)
                // 申请多个权限
                .permission(Constants.PERMISSIONS_STORAGE)
                // 设置权限请求拦截器（局部设置）
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens the image-only gallery with a limit of one picture, so at most one
                        // item comes back.
                        PictureSelector.create(RepairerApplyDataActivity.this)
                                .openGallery(SelectMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setImageSpanCount(4)// 每行显示个数 int
                                .setMaxSelectNum(1)// 最多选择
                                .setSelectionMode(1)// 多选or单选 单选：1
                                .isPreviewImage(true)// 是否可预览图片 true or false
                                .isSelectZoomAnim(true)// 图片列表点击 缩放效果 默认true
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Takes the single selected item. The real file path is
                                        // preferred because that path is what gets uploaded, and
                                        // getPath is used when the real path is empty.
                                        LocalMedia media = result.get(0);
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            headimgUrl = media.getRealPath();
                                            GlideLoader.loadUrlImage(RepairerApplyDataActivity.this, media.getRealPath(), binding.imgHead);
                                        } else {
                                            headimgUrl = media.getPath();
                                            GlideLoader.loadUrlImage(RepairerApplyDataActivity.this, media.getPath(), binding.imgHead);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // When permission is denied the picker never opens and the current head
                        // image stays as it is.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }
}
