/*
 * Shows a trailer service provider's profile and lets the user edit it one field at a time.
 * getPersonInfo loads the profile from the server and fills the bound views. Each row opens an
 * edit screen, a picker, a permission-gated gallery or a bottom dialog. Every path ends in a
 * single-field request whose success callback writes the new value into its view, after checking
 * hasDestroy. Edit screens report back through onActivityResult, keyed by result code. An EventBus
 * event with code 38 reloads the whole profile.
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
import com.solritro.excavatorservice.databinding.MyTrailerInfoBinding;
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

public class MyTrailerPersonInfoFragment extends BaseBindingFragment<MyTrailerInfoBinding> {

    /**
     * Trailer types shown in the bottom dialog; a type's index plus one is the code sent to the
     * server, so reordering changes what is saved: index 0 sends "1", index 2 sends "3".
     */
    private String[] strings = {"大拖车", "小拖车", "车型不限"};
    private CommonRecycleViewAdapter<String> adapter;
    /**
     * Rebuilt from strings every time the dialog opens.
     */
    private List<String> listTitle;
    /**
     * Last picked birthday as year-month-day text, e.g. "…-03-07"; it is only shown once the
     * server accepts it.
     */
    private String birthday;
    /**
     * Region ids are set from the address screen's result (code 3) before updateAre reads them;
     * they keep their values until the next such result.
     */
    private String provinceId;
    private String cityId;
    private String areaId;

    public static MyTrailerPersonInfoFragment newInstance() {
        return new MyTrailerPersonInfoFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_trailer_info;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Only code 38 is handled here; any other code just goes to the base class.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        if (event.getCode() == 38) {
            getPersonInfo();
        }
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The listener is installed right away so taps work before the profile arrives;
        // getPersonInfo reinstalls it after showing the loaded identity.
        getPersonInfo();
        selectRadio();
        onClickFun();
    }

    //选择个人、企业
    private void selectRadio() {
        // Identity codes sent to the server: 1 for the person button and 7 for the company button.
        // getPersonInfo treats any loaded value other than 1 as company.
        binding.newsRgAll.setOnCheckedChangeListener((radioGroup, checkedId) -> {
            if (checkedId == binding.rbPerson.getId()) {//个人
                editIdentity(1);
            } else if (checkedId == binding.rbCompany.getId()) {//企业
                editIdentity(7);
            }
        });
    }

    private void onClickFun() {
        binding.tvTop.setOnClickListener(view -> {
            AlertDialogUtils.getTopPrice(_mActivity);
        });
        //头像
        binding.relativeHead.setOnClickListener(view -> {
            verifyStoragePermissions();
        });
        //昵称
        binding.relativeName.setOnClickListener(view -> {
            // Request codes are not read back; onActivityResult dispatches on the result code the
            // edit screen sets.
            Intent intent = new Intent(_mActivity, UpdateNameActivity.class);
            intent.putExtra("name", binding.tvName.getText());
            startActivityForResult(intent, 5);
        });
        //生日
        binding.relativeBirthday.setOnClickListener(view -> {
            setBirthday();
        });
        //拖车
        binding.relativeTrailCar.setOnClickListener(view -> {
            alertMore();
        });
        //所在地区
        binding.relativeAddress.setOnClickListener(view -> {
            // The location screen can answer with result code 3 (province, city and area ids) or 4
            // (detail address with coordinates).
            Intent intent = new Intent(_mActivity, LocationCityAddressActivity.class);
            startActivityForResult(intent, 3);
        });
        //手机
        binding.relativePhone.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdatePhoneActivity.class);
            intent.putExtra("phone", binding.tvPhone.getText());
            startActivityForResult(intent, 2);
        });
        //简介
        binding.relativeContent.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateIntroduceActivity.class);
            intent.putExtra("introduce", binding.tvContent.getText());
            startActivityForResult(intent, 1);
        });
    }

    //获取个人信息
    private void getPersonInfo() {
        // Fills each text view only when the server value is non-empty, so a blank field keeps its
        // current text. The avatar is always reloaded, since its path is appended to BASE_URL.
        RxHttpUtils
                .createApi(LifeApi.class)
                .getFWPersonInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onSuccess(PersonInfoModel data) {
                        if (hasDestroy()) return;
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5,
                                ApiConfig.BASE_URL + data.getAvatar());
                        if (StringUtil.isNotEmpty(data.getName())) {
                            binding.tvName.setText(data.getName());
                        }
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
                        if (StringUtil.isNotEmpty(data.getTrailCar())) {
                            binding.tvTrailCar.setText(data.getTrailCar());
                        }
                        // Identity type 1 shows person, and any other value shows company. The
                        // listener is off meanwhile, so showing the loaded type sends no editIdentity.
                        binding.newsRgAll.setOnCheckedChangeListener(null);
                        if (data.getIdentityType() == 1) {
                            binding.rbPerson.setChecked(true);
                        } else {
                            binding.rbCompany.setChecked(true);
                        }
                        selectRadio();
                        // A zero count leaves the top button enabled in the main color; any other
                        // value disables it in grey, so a second request cannot be started from
                        // here.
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

                    // On failure every view keeps whatever it showed before.
                    @Override
                    protected void onError(String errorMsg) {

                    }
                });

    }

    //设置生日
    private void setBirthday() {
        // The max-date setting on the picker comes before the callback, so out-of-range days are
        // limited by the popup itself.
        CompositePopupWindow window = new CompositePopupWindow(_mActivity);
        window.setMaxDate();
        window.setSelectComposite((year, monthOfYear, dayOfMonth) -> {
            // Month and day below 10 get a leading zero: month 3 becomes "03", and day 12 stays
            // "12". The month is used exactly as the picker delivers it, with nothing added.
            birthday = year + "-" + ((monthOfYear >= 10) ? monthOfYear + "" : ("0" + monthOfYear)) + "-" + ((dayOfMonth >= 10) ? dayOfMonth + "" : ("0" + dayOfMonth));
            updateBirthday(birthday);
        });
    }

    private void verifyStoragePermissions() {
        // The gallery opens only from onGranted; a denial just shows a toast and changes nothing.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        selectImgs();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    //上传头像
    private void selectImgs() {
        // Single mode with a maximum of one image, so the result list holds at most one item.
        PictureSelector.create(this)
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
                        // The real file path is preferred; if it is empty, getPath is sent to the
                        // upload instead.
                        LocalMedia media = result.get(0);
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
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only custom result codes are handled: RESULT_OK (-1) is skipped. 1 is the introduction,
        // 2 the phone, 3 the region, 4 the detail address and 5 the name. The introduction, phone
        // and name screens are expected to have saved the value, because here it is only
        // displayed.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != Activity.RESULT_OK) {
            if (resultCode == 1) {
                Bundle bundle = data.getExtras();
                String introduce = bundle.getString("introduce");
                binding.tvContent.setText(introduce);
                // Code 20 is broadcast after introduction, name and avatar changes alike.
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
                // The ids must be stored in the fields first, because updateAre reads them from
                // there; the text shown on success is the address text returned with them.
                updateAre(detailAddress);
            } else if (resultCode == 4) {
                Bundle bundle = data.getExtras();
                String latitude = bundle.getString("latitude");
                String longitude = bundle.getString("longitude");
                String address = bundle.getString("address");
                // The screen returns latitude first, but editAddress takes address, longitude,
                // latitude in that order.
                editAddress(address, longitude, latitude);
            } else if (resultCode == 5) {
                Bundle bundle = data.getExtras();
                String name = bundle.getString("name");
                binding.tvName.setText(name);
                EventBusUtil.sendEvent(new Event<>(20));
            }
        }
    }

    //修改头像
    private void updateHead(String path) {
        // The chosen image is sent as a multipart part named "file". The server answers with the
        // new relative avatar path.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .updateHead(UploadHelper.getMultipartPart("file", null, path))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5,
                                ApiConfig.BASE_URL + data);
                        // The returned path is also written into the application's cached user
                        // info, so it matches the uploaded avatar.
                        ExcavatorApplication.getUserInfo().setAvatar(data);
                        EventBusUtil.sendEvent(new Event<>(20));
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    //修改生日
    private void updateBirthday(String birthday) {
        // The birthday parameter shadows the field; the callback shows the value that was sent.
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
                    protected void onError(String errorMsg) {

                    }
                });
    }

    //修改地区
    private void updateAre(String detailAddress) {
        // Sends the three id fields; detailAddress is only displayed, and only after success.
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
                    protected void onError(String errorMsg) {

                    }
                });
    }

    //修改详细地址
    private void editAddress(String address, String longitude, String latitude) {
        // Sends the address text with its coordinates; the detail-address view changes only on
        // success.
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
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void alertMore() {
        // A bottom sheet that is dismissible by touching outside, stretched to the display width
        // below.
        AlertDialog dialog = new AlertDialog.Builder(_mActivity, R.style.quick_option_dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View outerView = View.inflate(_mActivity, R.layout.alert_collection_more, null);
        dialog.setView(outerView, 0, 0, 0, 0);
        dialog.show();
        RecyclerView rcy = outerView.findViewById(R.id.rcy);
        ImageView img_close = outerView.findViewById(R.id.img_close);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.anim_popup_dir);
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 1f;
        params.width = _mActivity.getWindowManager().getDefaultDisplay().getWidth();
        window.setAttributes(params);

        img_close.setOnClickListener((v) -> {
            dialog.dismiss();
        });
        // A new list and a new adapter (built in initAdapter) are made for each dialog, so
        // reopening it never duplicates entries.
        listTitle = new ArrayList<>();
        for (String s : strings) {
            listTitle.add(s);
        }
        initAdapter(rcy, dialog);
        adapter.addAll(listTitle);
        adapter.notifyDataSetChanged();
    }

    //设置拖车类型列表，每行4列
    private void initAdapter(RecyclerView recyclerView, AlertDialog dialog) {
        // Four columns, so the three trailer types fit on one row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(_mActivity, 4);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setNestedScrollingEnabled(false);
        adapter = new CommonRecycleViewAdapter<String>(_mActivity, R.layout.item_collection_more_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String s) {
                TextView textView = helper.getView(R.id.tabTitle);
                textView.setText(s);
                helper.setOnClickListener(R.id.item_layout, v -> {
                    // The type code is the position plus one: tapping the second item sends "2".
                    // The dialog closes at once, without waiting for the server; the label changes
                    // only if the request succeeds.
                    editSteer(s, String.valueOf(helper.getAdapterPosition() + 1));
                    dialog.dismiss();
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    //修改拖车
    private void editSteer(String trailCar, String type) {
        // trailCar is the label to show and type is the code sent; the two come from the same
        // tapped item.
        RxHttpUtils
                .createApi(LifeApi.class)
                .editTrailCar(type)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        binding.tvTrailCar.setText(trailCar);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    //修改个人、企业
    private void editIdentity(int type) {
        // Sends 1 or 7. On success it checks the matching button; on failure it reloads the
        // profile so the radio group again shows the server's value.
        RxHttpUtils
                .createApi(LifeApi.class)
                .editIdentity(String.valueOf(type))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;
                        if (type == 1) {
                            binding.rbPerson.setChecked(true);
                        } else {
                            binding.rbCompany.setChecked(true);
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        // Reload so the radio group shows the type the server holds.
                        getPersonInfo();

                    }
                });
    }
}
