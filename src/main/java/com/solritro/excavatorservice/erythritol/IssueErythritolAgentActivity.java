/*
 * Collects a store listing and uploads it as one multipart request through LifeApi.Issue. The
 * listing has a name, a description, an area, a contact, a phone number, a region, a map location
 * and up to three images. mTextWatcher copies all seven EditTexts into string fields on every edit
 * and enables submit once any of them has text. Region ids come back from
 * LocationCityAddressActivity, and coordinates and a detailed address come back from
 * LocationDetailsActivity, both through onActivityResult. Images come from PictureSelector after
 * the storage permission is granted. licenseSelectList is the one image list shared by the picker
 * callback, the adapter's delete handler, showBtn and submit.
 */
package com.solritro.excavatorservice.erythritol;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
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
import com.solritro.excavatorservice.databinding.IssueErythritolAgentBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.my.LocationDetailsActivity;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IssueErythritolAgentActivity extends BaseActivity<IssueErythritolAgentBinding> {

    /**
     * These codes are checked against resultCode, not requestCode, in onActivityResult.
     */
    private static final int REQUEST_ADDRESS = 3;
    private static final int REQUEST_ADDRESS_DETAIL = 4;

    private static final int CHOOSE_IMAGE = 8888;

    /**
     * Lengths of the seven inputs as of the last edit, all recomputed together in
     * afterTextChanged.
     */
    private int Sign1, Sign2, Sign3, Sign4, Sign5, Sign6, Sign7;

    /**
     * Form values mirrored from the EditTexts by mTextWatcher; each stays "" until the first edit.
     * The region ids and coordinates below are set only in onActivityResult.
     */
    private String name = "";
    private String content = "";
    private String phone = "";
    private String area = "";
    private String contactName = "";
    private String address = "";
    private String addressDetail = "";
    private String provinceId = "";
    private String cityId = "";
    private String areaId = "";
    private String longitude = "";
    private String latitude = "";

    /**
     * Image cap. The picker is only offered the slots still free, maxNum minus the images already
     * chosen.
     */
    private int maxNum = 3;
    private ShowImagesAdapter mAdapter;

    /**
     * Local file paths of the chosen images, in display order. The adapter holds this list, so
     * adapter positions match its indexes.
     */
    private List<String> licenseSelectList = new ArrayList<>();


    @Override
    protected IssueErythritolAgentBinding inflateBinding(LayoutInflater layoutInflater) {
        return IssueErythritolAgentBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.issue_erythritol_agent;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        initView();
    }

    public void initView() {
        // One watcher serves all seven fields, so any edit refreshes every mirrored value and the
        // submit state.
        binding.editName.addTextChangedListener(mTextWatcher);
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editArea.addTextChangedListener(mTextWatcher);
        binding.editContactName.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editAddress.addTextChangedListener(mTextWatcher);
        binding.editAddressDetail.addTextChangedListener(mTextWatcher);
        initAdapter();
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        // The location icon and the detailed-address field both open the map picker with
        // REQUEST_ADDRESS_DETAIL.
        binding.imgLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(IssueErythritolAgentActivity.this, LocationDetailsActivity.class), REQUEST_ADDRESS_DETAIL);

            }
        });

        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                verifyImagePermissions();
            }
        });

        // The city row and the address field both open the region picker with REQUEST_ADDRESS.
        binding.relativeCity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(IssueErythritolAgentActivity.this, LocationCityAddressActivity.class), REQUEST_ADDRESS);
            }
        });

        binding.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(IssueErythritolAgentActivity.this, LocationCityAddressActivity.class), REQUEST_ADDRESS);
            }
        });

        binding.editAddressDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(IssueErythritolAgentActivity.this, LocationDetailsActivity.class), REQUEST_ADDRESS_DETAIL);
            }
        });
    }


    /**
     * 图片选择
     */
    private void verifyImagePermissions() {
        selectUpdateImgs();
    }

    /**
     * 选择图片API方式
     */
    private void selectUpdateImgs() {
        // Requests Constants.PERMISSIONS_STORAGE, with a rationale shown by PermissionInterceptor.
        // The gallery opens only in onGranted.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(IssueErythritolAgentActivity.this)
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
                                        // A cancel or an empty result leaves the list and the add
                                        // button unchanged.
                                        if (!CheckUtils.isEmpty(result)) {
                                            for (LocalMedia localMedia : result) {
                                                // The real path is preferred, and getPath is used
                                                // only when the real path is empty.
                                                if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                                    licenseSelectList.add(localMedia.getRealPath());
                                                } else {
                                                    licenseSelectList.add(localMedia.getPath());
                                                }
                                            }
                                            // The adapter is given licenseSelectList itself, so
                                            // later removals from the list are visible to it.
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
                        // A denial only shows a toast; no images are selected.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The item is removed from the shared list first, then notifyItemRemoved reports
                // the same index, keeping both in step. Any child view tap is treated as a delete.
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    /**
     * 是否显示添加图片按钮
     */
    private void showBtn() {
        // More than 2 images means the cap of 3 has been reached, so the add button hides;
        // removing one brings it back.
        if (licenseSelectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 地址页面以请求码作为结果码返回
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == REQUEST_ADDRESS) {
                // getExtras is used without a check, so the returning screen must send an Intent
                // that carries these keys.
                Bundle bundle = data.getExtras();
                provinceId = bundle.getString("provinceId");
                cityId = bundle.getString("cityId");
                areaId = bundle.getString("areaId");
                String detailAddress = bundle.getString("detailAddress");
                // setText fires mTextWatcher, which copies this text into address. The region goes
                // to submit as the ids above.
                binding.editAddress.setText(detailAddress);
            } else if (resultCode == REQUEST_ADDRESS_DETAIL) {
                Bundle bundle = data.getExtras();
                // The coordinates go to submit as strings. Setting the field's text fires
                // mTextWatcher, which copies the text back into addressDetail.
                latitude = bundle.getString("latitude");
                longitude = bundle.getString("longitude");
                addressDetail = bundle.getString("address");
                binding.editAddressDetail.setText(addressDetail);
            }
        }

    }

    /**
     * 提交
     */
    private void submit() {
        // The wait dialog is shown before the request is built.
        WaitDialog.show(this, "请稍后...");
        // The keys are the request's field names. Region ids and coordinates stay "" unless a
        // picker returned them, and the "address" key carries addressDetail.
        Map<String, Object> map = new HashMap<>();
        map.put("storeName", name);
        map.put("content", content);
        map.put("area", area);
        map.put("liaisons", contactName);
        map.put("mobile", phone);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        map.put("address", addressDetail);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // Images are sent as multipart parts under "files", built from licenseSelectList through
        // StringUtil.getListData, together with the map's fields.
        RxHttpUtils.createApi(LifeApi.class)
                .Issue(UploadHelper.getMultipartPartImages("files", "null", map, StringUtil.getListData(
                        licenseSelectList), null))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String data) {
                        // On success a toast is shown and the screen closes. The error callback
                        // does nothing.
                        com.allen.library.utils.ToastUtils.showToast("发布成功");
                        finish();
                    }
                });

    }


    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Every field's length and text is read again on each change, whichever field fired
            // it.
            Sign1 = binding.editName.getText().length();
            Sign2 = binding.editContent.getText().length();
            Sign3 = binding.editArea.getText().length();
            Sign4 = binding.editContactName.getText().length();
            Sign5 = binding.editPhone.getText().length();
            Sign6 = binding.editAddress.getText().length();
            Sign7 = binding.editAddressDetail.getText().length();

            name = binding.editName.getText().toString();
            content = binding.editContent.getText().toString();
            area = binding.editArea.getText().toString();
            contactName = binding.editContactName.getText().toString();
            phone = binding.editPhone.getText().toString();
            address = binding.editAddress.getText().toString();
            addressDetail = binding.editAddressDetail.getText().toString();

            // The counter shows the description length out of 200, for example "37/200". This line
            // does not stop input at 200.
            binding.tvCount.setText(Sign2 + "/200");

            // Submit is enabled as soon as any one field has text, and disabled only when all
            // seven are empty.
            if (Sign1 > 0 || Sign2 > 0 || Sign3 > 0 || Sign4 > 0 || Sign5 > 0 || Sign6 > 0 || Sign7 > 0) {
                binding.tvSubmit.setEnabled(true);
            } else {
                binding.tvSubmit.setEnabled(false);
            }
        }
    };

    /**
     * Builds a transparent dialog from alert_issue_tips. Its content view is set on the window
     * after show(), and tv_ok is looked up only after that. Tapping OK calls submit.
     */
    public void alertTips() {
        final AlertDialog alertDialog = new AlertDialog.Builder(this, R.style.Dialog_Transparent).create();
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.show();

        Window window = alertDialog.getWindow();
        window.setContentView(R.layout.alert_issue_tips);

        TextView okBtn = alertDialog.findViewById(R.id.tv_ok);
        okBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }
}
