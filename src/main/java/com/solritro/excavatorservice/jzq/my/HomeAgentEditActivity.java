/*
 * Shows an agent's stored details in six editable text fields, lets the user attach up to three
 * local images, and submits everything as one multipart edit request. init registers one shared
 * TextWatcher on all six fields, reads the record id from the launching intent, prepares the image
 * strip, fetches the current details and wires the click handlers. The fetched values are written
 * into the fields, and each write fires the watcher, which copies every field into the String
 * members. saveEditData sends those members rather than the views. On success it closes any open
 * preview screen along with itself.
 */
package com.solritro.excavatorservice.jzq.my;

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
import com.jaydenxiao.common.baseapp.AppManager;
import com.jaydenxiao.common.commonutils.ToastUitl;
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
import com.solritro.excavatorservice.databinding.HomeAgentEditBinding;
import com.solritro.excavatorservice.erythritol.AgentDetailModel;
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

public class HomeAgentEditActivity extends BaseActivity<HomeAgentEditBinding> {

    private String id;
    private static final int CHOOSE_IMAGE = 8888;
    /**
     * Upper bound on images per edit; the picker is only offered the slots that remain.
     */
    private int maxNum = 3;

    /**
     * Local paths of images picked in this session, in display order; the same list is shown by
     * the adapter and uploaded by saveEditData.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    private ShowImagesAdapter mAdapter;

    /**
     * Copies of the six text fields, refreshed together on every text change; they stay empty
     * until some field's text changes.
     */
    private String storeName = "";
    private String mobile = "";
    private String content = "";
    private String area = "";
    private String liaisons = "";
    private String address = "";
    /**
     * Incremented at the start of init, before any watcher is attached, so every watcher callback
     * sees at least 1.
     */
    private int initCount = 0;

    @Override
    protected HomeAgentEditBinding inflateBinding(LayoutInflater inflater) {
        return HomeAgentEditBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.home_agent_edit;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initCount = initCount + 1;
        // One watcher serves all six fields because its callback rereads every field rather than
        // only the edited one.
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editName.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editArea.addTextChangedListener(mTextWatcher);
        binding.editContact.addTextChangedListener(mTextWatcher);
        binding.editAddress.addTextChangedListener(mTextWatcher);

        // The same id keys both the detail fetch and the edit request.
        id = getIntent().getStringExtra("id");
        initAdapter();
        getData();
        onClickFun();
    }

    private void onClickFun() {
        binding.imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.tvEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveEditData();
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
        selectUpdateImgs();
    }

    /**
     * 选取图片
     */
    private void selectUpdateImgs() {
        // The picker opens only after the storage permissions in Constants are granted; the
        // interceptor shows the explanation text before the system prompt.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(HomeAgentEditActivity.this)
                                .openGallery(SelectMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)// 每行显示个数 int
                                .setMaxSelectNum(maxNum - licenseSelectList.size())// 最大图片选择数量
                                .setSelectionMode(SelectModeConfig.MULTIPLE)// 多选 or 单选
                                .isPreviewImage(true)// 是否可预览
                                .isSelectZoomAnim(true)// 图片列表点击 缩放效果
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // A cancelled or empty pick leaves the list and the add
                                        // button unchanged.
                                        if (!CheckUtils.isEmpty(result)){
                                            for (LocalMedia media : result) {
                                                // The real file path is preferred; the media path is
                                                // the fallback when it is empty.
                                                if (!TextUtils.isEmpty(media.getRealPath())){
                                                    licenseSelectList.add(media.getRealPath());
                                                }else {
                                                    licenseSelectList.add(media.getPath());
                                                }
                                            }
                                            // Rebinds the adapter to the whole list, so earlier
                                            // and newly picked images all show.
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

    private void initAdapter(){
        // A horizontal strip of thumbnails.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The child view's position indexes licenseSelectList directly, so the list and
                // the adapter must stay in the same order.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn(){
        // Hides the add button once three images are listed, e.g. sizes 0 to 2 keep it visible and
        // 3 hides it.
        if (licenseSelectList.size() > 2){
            binding.imgAdd.setVisibility(View.GONE);
        }else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }


    private void getData() {
        RxHttpUtils.createApi(LifeApi.class).getAgentDetail(id).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AgentDetailModel>() {
                    @Override
                    protected void onSuccess(AgentDetailModel dataDTO) {
                        // Only non-empty values are written, so blank server fields leave the
                        // inputs untouched; each setText fires mTextWatcher, which fills the
                        // String members and enables the save button.
                        if (StringUtil.isNotEmpty(dataDTO.getContent())){
                            binding.editContent.setText(dataDTO.getContent());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getArea())){
                            binding.editArea.setText(dataDTO.getArea());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getLiaisons())){
                            binding.editContact.setText(dataDTO.getLiaisons());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getMobile())){
                            binding.editPhone.setText(dataDTO.getMobile());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getStoreName())){
                            binding.editName.setText(dataDTO.getStoreName());
                        }
                        if (StringUtil.isNotEmpty(dataDTO.getAddress())){
                            binding.editAddress.setText(dataDTO.getAddress());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        // DataObserver has shown the error. An empty form would overwrite the stored
                        // details on save, so the screen closes.
                        finish();
                    }
                });
    }

    private void saveEditData() {
        // The wait dialog is shown before the request is built and stays up while the upload runs.
        WaitDialog.show(HomeAgentEditActivity.this,"请稍后...");
        Map<String, Object> parm = new HashMap<>();
        parm.put("id", id);
        parm.put("storeName", storeName);
        parm.put("mobile", mobile);
        parm.put("content", content);
        parm.put("area", area);
        parm.put("liaisons", liaisons);
        parm.put("address", address);
        // UploadHelper packs the text map and the image paths into multipart parts, the files
        // under the part name "files".
        RxHttpUtils.createApi(LifeApi.class).editAgent(UploadHelper.getMultipartPartImages("files",parm,StringUtil.getListData(licenseSelectList))).compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (StringUtil.isNotEmpty(errorMsg)){
                        }
                    }

                    @Override
                    protected void onSuccess(String dataDTO) {
                        // Closing the preview screen as well means the user does not go back to
                        // the details as they were before the save.
                        if (AppManager.getAppManager().isOpenActivity(HomeAgentPreviewActivity.class)) {
                            AppManager.getAppManager().finishActivity(HomeAgentPreviewActivity.class);
                        }
                        finish();
                        ToastUitl.showShort("编辑成功");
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
            // All six fields are reread on any change, so the members always match the current
            // screen contents together.
            content = binding.editContent.getText().toString();
            storeName = binding.editName.getText().toString();
            mobile = binding.editPhone.getText().toString();
            area = binding.editArea.getText().toString();
            liaisons = binding.editContact.getText().toString();
            address = binding.editAddress.getText().toString();

            // Since init has already raised initCount, any text change reaching here enables the
            // save button.
            if (initCount != 0) {
                binding.tvEdit.setEnabled(true);
            } else {
                binding.tvEdit.setEnabled(false);
            }
        }
    };
}
