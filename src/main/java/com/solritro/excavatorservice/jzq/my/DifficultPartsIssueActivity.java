/*
 * Publishing form with a content text, a phone number and up to three picked images. Image picking
 * asks for storage permission first, then opens a multi-select gallery limited to the slots still
 * free. Chosen file paths are appended to licenseSelectList, which also drives the preview list
 * and the visibility of the add button. Submitting sends the two text fields and the images as one
 * multipart request. On success an event with code 100 is posted on the event bus and the screen
 * closes.
 */
package com.solritro.excavatorservice.jzq.my;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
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
import com.solritro.excavatorservice.databinding.DifficultIssueBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 疑难件发布
 */

public class DifficultPartsIssueActivity extends BaseActivity<DifficultIssueBinding> {

    private static final int CHOOSE_IMAGE = 8888;

    private ShowImagesAdapter mAdapter;

    /**
     * Upper bound on picked images; the gallery's own limit is this value minus the number already
     * chosen.
     */
    private int maxNum = 3;
    /**
     * Local file paths of the chosen images, in the order shown; indexes here must match adapter
     * positions because the delete handler removes by position.
     */
    private List<String> licenseSelectList = new ArrayList<>();

    @Override
    protected DifficultIssueBinding inflateBinding(LayoutInflater inflater) {
        return DifficultIssueBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.difficult_issue;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Both fields share one watcher, but it only measures the content field, so typing a phone
        // number just rewrites the same count.
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);

        // 初始化图片控件
        initAdapter();

        binding.tvSubmit.setOnClickListener(view -> {
            submit();
        });

        // Goes through the permission request each time the add button is tapped.
        binding.imgAdd.setOnClickListener(view -> {
            verifyImagePermissions();
        });
    }

    private void verifyImagePermissions() {
        selectUpdateImgs();
    }

    private void selectUpdateImgs() {
        XXPermissions
                .with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The picker's limit is the remaining slots; e.g. with one image already
                        // chosen the gallery allows at most 3 - 1 = 2 more.
                        PictureSelector.create(DifficultPartsIssueActivity.this)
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
                                            for (LocalMedia localMedia : result) {
                                                // Uses the real file path when the picker provides
                                                // one and falls back to getPath otherwise, so each
                                                // pick becomes a single string entry.
                                                if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                                    licenseSelectList.add(localMedia.getRealPath());
                                                } else {
                                                    licenseSelectList.add(localMedia.getPath());
                                                }
                                            }
                                            // The preview is refreshed from the whole list, then
                                            // the add button is re-evaluated for the new count.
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
                        // On denial only a message is shown; the list stays as it was.
                        com.blankj.utilcode.util.ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    private void initAdapter() {
        // Previews scroll horizontally in one row.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Starts with no data; the first successful pick supplies the list.
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Clicking an item's child view removes that image: the path leaves the list
                // first, then the adapter is told which position vanished, and the add button may
                // reappear.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn(){
        // Three or more images hide the add button; e.g. at 3 it is hidden, and deleting one
        // brings the count to 2 and shows it again.
        if(licenseSelectList.size()>2){
            binding.imgAdd.setVisibility(View.GONE);
        }else{
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void submit(){

        // The wait dialog is dismissed in onError; on success the activity finishes instead.
        WaitDialog.show(this, "请稍后...");

        Map<String, Object> map = new HashMap<>();

        // Text is sent exactly as typed, including empty strings, under the keys "content" and
        // "mobile".
        map.put("content",binding.editContent.getText().toString());
        map.put("mobile", binding.editPhone.getText().toString());

        // The text map and the chosen images are combined into multipart parts, with the images
        // under the part name "files".
        RxHttpUtils
                .createApi(LifeApi.class)
                .issue(UploadHelper.getMultipartPartImages("files",map,StringUtil.getListData(licenseSelectList)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                        com.allen.library.utils.ToastUtils.showToast(errorMsg);
                    }

                    @Override
                    protected void onSuccess(@org.jetbrains.annotations.Nullable String datas) {
                        // Code 100 is posted before finishing, so any subscriber on the event bus
                        // for that code receives it.
                        EventBusUtil.sendEvent(new Event<>(100));
                        com.allen.library.utils.ToastUtils.showToast("发布成功");
                        finish();
                    }

                });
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
            // The counter shows the content length over 200; e.g. 15 characters give "15/200".
            binding.tvCount.setText(binding.editContent.getText().length() + "/200");
        }
    };





}
