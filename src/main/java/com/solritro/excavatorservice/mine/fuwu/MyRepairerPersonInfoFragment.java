/*
 * Loads a profile from the server and lets the user edit each field: avatar, name, birthday,
 * speciality, identity, region, detailed address, phone and introduction. init first requests the
 * profile to fill the views, then wires one click handler per row. Each handler either opens an
 * editing screen for a result, or opens a picker: a date popup, the image gallery after a storage
 * permission request, or a bottom-sheet list. The chosen value then goes to its own update
 * endpoint, and the view is updated only once that call succeeds. The region ids are kept in
 * fields between the returned result and the update request, and an event with code 38 reloads the
 * whole profile.
 */
package com.solritro.excavatorservice.mine.fuwu;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jcodecraeer.xrecyclerview.adpter.CommonRecycleViewAdapter;
import com.jcodecraeer.xrecyclerview.adpter.ViewHolderHelper;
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
import com.solritro.excavatorservice.databinding.MyRepairerInfoBinding;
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
 * A fragment whose views come from the MyRepairerInfoBinding generated for the my_repairer_info
 * layout, reached through the inherited binding field.
 */
public class MyRepairerPersonInfoFragment extends BaseBindingFragment<MyRepairerInfoBinding> {
    /**
     * Takes no arguments, so the fragment needs no Bundle and loads all of its data itself in
     * init.
     */
    public static MyRepairerPersonInfoFragment newInstance() {
        return new MyRepairerPersonInfoFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_repairer_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        getPersonInfo();
        onClickFun();
    }

    /**
     * Each row either runs a local flow or opens an editing screen with a distinct request code: 1
     * introduction, 2 phone, 3 region, 5 name, 6 speciality. The current text of the matching view
     * is passed as the initial value.
     */
    private void onClickFun() {
        // The pin button is enabled only while the loaded profile reports number 0 (see
        // getPersonInfo), so this dialog can be opened only when the profile is not pinned.
        binding.tvTop.setOnClickListener(v -> {
            AlertDialogUtils.getTopPrice(_mActivity);
        });
        binding.relativeHead.setOnClickListener(view -> {
            verifyStoragePermissions();
        });
        //昵称
        binding.relativeName.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateNameActivity.class);
            intent.putExtra("name", binding.tvName.getText());
            startActivityForResult(intent, 5);
        });
        binding.relativeBirthday.setOnClickListener(view -> {
            setBirthday();
        });

        binding.relativeSpeciality.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateSpecialityActivity.class);
            intent.putExtra("name", binding.tvSpeciality.getText());
            startActivityForResult(intent, 6);
        });

        //身份
        binding.relativeIdentity.setOnClickListener(view -> {
            alertMore();
        });

        // The region picker gets no current value; its result arrives as three ids plus a display
        // string, handled under code 3 in onActivityResult.
        binding.relativeAddress.setOnClickListener(view -> {
            startActivityForResult(new Intent(_mActivity, LocationCityAddressActivity.class), 3);
        });
        binding.relativePhone.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdatePhoneActivity.class);
            intent.putExtra("phone", binding.tvPhone.getText());
            startActivityForResult(intent, 2);
        });
        binding.relativeContent.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateIntroduceActivity.class);
            intent.putExtra("introduce", binding.tvContent.getText());
            startActivityForResult(intent, 1);
        });

    }

    /**
     * Fetches the profile on a background scheduler and applies it on the main thread via
     * Transformer.switchSchedulers. A text view is overwritten only when the matching field is
     * non-empty, so empty server values keep whatever the view already shows. Errors are ignored,
     * leaving the views unchanged.
     */
    private void getPersonInfo() {
        RxHttpUtils
                .createApi(LifeApi.class)
                .getFWPersonInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onSuccess(PersonInfoModel data) {
                        // The response can arrive after the fragment is destroyed; touching
                        // binding then would act on views that no longer exist, so the result is
                        // dropped.
                        if (hasDestroy()) return;
                        if (data == null) return;
                        // The avatar field holds a path relative to ApiConfig.BASE_URL, so the
                        // full image URL is formed by concatenation. It is loaded even when the
                        // path is empty.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + data.getAvatar());
                        if (StringUtil.isNotEmpty(data.getName())) binding.tvName.setText(data.getName());
                        if (StringUtil.isNotEmpty(data.getBirthday())) {
                            binding.tvBirthday.setText(data.getBirthday());
                        }
                        if (StringUtil.isNotEmpty(data.getPrefecture())) {
                            binding.tvAddress.setText(data.getPrefecture());
                        }
                        if (StringUtil.isNotEmpty(data.getAddress())) {
                            binding.tvDetailAddress.setText(data.getAddress());
                        }
                        if (StringUtil.isNotEmpty(data.getMobile())) {
                            binding.tvPhone.setText(data.getMobile());
                        }
                        if (StringUtil.isNotEmpty(data.getIntroduce())) {
                            binding.tvContent.setText(data.getIntroduce());
                        }
                        if (StringUtil.isNotEmpty(data.getSpeciality())) {
                            binding.tvSpeciality.setText(data.getSpeciality());
                        }
                        if (StringUtil.isNotEmpty(data.getIdentity())) {
                            binding.tvIdentity.setText(data.getIdentity());
                        }
                        // number 0 means not pinned, which enables the pin button in the main
                        // color. Any other value, for example 1, shows the already-pinned label,
                        // greys the button and disables it, so the pin dialog cannot be reopened.
                        if (data.getNumber() == 0) {
                            binding.tvTop.setText("置顶");
                            binding.tvTop.setTextColor(getResources().getColor(R.color.main_color));
                            binding.tvTop.setEnabled(true);
                        } else {
                            binding.tvTop.setText("已置顶");
                            binding.tvTop.setEnabled(false);
                            binding.tvTop.setTextColor(getResources().getColor(R.color.black_a8));
                        }
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    /**
     * Holds the last date picked in setBirthday; the value shown on screen is the one passed to
     * updateBirthday.
     */
    private String birthday;

    /**
     * setMaxDate is called before the listener is set, so the popup limits how late a date can be
     * picked.
     */
    private void setBirthday() {
        CompositePopupWindow compositePopupWindow = new CompositePopupWindow(_mActivity);
        compositePopupWindow.setMaxDate();
        compositePopupWindow.setSelectComposite((year, month, day) -> {
            // Pads month and day to two digits. For example, year 1990, month 3 and day 7 give
            // "1990-03-07", while month 11 and day 25 give "1990-11-25". The numbers are used
            // exactly as the popup hands them over.
            birthday = year + "-" + (month >= 10 ? (month + "") : ("0" + month)) + "-"
                    + (day >= 10 ? (day + "") : ("0" + day));
            //这个就是你选择的年月日
            updateBirthday(birthday);
        });
    }


    /**
     * Only forwards to selectImgs, where the permission request actually happens.
     */
    private void verifyStoragePermissions() {
        selectImgs();
    }


    private void selectImgs() {
        // The interceptor shows the given explanation of why photo and camera access are used
        // while the permissions in Constants.PERMISSIONS_STORAGE are requested. Denial only shows
        // a toast and opens no gallery.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The gallery is limited to images and a single selection, so the result
                        // list is expected to hold one item.
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)// 每行显示个数 int
                                .setMaxSelectNum(1)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)// 是否可预览图片 true or false
                                .isSelectZoomAnim(true)// 图片列表点击 缩放效果
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        LocalMedia media = result.get(0);
                                        // The real file path is preferred when it is non-empty;
                                        // otherwise the media's own path string is uploaded.
                                        if (!TextUtils.isEmpty(media.getRealPath())) {
                                            updateHead(media.getRealPath());
                                        } else {
                                            updateHead(media.getPath());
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

    /**
     * Branches on the result code that the editing screens return with their data, each code
     * updating one field. RESULT_OK (-1) returns immediately, before any branch runs.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) return;
        // The introduction and name branches also broadcast event code 20 after updating the view,
        // so that other screens listening on the event bus can react.
        if (resultCode == 1) {
            Bundle bundle = data.getExtras();
            String introduce = bundle.getString("introduce");
            binding.tvContent.setText(introduce);
            EventBusUtil.sendEvent(new Event<>(20));
        } else if (resultCode == 2) {
            Bundle bundle = data.getExtras();
            String phone = bundle.getString("phone");
            binding.tvPhone.setText(phone);
        } else if (resultCode == 3) {
            Bundle bundle = data.getExtras();
            provinceId = bundle.getString("provinceId");
            cityId = bundle.getString("cityId");
            areaId = bundle.getString("areaId");
            String detailAddress = bundle.getString("detailAddress");
            updateAre(detailAddress);
        } else if (resultCode == 4) {
            Bundle bundle = data.getExtras();
            String latitude = bundle.getString("latitude");
            String longitude = bundle.getString("longitude");
            String address = bundle.getString("address");
            editAddress(address, longitude, latitude);
        } else if (resultCode == 5) {
            Bundle bundle = data.getExtras();
            String name = bundle.getString("name");
            binding.tvName.setText(name);
            EventBusUtil.sendEvent(new Event<>(20));
        } else if (resultCode == 6) {
            Bundle bundle = data.getExtras();
            String speciality = bundle.getString("speciality");
            binding.tvSpeciality.setText(speciality);
        }
    }

    /**
     * Uploads the picked image as the multipart part "file". On success the server returns the new
     * avatar path, which is shown, stored in the application's user info and announced with event
     * code 20. The wait dialog shown here is not dismissed by either callback.
     */
    private void updateHead(String realPath) {
        // The cast requires the hosting activity to be an AppCompatActivity; any other host would
        // throw ClassCastException.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateHead(UploadHelper.getMultipartPart("file", null, realPath))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + data);
                        // Keeps the in-memory user info in step with the server, so screens that
                        // read ExcavatorApplication.getUserInfo see the new avatar.
                        ExcavatorApplication.getUserInfo().setAvatar(data);
                        EventBusUtil.sendEvent(new Event<>(20));
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    /**
     * The view changes only after the server accepts the date; on error the old birthday stays on
     * screen. The parameter shadows the field of the same name.
     */
    private void updateBirthday(String birthday) {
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

    /**
     * Sends the three stored region ids; the display text is written to tvAddress only after the
     * server accepts them.
     */
    private void updateAre(String detailAddress) {
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateAddress(provinceId, cityId, areaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        binding.tvAddress.setText(detailAddress);
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    /**
     * Set from the region result in onActivityResult and read by updateAre, so they must be
     * assigned before that request is built.
     */
    private String provinceId;
    private String areaId;
    private String cityId;

    /**
     * Sends the address with its coordinates and shows the new address in tvDetailAddress only on
     * success.
     */
    private void editAddress(String address, String longitude, String latitude) {
        RxHttpUtils
                .createApi(LifeApi.class)
                .editAddress(address, longitude, latitude)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        binding.tvDetailAddress.setText(address);
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }


    /**
     * The list position of each label decides the identity code sent to the server: index 0
     * becomes "1", index 1 becomes "2", index 2 becomes "3". Reordering this array changes what is
     * saved.
     */
    private String[] identityTitles = {
            "个体", "修理厂", "代理商"
    };
    private List<String> listTitle;

    /**
     * Builds a bottom-anchored dialog that lists the identity labels; tapping one saves it and
     * closes the dialog.
     */
    private void alertMore() {
        // show() must come before the window is adjusted, because the dialog's window attributes
        // are only applied once it has been shown.
        AlertDialog builder = new AlertDialog.Builder(_mActivity, R.style.quick_option_dialog).create();
        builder.setCancelable(true);
        builder.setCanceledOnTouchOutside(true);
        View view = View.inflate(_mActivity, R.layout.alert_collection_more, null);
        builder.setView(view, 0, 0, 0, 0);
        builder.show();

        RecyclerView rcyCollectionMore = view.findViewById(R.id.rcy);
        ImageView imgClose = view.findViewById(R.id.img_close);

        Window dialogWindow = builder.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        // Stretches the dialog to the full display width so that it reads as a bottom sheet.
        lp.width = _mActivity.getWindowManager().getDefaultDisplay().getWidth();
        dialogWindow.setAttributes(lp);

        imgClose.setOnClickListener(view1 -> {
            builder.dismiss();
        });

        // listTitle is rebuilt on each call. A new adapter is created by initAdapter every time,
        // so addAll never stacks labels from earlier dialogs.
        listTitle = new ArrayList<>();
        for (String identityTitle : identityTitles) {
            listTitle.add(identityTitle);
        }
        // The adapter must exist before addAll, since initAdapter is what assigns the adapter
        // field.
        initAdapter(rcyCollectionMore, builder);
        adapter.addAll(listTitle);
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaced by each call to initAdapter and bound only to the RecyclerView of the most recently
     * opened dialog.
     */
    private CommonRecycleViewAdapter<String> adapter;

    private void initAdapter(RecyclerView rcyCollectionMore, AlertDialog builder) {
        // Four columns, so all three labels fit in a single row.
        rcyCollectionMore.setLayoutManager(new GridLayoutManager(_mActivity, 4));
        rcyCollectionMore.setNestedScrollingEnabled(false);
        rcyCollectionMore.setAdapter(adapter = new CommonRecycleViewAdapter<String>(_mActivity, R.layout.item_collection_more_irc) {
            @Override
            public void convert(ViewHolderHelper holder, String title) {
                TextView tabTitle = (TextView) holder.getView(R.id.tabTitle);
                tabTitle.setText(title);
                holder.setOnClickListener(R.id.item_layout, view1 -> {
                    // identity codes on the server are 1-based positions in the list
                    editIdentity(title, String.valueOf(holder.getAdapterPosition() + 1));
                    // The dialog closes right away, before the server answers, so a failed save
                    // gives no visible feedback in the dialog.
                    builder.dismiss();
                });
            }
        });
    }

    /**
     * Sends the numeric identity code and, on success, shows the chosen label in tvIdentity;
     * errors leave the old label.
     */
    private void editIdentity(String title, String identity) {
        RxHttpUtils
                .createApi(LifeApi.class)
                .editIdentity(identity)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        binding.tvIdentity.setText(title);
                    }

                    @Override
                    protected void onError(String msg) {
                    }
                });
    }

    /**
     * Returning true lets the base fragment register for event bus delivery, which receiveEvent
     * depends on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Only code 38 is handled here, by reloading the full profile from the server; other codes
        // are left to the base class.
        if (event.getCode() == 38) {
            getPersonInfo();
        }
    }
}
