/*
 * Shows an order in service and lets the worker complete it, either with up to three photos or
 * with a ticked no-image option. Picked image paths collect in licenseSelectList, which the
 * horizontal adapter displays and which both the pick and remove handlers change. showBtn sets the
 * add button's visibility from the list size, and the no-image toggle sets whether submit is
 * enabled from check and the list. submit sends the order id and the listed files as one multipart
 * request, and on success it posts an event with code 101 and closes the activity.
 */
package com.solritro.excavatorservice.jzq.my.order;

import android.os.Bundle;
import android.text.TextUtils;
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
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MyOrderServiceDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MyOrderServiceingDetailActivity extends BaseActivity<MyOrderServiceDetailBinding> {

    /**
     * Read from the launching intent's "orderId" extra in init; both the detail request and the
     * completion request use it.
     */
    private String orderId;
    private OrderModel model;
    /**
     * 是否勾选了无图片提交
     */
    private boolean check = false;
    private ShowImagesAdapter mAdapter;
    /**
     * Local paths of picked images in pick order; positions must line up with the adapter rows,
     * because the remove handler deletes by adapter position.
     */
    private List<String> licenseSelectList = new ArrayList<>();
    private static final int CHOOSE_IMAGE = 8888;
    /**
     * Cap on total images; the picker limit is maxNum minus the paths already listed, so one
     * earlier pick leaves room for 3 - 1 = 2 more.
     */
    private int maxNum = 3;

    @Override
    protected MyOrderServiceDetailBinding inflateBinding(LayoutInflater inflater) {
        return MyOrderServiceDetailBinding.inflate(inflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.my_order_service_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        // The radio button's checked state is set by hand on every click so that it follows check.
        // Unticking enables submit only when the list holds at least one path; ticking always
        // enables it, so a completion can be sent without images.
        binding.rbNoImage.setOnClickListener(view -> {
            if (check) {
                binding.rbNoImage.setChecked(false);
                check = false;
                if (StringUtil.getListData(licenseSelectList)!=null&&StringUtil.getListData(licenseSelectList).size()>0)
                    binding.tvSubmit.setEnabled(true);
                else
                    binding.tvSubmit.setEnabled(false);
            } else {
                binding.rbNoImage.setChecked(true);
                check = true;
                binding.tvSubmit.setEnabled(true);
            }
        });
        getOrderDetail();
        initAdapter();

        binding.tvSubmit.setOnClickListener(view -> submit());
        binding.toolbar.getLeftIconView().setOnClickListener(view -> {
            finish();
        });
        binding.iod.itemPhone.setOnClickListener(view -> { if (model != null) ToolUtils.callPhone(MyOrderServiceingDetailActivity.this, model.getMobile()); });
        binding.imgAdd.setOnClickListener(view -> verifyImagePermissions());
    }

    // 验证图片存储权限
    private void verifyImagePermissions() {
        // Delegates straight to selectUpdateImgs, which makes the permission request.
        selectUpdateImgs();
    }

    private void selectUpdateImgs() {
        // Asks for the storage permissions with an explanation interceptor; on grant it opens a
        // multi-select image gallery, and on denial it only shows a toast.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(MyOrderServiceingDetailActivity.this)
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
                                        // Each result adds its real path when that is non-empty
                                        // and falls back to getPath() otherwise; an empty result
                                        // or a cancel leaves the list unchanged.
                                        if (!CheckUtils.isEmpty(result)) {
                                            for (LocalMedia licence : result) {
                                                if (!TextUtils.isEmpty(licence.getRealPath())) {
                                                    licenseSelectList.add(licence.getRealPath());
                                                } else {
                                                    licenseSelectList.add(licence.getPath());
                                                }
                                            }
                                            // Hands the updated list to the adapter and then
                                            // re-evaluates the add button for the new count.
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
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        // Starts with no data; rows appear once setNewData is called after the first pick.
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);

        // A child click removes that image. The path at the same position is removed first, then
        // the adapter is notified so the row goes away, then the add button is re-evaluated.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                licenseSelectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
    }

    private void showBtn() {
        // Hides the add button once three or more images are listed; for example, size 3 hides it,
        // and removing one (size 2) shows it again.
        if (licenseSelectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void getOrderDetail() {
        WaitDialog.show(this, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class).orderDetail(orderId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<OrderModel>() {

            @Override
            protected void onSuccess(OrderModel data) {
                // Returns without touching model or the binding when hasDestroy() is true.
                if (hasDestroy()) {
                    return;
                }
                model = data;
                if (StringUtil.isNotEmpty(data.getAvatar()))
                    ImageLoaderUtils.displaySmallPhoto(MyOrderServiceingDetailActivity.this, binding.iod.cirHead, ApiConfig.BASE_URL + data.getAvatar());
                binding.iod.tvName.setText(data.getNickname());
                binding.iod.tvTime.setText("时间：" + data.getStartTime());
                binding.iod.tvPhone.setText("电话：" + data.getMobile());
                binding.iod.tvAddress.setText("地址：" + data.getAddress());
                if (StringUtil.isNotEmpty(data.getMemo()))
                    binding.iod.tvRemarks.setText(data.getMemo());
                else
                    binding.iod.tvRemarks.setText("无");
                binding.tvState.setText("服务中");
            }

            @Override
            protected void onError(String errorMsg) {
            }


        });
    }

    private void submit() {
        WaitDialog.show(this, "请稍后...");
        // orderId travels as a plain form value next to the image parts.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        // Each path from StringUtil.getListData(licenseSelectList) becomes a part named "files" in
        // the same multipart body.
        RxHttpUtils.createApi(LifeApi.class).completeOrder(UploadHelper.getMultipartPartImages("files", params, StringUtil.getListData(licenseSelectList))).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {

            @Override
            protected void onSuccess(String data) {
                ToastUitl.showShort("已提交");
                EventBusUtil.sendEvent(new Event<>(101));
                finish();
            }

            @Override
            protected void onError(String errorMsg) {
                StringUtil.isNotEmpty(errorMsg);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
