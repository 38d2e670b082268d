/*
 * Shows the user's profile and lets each row be edited. The avatar goes through a permission
 * request, a gallery pick and a multipart upload, and the birthday through a date popup and a
 * server call. Name, phone, address and introduction go through child screens started for a
 * result. init fetches the profile once and wires the row clicks; onActivityResult then copies
 * returned values into the text views, and for the address it stores three ids in fields before
 * updateAre sends them. Server replies arrive in DataObserver callbacks, several of which check
 * hasDestroy before touching views.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.brand.model.PersonInfoModel;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MyPersonInfoBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.CompositePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MyPersonInfoActivity extends BaseActivity<MyPersonInfoBinding> {

    TextView tv_title_name;
    /**
     * Region ids from the address screen's result (code 3), kept in fields only so updateAre can
     * send them.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Last birthday picked, built by setBirthday as year-month-day with the month and day
     * zero-padded to two digits.
     */
    private String birthday;

    @Override
    protected MyPersonInfoBinding inflateBinding(LayoutInflater inflater) {
        return MyPersonInfoBinding.inflate( inflater );
    }

    @Override
    public int getContentViewResId() {
        return R.layout.my_person_info;
    }

    @Override
    public void init(Bundle bundle) {
        // The profile loads asynchronously, so the text views keep their layout values until the
        // reply arrives.
        getPersonInfo();
        binding.relativeHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //动态权限申请
                verifyStoragePermissions();
            }
        });
        binding.relativeName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyPersonInfoActivity.this, UpdateNameActivity.class);
                intent.putExtra("name", binding.tvName.getText());
                // Request code 5 equals the result code UpdateNameActivity sets, so
                // onActivityResult can route this screen's reply by either value.
                startActivityForResult(intent, 5);
            }
        });
        binding.relativeBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setBirthday();
            }
        });
        binding.relativeAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyPersonInfoActivity.this, LocationCityAddressActivity.class);
                startActivityForResult(intent, 3);
            }
        });
        binding.relativePhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyPersonInfoActivity.this, UpdatePhoneActivity.class);
                intent.putExtra("phone", binding.tvPhone.getText());
                startActivityForResult(intent, 2);
            }
        });
        binding.relativeContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MyPersonInfoActivity.this, UpdateIntroduceActivity.class);
                intent.putExtra("introduce", binding.tvContent.getText());
                // UpdateIntroduceActivity replies with result code 1, which onActivityResult uses
                // to show the new text.
                startActivityForResult(intent, 1);
            }
        });
    }

    //获取用户信息
    private void getPersonInfo() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getPersonInfo()
                .compose(Transformer.<PersonInfoModel>switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onSuccess(PersonInfoModel model) {
                        // Stops view updates once the screen is destroyed or when the reply body
                        // is null.
                        if (hasDestroy() || model == null) return;
                        // The avatar value is appended to BASE_URL, so a value of "a.png" loads
                        // BASE_URL + "a.png".
                        GlideLoader.loadUrlImage(MyPersonInfoActivity.this, ApiConfig.BASE_URL + model.getAvatar(), binding.imgHead);
                        binding.tvName.setText(model.getNickname());
                        // Each optional field replaces its view text only when it is non-empty, so
                        // a blank value leaves the layout's text in place.
                        if (CheckUtils.isNotEmpty(model.getBirthday())) {
                            binding.tvBirthday.setText(model.getBirthday());
                        }
                        if (CheckUtils.isNotEmpty(model.getPrefecture())) {
                            binding.tvAddress.setText(model.getPrefecture());
                        }
                        if (CheckUtils.isNotEmpty(model.getMobile())) {
                            binding.tvPhone.setText(model.getMobile());
                        }
                        if (CheckUtils.isNotEmpty(model.getIntroduce())) {
                            binding.tvContent.setText(model.getIntroduce());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void setBirthday() {
        CompositePopupWindow selectComposite = new CompositePopupWindow(MyPersonInfoActivity.this);
        selectComposite.setMaxDate();
        selectComposite.setSelectComposite((year, month, day) -> {
            // Zero-pads month and day: year Y, month 5, day 7 gives "Y-05-07", while month 11, day
            // 23 gives "Y-11-23".
            birthday = year + "-" + (month >= 10 ? month + "" : ("0" + month)) + "-" + (day >= 10 ? day + "" : ("0" + day));
            // The server call starts as soon as a date is picked; the birthday text changes only
            // when the call succeeds.
            updateBirthday(birthday);
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Branches on the result code the child screen set, not on the request code. RESULT_OK
        // (-1) and RESULT_CANCELED (0) match no case, so backing out without saving changes
        // nothing and data is never read.
        switch (resultCode) {
            case 1:
                String introduce = data.getExtras().getString("introduce");
                binding.tvContent.setText(introduce);
                // Posts the same event 20 that updateHead and UpdateNameActivity post after a
                // profile change.
                EventBusUtil.sendEvent(new Event<>(20));
                break;
            case 2:
                String phone = data.getExtras().getString("phone");
                binding.tvPhone.setText(phone);
                break;
            case 3:
                Bundle bundle = data.getExtras();
                provinceId = bundle.getString("provinceId");
                cityId = bundle.getString("cityId");
                areaId = bundle.getString("areaId");
                String detailAddress = bundle.getString("detailAddress");
                // The detail address text is shown only after the server accepts the new ids,
                // inside updateAre's success callback.
                updateAre(detailAddress);
                break;
            case 5:
                String name = data.getExtras().getString("name");
                binding.tvName.setText(name);
                break;
        }
    }

    private void updateHead(String img) {
        WaitDialog.show(this, "请稍后...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateHead(UploadHelper.getMultipartPart("file", null, img))
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        ToastUtils.showLong(errorMsg);
                    }

                    @Override
                    protected void onSuccess(String url) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        GlideLoader.loadUrlImage(MyPersonInfoActivity.this, ApiConfig.BASE_URL + url, binding.imgHead);
                        // Updates the app-wide cached user, so code that reads getUserInfo later
                        // gets the new avatar path.
                        ExcavatorApplication.getUserInfo().setAvatar(url);
                        EventBusUtil.sendEvent(new Event<>(20));
                    }
                });
    }

    //修改生日
    private void updateBirthday(String birthday) {
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateBirthday(birthday)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        // Shows the value that was sent, not the server's reply.
                        binding.tvBirthday.setText(birthday);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    //修改地址
    private void updateAre(String address) {
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateAddress(provinceId, cityId, areaId)
                .compose(Transformer.<String>switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String s) {
                        binding.tvAddress.setText(address);
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        ToastUtils.showLong(errorMsg);
                    }
                });
    }

    private void verifyStoragePermissions() {
        // Only forwards; the permission request and the gallery both live in selectImgs.
        selectImgs();
    }

    private void selectImgs() {
        // Asks for the storage permission group, with the interceptor showing the explanation
        // text, and opens the gallery only in onGranted.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(MyPersonInfoActivity.this)
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(1)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        LocalMedia firstImg = result.get(0);
                                        // Prefers the real file path and falls back to getPath
                                        // when the library gives an empty one.
                                        String firstImgPath = firstImg.getRealPath();
                                        if (!TextUtils.isEmpty(firstImgPath)) {
                                            updateHead(firstImgPath);
                                        } else {
                                            updateHead(firstImg.getPath());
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
}
