/*
 * Lets the user edit an existing second-hand listing, either a whole machine (type 1) or a part,
 * identified by the "id" extra. init attaches one TextWatcher to the form fields, fetches the
 * current record to prefill the form, and seeds the location from Constants. Every text change
 * copies all fields into String members, and saveEditData sends those members plus the picked
 * image paths as one multipart request to editOver or editParts. Images come from PictureSelector
 * after a storage-permission request and are capped at maxNum. Location pickers report back
 * through onActivityResult, and a successful save closes this screen along with any open
 * HomeSecondTaoBaoPreviewActivity.
 */
package com.solritro.excavatorservice.jzq.my;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jaydenxiao.common.baseapp.AppManager;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.HomeSecondTaobaoEditBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.bean.OverDetailModel;
import com.solritro.excavatorservice.jzq.my.bean.PartsDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @description: 编辑二手物品
 **/
public class HomeSecondTaoBaoEditActivity extends BaseActivity<HomeSecondTaobaoEditBinding> {
    /**
     * Any value other than 1, including the default 0 when the extra is absent, takes the parts
     * path in getData and saveEditData and hides the date, hours and address-detail rows.
     */
    private int type;//1是整机 2是配件
    /**
     * Record id from the launching intent, used both to fetch the record and as the "id" field of
     * the save request.
     */
    private String id;
    private static final int CHOOSE_IMAGE = 8888;
    private ShowImagesAdapter mAdapter;
    /**
     * The picker is asked for maxNum minus the paths already held, and showBtn hides the add
     * button once 3 paths are held.
     */
    private int maxNum = 3;  //图片上传最大数
    /**
     * Local file paths of images picked in this session, sent as the "files" parts on save and
     * shown by mAdapter.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    /**
     * Province, city and area ids are set only by result code 3 in onActivityResult; otherwise
     * they are sent as empty strings.
     */
    private String provinceId="";
    private  String cityId="";
    private  String areaId="";
    /**
     * detailAddress, latitude and longitude are overwritten in init from the current position in
     * Constants, and later by result code 4.
     */
    private String detailAddress = "";
    private String productName = "";
    private String mobile = "";
    private String content = "";
    private String workingHours = "";
    private String productPrice = "";
    private String productDate = "";
    /**
     * "1" or "2", derived by the watcher from the identity field's text.
     */
    private String  identityId="";
    private String latitude="";
    private String  longitude="";

    @Override
    protected HomeSecondTaobaoEditBinding inflateBinding(LayoutInflater layoutInflater) {
        return HomeSecondTaobaoEditBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {return R.layout.home_second_taobao_edit;}

    @Override
    public void init(Bundle savedInstanceState) {
        Sofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));
        // The type extra defaults to 0, which counts as the parts case.
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        // One watcher is shared by all eight fields, and any change in any of them refreshes every
        // captured String member.
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editName.addTextChangedListener(mTextWatcher);
        binding.editDate.addTextChangedListener(mTextWatcher);
        binding.editHours.addTextChangedListener(mTextWatcher);
        binding.editPrice.addTextChangedListener(mTextWatcher);
        binding.editIdentity.addTextChangedListener(mTextWatcher);
        binding.editAddressDetail.addTextChangedListener(mTextWatcher);
        if (type != 1) {
            binding.relativeDate.setVisibility(View.GONE);
            binding.relativeHours.setVisibility(View.GONE);
            binding.relativeAddressDetail.setVisibility(View.GONE);
        }
        initAdapter();
        // The fetch is asynchronous, so its setText calls run after init returns and each one
        // fires the watcher again.
        getData();
        // This must come before the setText below: that call fires the watcher, which enables the
        // save button only when i is nonzero.
        i++;

        // The coordinates are stored as strings because the request map sends every field as text.
        latitude=String.valueOf(Constants.CURRENT_POSITION_LAT);
        longitude=String.valueOf(Constants.CURRENT_POSITION_LNG);
        detailAddress=Constants.CURRENT_POSITION_ADDRESS;
        // Because the watcher is already attached, this call takes the first snapshot of all
        // fields. With an untouched form, every member except these location values is then empty,
        // and identityId is "2".
        binding. editAddressDetail.setText(detailAddress);


        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is shown before the request is built, so it covers the whole network
                // call.
                WaitDialog.show(HomeSecondTaoBaoEditActivity.this,"请稍后...");
                saveEditData();
            }
        });
        binding.relativeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(HomeSecondTaoBaoEditActivity.this, LocationCityAddressActivity.class);
                // Request code 3 is passed, but onActivityResult selects its branch by the result
                // code that the returning screen sets.
                startActivityForResult(intent, 3);
            }
        });
        binding.relativeAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyImagePermissions();
            }
        });
    }

    private void verifyImagePermissions() {
                // Delegates directly; the permission request itself is made in selectUpdateImgs.
                selectUpdateImgs();

    }

    private void selectUpdateImgs() {
        // The interceptor shows the explanation text before the system prompt; only when the
        // permission is granted does the gallery open.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(HomeSecondTaoBaoEditActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())// 外部传入图片加载引擎，必传项
                                .setImageSpanCount(4)
                                .setMaxSelectNum(maxNum - licenseSelectList.size())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        if (!CheckUtils.isEmpty(result)) {
                                            for (LocalMedia media : result) {
                                                // The real path is preferred, and media.getPath() is
                                                // used as the fallback when it is empty.
                                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                                    licenseSelectList.add(media.getRealPath());
                                                } else {
                                                    licenseSelectList.add(media.getPath());
                                                }
                                            }
                                            // New paths are appended, so earlier picks are kept,
                                            // and the whole list is handed back to the adapter.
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
                        // A denied request only shows a toast, and no picker opens.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });

    }

    private void initAdapter() {
        // WrapContentLinearLayoutManager is used so the strip scrolls horizontally.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty; it receives data only after the first images are picked.
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click removes that image. The path is dropped from the list that was
                // handed to setNewData, then only that row is animated out.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn() {
        // With maxNum 3, the add button hides at 3 paths and shows again after one is removed, for
        // example when the count goes from 3 to 2.
        if (licenseSelectList.size()> 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // RESULT_OK is -1, so the custom result codes 3 and 4 pass this test and select the branch
        // below.
        if (resultCode!=Activity.RESULT_OK){
            switch (resultCode){
                // Result code 3 carries the region ids and a display address for editAddress. The
                // extras bundle is read without a null check.
                case 3:
                    Bundle bundle = data.getExtras();
                    provinceId=bundle.getString("provinceId");
                    cityId=bundle.getString("cityId");
                    areaId=bundle.getString("areaId");
                    String address = bundle.getString("detailAddress");
                    binding.editAddress.setText(address);
                    break;
                // Result code 4 carries coordinates as strings and fills the address-detail field,
                // which in turn fires the watcher.
                case 4:
                    Bundle bundle1 = data.getExtras();
                    latitude=bundle1.getString("latitude");
                    longitude=bundle1.getString("longitude");
                    detailAddress = bundle1.getString("address");
                    binding.editAddressDetail.setText(detailAddress);
                    break;
            }
        }
    }

    private void getData() {
        // Whole machines and parts use different detail endpoints and models, and only the machine
        // model also fills the date, hours and address fields.
        if (type == 1) {
            RxHttpUtils.createApi(LifeApi.class).
                    getOverDetail(id).
                    compose(Transformer.switchSchedulers()).subscribe(new DataObserver<OverDetailModel>() {
                        @Override
                        protected void onError(String error) {
                            // A failed load shows the error and closes the screen, so editing is
                            // never attempted without the fetched data.
                            com.allen.library.utils.ToastUtils.showToast(error);
                            finish();
                        }

                        @Override
                        protected void onSuccess(OverDetailModel overDetailModel) {
                            // The response can arrive after the activity is destroyed, and the
                            // binding must not be touched then.
                            if (hasDestroy()) {
                                return;
                            }
                            if (overDetailModel == null) return;
                            // Only non-empty server values overwrite a field, so the
                            // address-detail text seeded in init is left alone.
                            if (StringUtil.isNotEmpty(overDetailModel.getContent())) {
                                binding.editContent.setText(overDetailModel.getContent());
                            }
                            if (StringUtil.isNotEmpty(overDetailModel.getProductDate())) {
                                binding.editDate.setText(overDetailModel.getProductDate());
                            }
                            if (StringUtil.isNotEmpty(overDetailModel.getProductName())) {
                                binding.editName.setText(overDetailModel.getProductName());
                            }
                            if (StringUtil.isNotEmpty(overDetailModel.getMobile())) {
                                binding.editPhone.setText(overDetailModel.getMobile());
                            }
                            if (StringUtil.isNotEmpty(overDetailModel.getProductPrice())) {
                                binding.editPrice.setText(overDetailModel.getProductPrice());
                            }
                            // The server address goes into editAddress, which has no watcher
                            // attached, so it never reaches the request's "address" field.
                            if (StringUtil.isNotEmpty(overDetailModel.getAddress())) {
                                binding.editAddress.setText(overDetailModel.getAddress());
                            }
                            // String concatenation turns the hours value into text whatever its
                            // type.
                            binding.editHours.setText(overDetailModel.getWorkingHours() + "");
                            // Identity 1 is shown as "个人" and any other value as "公司". The watcher
                            // maps this text back to "1" or "2".
                            if (overDetailModel.getIdentity() == 1) {
                                binding.editIdentity.setText("个人");
                            } else {
                                binding.editIdentity.setText("公司");
                            }
                        }
                    });
        } else {
            RxHttpUtils.createApi(LifeApi.class).getPartsDetail(id)
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<PartsDetailModel>() {
                        @Override
                        protected void onError(String error) {
                            com.allen.library.utils.ToastUtils.showToast(error);
                            finish();
                        }

                        @Override
                        protected void onSuccess(PartsDetailModel partsDetailModel) {
                            // This uses the same destroyed-activity guard as the machine branch.
                            if (hasDestroy()) {
                                return;
                            }
                            if (partsDetailModel == null) return;
                            if (StringUtil.isNotEmpty(partsDetailModel.getContent())) {
                                binding.editContent.setText(partsDetailModel.getContent());
                            }
                            if (StringUtil.isNotEmpty(partsDetailModel.getProductName())) {
                                binding.editName.setText(partsDetailModel.getProductName());
                            }
                            if (StringUtil.isNotEmpty(partsDetailModel.getMobile())) {
                                binding.editPhone.setText(partsDetailModel.getMobile());
                            }
                            if (StringUtil.isNotEmpty(partsDetailModel.getProductPrice())) {
                                binding.editPrice.setText(partsDetailModel.getProductPrice());
                            }
                            // The parts branch fills only content, name, phone, price and
                            // identity.
                            if (partsDetailModel.getIdentity() == 1) {
                                binding.editIdentity.setText("个人");
                            } else {
                                binding.editIdentity.setText("公司");
                            }
                        }
                    });
        }
    }


    /**
     * The field initializer runs at construction, so the watcher exists before init attaches it.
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
            // Every field is read regardless of which one changed, so the members always hold one
            // consistent snapshot of the form.
            content = binding.editContent.getText().toString();
            productName = binding.editName.getText().toString();
            productDate = binding.editDate.getText().toString();
            workingHours = binding.editHours.getText().toString();
            productPrice = binding.editPrice.getText().toString();
            detailAddress=binding.editAddressDetail.getText().toString();
            // Only the exact text "个人" maps to "1"; any other text, including empty, maps to "2".
            if (binding.editIdentity.getText().toString().equals("个人")) {
                identityId = "1";
            } else {
                identityId = "2";
            }
            mobile = binding.editPhone.getText().toString();

            // Because i is set to 1 in init before any text change can fire, every change here
            // enables the save button.
            if (i != 0) {
                binding.tvEdit.setEnabled(true);
            } else {
                binding.tvEdit.setEnabled(false);
            }
        }
    };
    /**
     * Declared after mTextWatcher, but the watcher only reads it when it fires, which happens
     * after construction.
     */
    private int i = 0;

    /**
     * Sends the watcher's last snapshot, not the live field text, together with all paths in
     * licenseSelectList.
     */
    private void saveEditData() {
        if(type==1){
            // The machine request adds date, hours, the detail address and coordinates on top of
            // the fields the parts request sends.
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("productName",productName);
            map.put("mobile", mobile);
            map.put("content", content);
            map.put("productDate", productDate);
            map.put("productPrice", productPrice);
            map.put("workingHours", workingHours);
            map.put("identity", identityId);
            map.put("provinceId", provinceId);
            map.put("cityId", cityId);
            map.put("areaId", areaId);

            map.put("address", detailAddress);
            map.put("longitude", longitude);
            map.put("latitude", latitude);

            // The map's entries and the image files, under the part name "files", are packed into
            // one multipart body.
            RxHttpUtils.createApi(LifeApi.class).editOver(UploadHelper.getMultipartPartImages("files", map,StringUtil.getListData(licenseSelectList)))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<String>() {
                        @Override
                        protected void onError(String error) {
                            // Errors show a toast only when they carry text, and the screen stays
                            // open so the user can retry.
                            if (StringUtil.isNotEmpty(error)) {
                                com.allen.library.utils.ToastUtils.showToast(error);
                            }
                        }

                        @Override
                        protected void onSuccess(String s) {

                            // The preview screen for this listing is closed first, so the user
                            // does not return to stale content.
                            if (AppManager.getAppManager().isOpenActivity(HomeSecondTaoBaoPreviewActivity.class)){
                                AppManager.getAppManager().finishActivity(HomeSecondTaoBaoPreviewActivity.class);
                            }
                            finish();
                            com.allen.library.utils.ToastUtils.showToast("编辑成功");
                        }
                    });
        }else {

            // The parts request leaves out date, hours, detail address and coordinates; the region
            // ids are still included.
            Map<String, Object> map = new HashMap<>();
            map.put("id", id);
            map.put("productName",productName);
            map.put("mobile", mobile);
            map.put("content", content);
            map.put("productPrice", productPrice);
            map.put("identity", identityId);
            map.put("provinceId", provinceId);
            map.put("cityId", cityId);
            map.put("areaId", areaId);

            // This uses the same multipart packing as editOver but calls the parts endpoint.
            RxHttpUtils.createApi(LifeApi.class).editParts(UploadHelper.getMultipartPartImages("files", map,StringUtil.getListData(licenseSelectList)))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<String>() {
                        @Override
                        protected void onError(String error) {
                            if (StringUtil.isNotEmpty(error)) {
                                com.allen.library.utils.ToastUtils.showToast(error);
                            }
                        }

                        @Override
                        protected void onSuccess(String s) {
                            // Both branches close this screen, and the preview screen is also
                            // closed when it is open. No success toast is shown here.
                            if (AppManager.getAppManager().isOpenActivity(HomeSecondTaoBaoPreviewActivity.class)){
                                finish();
                                AppManager.getAppManager().finishActivity(HomeSecondTaoBaoPreviewActivity.class);
                            }else {
                                finish();
                            }

                        }
                    });
        }
    }
}
