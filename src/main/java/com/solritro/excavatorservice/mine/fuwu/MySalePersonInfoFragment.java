/*
 * Shows and edits the salesman's profile. getPersonInfo fills each row from the server; each row
 * tap starts an editor screen or a picker, and the answer comes back either through
 * onActivityResult, keyed by the editor's result code, or through a picker callback. The avatar,
 * birthday and region are saved by their own requests here and shown only after the server
 * succeeds, while the name, phone, intro and brand results are shown straight from the returned
 * extras. Edits to the avatar, name and intro post event 20 for listeners.
 */
package com.solritro.excavatorservice.mine.fuwu;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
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
import com.solritro.excavatorservice.databinding.MySaleInfoBinding;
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

/**
 * Salesman (role 28) profile screen: the rows of the other provider profiles plus the brand sold,
 * edited in UpdateBrandActivity. Loads on init and again on event 38 (after a pin is paid).
 */
public class MySalePersonInfoFragment extends BaseBindingFragment<MySaleInfoBinding> {
    /**
     * Region ids from the address picker; they are set just before updateAre reads them, so they
     * hold the last chosen region and stay null until one is picked.
     */
    private String provinceId, cityId, areaId;

    public static MySalePersonInfoFragment newInstance() {
        return new MySalePersonInfoFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_sale_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The fetch is asynchronous, so the rows show the layout's own text until the answer
        // arrives.
        getPersonInfo();
        // The button only fires while it is enabled, and onSuccess enables it only for an unpinned
        // profile.
        binding.tvTop.setOnClickListener(v -> AlertDialogUtils.getTopPrice(_mActivity));
        binding.relativeHead.setOnClickListener(v -> selectImgs());
        binding.relativeName.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, UpdateNameActivity.class);
            // The current text goes to the editor so it opens prefilled; request code 5 is passed,
            // but onActivityResult dispatches on the result code instead.
            intent.putExtra("name", binding.tvName.getText());
            startActivityForResult(intent, 5);
        });
        // Opens a date picker; the chosen date is shown only after updateBirthday succeeds.
        binding.relativeBirthday.setOnClickListener(v -> setBirthday());
        binding.relativeBrand.setOnClickListener(v -> {
            Intent intent = new Intent(_mActivity, UpdateBrandActivity.class);
            // Uses toString here, while the other rows pass the CharSequence itself; the value is
            // sent under the key brand.
            intent.putExtra("brand", binding.tvBrand.getText().toString());
            startActivityForResult(intent, 6);
        });
        binding.relativeAddress.setOnClickListener(v ->
                startActivityForResult(new Intent(_mActivity, LocationCityAddressActivity.class), 3));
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

    private void getPersonInfo() {
        // Loads the logged-in provider's profile and fills only the rows whose fields are
        // non-empty.
        RxHttpUtils
                .createApi(LifeApi.class)
                .getFWPersonInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onSuccess(PersonInfoModel data) {
                        // Drops a reply that arrives after the view is gone, when binding can no
                        // longer be touched.
                        if (hasDestroy() || data == null) return;
                        // The server sends a path that is appended to BASE_URL to form the image
                        // address.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + data.getAvatar());
                        // Empty fields leave the text the layout already shows.
                        if (StringUtil.isNotEmpty(data.getName())) binding.tvName.setText(data.getName());
                        if (StringUtil.isNotEmpty(data.getBirthday())) binding.tvBirthday.setText(data.getBirthday());
                        if (StringUtil.isNotEmpty(data.getBrandName())) binding.tvBrand.setText(data.getBrandName());
                        if (StringUtil.isNotEmpty(data.getPrefecture())) binding.tvAddress.setText(data.getPrefecture());
                        if (StringUtil.isNotEmpty(data.getAddress())) binding.tvDetailAddress.setText(data.getAddress());
                        if (StringUtil.isNotEmpty(data.getMobile())) binding.tvPhone.setText(data.getMobile());
                        if (StringUtil.isNotEmpty(data.getIntroduce())) binding.tvContent.setText(data.getIntroduce());
                        // A number of zero means not pinned; otherwise the pin button is disabled.
                        boolean unpinned = data.getNumber() == 0;
                        // Example: number 0 gives 置顶 in main_color on a tappable button; number 3
                        // gives 已置顶 in black_a8 on a disabled one.
                        binding.tvTop.setText(unpinned ? "置顶" : "已置顶");
                        binding.tvTop.setEnabled(unpinned);
                        binding.tvTop.setTextColor(getResources().getColor(unpinned ? R.color.main_color : R.color.black_a8));
                    }

                    // Errors leave the screen as it was, with no message shown.
                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    private void setBirthday() {
        // A new popup is built on each tap.
        CompositePopupWindow compositePopupWindow = new CompositePopupWindow(_mActivity);
        compositePopupWindow.setMaxDate();
        // Pads month and day to two digits: year 1990, month 7, day 15 becomes 1990-07-15, and
        // month 11, day 3 gives 1990-11-03.
        compositePopupWindow.setSelectComposite((year, month, day) -> updateBirthday(year + "-"
                + (month >= 10 ? (month + "") : ("0" + month)) + "-" + (day >= 10 ? (day + "") : ("0" + day))));
    }

    private void selectImgs() {
        // Asks for the storage permissions listed in Constants first, with the interceptor given
        // the explanation text for the user.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Opens the gallery for one image, four thumbnails per row, with preview
                        // and zoom animation.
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
                                        // With SINGLE mode and a maximum of one, only the first
                                        // entry is read.
                                        LocalMedia media = result.get(0);
                                        // Prefers the real file path and falls back to the media
                                        // path when the real one is null or empty, since
                                        // TextUtils.isEmpty covers both.
                                        updateHead(!TextUtils.isEmpty(media.getRealPath()) ? media.getRealPath() : media.getPath());
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // Denial only shows a toast; the avatar stays unchanged.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    /** The editors answer with their own result codes: 1 intro, 2 phone, 3 region, 5 name, 6 brand. */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled editor returns no data, so nothing changes; this also keeps getString from
        // being called on a null bundle.
        if (data == null || data.getExtras() == null) return;
        Bundle bundle = data.getExtras();
        // Dispatches on resultCode, not requestCode. Example: the phone editor answers 2, so
        // tvPhone gets the phone extra.
        if (resultCode == 1) {
            binding.tvContent.setText(bundle.getString("introduce"));
            // Intro and name changes post event 20; phone and brand changes do not.
            EventBusUtil.sendEvent(new Event<>(20));
        } else if (resultCode == 2) {
            // No request is made here; this screen only shows the returned phone.
            binding.tvPhone.setText(bundle.getString("phone"));
        } else if (resultCode == 3) {
            // The ids are stored before updateAre runs, because it reads these fields rather than
            // taking them as arguments.
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            // The display text is passed along and shown only after the server accepts the ids.
            updateAre(bundle.getString("detailAddress"));
        } else if (resultCode == 5) {
            binding.tvName.setText(bundle.getString("name"));
            EventBusUtil.sendEvent(new Event<>(20));
        } else if (resultCode == 6) {
            // Shown directly from the extra, with no request from this screen.
            binding.tvBrand.setText(bundle.getString("brand"));
        }
    }

    private void updateHead(String realPath) {
        // WaitDialog.show takes an AppCompatActivity, so the host must be one or the cast throws.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateHead(UploadHelper.getMultipartPart("file", null, realPath))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        // The reply is the new avatar path, shown with the same BASE_URL prefix
                        // used on load.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + data);
                        // Also written into the shared user info held by ExcavatorApplication.
                        ExcavatorApplication.getUserInfo().setAvatar(data);
                        EventBusUtil.sendEvent(new Event<>(20));
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    private void updateBirthday(String birthday) {
        // On success the already formatted string is shown, so the row changes only once the
        // server accepts it.
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateBirthday(birthday)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        binding.tvBirthday.setText(birthday);
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    /** Sends the region ids and shows the "省 市 区" text once the server accepts them. */
    private void updateAre(String detailAddress) {
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateAddress(provinceId, cityId, areaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        // Shows the picker's detailAddress text; tvDetailAddress is left untouched
                        // here.
                        binding.tvAddress.setText(detailAddress);
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        // The base handling runs first; any code other than 38 is ignored here.
        super.receiveEvent(event);
        if (event.getCode() == 38) {
            // Reloads the whole profile, which also redraws the pin button's state.
            getPersonInfo();
        }
    }
}
