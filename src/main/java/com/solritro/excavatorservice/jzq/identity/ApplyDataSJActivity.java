/*
 * Runs the application form for the parts-seller roles, where the role code comes from the intent
 * extra "cardType" and defaults to 11. The user picks one head image, one license image and up to
 * three store images, and chooses an address through another activity. Image picking passes a type
 * code (0 head, 1 license, 2 store) through the permission request, the picker helpers and the
 * result switch. Submit uploads the form fields and images as multipart, then chains a key fetch,
 * an RSA-encrypted token refresh and a jump to the success page. licenseSelectList and
 * jjSelectList feed the two adapters and decide when the add buttons show.
 */
package com.solritro.excavatorservice.jzq.identity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.solritro.excavatorservice.databinding.ApplyDataSjBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.login.AccountLoginActivity;
import com.solritro.excavatorservice.jzq.login.RegisterSuccessActivity;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.HtmlActivity;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.DataHelper;
import com.solritro.excavatorservice.utils.RSAUtil;
import com.solritro.excavatorservice.utils.SPUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 身份认证之------配件商
 */
public class ApplyDataSJActivity extends BaseActivity<ApplyDataSjBinding> {

    /**
     * Passed as the request code when the city-address picker opens; onActivityResult then matches
     * it against the returned result code.
     */
    private static final int REQUEST_ADDRESS = 3;
    private static final int REQUEST_ADDRESS_DETAIL = 4;
    /**
     * Starts empty and is filled from the current position in init; submit sends it as "address"
     * only when it is non-empty.
     */
    private String detailAddress="";
    private String provinceId="";
    private String cityId="";
    private String areaId="";
    /**
     * init fills both coordinates from the current position; submit sends them only when both are
     * non-empty.
     */
    private String longitude ="";
    private String latitude ="";

    /**
     * mAdapter shows the license paths and mjjAdapter shows the store paths; each is given its
     * list through setNewData after a pick.
     */
    private ShowImagesAdapter mAdapter,mjjAdapter;

    private static final int CHOOSE_HEAD_IMAGE = 8887;//头像
    private static final int CHOOSE_IMAGE = 8888;
    private static final int CHOOSE_JJ_IMAGE = 8889;
    /**
     * Holds at most one path in practice: the picker is capped at one for the license, and showBtn
     * hides the add button once the list is non-empty.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    /**
     * Holds up to three store image paths: the picker allows 3 minus the current size, and
     * showJJBtn hides the add button at three.
     */
    private List<String> jjSelectList = new ArrayList<>();
    private int maxNum = 1;
    /**
     * Sent as the "role" field on submit, and it also chooses the title and hint in setCardTitle.
     */
    private int cartType;//  11为配件店 12为配件生产厂家 其他为代理商配件部
    /**
     * Local path of the chosen head image; it stays null until the user picks one and is handed to
     * the multipart builder as it stands.
     */
    private String headimgUrl;

    /**
     * Set from the first license path at submit time; when the license list is empty it keeps
     * whatever value it already had.
     */
    private String ZhiZhaoUrl;

    @Override
    protected ApplyDataSjBinding inflateBinding(LayoutInflater layoutInflater) {
        return ApplyDataSjBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.apply_data_sj;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra gives 11, so the page falls back to the parts-shop form.
        cartType = getIntent().getIntExtra("cardType",11);
        setCardTitle(cartType);
        initAdapter();
        initJJAdapter();
        onClickLister();

        // Prefills the coordinates and the detail address from the shared current-position
        // constants, so the user can submit without picking a location.
        latitude = String.valueOf(Constants.CURRENT_POSITION_LAT);
        longitude = String.valueOf(Constants.CURRENT_POSITION_LNG);
        detailAddress = Constants.CURRENT_POSITION_ADDRESS;

        binding.editDetailAddress.setText(detailAddress);

    }

    /**
     * Lays out the license images horizontally; a child click on an item deletes that image.
     */
    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the path at the clicked position and reports that single removal;
                // showBtn then shows the add button again once the list is empty.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void initJJAdapter() {
        binding.jjRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mjjAdapter = new ShowImagesAdapter(null);
        binding.jjRecyclerView.setAdapter(mjjAdapter);
        mjjAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Same removal for store images; dropping below three makes showJJBtn show the add
                // button again.
                jjSelectList.remove(position);
                mjjAdapter.notifyItemRemoved(position);
                showJJBtn();
            }
        });
    }

    /**
     * Code 11 is a parts shop and 12 a parts manufacturer; any other value is treated as an agent
     * parts department. Only that last case shows the company-name row, whose text submit sends as
     * "alias" when non-empty.
     */
    private void setCardTitle(int cardType) {

        if(cardType==11){
            binding.toolbar.getTitleTextView().setText("配件店申请");
            binding.editPartsName.setHint("请输入配件店名称");
            binding.relativeCompanyName.setVisibility(View.GONE);
        }else if(cardType==12){
            binding.toolbar.getTitleTextView().setText("配件生产厂家申请");
            binding.editPartsName.setHint("请输入配件生产厂家名称");
            binding.relativeCompanyName.setVisibility(View.GONE);
        }else{
            binding.toolbar.getTitleTextView().setText("代理商配件部申请");
            binding.editPartsName.setHint("请输入代理商配件部名称,如三一配件部");
            binding.relativeCompanyName.setVisibility(View.VISIBLE);
        }
    }

    private void verifyImagePermissions(int type) {
        selectUpdateImgs(type);
    }

    private void selectUpdateImgs(int type) {
        // Requests the storage permissions, with an interceptor that shows the explanation text.
        // Only when they are granted does the gallery open, with its limit and mode taken from
        // imgQuantity and selectionMode for this type.
        XXPermissions.with(this).permission(Constants.PERMISSIONS_STORAGE).interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(ApplyDataSJActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(imgQuantity(type))
                                .setSelectionMode(selectionMode(type))
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {

                                        // Every branch prefers the media's real path and falls
                                        // back to getPath when the real path is empty.
                                        switch (type){
                                            case 0://头像
                                            // Single-select mode is used for the head image, so
                                            // the first item is the only one read.
                                            LocalMedia media = result.get(0);
                                            if(!TextUtils.isEmpty(media.getRealPath())){
                                                headimgUrl=media.getRealPath();
                                                GlideLoader.loadUrlImage(ApplyDataSJActivity.this,media.getRealPath(), binding.imgHead);
                                            }else{
                                                headimgUrl=media.getPath();
                                                GlideLoader.loadUrlImage(ApplyDataSJActivity.this,media.getPath(), binding.imgHead);
                                            }

                                            break;
                                            case 1://执照
                                                // The license path is appended and the adapter
                                                // refreshed; showBtn then hides the add button
                                                // because the list now holds a path.
                                                LocalMedia zhizhaoMedia = result.get(0);

                                                if (!TextUtils.isEmpty(zhizhaoMedia.getRealPath())) {
                                                    licenseSelectList.add(zhizhaoMedia.getRealPath());
                                                } else {
                                                    licenseSelectList.add(zhizhaoMedia.getPath());
                                                }
                                                if (!CheckUtils.isEmpty(licenseSelectList)) {
                                                    mAdapter.setNewData(licenseSelectList);
                                                    showBtn();
                                                }
                                                break;
                                            case 2://店内
                                                // Appends every selected store path. For example,
                                                // with one image already chosen the picker allows 2;
                                                // picking 2 makes the size 3, and showJJBtn hides
                                                // the add button.
                                                for (LocalMedia res : result
                                                ) {
                                                    String imgPath = !TextUtils.isEmpty(res.getRealPath()) ? res.getRealPath() : res.getPath();
                                                    jjSelectList.add(imgPath);
                                                }
                                                if (!CheckUtils.isEmpty(jjSelectList)) {
                                                    mjjAdapter.setNewData(jjSelectList);
                                                    showJJBtn();
                                                }
                                                break;
                                        }
                                    }

                                    // Cancelling the picker leaves every list and field unchanged.
                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast; no picker opens.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    /**
     * Types 0 and 1 allow one image. Any other type allows 3 minus the store images already
     * chosen, e.g. 2 chosen gives 1 more.
     */
    private int imgQuantity(int type) {
        int quantity;

        if (type == 1) {
            quantity = 1;
        } else if(type==0){
            quantity = 1;
        }else{
            quantity = 3 - jjSelectList.size();
        }

        return quantity;
    }

    /**
     * Maps the picker type to one of the three request-code constants: 1 to CHOOSE_IMAGE, 0 to
     * CHOOSE_HEAD_IMAGE, anything else to CHOOSE_JJ_IMAGE.
     */
    private int imgType(int type){
        int imgType;
        if (type == 1) {
            imgType = CHOOSE_IMAGE;
        } else if(type==0){
            imgType = CHOOSE_HEAD_IMAGE;
        }else{
            imgType = CHOOSE_JJ_IMAGE;
        }
        return imgType;
    }

    /**
     * Head and license picks use single selection; store images use multiple selection, up to the
     * limit from imgQuantity.
     */
    private int selectionMode(int type){
        int selectionMode;
        if (type == 1) {
            selectionMode = SelectModeConfig.SINGLE;
        } else if(type==0){
            selectionMode = SelectModeConfig.SINGLE;
        }else{
            selectionMode = SelectModeConfig.MULTIPLE;
        }
        return selectionMode;
    }

    /**
     * Wires the page's clicks. Both the address row and the resident-address field open the same
     * picker with REQUEST_ADDRESS. The three image buttons pass types 2, 0 and 1 into the picker
     * flow.
     */
    public void onClickLister(){
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        binding.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.relativeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplyDataSJActivity.this, LocationCityAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });

        binding.jjImgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyImagePermissions(2);
            }
        });

        binding.selectImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyImagePermissions(0);
            }
        });

        binding.editResidentAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplyDataSJActivity.this, LocationCityAddressActivity.class);
                startActivityForResult(intent, REQUEST_ADDRESS);
            }
        });

        binding.relativeAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyImagePermissions(1);
            }
        });

        binding.tvXieYi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The shared JUMP_URL is assigned before HtmlActivity starts, so that page sees
                // the protocol address.
                Constants.JUMP_URL = Constants.PROTOCOL_YH;
                startActivity(new Intent(ApplyDataSJActivity.this, HtmlActivity.class));
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // the address pages answer with their own result codes instead of RESULT_OK
        if (resultCode == RESULT_OK) return;
        // Result code 3 copies the province, city and area ids and shows the returned address
        // text. Result code 4 replaces the coordinates and the detail address. Both cases read the
        // extras of the returned intent directly.
        switch (resultCode){
            case REQUEST_ADDRESS:
                Bundle bundle = data.getExtras();
                provinceId= bundle.getString( "provinceId" );
                cityId= bundle.getString( "cityId" );
                areaId= bundle.getString( "areaId" );
               String  address = bundle.getString( "detailAddress" );
                binding.editResidentAddress.setText(address);
                break;
            case REQUEST_ADDRESS_DETAIL:

                bundle = data.getExtras();
                latitude= bundle.getString( "latitude" );
                longitude= bundle.getString( "longitude" );

                detailAddress= bundle.getString( "address" );
                binding.editDetailAddress.setText(detailAddress);
                break;
        }
    }

    private void submit() {

        // An unchecked agreement stops submission before any dialog or request starts.
        if(!binding.checkAgreement.isChecked()){
            ToastUtils.showShort("请同意并勾选协议");
            return;
        }
        WaitDialog.show(this,"申请中...");

        // Only the first license path is sent, which matches the one-image cap on the license
        // picker.
        if (licenseSelectList.size() > 0) {
            ZhiZhaoUrl = licenseSelectList.get(0);
        }

        Map<String, Object> map = new HashMap<>();

        // The role goes out as a string form of the card code, e.g. 12 becomes "12".
        map.put("role",String.valueOf(cartType));
        // The alias is added only when the company-name field has text, which happens in practice
        // only for the agent form, where that row is visible.
        if(StringUtil.isNotEmpty(binding.editCompanyName.getText().toString())){
            map.put("alias",binding.editCompanyName.getText().toString());
        }

        map.put("companyName",binding.editPartsName.getText().toString());
        map.put("name",binding.editName.getText().toString());
        map.put("mobile",binding.editPhone.getText().toString());
        map.put("provinceId",provinceId);
        map.put("cityId",cityId);
        map.put("areaId",areaId);

        if(!TextUtils.isEmpty(detailAddress)) {
            map.put("address", detailAddress);
        }
        if(!TextUtils.isEmpty(longitude)&& !TextUtils.isEmpty(latitude)) {
            map.put("longitude", longitude);
            map.put("latitude", latitude);
        }
        map.put("introduce",binding.editContent.getText().toString().trim());

        // Hands the field map to the multipart helper, together with the part names "file",
        // "licenseFile" and "files" and the head path, license path and store path list, then runs
        // the request through the shared scheduler transformer.
        RxHttpUtils
                .createApi( LifeApi.class )
                .ApplySJ(UploadHelper.getMultipartPartImagesApplySJ(map, "file", "licenseFile", "files",headimgUrl,ZhiZhaoUrl,jjSelectList))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String response) {
                        // A successful application starts the key-and-token chain. The wait dialog
                        // stays up until refreshToken's callback dismisses it.
                        WaitDialog.show(ApplyDataSJActivity.this,"加载中");
                        setKEY();
                    }
                });
    }


    /**
     * Hides the license add button while a license image is present, so at most one can be chosen.
     */
    private void showBtn() {
        if(licenseSelectList.size()>0){
            binding.imgAdd.setVisibility(View.GONE);
        }else{
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the store add button once three images are chosen, matching the cap that imgQuantity
     * computes.
     */
    private void showJJBtn() {
        if (jjSelectList.size()>=3){
            binding.jjImgAdd.setVisibility(View.GONE);

        }else {
            binding.jjImgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Fetches a key and stores it under "LOGIN_KEY" before calling refreshToken, which reads that
     * same entry back. refreshToken must therefore run only after the key is saved.
     */
    private void setKEY(){
        WaitDialog.show(this,"加载中");
        RxHttpUtils
                .createApi( LifeApi.class )
                .getKey()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String data) {
                        DataHelper.setStringSF(ApplyDataSJActivity.this,"LOGIN_KEY",data);
                        refreshToken();
                    }
                });
    }

    private void refreshToken() {
        // Builds "<refresh token>,<current time string>" from the saved refresh token and encrypts
        // it with the stored key. If encryption throws, the activity closes without sending
        // anything.
        String refreshToken = SPUtils.getStrSharePre(this, "refresh_token");
        String mTimestamp = TimeUtils.getNowString();
        String token = refreshToken+","+mTimestamp;

        String content = "";
        try {
            content = RSAUtil.encryptByPublicKey(token, DataHelper.getStringSF(this,"LOGIN_KEY"));
        } catch (Exception e) {
            e.printStackTrace();
            finish();
            return;
        }

        RxHttpUtils
                .createApi(UserApi.class)
                .refreshToken(content)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<UserInfos>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed refresh sends the user to the login page and closes this one.
                        WaitDialog.dismiss();
                        startActivity(new Intent(ApplyDataSJActivity.this,AccountLoginActivity.class));
                        finish();
                    }

                    @Override
                    protected void onSuccess(UserInfos data) {
                        WaitDialog.dismiss();
                        // Saves the new login token with a "Basic" prefix, plus the IM token and
                        // refresh token. It copies them into the application object, reading the
                        // login and IM tokens back from preferences, then opens the success page.
                        // A null body only dismisses the dialog and leaves this page open.
                        if(data!=null) {
                            SPUtils.setSharePre(ApplyDataSJActivity.this, "login_token", "Basic" + data.getToken());
                            SPUtils.setSharePre(ApplyDataSJActivity.this, "im_token", data.getImToken());
                            SPUtils.setSharePre(ApplyDataSJActivity.this, "refresh_token", data.getTokenId());
                            ExcavatorApplication.setRefreshToken(data.getTokenId());
                            ExcavatorApplication.setAccessToken(SPUtils.getStrSharePre(ApplyDataSJActivity.this, "login_token"));
                            ExcavatorApplication.setImToken(SPUtils.getStrSharePre(ApplyDataSJActivity.this, "im_token"));
                            ExcavatorApplication.setUserInfo(data);

                            Intent intent = new Intent(ApplyDataSJActivity.this, RegisterSuccessActivity.class);
                            startActivity(intent);
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * afterTextChanged copies the detail-address field into detailAddress, so submit would send
     * the edited text rather than the prefilled address.
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {

            detailAddress=binding.editDetailAddress.getText().toString();
        }
    };
}
