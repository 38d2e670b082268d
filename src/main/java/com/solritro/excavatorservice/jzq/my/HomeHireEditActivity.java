/*
 * Lets the user edit an existing hire listing, identified by the "id" intent extra. getData
 * fetches the listing and fills four text fields. A shared TextWatcher copies those fields into
 * the content, phone, name and addressDetail strings and enables the submit button. Two gallery
 * pickers add local paths to licenseSelectList (one image) and othersSelectList (up to three), and
 * region IDs come back from LocationCityAddressActivity through onActivityResult. Tapping tvEdit
 * runs saveEditData, which sends the strings, region IDs and both image lists as one multipart
 * request; on success it closes the preview screen if open and finishes.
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
import com.solritro.excavatorservice.databinding.HomeHireEditBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.bean.HireDetailModel;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter2;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.yanzhenjie.sofia.Sofia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeHireEditActivity extends BaseActivity<HomeHireEditBinding> {

    /**
     * Copies of the four edit fields, refreshed by mTextWatcher on every change. saveEditData
     * reads these strings, not the views, so they hold what the fields showed at the last edit.
     */
    private String content="";
    private String phone="";
    private String name="";
    private String addressDetail="";

    /**
     * Region IDs set only from the address picker's result; if no address is picked they are sent
     * as empty strings.
     */
    private String provinceId = "";          //省份ID
    private String cityId = "";      //城市ID
    private String areaId = "";

    /**
     * Stays 0 until init has attached the watchers and started the load, then becomes 1 and never
     * changes again. The watcher enables tvEdit only when it is non-zero.
     */
    private int  initCount = 0;            //计数器: 用于输入变化时判断是否启用确定按钮
    /**
     * mAdapter shows the single license image in recyclerView2; otherAdapter shows the other
     * images in recyclerView.
     */
    private ShowImagesAdapter2 mAdapter;
    private ShowImagesAdapter otherAdapter;
    /**
     * Local file paths of chosen images, in display order. StringUtil.getListData converts both
     * for the save request, where they go under "license" and "files".
     */
    private List<String> licenseSelectList = new ArrayList<>();
    private List<String> othersSelectList = new ArrayList<>();
    /**
     * maxNum caps othersSelectList, so showBtn hides imgAdd at size 3. maxNum2 caps
     * licenseSelectList, so showBtn2 hides imgAdd2 at size 1.
     */
    private int maxNum = 3;     //配置的图片最多张数
    private int maxNum2 = 1;     //配置的图片最多张数
    private static final int CHOOSE_IMAGE = 8888;
    private static final int CHOOSE_OTHER_IMAGE = 9999;
    /**
     * Listing ID from the "id" extra. The ID in the detail response replaces it, and saveEditData
     * sends it back as "id".
     */
    private String id;

    @Override
    protected HomeHireEditBinding inflateBinding(LayoutInflater inflater) {
        return HomeHireEditBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_hire_edit;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Sofia.with(this)
                .statusBarDarkFont()
                .statusBarBackground(ContextCompat.getColor(this, R.color.white));

        // All four fields share one watcher, so an edit in any of them refreshes all four copies
        // at once.
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editName.addTextChangedListener(mTextWatcher);
        binding.editAddressDetail.addTextChangedListener(mTextWatcher);

        id = this.getIntent().getStringExtra("id");

        initAdapter();
        getData();

        // Incremented after the watchers are attached and the load is started. From here on, any
        // change to the fields enables tvEdit.
        initCount++;
        onClickFun();

    }

    private void onClickFun() {
        binding.imgBack.setOnClickListener(v -> finish());
        // The wait dialog is shown before the request starts. saveEditData does not check the
        // values, so empty fields are sent as empty strings.
        binding.tvEdit.setOnClickListener(v -> {
            WaitDialog.show(HomeHireEditActivity.this, "请稍后...");
            saveEditData();
        });
        binding.editAddress.setOnClickListener(v -> {
            // Opens the address picker for a result with request code 3.
            startActivityForResult(new Intent(HomeHireEditActivity.this, LocationCityAddressActivity.class), 3);
        });
        // imgAdd adds other images (up to three) and imgAdd2 adds the license image (one).
        binding.imgAdd.setOnClickListener(v -> {
            verifyImagePermissions();
        });
        binding.imgAdd2.setOnClickListener(v -> {
            verifyStoragePermissions();
        });
    }

    private void initAdapter() {
        // Both image rows scroll horizontally, and a child click in either row removes the tapped
        // image.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.HORIZONTAL, false));
        otherAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(otherAdapter);
        otherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped path from the list that will be uploaded. showBtn then brings
                // imgAdd back once fewer than three remain: removing one of three images leaves
                // two, and the button reappears.
                othersSelectList.remove(position);
                otherAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });

        binding.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(this, WrapContentLinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter2(null);
        binding.recyclerView2.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removing the only license image empties the list, so showBtn2 makes imgAdd2
                // visible again.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn2();
            }
        });
    }

    private void showBtn() {
        // A size above 2 means the list holds maxNum (3) images, so the add button is hidden; with
        // 0 to 2 images it stays visible.
        if (othersSelectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void showBtn2() {
        // A single license image already reaches the one-image limit, so the button hides.
        if (licenseSelectList.size() > 0) {
            binding.imgAdd2.setVisibility(View.GONE);
        } else {
            binding.imgAdd2.setVisibility(View.VISIBLE);
        }
    }

    private void verifyStoragePermissions() {
        selectImgs();
    }

    /**
     * Requests the permissions in Constants.PERMISSIONS_STORAGE, with an explanation supplied
     * through the interceptor, then opens a single-image gallery. On denial only a toast is shown
     * and nothing is added.
     */
    private void selectImgs() {
        XXPermissions.with(HomeHireEditActivity.this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(HomeHireEditActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(maxNum2)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // Single mode with a maximum of one, so only the first
                                        // result is used. The real path is preferred; when it is
                                        // empty, the picker's path is added instead.
                                        LocalMedia img = result.get(0);
                                        if (TextUtils.isEmpty(img.getRealPath())) {
                                            licenseSelectList.add(img.getPath());
                                        } else {
                                            licenseSelectList.add(img.getRealPath());
                                        }
                                        // The adapter is handed the list after each addition so it
                                        // redraws with the new image.
                                        mAdapter.setNewData(licenseSelectList);
                                        showBtn2();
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

    private void verifyImagePermissions() {
        selectUpdateImgs();
    }

    /**
     * Same permission and gallery flow as selectImgs, but in multiple mode and for the other
     * images.
     */
    private void selectUpdateImgs() {
        XXPermissions.with(HomeHireEditActivity.this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The gallery limit is the number of remaining slots, maxNum minus the
                        // images already chosen: with one image chosen, 3 - 1 = 2 more can be
                        // picked.
                        PictureSelector.create(HomeHireEditActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(maxNum - othersSelectList.size())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // When CheckUtils reports the result empty, nothing is
                                        // added, but showBtn still runs to refresh the add button.
                                        if (!CheckUtils.isEmpty(result)) {
                                            // Each image is added by its real path, falling back
                                            // to the picker's path when the real path is empty.
                                            for (LocalMedia img : result) {
                                                if (TextUtils.isEmpty(img.getRealPath())) {
                                                    othersSelectList.add(img.getPath());
                                                } else {
                                                    othersSelectList.add(img.getRealPath());
                                                }
                                            }
                                            otherAdapter.setNewData(othersSelectList);
                                        }
                                        showBtn();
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


    /**
     * Attached to all four edit fields; only afterTextChanged does any work.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {


        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-reads every field, not only the one that changed, so the four strings match all
            // four views after any edit.
            content = binding.editContent.getText().toString();
            phone = binding.editPhone.getText().toString();
            name = binding.editName.getText().toString();
            addressDetail = binding.editAddressDetail.getText().toString();
            // Once init has set initCount to 1, every later edit enables tvEdit, including one
            // that clears a field.
            if (initCount != 0) {
                binding.tvEdit.setEnabled(true);
            } else {
                binding.tvEdit.setEnabled(false);
            }
        }

    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK && resultCode == 3) {
            // The picker's extras carry three region IDs and a display address. The IDs go into
            // the save request, while the display address only goes into editAddress.
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("provinceId");    //省份ID
            cityId = bundle.getString("cityId");      //城市ID
            areaId = bundle.getString("areaId");    //地区id
            String detailAddr = bundle.getString("detailAddress");

            binding.editAddress.setText(detailAddr);
        }
    }

    /**
     * Loads the listing by id and fills only the four text fields; a field whose server value is
     * empty keeps its current text. Each setText fires mTextWatcher, which updates the copied
     * strings. Images and region IDs are not taken from the response. On error the message is
     * shown and the screen finishes.
     */
    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .hireDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<HireDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        com.allen.library.utils.ToastUtils.showToast(errorMsg);
                        finish();
                    }

                    @Override
                    protected void onSuccess(HireDetailModel p) {
                        if (p == null)
                            return;
                        // The ID from the response replaces the extra, and saveEditData sends this
                        // value.
                        id = p.getId();
                        if (StringUtil.isNotEmpty(p.getContent())) {
                            binding.editContent.setText(p.getContent());
                        }
                        if (StringUtil.isNotEmpty(p.getMobile())) {
                            binding.editPhone.setText(p.getMobile());
                        }
                        if (StringUtil.isNotEmpty(p.getCompanyName())) {
                            binding.editName.setText(p.getCompanyName());
                        }
                        if (StringUtil.isNotEmpty(p.getAddress())) {
                            binding.editAddressDetail.setText(p.getAddress());
                        }
                    }
                });
    }

    /**
     * Builds the plain form fields. UploadHelper then packs them, with the license paths under
     * "license" and the other image paths under "files", into one multipart body for editHire.
     */
    private void saveEditData() {
        Map<String, Object> maps = new HashMap<>();

        maps.put("id", id);
        maps.put("content", content);
        maps.put("mobile", phone);
        maps.put("companyName", name);
        maps.put("address", addressDetail);
        maps.put("provinceId", provinceId);
        maps.put("cityId", cityId);
        maps.put("areaId", areaId);


        RxHttpUtils.createApi(LifeApi.class)
                .editHire(UploadHelper.getMultipartPartImages("license", "files", maps, StringUtil.getListData(licenseSelectList), StringUtil.getListData(othersSelectList)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // Empty error messages are not shown. The screen stays open, so the same
                        // fields can be submitted again.
                        if (StringUtil.isNotEmpty(errorMsg))
                            com.allen.library.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // Closes the preview screen if it is still open, so going back does not
                        // show the details it loaded before the edit.
                        if (AppManager.getAppManager().isOpenActivity(HomeHirePreviewActivity.class)) {
                            AppManager.getAppManager().finishActivity(HomeHirePreviewActivity.class);
                        }
                        finish();
                        com.allen.library.utils.ToastUtils.showToast("编辑成功");
                    }

                });
    }
}
