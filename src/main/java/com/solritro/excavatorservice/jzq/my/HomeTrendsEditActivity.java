/*
 * Lets the user edit one of their posts: it loads the current text by id, lets them pick up to
 * three images, and submits the text and the chosen images as one multipart request. init attaches
 * the text watcher, builds a horizontal image list, starts the detail load, and increments i,
 * which afterTextChanged checks before enabling the save button. Chosen image paths live in
 * licenseSelectList, a single list that is the adapter's data, the picker's count and the upload
 * source. A successful save closes any open HomeTrendsPreviewActivity and then this screen.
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
import com.solritro.excavatorservice.databinding.HomeTrendsEditBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.bean.TrendsDetailModel;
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
 * 首页我的发布编辑
 */
public class HomeTrendsEditActivity extends BaseActivity<HomeTrendsEditBinding> {

    private static final int CHOOSE_IMAGE = 8888;
    private ShowImagesAdapter mAdapter;
    /**
     * Cap on chosen images; the picker is allowed maxNum minus those already chosen, so with 1
     * chosen it offers 2 more.
     */
    private int maxNum = 3;
    /**
     * Local paths of chosen images, in the same order as the adapter rows, which the remove
     * handler relies on when it deletes by position.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    /**
     * Starts as the "id" extra and is replaced by the id in the detail response; save sends it as
     * the "id" field.
     */
    private String id;
    /**
     * Kept in step with the text box by mTextWatcher and sent as the "content" field; if the box
     * never changes, it stays empty.
     */
    private String content = "";
    /**
     * Gate for the save button: afterTextChanged enables saving only while this is nonzero.
     */
    private int i =0;


    @Override
    protected HomeTrendsEditBinding inflateBinding(LayoutInflater inflater) {
        return HomeTrendsEditBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_trends_edit;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        Sofia.with(this).statusBarDarkFont().statusBarBackground(ContextCompat.getColor(this, R.color.white));

        // Attached before getData, so text set from the detail response also updates content and
        // the button.
        binding.editContent.addTextChangedListener(mTextWatcher);
        id = getIntent().getStringExtra("id");
        initAdapter();
        getData();
     // Marks setup as done; any later text change enables the save button.
     i++;

        binding.imgBack.setOnClickListener(v -> finish());

        binding.tvEdit.setOnClickListener(v-> {
            WaitDialog.show(this, "请稍后...");
            saveEditData();
        });

        binding.imgAdd.setOnClickListener(v->{
            verifyImagePermissions();
        });

    }

    /**
     * Delegates straight to selectUpdateImgs, which performs the permission request itself.
     */
    private void verifyImagePermissions() {
        selectUpdateImgs();
    }


    private void selectUpdateImgs() {
        // The gallery opens only in onGranted; the interceptor shows the explanation text, and a
        // denial only shows a toast.
        XXPermissions.with(this).permission(Constants.PERMISSIONS_STORAGE).interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传")).request(new OnPermissionCallback() {
            @Override
            public void onGranted(List<String> permissions, boolean all) {
                // The remaining allowance shrinks as images are chosen; with maxNum 3 and 2
                // already chosen, one more can be picked.
                PictureSelector.create(HomeTrendsEditActivity.this).openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine()).setImageSpanCount(4).setMaxSelectNum(maxNum - licenseSelectList.size()).setSelectionMode(SelectModeConfig.MULTIPLE).isPreviewImage(true).isSelectZoomAnim(true).forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // The real path is preferred, with getPath as the fallback when it is
                        // empty; an empty result changes nothing.
                        if (!CheckUtils.isEmpty(result)) {
                            for (LocalMedia media : result) {
                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                    licenseSelectList.add(media.getRealPath());
                                } else {
                                    licenseSelectList.add(media.getPath());
                                }
                            }
                            // Hands over the same list instance, so later removals from
                            // licenseSelectList are what the adapter shows.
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
                ToastUtils.showLong("获取相册权限失败,请手动授予权限");
            }
        });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes the path at the tapped row's position, notifies only that row, and then
                // rechecks the add button.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn() {

        // Hides the add button once 3 paths are chosen, matching maxNum, and shows it again after
        // a removal drops the count to 2.
        if (licenseSelectList.size()>2){
            binding.imgAdd.setVisibility(View.GONE);
        }else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void getData() {
        //获取动态详情
        RxHttpUtils.createApi(LifeApi.class).getTrendsDetail(id)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<TrendsDetailModel>() {
            @Override
            protected void onSuccess(TrendsDetailModel m) {
                // A null body leaves the text box empty and id unchanged.
                if (m == null) return;

                // The server's id replaces the extra, and it is the value save sends.
                id = m.getId();

                if (StringUtil.isNotEmpty(m.getContent())){
                    binding.editContent.setText(m.getContent());
                }

            }

            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showLong("获取动态详情失败");
                // Closes the screen when the detail cannot be loaded, leaving nothing to edit.
                finish();
            }
        });
    }


    //保存数据
    private void saveEditData() {

        // The form fields are id and content; the chosen paths pass through StringUtil.getListData
        // and are attached under the part name "files".
        Map<String, Object> map = new HashMap<>();
        map.put("id",id);
        map.put("content",content);


        RxHttpUtils.createApi(LifeApi.class).editTrend(UploadHelper.getMultipartPartImages("files", map, StringUtil.getListData(licenseSelectList)))
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
                // Empty error messages produce no toast.
                if (StringUtil.isNotEmpty(errorMsg)){
                    ToastUtils.showLong(errorMsg);
                }
            }

            @Override
            protected void onSuccess(String s) {

                    // Closes an open preview of this post before closing itself, so the user does
                    // not return to the pre-edit text.
                    if (AppManager.getAppManager().isOpenActivity(HomeTrendsPreviewActivity.class)){
                        AppManager.getAppManager().finishActivity(HomeTrendsPreviewActivity.class);
                    }
                    finish();
                    com.allen.library.utils.ToastUtils.showToast("编辑成功");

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
            // Reads the box through the binding rather than s, which holds the same text, and
            // keeps it for saving.
            content = binding.editContent.getText().toString();

            // While i is 0 the save button stays disabled; after init increments it, any change
            // enables it.
            if (i!=0){
                binding.tvEdit.setEnabled(true);
            }else {
                binding.tvEdit.setEnabled(false);

            }


        }
    };

}
