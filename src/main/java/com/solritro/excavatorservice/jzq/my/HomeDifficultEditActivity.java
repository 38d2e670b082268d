/*
 * Edits an existing entry's content text and mobile number and attaches up to three local images,
 * then uploads them all in one multipart request. init wires one shared text watcher, the image
 * list adapter and the detail load; the loaded values flow into the two fields, and the watcher
 * copies them into the content and phone fields that saveEditData sends. Picked image paths live
 * in licenseSelectList: the picker appends to it, item child clicks remove from it, and showBtn
 * reads its size to hide or show the add button. A successful save closes this screen and any open
 * HomeDifficultPreviewActivity.
 */
package com.solritro.excavatorservice.jzq.my;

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
import com.solritro.excavatorservice.databinding.HomeDifficultEditBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.bean.DifficultDetailModel;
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

public class HomeDifficultEditActivity extends BaseActivity<HomeDifficultEditBinding> {

    @Override
    protected HomeDifficultEditBinding inflateBinding(LayoutInflater layoutInflater) {
        return HomeDifficultEditBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_difficult_edit;
    }

    private static final int CHOOSE_IMAGE = 8888;

    /**
     * Upper limit on held images; the picker is opened for maxNum minus the paths already held, so
     * with 1 held it allows 2 more.
     */
    private int maxNum = 3;
    /**
     * Local file paths of the picked images in pick order; this is the list the adapter shows and
     * saveEditData uploads.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    private ShowImagesAdapter mAdapter;

    /**
     * Latest texts of the two fields, copied only by the watcher; if the loaded detail has an
     * empty value and the user never types in that field, the empty string stays and is sent.
     */
    private String content = "";
    private String phone = "";
    /**
     * Starts as the intent's id and is replaced by the id of the loaded detail.
     */
    private String id;

    /**
     * Becomes 1 at the end of init; the watcher enables the save button only when it is not zero.
     */
    private int initCount = 0;

    @Override
    public void init(Bundle savedInstanceState) {
        Sofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));
        // Both fields share one watcher, added before getData so that filling them from the loaded
        // detail also updates content and phone.
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);
        id = getIntent().getStringExtra("id");
        initAdapter();
        getData();
        // Incremented only after the listeners and the load are set up, so text changes reported
        // after this point enable the save button.
        initCount++;
        binding.imgBack.setOnClickListener(v -> finish());
        binding.tvEdit.setOnClickListener(v -> {
            WaitDialog.show(this,"请稍后...");
            saveEditData();
        });
        binding.imgAdd.setOnClickListener(v -> verifyImagePermissions());
    }


    private void verifyImagePermissions() {
        selectUpdateImgs();
    }

    //选择相册
    private void selectUpdateImgs() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens the gallery for images only, four per row, with multiple selection
                        // capped at the room left under maxNum.
                        PictureSelector.create(HomeDifficultEditActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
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
                                                // Prefers the real file path and falls back to the
                                                // media path when it is empty, so each picked item
                                                // adds exactly one entry.
                                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                                    licenseSelectList.add(media.getRealPath());
                                                } else {
                                                    licenseSelectList.add(media.getPath());
                                                }
                                            }
                                            // The whole list is handed to the adapter, then
                                            // showBtn recomputes the add button for the new count.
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
                    public void onDenied(List<String> permissions, boolean all) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });

    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new
                WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the path at the tapped position, notifies only that position, then
                // re-evaluates the add button so it reappears once fewer than three are held.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn() {
       // Hides the add button at three or more paths: 3 > 2 hides it, 2 shows it, which matches
       // the picker limit while maxNum is 3.
       if (licenseSelectList.size() > 2) {
           binding.imgAdd.setVisibility(View.GONE);
       } else {
           binding.imgAdd.setVisibility(View.VISIBLE);
       }
    }

    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads both fields on a change to either one, so content and phone always hold the
            // current texts together.
            content = binding.editContent.getText().toString();
            phone = binding.editPhone.getText().toString();
            if (initCount != 0) {
                binding.tvEdit.setEnabled(true);
            } else {
                binding.tvEdit.setEnabled(false);
            }
        }
    };

    private void getData() {
        RxHttpUtils.createApi(LifeApi.class)
                .getDifficultDetail(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<DifficultDetailModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        com.allen.library.utils.ToastUtils.showToast(errorMsg);
                        // Without the detail there is nothing to edit, so an error closes the
                        // screen after the toast.
                        finish();
                    }

                    @Override
                    protected void onSuccess(DifficultDetailModel data) {
                        // Stops if the activity was destroyed while the request was in flight, so
                        // the binding's views are not touched.
                        if (hasDestroy()) {
                            return;
                        }
                        if (null == data) {
                            return;
                        }
                        // This server id is the one saveEditData sends.
                        id = data.getId();
                        if (StringUtil.isNotEmpty(data.getContent())) {
                            // An empty value leaves its field untouched, so no watcher call
                            // happens for it.
                            binding.editContent.setText(data.getContent());
                        }
                        if (StringUtil.isNotEmpty(data.getMobile())) {
                            binding.editPhone.setText(data.getMobile());
                        }
                    }
                });
    }

    private void saveEditData() {
        // Sends id, content and mobile as plain parameters together with the selected paths as
        // file parts under the name files.
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("content", content);
        params.put("mobile", phone);
        RxHttpUtils.createApi(LifeApi.class)
                .editDifficult(UploadHelper.getMultipartPartImages("files", params, StringUtil.getListData(licenseSelectList)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // Only a non-empty message is toasted; the screen stays open so the user
                        // can try again.
                        if (StringUtil.isNotEmpty(errorMsg)) {
                            com.allen.library.utils.ToastUtils.showToast(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(String result) {
                        // The preview loads its data only at start, so it is closed first instead
                        // of showing the pre-edit content when the user returns to it.
                        if (AppManager.getAppManager().isOpenActivity(HomeDifficultPreviewActivity.class)) {
                            AppManager.getAppManager().finishActivity(HomeDifficultPreviewActivity.class);
                        }
                        finish();
                        com.allen.library.utils.ToastUtils.showToast("编辑成功");
                    }
                });

    }
}
