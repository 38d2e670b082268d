/*
 * Feedback and complaint form with a description, a phone number and up to three picked images.
 * The intent extras "type" and "id" decide both the title text and where the form goes. Type 0 or
 * -1 posts to the app feedback endpoint; any other type posts to the agent feedback endpoint with
 * type and id added. When id is "-2" and type is -2, submit shows a wait dialog for three seconds
 * and closes without any request. Picked image paths accumulate in licenseSelectList, which feeds
 * the preview list, the add button's visibility and the upload.
 */
package com.solritro.excavatorservice.jzq.my;

import android.os.Bundle;
import android.os.Handler;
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
import com.solritro.excavatorservice.databinding.FeedBackBinding;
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
 * 投诉举报
 */

public class FeedBackActivity extends BaseActivity<FeedBackBinding>{

    private static final int CHOOSE_IMAGE = 8888;

    private ShowImagesAdapter mAdapter;

    /**
     * Image cap; the gallery limit is this value minus the images already chosen.
     */
    private int maxNum = 3;
    /**
     * Chosen image paths in display order; the delete handler removes by adapter position, so list
     * and adapter must stay aligned.
     */
    private List<String> licenseSelectList = new ArrayList<>();

    /**
     * Read from the intent and 0 when absent; 0 and -1 choose the app feedback endpoint, every
     * other value the agent one.
     */
    private int type = 0;
    /**
     * Sent only on the agent path; null when the intent has no "id" extra.
     */
    private String id;

    @Override
    protected FeedBackBinding inflateBinding(LayoutInflater inflater) {
       return FeedBackBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.feed_back;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        type = getIntent().getIntExtra("type", 0);

        id = getIntent().getStringExtra("id");

        binding.editContent.addTextChangedListener(mTextWatcher);

        // Types -1 and -2 both switch to complaint wording; other types keep the layout's default
        // texts.
        if(type == -1){
            binding.toolbar.getTitleTextView().setText("举报投诉");
            binding.qusTitle.setText("请填写投诉原因");
        } else if (type == -2) {
            binding.toolbar.getTitleTextView().setText("举报投诉");
            binding.qusTitle.setText("请填写投诉原因");
        }

        initAdapter();

        binding.tvSubmit.setOnClickListener(view -> {
            // Calling equals on the literal keeps a null id from throwing. Example: id "-2" with
            // type -2 shows the dialog, waits 3000 ms and finishes without a request, while id
            // "-2" with type 5 still submits.
            if("-2".equals(id) && type == -2){
                WaitDialog.show(this, "请稍后...");
                // The runnable is posted to a Handler created on the UI thread, so dismissing the
                // dialog and finishing both run there.
                new Handler().postDelayed(new Runnable(){
                    public void run() {
                        WaitDialog.dismiss();
                        finish();
                    }
                }, 3000);
            } else {
                submit();
            }
        });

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
                        // The gallery limit shrinks with each pick; e.g. two images chosen leave
                        // room for 3 - 2 = 1.
                        PictureSelector.create(FeedBackActivity.this)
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
                                                // Takes the real path when available and otherwise
                                                // the path from getPath, so every pick becomes one
                                                // string entry.
                                                if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                                    licenseSelectList.add(localMedia.getRealPath());
                                                } else {
                                                    licenseSelectList.add(localMedia.getPath());
                                                }
                                            }
                                            // Hands the whole list to the adapter and then updates
                                            // the add button for the new size.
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
                        // Denial only shows a message; no picker opens and the list is unchanged.
                        com.blankj.utilcode.util.ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        // Empty until the first pick supplies data.
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the tapped image in order: from the list first, then the adapter
                // notification for that position, then the add-button check.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn(){
        // Hidden once more than two images are chosen; at 3 it disappears, and back at 2 it
        // returns.
        if(licenseSelectList.size()>2){
            binding.imgAdd.setVisibility(View.GONE);
        }else{
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void submit(){

        // Shown before either request; each callback dismisses it unless the activity is already
        // destroyed.
        WaitDialog.show(this, "请稍后...");

        Map<String, Object> map = new HashMap<>();
        // Text goes out as typed, empty strings included, under "description" and "phone".
        map.put("description",binding.editContent.getText().toString());
        map.put("phone", binding.editPhone.getText().toString());

        // Only types 0 and -1 reach the app endpoint; everything else falls through to the agent
        // request below.
        if(type == 0 || type == -1){
            RxHttpUtils
                    .createApi(LifeApi.class)
                    .appFeedBack(UploadHelper.getMultipartPartImages("files",map,StringUtil.getListData(licenseSelectList)))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new DataObserver<String>() {
                        @Override
                        protected void onError(String errorMsg) {
                            // A failed request only closes the dialog; no error text is shown.
                            if (hasDestroy()) {
                                return;
                            }
                            WaitDialog.dismiss();
                        }

                        @Override
                        protected void onSuccess(@org.jetbrains.annotations.Nullable String datas) {
                            // Skips view work if the screen was closed while waiting.
                            if (hasDestroy()) {
                                return;
                            }
                            WaitDialog.dismiss();
                            com.allen.library.utils.ToastUtils.showToast("反馈成功");
                            finish();
                        }

                    });
            // Ends here so the agent request below is not sent as well.
            return;
        }

        // Sent as text, e.g. type -2 becomes "-2"; only values other than 0 and -1 reach this
        // line.
        map.put("type", String.valueOf(type));
        // Added next to type in the same form map, so both travel as text parts beside the images.
        map.put("id", id);
        // Same multipart layout as the app request, with the images under "files" plus the two
        // extra fields.
        RxHttpUtils
                .createApi(LifeApi.class)
                .agentFeedBack(UploadHelper.getMultipartPartImages("files",map,StringUtil.getListData(licenseSelectList)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(@org.jetbrains.annotations.Nullable String datas) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        com.allen.library.utils.ToastUtils.showToast("反馈成功");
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
            // Counter for the description only; e.g. 42 characters show as "42/200".
            binding.tvCount.setText(binding.editContent.getText().length() + "/200");
        }
    };

}
