/*
 * Collects a driver's application form (name, phone, region, machine type, identity, introduction
 * and one photo), sends it as a multipart upload, then renews the session before moving on.
 * Pickers write into shared fields: the region page fills the three region ids through
 * onActivityResult, the bottom-sheet grid dialog sets steerType or identity, and the gallery sets
 * headimgUrl. After a successful upload two more network calls run in strict order: setKEY fetches
 * and stores an encryption key, and refreshToken uses that key to exchange the stored refresh
 * token for new tokens. Network failures at each of the three steps dismiss the wait dialog.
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
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.DriverApplyDataBinding;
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

public class DriverApplyDataActivity  extends BaseActivity<DriverApplyDataBinding> {

    @Override
    protected DriverApplyDataBinding inflateBinding(LayoutInflater inflater) {
        return DriverApplyDataBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.driver_apply_data;
    }

    private String headimgUrl;
    /**
     * Role sent as "role"; taken from the "cardType" extra.
     */
    private int   cartType;
    /**
     * Codes picked in the grid dialog; both stay null until the user picks, and submit sends them
     * either way.
     */
    private String identity,steerType;
    /**
     * Items for the next dialog; each picker replaces it right before calling alertMore, which
     * copies it into the adapter.
     */
    private List<String>listTitle;
    /**
     * Rebuilt by initAdapter every time a dialog opens, so it refers to the latest dialog's list.
     */
    private CommonRecycleViewAdapter<String>adapter;

    /**
     * Filled only from the region page result; submit refuses to send while any of the three is
     * empty.
     */
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";

    /**
     * Start as the current position in init; submit sends them only when both are non-empty.
     */
    private String longitude = "";
    private String latitude = "";
    private String detailAddress;
    /**
     * Compared against resultCode, not requestCode, in onActivityResult.
     */
    private static final int REQUEST_ADDRESS		= 3;
    private static final int REQUEST_ADDRESS_DETAIL		= 4;
    /**
     * Position p in the dialog maps to identity code p+4, so these three become "4", "5" and "6".
     */
    private String[]identityItems= {"代班","求职","在职"};
    /**
     * Position p maps to steerType code p+1, so these become "1", "2" and "3".
     */
    private String[]machineTypes= {"大挖机","小挖机","机型不限"};
    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra defaults to 11, which submit sends as the role string "11".
        cartType=getIntent().getIntExtra("cardType",11);

        binding.editContent.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Enter-key events are reported as handled so the field's default action does not
                // run; calls without a key event, such as IME action buttons, return false and
                // keep the default.
                if (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    return true;
                }
                return false;
            }
        });

        onClickFun();

        // Prefills location from the shared current position, so submit can send coordinates and
        // an address even if the user never opens an address page.
        latitude = String.valueOf(Constants.CURRENT_POSITION_LAT);
        longitude = String.valueOf(Constants.CURRENT_POSITION_LNG);
        detailAddress = Constants.CURRENT_POSITION_ADDRESS;
        binding.editDetailAddress.setText(detailAddress);
    }

    private void onClickFun(){
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });

        binding.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
//        选择地址
        binding.relativeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both region views start the same request; the answer is told apart by its result
                // code.
                Intent intent = new Intent(DriverApplyDataActivity.this, LocationCityAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
//        选择类型
        binding.relativeSteer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh list each time, and alertMore builds a new adapter too, so a reopened
                // dialog shows each item once.
                listTitle=new ArrayList<>();
                for(int i=0;i<machineTypes.length;i++){
                    listTitle.add(machineTypes[i]);
                }
                alertMore(1);
            }
        });

        binding.editResidentAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DriverApplyDataActivity.this, LocationCityAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });
        binding.relativeAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.relativeIdentity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listTitle=new ArrayList<>();
                for(int i=0;i<identityItems.length;i++){
                    listTitle.add(identityItems[i]);
                }
                alertMore(2);
            }
        });

        binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyStoragePermissions();
            }
        });

        binding.tvXieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The page to load is handed over through the static Constants.JUMP_URL, so it is
                // assigned before the activity starts.
                Constants.JUMP_URL=Constants.PROTOCOL_YH;
                startActivity(new Intent(DriverApplyDataActivity.this, HtmlActivity.class));

            }
        });
    }

    /**
     * Branches by resultCode: REQUEST_ADDRESS carries region ids plus a display string, and
     * REQUEST_ADDRESS_DETAIL carries coordinates and an address. Data is read without a null
     * check, so these result codes must arrive with extras.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The address pages report back through custom result codes
        if (resultCode == RESULT_OK && requestCode == 188) {

        } else if (resultCode == REQUEST_ADDRESS) {
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            // The region's display text goes to the resident-address field only; the detailAddress
            // field sent as "address" is left untouched.
            String addressShow = bundle.getString("detailAddress");
            binding.editResidentAddress.setText(addressShow);
        }else if (resultCode == REQUEST_ADDRESS_DETAIL) {
            Bundle bundle = data.getExtras();
            // Replaces the position prefilled in init.
            latitude = bundle.getString("latitude");
            longitude = bundle.getString("longitude");
            detailAddress = bundle.getString("address");
            binding.editDetailAddress.setText(detailAddress);
        }
    }

    /**
     * Sends the form only when name, phone, all three region ids and the introduction are
     * non-blank and the agreement box is checked; identity, steerType and the photo path are not
     * checked here. On success it hands off to setKEY and leaves the wait dialog open for the rest
     * of the chain.
     */
    private void submit() {
        if (!TextUtils.isEmpty(binding.editName.getText().toString().trim())
                && !TextUtils.isEmpty(binding.editPhone.getText().toString().trim())
                && !TextUtils.isEmpty(provinceId)
                && !TextUtils.isEmpty(cityId)
                && !TextUtils.isEmpty(areaId)
                && !TextUtils.isEmpty(binding.editContent.getText().toString().trim())) {
            if(!binding.checkAgreement.isChecked()){
                ToastUtils.showShort("请同意并勾选协议");
                return;
            }

            // Cancelable by the user; nothing here ties cancelling it to the running requests.
            WaitDialog.show(this,"请稍后...").setCancelable(true);
            Map<String, Object> map = new HashMap<>();
            map.put("role", String.valueOf(cartType));
            map.put("name", binding.editName.getText().toString().trim());
            map.put("mobile", binding.editPhone.getText().toString().trim());
            map.put("identity", identity);
            map.put("steerType", steerType);
            map.put("provinceId", provinceId);
            map.put("cityId", cityId);
            map.put("areaId", areaId);
            // Optional keys: address only when present, coordinates only as a pair.
            if(!TextUtils.isEmpty(detailAddress)){
                map.put("address", detailAddress);
            }
            if(!TextUtils.isEmpty(longitude)&&!TextUtils.isEmpty(latitude)){
                map.put("longitude", longitude);
                map.put("latitude", latitude);
            }
            map.put("introduce", binding.editContent.getText().toString().trim());

            // Builds the multipart body from the field map and the selected photo path, with
            // "file" as the file part name.
            RxHttpUtils.createApi(LifeApi.class)
                    .ApplyFW(
                            UploadHelper.getMultipartPart("file",
                                    map,
                                    headimgUrl))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<String>() {
                        @Override
                        protected void onError(String msg) {
                            // The wait dialog closes with no message, leaving the form as filled
                            // for another try.
                            WaitDialog.dismiss();

                        }

                        @Override
                        protected void onSuccess(String result) {
                            setKEY();
                        }
                    });
        } else {
            ToastUtils.showShort("请填写完整的数据");
        }
    }

    /**
     * Shows a bottom-anchored, full-width choice dialog for listTitle; type 1 fills the machine
     * type and any other value fills identity. The window attributes are adjusted after show(),
     * and listTitle must be filled before the call because it is copied into the adapter at the
     * end.
     */
    private void alertMore(int type) {
        AlertDialog   alertDialog1 = new AlertDialog.Builder(this, R.style.quick_option_dialog).create();
        alertDialog1.setCancelable(true);
        alertDialog1.setCanceledOnTouchOutside(true);
        View      view1         = View.inflate(this, R.layout.alert_collection_more, null);
        alertDialog1.setView(view1, 0, 0, 0, 0);
        alertDialog1.show();

        RecyclerView mRcy_More = view1.findViewById(R.id.rcy);
        ImageView    img_close = view1.findViewById(R.id.img_close);
        Window       window1   = alertDialog1.getWindow();
        window1.setGravity(Gravity.BOTTOM);
        window1.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = window1.getAttributes();
        lp.alpha = 1.0f;
        // Full display width, so the sheet spans the screen edge to edge.
        lp.width = getWindowManager().getDefaultDisplay().getWidth();
        window1.setAttributes(lp);
        img_close.setOnClickListener(v -> {
            alertDialog1.dismiss();
        });
        initAdapter(mRcy_More, alertDialog1, type);
        // Loaded after initAdapter because adapter points to the new instance only once
        // initAdapter returns.
        adapter.addAll(listTitle);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sets a four-column grid and assigns the shared adapter field; each item's click records a
     * code derived from its position and closes the dialog.
     */
    private void initAdapter(RecyclerView mRcy_More, AlertDialog mAlertDialog, int type) {
        mRcy_More.setLayoutManager(new GridLayoutManager(this, 4));
        mRcy_More.setNestedScrollingEnabled(false);
        mRcy_More.setAdapter(adapter = new CommonRecycleViewAdapter<String>(this, R.layout.item_collection_more_irc) {
            @Override
            public void convert(ViewHolderHelper holder, String item) {

                TextView tabTitle = (TextView) holder.getView(R.id.tabTitle);
                tabTitle.setText(item);
                holder.setOnClickListener(R.id.item_layout, v -> {
                    if(type==1){
                        // Position is read at click time: tapping the third machine type (position
                        // 2) stores "3".
                        steerType=String.valueOf(holder.getAdapterPosition()+1);
                        binding.editSteer.setText(item);
                    }else{
                        // The first identity item (position 0) stores "4" and the last stores "6".
                        identity=String.valueOf(holder.getAdapterPosition()+4);
                        binding.editIdentity.setText(item);
                    }
                    mAlertDialog.dismiss();
                });
            }
        });
    }

    /**
     * Second link of the chain: fetches a key, stores it as "LOGIN_KEY" so refreshToken can read
     * it back, and only then calls refreshToken.
     */
    private void setKEY(){
        RxHttpUtils.createApi(LifeApi.class).getKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String msg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        DataHelper.setStringSF(DriverApplyDataActivity.this, "LOGIN_KEY", data);
                        refreshToken();
                    }
                });
    }

    /**
     * Encrypts the stored refresh token joined with the current time by a comma, such as
     * "<token>,<now>", using the key saved by setKEY, and exchanges it for new tokens. A failed
     * encryption closes the activity; a failed request sends the user to the login screen.
     */
    private void refreshToken() {
        String refreshToken = SPUtils.getStrSharePre(DriverApplyDataActivity.this,
                "refresh_token") + "," + TimeUtils.getNowString();
        String rsa="";
        try {
            rsa= RSAUtil.encryptByPublicKey(refreshToken, DataHelper.getStringSF(DriverApplyDataActivity.this, "LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }
        RxHttpUtils.createApi(UserApi.class).refreshToken(rsa).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {

                    @Override
                    protected void onError(String error) {
                        WaitDialog.dismiss();
                        startActivity(new Intent(DriverApplyDataActivity.this,
                                AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(UserInfos info) {
                        WaitDialog.dismiss();
                        // A null body only closes the dialog and keeps the user on this page.
                        if (info != null) {
                            // The access token is stored with the "Basic" prefix attached, and the
                            // application copy is read back from preferences, so both hold the
                            // same prefixed value.
                            SPUtils.setSharePre(DriverApplyDataActivity.this, "login_token", "Basic"+info.getToken());
                            SPUtils.setSharePre(DriverApplyDataActivity.this, "im_token", info.getImToken());
                            // The new token id becomes the refresh token for the next renewal.
                            SPUtils.setSharePre(DriverApplyDataActivity.this, "refresh_token", info.getTokenId());
                            ExcavatorApplication.setRefreshToken(info.getTokenId());
                            ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(DriverApplyDataActivity.this, "login_token"));
                            ExcavatorApplication.setImToken(SPUtils.getStrSharePre(DriverApplyDataActivity.this, "im_token"));
                            ExcavatorApplication.setUserInfo(info);
                            startActivity(new Intent(DriverApplyDataActivity.this,
                                    RegisterSuccessActivity.class));
                            finish();
                        }

                    }
                });
    }

    /**
     * Only delegates; the permission request itself happens in selectImgs.
     */
    private void verifyStoragePermissions() {
        selectImgs();
    }

    /**
     * Asks for the storage permissions with the rationale text and, once granted, opens a
     * single-image gallery; the chosen path goes to headimgUrl and the preview.
     */
    private void selectImgs() {
        XXPermissions.with(this).permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(DriverApplyDataActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine()).setMaxSelectNum(1)
                                .setImageSpanCount(4)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Single selection with a maximum of one, so the first
                                        // entry is the pick.
                                        LocalMedia media = result.get(0);
                                        // Prefers the real file path and falls back to the media
                                        // path when it is empty; this path is what submit uploads.
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            headimgUrl = media.getRealPath();
                                            GlideLoader.loadUrlImage(DriverApplyDataActivity.this, media.getRealPath(), binding.imgHead);
                                        } else {
                                            headimgUrl = media.getPath();
                                            GlideLoader.loadUrlImage(DriverApplyDataActivity.this, media.getPath(), binding.imgHead);
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // 判断用户是否不再授权了
                        if (never) {
                            ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                        } else {
                            ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                        }
                    }
                });
    }
}
