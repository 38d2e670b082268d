/*
 * Screen for composing an exchange post from text plus up to three images. A text watcher mirrors
 * the text into content, updates a count against 200 and enables submit only when the text is not
 * empty. Adding images asks for storage permission and then opens PictureSelector, capped at the
 * free slots; the chosen paths collect in licenseSelectList, which ShowImagesAdapter displays and
 * which a child click removes from. Submit sends content and images as a multipart request through
 * LifeApi.issueExchange, and on success sends event 96 so the list screen reloads before this one
 * closes.
 */
package com.solritro.excavatorservice.comminicate;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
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
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.KnowledgeReleaseBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class KnowledgeReleaseActivity extends BaseActivity<KnowledgeReleaseBinding> {
    private final static int CHOOSE_IMAGE = 8888;
    private ShowImagesAdapter mAdapter;
    /**
     * Image cap; the picker offers maxNum minus the number already chosen.
     */
    private int maxNum = 3;
    /**
     * Paths of the chosen images in order, shown by the adapter and uploaded on submit.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    /**
     * Length of the text after the last edit.
     */
    private int Sign1;
    /**
     * Copy of the edit text kept by the watcher and read by submit; it stays empty until the first
     * edit.
     */
    private String content = "";

    @Override
    protected KnowledgeReleaseBinding inflateBinding(LayoutInflater inflater) {
        return KnowledgeReleaseBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.knowledge_release;
    }

    @Override
    public void init(Bundle bundle) {
        binding.editContent.addTextChangedListener(mTextWatcher);
        initAdapter();
        binding.toolbar.getLeftIconView().setOnClickListener(view -> {
            finish();
        });
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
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
        // Delegates; the permission request and the gallery both live in selectUpdateImgs.
        selectUpdateImgs();
    }

    // 上传图片
    private void selectUpdateImgs() {
        // The interceptor shows the explanation text around the request, and the gallery opens
        // only in onGranted.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(KnowledgeReleaseActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(maxNum - licenseSelectList.size()) //最大可选择数
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isPreviewImage(true) //是否可预览大图
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // A null or empty result leaves the chosen images
                                        // unchanged.
                                        if (!CheckUtils.isEmpty(result)) {
                                            for (LocalMedia media : result) {
                                                // Uses the real path when there is one and otherwise
                                                // falls back to getPath.
                                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                                    licenseSelectList.add(media.getRealPath());
                                                } else {
                                                    licenseSelectList.add(media.getPath());
                                                }
                                            }
                                            // Hands the whole list back to the adapter, then
                                            // updates the add button for the new count.
                                            mAdapter.setNewData(licenseSelectList);
                                            showBtn();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        // 取消
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast, and nothing is picked.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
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
            // Runs on every edit. For example, typing "abc" shows "3/200" and enables submit, and
            // clearing the text disables it again.
            Sign1 = binding.editContent.getText().length();
            content = binding.editContent.getText().toString();
            binding.tvCount.setText(Sign1 + "/200");
            if (Sign1 > 0) {
                binding.tvSubmit.setEnabled(true);
            } else {
                binding.tvSubmit.setEnabled(false);
            }
        }
    };

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // A horizontal strip that starts empty until images are picked.
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click in a row removes that row's path, and the removal is announced
                // for that position alone.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn() {
        // More than 2, which means 3 images, hides the add button, matching maxNum by its literal
        // value.
        if (licenseSelectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void submit() {
        // The dialog is dismissed in both callbacks.
        WaitDialog.show(this, "发布中...");
        Map<String, Object> map = new HashMap<>();
        map.put("content", content);
        // Form fields from map and the image paths, passed through StringUtil.getListData, go into
        // one multipart request with the images under the part name "files".
        RxHttpUtils.createApi(LifeApi.class).issueExchange(UploadHelper.getMultipartPartImages("files", map, StringUtil.getListData(licenseSelectList)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String s) {
                        // An error only closes the dialog; the screen stays open with its text and
                        // images, so the user can submit again.
                        WaitDialog.dismiss();
                        if (StringUtil.isNotEmpty(s)) {

                        }
                    }

                    @Override
                    protected void onSuccess(String s) {
                        // Event 96 goes out before finishing so that ComminicateFragment reloads
                        // from page 1 and shows the new post.
                        EventBusUtil.sendEvent(new Event<>(96));
                        WaitDialog.dismiss();
                        KnowledgeReleaseActivity.this.finish();
                        ToastUtils.showShort("发布成功!");
                    }
                });
    }

}
