/*
 * Shows and edits the signed-in user's service profile: avatar, name, birthday, region, detail
 * address, phone, introduction, a pin-to-top label and, for roles 30 and 31, a three-way sale
 * type. `init` loads the profile from `LifeApi`, then wires a row listener for each editable
 * field. Text fields go to separate edit screens, whose replies come back through
 * `onActivityResult`. Avatar, birthday, region, detail address and sale type are sent to the
 * server, and the view changes only after the server confirms. The `style` field keeps the last
 * confirmed sale type so the radio group listener can tell a user's change from one made by code.
 */
package com.solritro.excavatorservice.mine.fuwu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.kongzue.dialog.interfaces.OnInputDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.InputDialog;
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
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.model.PersonInfoModel;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MyPersonInfoFwBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.my.UpdateIntroduceActivity;
import com.solritro.excavatorservice.jzq.my.UpdateNameActivity;
import com.solritro.excavatorservice.jzq.my.UpdatePhoneActivity;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.widget.CompositePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MyPersonInfoFwFragment extends BaseBindingFragment<MyPersonInfoFwBinding> {
    /**
     * `provinceId`, `cityId` and `areaId` are filled from the region screen's reply and then sent
     * by `updateAre`; `birthday` holds the last date built by the date picker; `brandName` holds
     * the brand from the profile or from the last confirmed sale-type change.
     */
    private String provinceId,cityId,areaId,birthday,brandName;
    /**
     * Last sale type the server reported or accepted (1, 2 or 3; 0 until the profile loads). The
     * radio listener returns early when the checked button already matches it, so the `check()`
     * calls made by code don't start a new request.
     */
    private int style;
    public static MyPersonInfoFwFragment newInstance() {
        return new MyPersonInfoFwFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_person_info_fw;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The profile request runs in the background, so the listeners below are attached before
        // its data arrives.
        getPersonInfo();

        binding.xsfsRg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbCz.getId()) {
                // This guard catches the `check()` made after loading, because `getPersonInfo`
                // sets `style` before it checks a button.
                if(1 == style) return;
                updateXSType(1, "");
            } else if (checkedId == binding.rbXs.getId()) {
                if (2 == style) return;
                // Sale type 2 also needs a brand name, so the server is called only from the
                // dialog's OK handler and never straight from the radio change. The cast requires
                // the host to be an `AppCompatActivity`.
                InputDialog.show((AppCompatActivity) _mActivity, "请输入销售品牌", "", "确定", "取消")
                        .setOnOkButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                // On empty input a toast is shown and no request is sent; this
                                // path returns true, while every other path returns false.
                                if (TextUtils.isEmpty(inputStr)) {
                                    ToastUtils.showShort("请输入销售的品牌名称");
                                    return true;
                                }
                                updateXSType(2, inputStr);
                                return false;
                            }
                        })
                        .setOnCancelButtonClickListener(new OnInputDialogButtonClickListener() {
                            @Override
                            public boolean onClick(BaseDialog baseDialog, View v, String inputStr) {
                                // Cancel puts the check back on the button for the previous type.
                                // The guard above means `style` can't be 2 here, so only 1 and 3
                                // are handled. If `style` is still 0, no button is restored.
                                if (style == 1) binding.rbCz.setChecked(true);
                                else if(style == 3) binding.rbWs.setChecked(true);
                                return false;
                            }
                        });
            } else if (checkedId == binding.rbWs.getId()) {
                if (3 == style) return;
                updateXSType(3, "");
            }
        });

        onClickFun();
    }

    /**
     * Each edit screen is started with its own request code (introduction 1, phone 2, region 3,
     * name 5). `onActivityResult` branches on the matching result code, not on the request code.
     */
    private void onClickFun() {
        binding.tvTop.setOnClickListener(v-> AlertDialogUtils.getTopPrice(_mActivity));

        binding.relativeHead.setOnClickListener(v -> verifyStoragePermissions());

        binding.relativeName.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, UpdateNameActivity.class);
            // The current text is passed in so the edit screen can open with it already filled.
            intent.putExtra("name", binding.tvName.getText());
            startActivityForResult(intent, 5);
        });

        binding.relativeBirthday.setOnClickListener(v -> setBirthday());

        binding.relativeAddress.setOnClickListener(v->{
            Intent intent = new Intent(_mActivity, LocationCityAddressActivity.class);
            startActivityForResult(intent, 3);
        });

        binding.relativePhone.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, UpdatePhoneActivity.class);
            intent.putExtra("phone", binding.tvPhone.getText());
            startActivityForResult(intent, 2);
        });

        binding.relativeContent.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, UpdateIntroduceActivity.class);
            intent.putExtra("introduce", binding.tvContent.getText());
            startActivityForResult(intent, 1);
        });
    }

    /**
     * On success, each text field is overwritten only when the server's value is non-empty, so the
     * layout's default text stays for missing values. The avatar path from the server is appended
     * to `ApiConfig.BASE_URL`. Errors are ignored.
     */
    private void getPersonInfo() {
        RxHttpUtils.createApi(LifeApi.class)
                .getFWPersonInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onSuccess(PersonInfoModel model) {
                        // The request can finish after the view is destroyed. Touching `binding`
                        // then would hit a view that no longer exists, so the callback returns
                        // first.
                        if (hasDestroy()) return;
                        if (model == null) return;
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + model.getAvatar());
                        if (StringUtil.isNotEmpty(model.getName())) binding.tvName.setText(model.getName());

                        if (StringUtil.isNotEmpty(model.getBirthday())) binding.tvBirthday.setText(model.getBirthday());

                        if (StringUtil.isNotEmpty(model.getPrefecture())) binding.tvAddress.setText(model.getPrefecture());

                        if (StringUtil.isNotEmpty(model.getAddress())) binding.tvDetailAddress.setText(model.getAddress());

                        if (StringUtil.isNotEmpty(model.getMobile())) binding.tvPhone.setText(model.getMobile());

                        if (StringUtil.isNotEmpty(model.getIntroduce())) binding.tvContent.setText(model.getIntroduce());

                        // A number of 0 shows an enabled "pin to top" label in the main colour.
                        // Any other value shows a disabled "already pinned" label in `black_a8`.
                        if (model.getNumber() == 0) {
                            binding.tvTop.setText("置顶");
                            binding.tvTop.setTextColor(getResources().getColor(R.color.main_color));
                            binding.tvTop.setEnabled(true);
                        } else {
                            binding.tvTop.setText("已置顶");
                            binding.tvTop.setEnabled(false);
                            binding.tvTop.setTextColor(getResources().getColor(R.color.black_a8));
                        }
                        // `style` is set before the radio button is checked below, so the listener
                        // sees a matching type and returns without sending an update.
                        style = model.getSaleType();

                        // The sale-type row is shown only for roles 31 and 30. For other roles
                        // `style` is still recorded but the group stays hidden. A sale type
                        // outside 1 to 3 leaves no button checked.
                        if(31 == ExcavatorApplication.getUserInfo().getRole() || 30 == ExcavatorApplication.getUserInfo().getRole()){
                            binding.relativeXsfs.setVisibility(View.VISIBLE);
                            if(1 == model.getSaleType()){
                                binding.xsfsRg.check(R.id.rb_cz);
                            }else if(2 == model.getSaleType()){
                                binding.xsfsRg.check(R.id.rb_xs);
                            }else if(3 == model.getSaleType()){
                                binding.xsfsRg.check(R.id.rb_ws);
                            }
                        }

                        brandName = model.getBrandName();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * The popup uses a maximum date and reports the chosen date. The date is sent to the server at
     * once, and the label changes only after the server confirms.
     */
    private void setBirthday() {
        CompositePopupWindow popupWindow = new CompositePopupWindow(_mActivity);
        popupWindow.setMaxDate();
        popupWindow.setSelectComposite((year, month, day) -> {
            // Month and day are padded to two digits. For example, year 1990, month 3 and day 15
            // becomes "1990-03-15", while month 11 and day 5 becomes "1990-11-05".
            birthday = new StringBuilder()
                    .append(year).append("-")
                    .append(month >= 10 ? month + "" : ("0" + month)).append("-")
                    .append(day >= 10 ? day + "" : ("0" + day))
                    .toString();
            updateBirthday(birthday);
        });
    }

    private void verifyStoragePermissions() {
        selectImgs();
    }

    private void selectImgs() {
        // Asks for the permission set in `Constants.PERMISSIONS_STORAGE`, and shows the gallery
        // and camera explanation text through the interceptor. If it is denied, a toast asks the
        // user to grant it by hand and nothing is uploaded.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A single-select gallery with a maximum of one image, so the result holds
                        // one item and index 0 is that item.
                        PictureSelector.create(getActivity())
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
                                        LocalMedia localMedia = result.get(0);
                                        // The real file path is used when the picker gives one;
                                        // otherwise the media's plain path is uploaded.
                                        if(!TextUtils.isEmpty(localMedia.getRealPath())){
                                            updateHead(localMedia.getRealPath());
                                        }else{
                                            updateHead(localMedia.getPath());
                                        }
                                    }

                                    @Override
                                    public void onCancel() { }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The edit screens report which field changed through their own result codes
        if (resultCode == Activity.RESULT_OK) return;
        // Introduction (1) and name (5) are only shown here and followed by event code 20; they
        // are not sent to the server from this class. Phone (2) only updates its label.
        if (resultCode == 1) {
            Bundle bundle = data.getExtras();
            String introduce = bundle.getString("introduce");
            binding.tvContent.setText(introduce);

            EventBusUtil.sendEvent(new Event<>(20));
        }else if(resultCode == 2){
            Bundle bundle = data.getExtras();
            String phone = bundle.getString("phone");
            binding.tvPhone.setText(phone);
        }else if(resultCode == 3){
            // The region screen returns three ids plus a display string. The ids are stored in
            // fields first, because `updateAre` reads them from the fields rather than from
            // parameters.
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            String address = bundle.getString("detailAddress");
            updateAre(address);
        }else if(resultCode == 4){
            // Result code 4 carries a location. It is saved through `editAddress`, with longitude
            // passed before latitude to match that method's parameters.
            Bundle bundle = data.getExtras();
            String latitude = bundle.getString("latitude");
            String longitude = bundle.getString("longitude");
            String address = bundle.getString("address");
            editAddress(address, longitude, latitude);
        }else if(resultCode == 5){
            Bundle bundle = data.getExtras();
            String name = bundle.getString("name");
            binding.tvName.setText(name);
            EventBusUtil.sendEvent(new Event<>(20));
        }
    }

    private void updateHead(String file) {
        // A wait dialog stays up during the upload. Each callback dismisses it, unless the view is
        // already destroyed.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .updateHead(UploadHelper.getMultipartPart("file", null, file))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String avatar) {
                        if(hasDestroy()) return;
                        WaitDialog.dismiss();
                        // The server returns the new avatar path. It is shown with the same
                        // `BASE_URL` prefix as on load, saved in the app-wide user info, and
                        // announced with event code 20.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + avatar);
                        ExcavatorApplication.getUserInfo().setAvatar(avatar);
                        EventBusUtil.sendEvent(new Event<>(20));
                    }
                });
    }

    private void updateBirthday(String birthday) {
        RxHttpUtils.createApi(LifeApi.class)
                .updateBirthday(birthday)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String phone) {
                        if(hasDestroy()) return;
                        binding.tvBirthday.setText(birthday);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void updateAre(String address) {
        // Only the three region ids go to the server. The display string is kept by the callback
        // and shown once the server accepts.
        RxHttpUtils.createApi(LifeApi.class)
                .updateAddress(provinceId, cityId, areaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {

                    @Override
                    protected void onSuccess(String phone) {
                        if(hasDestroy()) return;
                        binding.tvAddress.setText(address);
                    }

                    @Override
                    protected void onError(String errorMsg) { }
                });
    }

    private void editAddress(String address, String lng, String lat) {
        // Sends the detail address together with its coordinates. The label changes only on
        // success, and failures are ignored.
        RxHttpUtils.createApi(LifeApi.class)
                .editAddress(address, lng, lat)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {

                    @Override
                    protected void onSuccess(String phone) {
                        if(hasDestroy()) return;
                        binding.tvDetailAddress.setText(address);
                    }

                    @Override
                    protected void onError(String errorMsg) { }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Registration is turned on so that `receiveEvent` gets bus events while this fragment is
        // registered.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 38 reloads the whole profile from the server.
        if(event.getCode() == 38){
            getPersonInfo();
        }
    }

    /**
     * The parameters hide the fields of the same names, so the fields are written through
     * `MyPersonInfoFwFragment.this`. Types 1 and 3 send an empty brand name.
     */
    private void updateXSType(Integer style, String brandName) {
        RxHttpUtils.createApi(LifeApi.class)
                .updateXSStyle(style, brandName)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {

                    @Override
                    protected void onSuccess(String o) {
                        if (hasDestroy()) return;
                        // On success the radio button for the confirmed type is checked. For type
                        // 2 the brand is saved and the keyboard opened by the input dialog is
                        // hidden. `style` is updated last.
                        if (style == 1) {
                            binding.xsfsRg.check(R.id.rb_cz);
                        } else if (style == 2) {
                            binding.xsfsRg.check(R.id.rb_xs);
                            MyPersonInfoFwFragment.this.brandName = brandName;
                            KeyboardUtils.hideSoftInput(_mActivity);
                        } else if(style == 3) {
                            binding.xsfsRg.check(R.id.rb_ws);
                        }
                        MyPersonInfoFwFragment.this.style = style;
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // On failure the check goes back to the button for the last confirmed
                        // type. Because that type matches `style`, the listener returns early and
                        // does not retry.
                        if (MyPersonInfoFwFragment.this.style == 1) {
                            binding.xsfsRg.check(R.id.rb_cz);
                        } else if (MyPersonInfoFwFragment.this.style == 2) {
                            binding.xsfsRg.check(R.id.rb_xs);
                        } else if (MyPersonInfoFwFragment.this.style == 3) {
                            binding.xsfsRg.check(R.id.rb_ws);
                        }
                    }
                });
    }
}
