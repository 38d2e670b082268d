/*
 * Collects a manufacturer's name, phone, description, address and up to three images, then uploads
 * them as one multipart request. It either creates a new entry under the category id from the
 * intent or edits an existing one when a ClassifyItemDetailModel extra is present. init wires the
 * views and picks the mode. The image picker and the remove-click listener both change
 * licenseSelectList and then call showBtn to show or hide the add button, while the address screen
 * fills the three region ids through onActivityResult. submit and editInfo share verifyInput and
 * the same field map, differing in endpoint and in sending typeId versus the existing id.
 */
package com.solritro.excavatorservice.cjfl;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.allen.library.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.AddManufactorFragmentBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.AntiShake;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import per.goweii.actionbarex.common.ActionBarCommon;

public class AddManufactureActivity extends BaseActivity<AddManufactorFragmentBinding> {

    private EditText editContent;
    private RoundTextView imgAdd;
    private EditText editPhone;
    private EditText editName;
    private EditText editResidentAddress;
    private TextView tvSubmit;
    private ActionBarCommon toolbar;
    private TextView tvCount;
    /**
     * Upper bound on selected images; the picker is asked only for the remaining slots, so with 1
     * already chosen it allows 2 more.
     */
    private int maxNum = 3;
    /**
     * Category id from the "id" extra; it is sent only when creating a new entry.
     */
    private String typeId;
    /**
     * The region ids start null in create mode and are filled from the model in edit mode or from
     * the address screen result; they are sent as they are.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Request code for the address picker; onActivityResult compares the result code, not the
     * request code, against this value.
     */
    private static final int REQUEST_ADDRESS = 3;
    private RecyclerView recyclerView;
    private ShowImagesAdapter mAdapter;
    /**
     * Local file paths of the images picked on this screen, shared by the picker callback, the
     * remove handler, showBtn and both uploads; in edit mode it starts empty, so saved images are
     * not listed.
     */
    private final List<String> licenseSelectList = new ArrayList<>();
    private TextView tvPrompt;
    private ClassifyItemDetailModel classifyItemDetailModel;


    @Override
    protected AddManufactorFragmentBinding inflateBinding(LayoutInflater inflater) {
        return AddManufactorFragmentBinding.inflate(inflater);
    }

    @Override
    public void init(Bundle savedInstanceState) {
        editContent = binding.editContent;
        tvCount = binding.tvCount;
        editPhone = binding.editPhone;
        editName = binding.editName;
        editResidentAddress = binding.editResidentAddress;
        tvSubmit = binding.tvSubmit;
        toolbar = binding.toolbar;
        tvPrompt = binding.tvPrompt;
        recyclerView = binding.recyclerView;
        imgAdd = binding.imgAdd;
        typeId = getIntent().getStringExtra("id");
        initAdapter();
        toolbar.getLeftIconView().setOnClickListener(view -> finish());
        // A non-null model switches the screen to edit mode: the fields are prefilled, the region
        // ids are carried over, and the submit button routes to editInfo instead of submit.
        classifyItemDetailModel = (ClassifyItemDetailModel)getIntent().getSerializableExtra("classifyItemDetailModel");
        if (classifyItemDetailModel!=null) {
            toolbar.getTitleTextView().setText("编辑厂家信息");
            editName.setText(classifyItemDetailModel.getName());
            editPhone.setText(classifyItemDetailModel.getPhone());
            editContent.setText(classifyItemDetailModel.getContent());
            editResidentAddress.setText(classifyItemDetailModel.getAddress());
            tvSubmit.setText("提交");
            // Carrying the saved region ids over means an edit that never opens the address picker
            // still sends the original region.
            provinceId = classifyItemDetailModel.getProvinceId();
            cityId = classifyItemDetailModel.getCityId();
            areaId = classifyItemDetailModel.getAreaId();
            tvPrompt.setText("最多上传3张图片,上传会覆盖以前的图片,不上传则原有的图片不会改变");
        }
        tvSubmit.setOnClickListener(view -> {
            // Returns early when AntiShake.check reports a repeated tap on this view id.
            if (AntiShake.check(view.getId())) {
                return;
            }
            if (classifyItemDetailModel!=null) {
                editInfo();
            }else {
                submit();
            }

        });
        binding.relativeAddress.setOnClickListener(view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }
            startActivityForResult(new Intent(this, LocationCityAddressActivity.class), REQUEST_ADDRESS);
        });
        imgAdd.setOnClickListener(view -> {
            if (AntiShake.check(view.getId())) {
                return;
            }

            selectUpdateImgs();
        });
    }

    //权限判断
    private void selectUpdateImgs() {
        // Storage permission is requested first, with a rationale interceptor; the gallery opens
        // only in onGranted, so a denial leaves the selection unchanged.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：选择照片上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(AddManufactureActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setMaxSelectNum(maxNum - licenseSelectList.size())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        for (LocalMedia localMedia : result) {
                                            // Prefers the real path and falls back to getPath when
                                            // the real path is empty.
                                            licenseSelectList.add(!TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getPath());
                                        }
                                        // Refreshes the image strip with the whole list, then
                                        // re-evaluates the add button.
                                        mAdapter.setNewData(licenseSelectList);
                                        showBtn();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                });

    }

    private void initAdapter() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        // Starts with no data; items arrive through setNewData after a pick.
        mAdapter = new ShowImagesAdapter(null);
        recyclerView.setAdapter(mAdapter);
        // Any child click on an item removes that image from the backing list by position and
        // notifies the adapter of that single removal.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            licenseSelectList.remove(position);
            mAdapter.notifyItemRemoved(position);
            showBtn();
        });
    }

    private void showBtn() {
        // Hidden once the list holds maxNum (3) images and visible at 0 to 2, so removing one of
        // three shows it again.
        imgAdd.setVisibility(licenseSelectList.size() > maxNum - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only results whose result code equals 3, reading the region ids and a display
        // address from the returned extras.
        if (resultCode == REQUEST_ADDRESS) {
            if (data != null) {
                // The extras bundle is used without a null check, so this path relies on the
                // returned intent carrying extras.
                Bundle bundle = data.getExtras();
                provinceId = bundle.getString("provinceId");
                cityId = bundle.getString("cityId");
                areaId = bundle.getString("areaId");
                editResidentAddress.setText(bundle.getString("detailAddress"));
            }
        }
    }

    /**
     * Returns true when a field is missing, and callers abort on true; the checks run name, phone,
     * then address, and only the first missing field gets a toast.
     */
    private boolean verifyInput() {
        if (TextUtils.isEmpty(editName.getText().toString().trim())) {
            ToastUtils.showToast("请填写厂家名称!");
            return true;
        }

        else if (TextUtils.isEmpty(editPhone.getText().toString().trim())) {
            ToastUtils.showToast("请填写联系电话!");
            return true;
        }
        else if (TextUtils.isEmpty(editResidentAddress.getText().toString().trim())) {
            // Only the address text is checked, not the region ids behind it.
            ToastUtils.showToast("请选择厂家地址!");
            return true;
        }
        return false;
    }

    private void submit() {
        if (verifyInput()) {
            return;
        }
        // The wait dialog is dismissed again in both result callbacks.
        WaitDialog.show(this, "请稍后");
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("content", editContent.getText().toString());
        stringObjectMap.put("phone", editPhone.getText().toString());
        stringObjectMap.put("name", editName.getText().toString());
        // typeId is sent only here; editInfo sends the entry's "id" instead.
        stringObjectMap.put("typeId", typeId);
        stringObjectMap.put("provinceId", provinceId);
        stringObjectMap.put("cityId", cityId);
        stringObjectMap.put("areaId", areaId);
        RxHttpUtils.createApi(LifeApi.class)
                .AddClassifyManufacture(UploadHelper.getMultipartPartImages("files", stringObjectMap, StringUtil.getListData(licenseSelectList)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Callbacks can arrive after the activity is gone; dismissing the dialog
                        // is then skipped.
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // Posts event code 97 on the event bus before the screen closes.
                        EventBusUtil.sendEvent(new Event<String>(97));
                        ToastUtils.showToast("提交成功");
                        finish();
                    }
                });
    }

    private void editInfo() {
        if (verifyInput()) {
            return;
        }
        WaitDialog.show(this, "请稍后");
        Map<String, Object> stringObjectMap = new HashMap<>();
        stringObjectMap.put("content", editContent.getText().toString());
        stringObjectMap.put("phone", editPhone.getText().toString());
        stringObjectMap.put("name", editName.getText().toString());
        stringObjectMap.put("provinceId", provinceId);
        stringObjectMap.put("cityId", cityId);
        stringObjectMap.put("areaId", areaId);
        // The existing entry id from the model identifies which record the edit endpoint updates.
        stringObjectMap.put("id", classifyItemDetailModel.getId());
        RxHttpUtils.createApi(LifeApi.class)
                .EditClassifyManufacture(UploadHelper.getMultipartPartImages("files", stringObjectMap, StringUtil.getListData(licenseSelectList)))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        WaitDialog.dismiss();
                        EventBusUtil.sendEvent(new Event<String>(97));
                        ToastUtils.showToast("提交成功");
                        // RESULT_OK is set only on a successful edit, so a caller started for
                        // result can tell a saved edit from a back press.
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }
}
