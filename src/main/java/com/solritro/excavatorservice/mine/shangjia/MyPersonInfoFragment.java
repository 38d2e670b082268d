/*
 * Loads the signed-in user's profile from the server and lets each field be edited on the screen.
 * Fields are edited in place (birthday via a picker, avatar and gallery images via a
 * permission-gated photo pick and upload) or in a child activity whose result comes back through
 * onActivityResult. Every request goes through RxHttpUtils with switchSchedulers, and most success
 * callbacks check hasDestroy before touching the binding. The gallery lives in two index-aligned
 * lists: imageList holds full URLs for the adapter, and showImageList holds raw server paths for
 * the photo viewer. getPersonInfo, updateStoreImage and delete all change both lists together.
 */
package com.solritro.excavatorservice.mine.shangjia;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.model.PersonInfoModel;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.MyPersonInfoSjBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.jzq.my.LocationCityAddressActivity;
import com.solritro.excavatorservice.jzq.my.UpdateIntroduceActivity;
import com.solritro.excavatorservice.jzq.my.UpdateNameActivity;
import com.solritro.excavatorservice.jzq.my.UpdatePhoneActivity;
import com.solritro.excavatorservice.jzq.trade.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.ShowImagesAdapter;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.CompositePopupWindow;

import java.util.ArrayList;
import java.util.List;

public class MyPersonInfoFragment extends BaseBindingFragment<MyPersonInfoSjBinding> {

    /**
     * Upper bound handed to the gallery picker in selectUpdateImgs; at 1, each pick adds one
     * image.
     */
    private int max = 1;
    private static final int CHOOSE_IMAGE = 8888;
    /**
     * Local file paths for the next gallery upload; selectUpdateImgs clears it before adding, so
     * it holds at most one path when updateStoreImage reads it.
     */
    private List<String> selectList = new ArrayList<>();
    /**
     * Adapter created in init with no data; it is later given imageList itself through setNewData,
     * so changes to imageList are what it displays.
     */
    private ShowImagesAdapter mAdapter;
    /**
     * Gallery image URLs with ApiConfig.BASE_URL prefixed, in the same order as showImageList; its
     * size also drives the add button in showBtn.
     */
    private List<String> imageList = new ArrayList<>();
    /**
     * The three region ids are filled from the result branch for code 3 in onActivityResult and
     * read by updateAre right after, so they always reflect the last address pick.
     */
    private String provinceId;
    private String cityId;
    private String areaId;
    /**
     * Last birthday string built by setBirthday in year-month-day form with zero-padded month and
     * day.
     */
    private String birthday;
    /**
     * Raw server paths matching imageList index by index; passed with the tapped position to the
     * photo viewer.
     */
    private ArrayList<String> showImageList = new ArrayList<>();

    /**
     * Creates the fragment without arguments; all data is fetched in init.
     */
    public static MyPersonInfoFragment newInstance() {
        MyPersonInfoFragment switchFragment = new MyPersonInfoFragment();
        return switchFragment;
    }

    /**
     * Opts in to the base class's event bus registration; receiveEvent below reloads the profile
     * on code 38.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_person_info_sj;
    }

    /**
     * Sets the title label from the user's role, wires the horizontal gallery list, starts the
     * profile request and then attaches the click listeners. Roles other than 11, 12 and 13 keep
     * the layout's own title text.
     */
    @Override
    public void init(Bundle savedInstanceState) {
        int role = ExcavatorApplication.getUserInfo().getRole();
        if (role == 11) {
            binding.tvTitleName.setText("配件生产厂家名称");
        } else if (role == 12) {
            binding.tvTitleName.setText("厂家名称");
        } else if (role == 13) {
            binding.tvTitleName.setText("代理商名称");
        }
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImagesAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        // A click on a child view of a gallery item shows the wait dialog and asks the server to
        // delete the image at that position.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
            delete(position);
        });
        // Tapping a gallery item opens the photo viewer through the event bus, with the raw path
        // list and the tapped index; nothing happens while the list is empty.
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (!CheckUtils.isEmpty(showImageList)) {
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(showImageList, position))));
                }
            }
        });
        // The request is asynchronous, so the listeners wired next are in place long before the
        // response fills the views.
        getPersonInfo();
        onClickFun();
    }

    /**
     * Attaches a handler to each editable row. Name, address, phone and introduction open child
     * activities, seeded with the current text where one is passed, under codes 5, 3, 2 and 1.
     * Those numbers match the case labels in onActivityResult, which switches on the result code
     * the child sets.
     */
    private void onClickFun() {
        binding.tvTop.setOnClickListener(view -> {
            getTopPrice();
        });
        binding.relativeHead.setOnClickListener(view -> {
            selectImgs();
        });
        binding.relativeName.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateNameActivity.class);
            intent.putExtra("name", binding.tvName.getText());
            startActivityForResult(intent, 5);
        });
        binding.relativeBirthday.setOnClickListener(view -> {
            setBirthday();
        });
        binding.imgAdd.setOnClickListener(view -> {
            verifyImagePermissions();
        });
        binding.relativeAddress.setOnClickListener(view -> {
            Intent intent2 = new Intent(_mActivity, LocationCityAddressActivity.class);
            startActivityForResult(intent2, 3);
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
     * Fetches the price for the top action and shows it in AlertDialogUtils.alertTop; an error
     * does nothing.
     */
    private void getTopPrice() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(PayApi.class)
                .getDLPrice()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onSuccess(PayStatus payStatus) {
                        AlertDialogUtils.alertTop(_mActivity, 3, null, payStatus.getAmount());
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Requests the profile and copies it into the views. A null response or a destroyed fragment
     * stops before any view is touched.
     */
    private void getPersonInfo() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(LifeApi.class)
                .getSJPersonInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onSuccess(PersonInfoModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (data == null) {
                            return;
                        }

                        // The avatar path from the server is relative, so BASE_URL is prefixed
                        // before loading it.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + data.getAvatar());
                        // Each text field is only overwritten when the server value is non-empty,
                        // so empty values leave whatever the label already shows.
                        if (StringUtil.isNotEmpty(data.getName())) {
                            binding.tvName.setText(data.getName());
                        }
                        if (StringUtil.isNotEmpty(data.getBirthday())) {
                            binding.tvBirthday.setText(data.getBirthday());
                        }

                            /*
                            省市区
                             */
                        if (StringUtil.isNotEmpty(data.getPrefecture())) {
                            binding.tvAddress.setText(data.getPrefecture());
                        }

                            /*
                            详细址址
                             */
                        if (StringUtil.isNotEmpty(data.getAddress())) {
                            binding.tvDetailAddress.setText(data.getAddress());
                        }

                        if (StringUtil.isNotEmpty(data.getMobile())) {
                            binding.tvPhone.setText(data.getMobile());
                        }

                        if (StringUtil.isNotEmpty(data.getIntroduce())) {
                            binding.tvContent.setText(data.getIntroduce());
                        }

                        // A number of 0 shows the enabled top button in the main color; any other
                        // value shows it disabled in grey with the already-topped text.
                        if (data.getNumber() == 0) {
                            binding.tvTop.setText("置顶");
                            binding.tvTop.setTextColor(getResources().getColor(R.color.main_color));
                            binding.tvTop.setEnabled(true);
                        } else {
                            binding.tvTop.setText("已置顶");
                            binding.tvTop.setEnabled(false);
                            binding.tvTop.setTextColor(getResources().getColor(R.color.black_a8));
                        }

                        // The gallery is replaced only when the response carries at least one
                        // image; a null or empty array leaves the previous lists and adapter as
                        // they were. Example: img ["a.jpg","b.jpg"] gives imageList
                        // [BASE_URL+"a.jpg", BASE_URL+"b.jpg"] and showImageList
                        // ["a.jpg","b.jpg"], and showBtn keeps the add button visible because the
                        // size 2 is not above 2.
                        if (data.getImg() != null && data.getImg().length > 0) {
                            imageList.clear();
                            showImageList.clear();
                            for (String filePath : data.getImg()) {
                                imageList.add(ApiConfig.BASE_URL + filePath);
                                showImageList.add(filePath);
                            }
                            mAdapter.setNewData(imageList);
                            showBtn();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {
                    }
                });

    }

    /**
     * Opens the date popup limited by setMaxDate and, on selection, formats and sends the date.
     * Example: year 1990, month 3, day 7 becomes "1990-03-07"; values of 10 or more are used as
     * they are, so month 11 stays "11".
     */
    private void setBirthday() {
        CompositePopupWindow popupWindow = new CompositePopupWindow(_mActivity);
        popupWindow.setMaxDate();
        popupWindow.setSelectComposite((year, month, day) -> {
            birthday = year + "-" + (month >= 10 ? month + "" : "0" + month) + "-" + (day >= 10 ? day + "" : "0" + day);
            updateBirthday(birthday);
        });
    }

    /**
     * Asks for the storage permissions in Constants.PERMISSIONS_STORAGE, showing the interceptor's
     * explanation text, then opens a single-image picker for the avatar. A denial only shows a
     * toast.
     */
    private void selectImgs() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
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
                                        // The picker runs in single mode with one allowed item, so
                                        // the first entry is the picked image; its real path is
                                        // preferred and getPath is the fallback when the real path
                                        // is empty.
                                        LocalMedia localMedia = result.get(0);
                                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                            updateHead(localMedia.getRealPath());
                                        } else {
                                            updateHead(localMedia.getPath());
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
     * Only delegates to selectUpdateImgs; the gallery add button reaches the picker through here.
     */
    private void verifyImagePermissions() {
        selectUpdateImgs();
    }

    /**
     * Same permission and picker flow as selectImgs, but the picked image is added to the gallery
     * instead of replacing the avatar. The selection limit comes from max.
     */
    private void selectUpdateImgs() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(max)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        LocalMedia localMedia = result.get(0);
                                        // Clearing first keeps only the newest pick in selectList,
                                        // so updateStoreImage uploads just that file.
                                        selectList.clear();
                                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                            selectList.add(localMedia.getRealPath());
                                        } else {
                                            selectList.add(localMedia.getPath());
                                        }
                                        updateStoreImage();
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
     * Dispatches on the result code set by the child activity, not on the request code. RESULT_OK
     * falls through with no action. The numbered branches read extras without null checks, so the
     * child must finish with an Intent that carries them.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (resultCode) {
            case Activity.RESULT_OK:
                break;
            // Introduction changed in the child activity: show it and post bus event 20.
            case 1:
                Bundle extras = data.getExtras();
                String introduce = extras.getString("introduce");
                binding.tvContent.setText(introduce);
                EventBusUtil.sendEvent(new Event<>(20));
                break;
            // Phone changed: only the label is updated here, no request is sent.
            case 2:
                extras = data.getExtras();
                String phone = extras.getString("phone");
                binding.tvPhone.setText(phone);
                break;
            // The region ids are stored in fields first because updateAre reads them from there;
            // the passed text is shown only once the server accepts.
            case 3:
                extras = data.getExtras();
                provinceId = extras.getString("provinceId");
                cityId = extras.getString("cityId");
                areaId = extras.getString("areaId");
                String detailAddress = extras.getString("detailAddress");
                updateAre(detailAddress);
                break;
            // The detailed address and its coordinates are sent to the server, and the label
            // changes only on success.
            case 4:
                extras = data.getExtras();
                String latitude = extras.getString("latitude");
                String longitude = extras.getString("longitude");
                String address = extras.getString("address");
                editAddress(address, longitude, latitude);
                break;
            // Name changed: show it and post bus event 20, as for the introduction.
            case 5:
                extras = data.getExtras();
                String name = extras.getString("name");
                binding.tvName.setText(name);
                EventBusUtil.sendEvent(new Event<>(20));
                break;
        }
    }

    /**
     * Hides the add button once the gallery holds more than two images. Example: size 2 keeps it
     * visible, size 3 hides it, and deleting back to 2 shows it again.
     */
    private void showBtn() {
        if (imageList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Uploads the picked file as the multipart part "file". The server answers with the new
     * relative avatar path, which is shown with BASE_URL prefixed.
     */
    private void updateHead(String path) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .updateHead(UploadHelper.getMultipartPart("file", null, path))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both callbacks dismiss the wait dialog here, unlike most other requests
                        // in this class.
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();

                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead, 5, ApiConfig.BASE_URL + data);

                        //修改用户头像更新excavatorApplication
                        ExcavatorApplication.getUserInfo().setAvatar(data);
                        EventBusUtil.sendEvent(new Event<>(20));
                    }
                });
    }

    /**
     * The parameter shadows the birthday field. The label is set only after the server accepts the
     * value, and errors leave the old text in place.
     */
    private void updateBirthday(String birthday) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .updateBirthday(birthday)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvBirthday.setText(birthday);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Sends only the three region ids stored by onActivityResult. The address text passed in is
     * shown after success and is not sent to the server.
     */
    private void updateAre(String address) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .updateAddress(provinceId, cityId, areaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvAddress.setText(address);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Argument order is address, longitude, latitude, while onActivityResult reads latitude before
     * longitude and passes them swapped into this order.
     */
    private void editAddress(String address, String longitude, String latitude) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .editAddress(address, longitude, latitude)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.tvDetailAddress.setText(address);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Uploads the paths in selectList under the part name "file"; the reply is the stored image's
     * relative path.
     */
    private void updateStoreImage() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .UpdateStoreFiles(UploadHelper.getMultipartPartImages("file", null, null, selectList, null))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Appending to both lists together keeps imageList and showImageList
                        // aligned by index, which delete and the photo viewer rely on.
                        imageList.add(ApiConfig.BASE_URL + data);
                        showImageList.add(data);
                        if (!CheckUtils.isEmpty(imageList)) {
                            mAdapter.setNewData(imageList);
                            showBtn();
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Sends the list position, as a string, as the image identifier, so it must match the server's
     * ordering of the user's images.
     */
    private void delete(int position) {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .deleteImage(String.valueOf(position))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // The same index is removed from both lists so they stay aligned. Example:
                        // with three images, deleting position 1 leaves two in each list, notifies
                        // the adapter of that one removal, and showBtn shows the add button again.
                        imageList.remove(position);
                        showImageList.remove(position);
                        mAdapter.notifyItemRemoved(position);
                        showBtn();
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Bus code 38 reloads the whole profile, which also rebuilds the gallery when the server
     * returns images. Other codes only reach the base class.
     */
    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            case 38:
                getPersonInfo();
                break;
        }
    }
}
