/*
 * Collects a name, phone number, description, street address, region, one licence image and up to
 * three other images, then posts them as a multipart request to register a leasing company (type
 * 1) or a construction enterprise (any other type). The four text fields share one watcher that
 * caches their text and enables submit only when all are non-empty. Both image lists fill only
 * after a storage permission request followed by the picker, and each list's add button hides once
 * it reaches its cap. The region ids come back from the city picker activity, and a successful
 * upload posts event 49 and closes the screen.
 */
package com.solritro.excavatorservice.jzq.hire;

import android.content.Intent;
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
import com.solritro.excavatorservice.databinding.IssueHireBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter2;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加租赁公司/施工企业的页面
 */
public class IssueHireActivity extends BaseActivity<IssueHireBinding> {

    private ShowImagesAdapter2 mAdapter;//营业执照图片列表
    private ShowImagesAdapter otherAdapter;//其它图片列表

    /**
     * Starts empty and is overwritten by mTextWatcher on every edit; saveEditData reads these
     * cached values instead of the views.
     */
    private String content = "";
    private String phone = "";
    private String name = "";
    /**
     * Stay null until the address picker returns, so submitting before picking an address puts
     * null ids into the request map.
     */
    private String provinceId, cityId, areaId;
    private String id;
    private String addressDetail = "";


    /**
     * Hold file paths in pick order and are handed to the adapters with setNewData; removal by
     * adapter position assumes both keep the same order.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    private List<String> othersSelectList = new ArrayList<>();

    //其它图片最多3张，营业执照最多1张
    private int maxNum = 3;
    private int maxNum2 = 1;

    /**
     * Read once from the launching intent; 1 selects the leasing company labels and any other
     * value the enterprise labels, and it is also sent to the server as a string.
     */
    private int type;
    private static final int FAST_CLICK_DELAY_TIME = 2000;  // 快速点击的间隔
    /**
     * Zero means the first submit tap always passes the two-second check.
     */
    private long lastClickTime = 0;

    @Override
    protected IssueHireBinding inflateBinding(LayoutInflater inflater) {
        return IssueHireBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.issue_hire;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // A missing extra defaults to 1, so the screen shows the leasing company variant.
        type = getIntent().getIntExtra("type", 1);
        if (1 == type) {
            binding.toolbar.getTitleTextView().setText("添加租赁公司");
            binding.tvName.setText("公司名称");
            binding.tvDesc.setText("公司简介");
            binding.ivImg.setText("公司图片");
            binding.tvAddr.setText("公司地址");
            binding.editContent.setHint("请输入公司简介");
        } else {
            binding.toolbar.getTitleTextView().setText("添加施工企业");
            binding.tvName.setText("企业名称");
            binding.tvDesc.setText("企业简介");
            binding.ivImg.setText("企业图片");
            binding.tvAddr.setText("企业地址");
            binding.editContent.setHint("请输入企业简介");
        }
        // The same watcher serves all four inputs because its afterTextChanged reads every field
        // again rather than only the edited one.
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.editPhone.addTextChangedListener(mTextWatcher);
        binding.editName.addTextChangedListener(mTextWatcher);
        binding.editAddressDetail.addTextChangedListener(mTextWatcher);
        initAdapter();
        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps within 2000 ms of the last accepted one are dropped; for example, accepted
                // at t=10000, a tap at 11500 is ignored and one at 12100 goes through. The time is
                // stored after saveEditData returns, so it marks when the request was started.
                if ((System.currentTimeMillis() - lastClickTime) >= FAST_CLICK_DELAY_TIME) {
                    saveEditData();
                    lastClickTime = System.currentTimeMillis();
                }
            }
        });
        binding.editAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launched with request code 3; onActivityResult then looks for result code 3 to
                // read the chosen region.
                startActivityForResult(new Intent(IssueHireActivity.this, LocationCityAddressActivity.class), 3);

            }
        });
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // imgAdd feeds the other-images list (multiple selection), while imgAdd2 below
                // feeds the single licence image.
                verifyImagePermissions();
            }
        });
        binding.imgAdd2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyStoragePermissions();
            }
        });
    }

    private void initAdapter() {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        otherAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(otherAdapter);
        otherAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Removes from the backing list first and then notifies the adapter at the same
                // position, so the row animates out without a full reload.
                othersSelectList.remove(position);
                otherAdapter.notifyItemRemoved(position);
                // Re-shows the add button once the count falls below the cap of three.
                showBtn();
            }
        });

        binding.recyclerView2.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter2(null);
        binding.recyclerView2.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn2();
            }
        });
    }

    /**
     * Hides the add button from three images upward, matching maxNum, so the picker is never
     * opened with no slots left.
     */
    private void showBtn() {
        int size = othersSelectList.size();
        if (size > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The licence list allows one image, so the button hides as soon as one is present.
     */
    private void showBtn2() {
        int size = licenseSelectList.size();
        if (size > 0) {
            binding.imgAdd2.setVisibility(View.GONE);
        } else {
            binding.imgAdd2.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 检测app是否有相册权限
     */
    private void verifyStoragePermissions() {
        selectImgs();
    }

    private void selectImgs() {
        // Asks for the storage permissions, with the interceptor showing the explanation text
        // before the system prompt. Only onGranted opens the single-select picker.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        PictureSelector.create(IssueHireActivity.this)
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
                                        // The picker is capped at maxNum2 in single mode, so only
                                        // the first entry is read.
                                        LocalMedia media = result.get(0);
                                        // Uses the real file path when the picker supplies one,
                                        // otherwise falls back to getPath.
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            licenseSelectList.add(media.getRealPath());
                                        } else {
                                            licenseSelectList.add(media.getPath());
                                        }
                                        // Rebinds the whole list, then hides the add button
                                        // because the list now holds one image.
                                        mAdapter.setNewData(licenseSelectList);
                                        showBtn2();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        // A denial only shows a toast; nothing is added and the add button keeps
                        // its state.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    /**
     * 检测app是否有相册权限
     */
    private void verifyImagePermissions() {
        selectUpdateImgs();
    }

    private void selectUpdateImgs() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // Limits the picker to the free slots: with one image already chosen,
                        // maxNum 3 allows two more.
                        PictureSelector.create(IssueHireActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum((maxNum - othersSelectList.size()))
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // An empty result leaves the adapter untouched, but
                                        // showBtn still runs so the button matches the list size.
                                        if (!CheckUtils.isEmpty(result)) {
                                            for (LocalMedia media : result) {
                                                if (!TextUtils.isEmpty(media.getRealPath())) {
                                                    othersSelectList.add(media.getRealPath());
                                                } else {
                                                    othersSelectList.add(media.getPath());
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
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Checks the result code, not the request code. A result of 3 carries province, city and
        // area ids plus a display string, which fills the address field. Any other result leaves
        // the earlier ids in place.
        if (resultCode == 3) {
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            String detailAddress = bundle.getString("detailAddress");
            // Only the display text goes into editAddress; the ids are kept in fields for the
            // request.
            binding.editAddress.setText(detailAddress);
        }
    }

    /**
     * Shared by the content, phone, name and detail-address inputs; only the after-change callback
     * does any work.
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
            content = binding.editContent.getText().toString();
            phone = binding.editPhone.getText().toString();
            name = binding.editName.getText().toString();
            addressDetail = binding.editAddressDetail.getText().toString();
            // Enables submit only when all four cached strings are non-empty. The phone is checked
            // only for length, and the images and region ids do not affect the button.
            if (content.length() > 0 && phone.length() > 0 && name.length() > 0 && addressDetail.length() > 0) {
                binding.tvSubmit.setEnabled(true);
            } else {
                binding.tvSubmit.setEnabled(false);
            }
        }
    };

    private void saveEditData() {
        // The wait dialog is shown before the request is built, so it covers the whole upload.
        WaitDialog.show(this, "请稍后...");
        Map<String, Object> map = new HashMap<>();
        // Keys are the server field names; content, mobile, companyName and address come from the
        // watcher cache rather than the views.
        map.put("content", content);
        map.put("mobile", phone);
        map.put("companyName", name);
        map.put("address", addressDetail);
        map.put("provinceId", provinceId);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        // Converted to a string so every form value is text, like the region ids.
        map.put("type", String.valueOf(type));
        // Builds a multipart body from the form map and both image lists, with the part names
        // license and files, sends it through LifeApi.issueHire, and moves callbacks to the main
        // thread via switchSchedulers before the observer runs.
        RxHttpUtils.createApi(LifeApi.class).issueHire(UploadHelper.getMultipartPartImages("license", "files", map, StringUtil.getListData(licenseSelectList), StringUtil.getListData(othersSelectList))).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
                // A null or empty error message shows no toast, and the screen stays open so the
                // user can retry.
                if (StringUtil.isNotEmpty(errorMsg)) {
                    com.allen.library.utils.ToastUtils.showToast(errorMsg);
                }
            }

            @Override
            protected void onSuccess(String data) {
                // Posts event code 49 through the event bus before finishing, so listening screens
                // can refresh before this activity closes.
                EventBusUtil.sendEvent(new Event<>(49));
                com.allen.library.utils.ToastUtils.showToast("发布成功!");
                finish();
            }
        });
    }
}
