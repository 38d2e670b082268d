/*
 * Shows and edits a service person's profile: avatar, name, birthday, region, detail address,
 * phone, introduction, transport type and tool, working hours and pinned state. getPersonInfo
 * loads the profile from LifeApi and fills the bound views; it runs at init and again whenever
 * event code 38 arrives. Each editable row either opens a child activity, whose returned data
 * lands in onActivityResult, or opens a picker dialog. Most edits are then sent to LifeApi, and
 * the view changes only in the success callback. The transport-type radio group writes to the
 * server on every user change, so its listener is removed whenever the code sets the selection
 * itself.
 */
package com.solritro.excavatorservice.mine.fuwu;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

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
import com.solritro.excavatorservice.databinding.MyLogisticePersonInfoBinding;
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
import com.solritro.excavatorservice.widget.TimeRangePickerDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人信息主页面
 */
public class MyLogisticsPersonInfoFragment extends BaseBindingFragment<MyLogisticePersonInfoBinding> {
    /**
     * Last birthday picked in setBirthday, formatted as year-MM-dd and passed straight to
     * updateBirthday.
     */
    private String birthday;
    /**
     * The region ids come from the region activity's result (result code 3) and are read by
     * updateAre when it sends the change; they stay null until that result arrives.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Holds the selection the user last made or the server last reported; editTransport sends it
     * and uses it to tell whether a failed request is still the latest one.
     */
    private int transportType = 1;//1短途 2物流
    /**
     * Current working-hours range, used as the time picker's initial value. It is null until
     * getPersonInfo succeeds, "00:00-00:00" when the server has none, and afterwards whatever
     * editTime last saved.
     */
    private String workTime;

    public static MyLogisticsPersonInfoFragment newInstance() {
        return new MyLogisticsPersonInfoFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_logistice_person_info;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 38 reloads the whole profile from the server, overwriting the views with whatever
        // non-empty values it returns.
        if (event.getCode() == 38) {
            getPersonInfo();
        }
    }

    /**
     * Returning true opts this fragment into event delivery, which receiveEvent depends on.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The load is asynchronous, so selectRadio attaches the listener first; when the response
        // arrives, showTransportType detaches it while setting the loaded type and then attaches
        // it again.
        getPersonInfo();
        selectRadio();
        onClickFun();
    }

    /**
     * 选择运输方式
     */
    private void selectRadio() {
        // getPersonInfo checks the loaded button with this listener off, so only user taps send
        // editTransport.
        binding.newsRgAll.setOnCheckedChangeListener((group, checkedId) -> {
            //单选按钮组里面的单选按钮在改变时会调用这个方法， checkedId就是被设置为true的那个RadioButton的id
            if (checkedId == binding.rbShort.getId()) {
                // The field is updated before editTransport so that the request and its failure
                // check both see the new type; the tools row only applies to short haul.
                transportType = 1;
                editTransport();
                binding.relativeTools.setVisibility(View.VISIBLE);
            } else if (checkedId == binding.rbLogistics.getId()) {
                transportType = 2;
                binding.relativeTools.setVisibility(View.GONE);
                editTransport();
            }
        });
    }

    /**
     * Checks short-haul (and shows its tools row) or logistics with the listener off, so nothing
     * is sent, then listens again.
     */
    private void showTransportType(boolean shortHaul) {
        // With the listener null, setChecked fires no callback, so loading a profile or rolling
        // back a failed change never sends editTransport.
        binding.newsRgAll.setOnCheckedChangeListener(null);
        if (shortHaul) {
            binding.rbShort.setChecked(true);
            binding.relativeTools.setVisibility(View.VISIBLE);
        } else {
            binding.rbLogistics.setChecked(true);
            binding.relativeTools.setVisibility(View.GONE);
        }
        // Reattaches the same listener so later user taps are sent again.
        selectRadio();
    }

    /**
     * 各种点击事件
     */
    private void onClickFun() {
        //置顶
        binding.tvTop.setOnClickListener(view -> AlertDialogUtils.getTopPrice(_mActivity));
        //修改头像
        binding.relativeHead.setOnClickListener(view -> verifyStoragePermissions());
        //修改姓名
        binding.relativeName.setOnClickListener(view -> {
            // Request codes used here are 1 for introduction, 2 for phone, 3 for region, 5 for
            // name and 7 for transport tool; the current text is passed so the editor can start
            // from it.
            Intent intent = new Intent(_mActivity, UpdateNameActivity.class);
            intent.putExtra("name", binding.tvName.getText());
            startActivityForResult(intent, 5);
        });
        //编辑生日
        binding.relativeBirthday.setOnClickListener(view -> setBirthday());
        //运输工具
        binding.relativeTools.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateTransportToolActivity.class);
            intent.putExtra("name", binding.tvTools.getText());
            startActivityForResult(intent, 7);
        });
        //工作时间
        binding.relativeTime.setOnClickListener(view -> alertTime());
        //选择地址
        binding.relativeAddress.setOnClickListener(view -> {
            // The region picker gets no current value; its ids and display text come back under
            // result code 3.
            startActivityForResult(new Intent(_mActivity, LocationCityAddressActivity.class), 3);
        });
        //修改电话
        binding.relativePhone.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdatePhoneActivity.class);
            intent.putExtra("phone", binding.tvPhone.getText());
            startActivityForResult(intent, 2);
        });

        //修改简介
        binding.relativeContent.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateIntroduceActivity.class);
            intent.putExtra("introduce", binding.tvContent.getText());
            startActivityForResult(intent, 1);
        });
    }

    /**
     * 获取个人信息
     */
    private void getPersonInfo() {
        // Empty or missing fields keep whatever the views showed before, so a reload never blanks
        // a row; onError does nothing, which also leaves the previous values in place.
        RxHttpUtils.createApi(LifeApi.class).getFWPersonInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(PersonInfoModel infoModel) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (infoModel == null) {
                            return;
                        }
                        // The avatar is a server-relative path, so the base URL is prepended; the
                        // same rule applies to the path returned by updateHead.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + infoModel.getAvatar());
                        if (StringUtil.isNotEmpty(infoModel.getName())) {
                            binding.tvName.setText(infoModel.getName());
                        }
                        if (StringUtil.isNotEmpty(infoModel.getBirthday())) {
                            binding.tvBirthday.setText(infoModel.getBirthday());
                        }
                        if (StringUtil.isNotEmpty(infoModel.getPrefecture())) {
                            binding.tvAddress.setText(infoModel.getPrefecture());
                        }
                        if (StringUtil.isNotEmpty(infoModel.getAddress())) {
                            binding.tvDetailAddress.setText(infoModel.getAddress());
                        }
                        if (StringUtil.isNotEmpty(infoModel.getMobile())) {
                            binding.tvPhone.setText(infoModel.getMobile());
                        }
                        if (StringUtil.isNotEmpty(infoModel.getIntroduce())) {
                            binding.tvContent.setText(infoModel.getIntroduce());
                        }
                        if (StringUtil.isNotEmpty(infoModel.getTransportTool())) {
                            binding.tvTools.setText(infoModel.getTransportTool());
                        }
                        if (StringUtil.isNotEmpty(infoModel.getWorkTime())) {
                            binding.tvTime.setText(infoModel.getWorkTime());
                            workTime = infoModel.getWorkTime();
                        } else {
                            // With no working hours on the server, the picker opens at 00:00-00:00
                            // while tvTime keeps its old text.
                            workTime = "00:00-00:00";
                        }
                        // Only the string "1" selects short haul; any other value shows logistics.
                        showTransportType(infoModel.getTransportType().equals("1"));
                        // A number of 0 means not pinned and leaves the pin button tappable. Any
                        // other value disables the button and greys it out, so the price dialog
                        // can't be opened again.
                        if (infoModel.getNumber() == 0) {
                            binding.tvTop.setText("置顶");
                            binding.tvTop.setTextColor(getResources().getColor(R.color.main_blue));
                            binding.tvTop.setEnabled(true);
                        } else {
                            binding.tvTop.setText("已置顶");
                            binding.tvTop.setEnabled(false);
                            binding.tvTop.setTextColor(getResources().getColor(R.color.black_a8));
                        }
                    }
                });
    }

    /**
     * 设置生日
     */
    private void setBirthday() {
        CompositePopupWindow myComposite = new CompositePopupWindow(_mActivity);
        myComposite.setMaxDate();
        myComposite.setSelectComposite((year, month, day) -> {
            // Month and day below 10 get a leading zero: month 3 and day 12 become "03" and "12",
            // giving year-03-12.
            birthday = year + "-" + (month >= 10 ? (month + "") : ("0" + month)) + "-" + (day >= 10 ? (day + "") : ("0" + day));
            // tvBirthday is set only in updateBirthday's success callback, so a failed request
            // leaves the old birthday shown.
            updateBirthday(birthday);
        });
    }


    /**
     * 上传头像
     */
    private void verifyStoragePermissions() {
        // Delegates straight to selectImgs, which asks for the storage permissions before opening
        // the gallery.
        selectImgs();
    }

    /**
     * 选择相册图片
     */
    private void selectImgs() {
        // The interceptor shows the explanation text before the system request; the gallery opens
        // only from onGranted.
        XXPermissions.with(this).permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The gallery uses single-selection mode capped at one image, so onResult
                        // reads only the first item.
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
                                        LocalMedia media = result.get(0);
                                        // Prefers the real file path and falls back to the media
                                        // path when the real path is empty.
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
                        // A denial only shows a toast; the avatar stays unchanged.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Branches on the result code the child activity returns, not on requestCode.
        // Activity.RESULT_OK is excluded, so only the custom codes 1, 2, 3, 4, 5 and 7 below do
        // anything, and any other code is ignored.
        if (resultCode != Activity.RESULT_OK) {
            // Introduction and name (code 5) are only shown here, with no request sent from this
            // fragment; event 20 tells other listeners that the profile changed.
            if (resultCode == 1) {
                Bundle bundle = intent.getExtras();
                String content = bundle.getString("introduce");
                binding.tvContent.setText(content);
                EventBusUtil.sendEvent(new Event(20));
            } else if (resultCode == 2) {
                Bundle bundle = intent.getExtras();
                String phone = bundle.getString("phone");
                // The phone result only updates the text; nothing is sent from here.
                binding.tvPhone.setText(phone);
            } else if (resultCode == 3) {
                Bundle bundle = intent.getExtras();
                provinceId = bundle.getString("provinceId");
                cityId = bundle.getString("cityId");
                areaId = bundle.getString("areaId");
                String detailAddress = bundle.getString("detailAddress");
                // The region text is shown only after updateAre succeeds, and that request uses
                // the ids just stored in the fields.
                updateAre(detailAddress);
            } else if (resultCode == 4) {
                Bundle bundle = intent.getExtras();
                String latitude = bundle.getString("latitude");
                String longitude = bundle.getString("longitude");
                String address = bundle.getString("address");
                // Coordinates and address text go to editAddress, which shows the address in the
                // detail row on success.
                editAddress(address, longitude, latitude);
            } else if (resultCode == 5) {
                Bundle bundle = intent.getExtras();
                String content = bundle.getString("name");
                binding.tvName.setText(content);
                EventBusUtil.sendEvent(new Event(20));
            } else if (resultCode == 7) {
                Bundle bundle = intent.getExtras();
                String transportTool = bundle.getString("transportTool");
                // The transport tool result only updates the text; no request is sent from here.
                binding.tvTools.setText(transportTool);
            }
        }
    }

    /**
     * 修改头像
     */
    private void updateHead(String realPath) {
        // Blocks the screen with a wait dialog while the upload runs.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        // Uploads the chosen image as a multipart part named "file"; the server answers with the
        // new avatar path.
        RxHttpUtils.createApi(LifeApi.class).updateHead(UploadHelper.getMultipartPart("file", null, realPath))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String s) {
                        if (hasDestroy()) {
                            return;
                        }
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + s);
                        // Also stores the new path on the app-wide user info, and event 20 then
                        // lets other screens reread it.
                        ExcavatorApplication.getUserInfo().setAvatar(s);
                        EventBusUtil.sendEvent(new Event(20));
                    }
                });
    }

    /**
     * 修改生日
     */
    private void updateBirthday(String birthday) {
        RxHttpUtils.createApi(LifeApi.class).updateBirthday(birthday)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(String s) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvBirthday.setText(birthday);
                    }
                });
    }


    //修改地址
    private void updateAre(String detailAddress) {
        // Only the three ids are sent. detailAddress is kept for display and is shown in tvAddress
        // once the server accepts.
        RxHttpUtils.createApi(LifeApi.class).updateAddress(provinceId, cityId, areaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String s) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvAddress.setText(detailAddress);
                    }
                });
    }

    //修改详细地址
    private void editAddress(String address, String longitude, String latitude) {
        // Sends the address text with its longitude and latitude; the view changes only on
        // success.
        RxHttpUtils.createApi(LifeApi.class).editAddress(address, longitude, latitude)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String s) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvDetailAddress.setText(address);
                    }
                });
    }

    //修改运输方式
    private void editTransport() {
        // Captures the type this request carries, since transportType can change again before the
        // response comes back.
        final int requestedType = transportType;
        RxHttpUtils.createApi(LifeApi.class).editTransport(String.valueOf(transportType))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // If the user has already picked another type, this failure is stale and
                        // the newer request decides. For example, the user taps logistics (2),
                        // then short (1), and then the first request fails: 1 != 2, so nothing is
                        // undone.
                        if (hasDestroy() || transportType != requestedType) {
                            return;
                        }
                        // Puts the other type back, since only two exist. For example, a failed
                        // request for 2 restores 1 and checks short haul with the listener off, so
                        // no new request is sent.
                        transportType = requestedType == 1 ? 2 : 1;
                        showTransportType(transportType == 1);
                    }

                    // The radio button has already changed locally; a failed request puts the
                    // previous selection back.
                    @Override
                    protected void onSuccess(String s) {

                    }
                });
    }

    /**
     * 设置时间
     */
    private void alertTime() {
        // Opens at the current workTime; the confirm button returns the chosen range as one
        // string, which editTime sends.
        TimeRangePickerDialog timeRangePickerDialog = new TimeRangePickerDialog(_mActivity, workTime, new TimeRangePickerDialog.ConfirmAction() {
            @Override
            public void onRightClick(String startAndEndTime) {
                Log.e("time", startAndEndTime);
                editTime(startAndEndTime);
            }

            @Override
            public void onLeftClick() {

            }
        });
        timeRangePickerDialog.show();
    }

    /**
     * 修改作息时间
     */
    private void editTime(String startAndEndTime) {
        RxHttpUtils.createApi(LifeApi.class).editTime(startAndEndTime)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(String s) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvTime.setText(startAndEndTime);
                        // Keeping workTime in step means the next picker opens at the saved range.
                        workTime = startAndEndTime;
                    }
                });
    }

}
