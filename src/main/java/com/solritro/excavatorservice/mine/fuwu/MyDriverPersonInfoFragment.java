/*
 * Shows and edits the signed-in worker's service profile: name, birthday, region, detail address,
 * phone, introduction, machine type, employment status, avatar and top-placement state. init loads
 * the profile once with getPersonInfo and then wires each row's click handler. Text fields are
 * edited in separate activities whose results return through onActivityResult. Birthday, machine
 * type and status are picked in local popups. Each edit goes to the server through LifeApi, and
 * the screen text is changed only in the success callback. Name, introduction and avatar changes
 * post an event with code 20, and an incoming event with code 38 reloads the whole profile.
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
import com.solritro.excavatorservice.databinding.MyDriverPersonInfoBinding;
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
 * Field values and popup choices are held directly on the bound layout views, so the visible text
 * is also the value handed to the edit activities.
 */
public class MyDriverPersonInfoFragment extends BaseBindingFragment<MyDriverPersonInfoBinding> {

    public static MyDriverPersonInfoFragment newInstance() {
        return new MyDriverPersonInfoFragment();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_driver_person_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The profile request is asynchronous, so the listeners are live before data arrives; an
        // editor opened early starts from the layout's default text.
        getPersonInfo();
        onClickFun();
    }

    private void onClickFun(){

        // The top-placement dialog is opened from here, but getPersonInfo disables this view once
        // the profile reports a non-zero number.
        binding.tvTop.setOnClickListener(view -> AlertDialogUtils.getTopPrice(_mActivity));

        // Avatar changes go through the permission request and image picker in selectImgs before
        // any upload happens.
        binding.relativeHead.setOnClickListener(view -> verifyStoragePermissions());

        //姓名
        binding.relativeName.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateNameActivity.class);
            intent.putExtra("name",binding.tvName.getText());
            // Request code 5 pairs with the name branch, but onActivityResult branches on the
            // result code, so UpdateNameActivity must finish with result code 5 for the new name
            // to be shown.
            startActivityForResult(intent,5);
        });
        binding.relativeBirthday.setOnClickListener(view -> setBirthday());

        //操作工种
        binding.relativeSteer.setOnClickListener(view -> {
            // listTitle is rebuilt on each tap because alertMore reads it when filling the
            // adapter. The order of strings matters because initAdapter sends the item position
            // plus one as the machine-type value.
            listTitle=new ArrayList<>();
            for (int i = 0;i<strings.length;i++){
                listTitle.add(strings[i]);
            }
            alertMore(1);
        });

        //身份
        binding.relativeIdentity.setOnClickListener(view -> {
            // The same shared list is filled with identityTypes instead, and type 2 makes the
            // popup map each label to its own identity code.
            listTitle=new ArrayList<>();
            for (int i = 0;i<identityTypes.length;i++){
                listTitle.add(identityTypes[i]);
            }
            alertMore(2);
        });

        // The address picker is expected to return province, city and area ids under result code
        // 3, which are then stored and sent by updateAre.
        binding.relativeAddress.setOnClickListener(view -> startActivityForResult(new Intent(_mActivity, LocationCityAddressActivity.class), 3));

        binding.relativePhone.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdatePhoneActivity.class);
            intent.putExtra("phone",binding.tvPhone.getText());
            startActivityForResult(intent,2);
        });

        binding.relativeContent.setOnClickListener(view -> {
            Intent intent = new Intent(_mActivity, UpdateIntroduceActivity.class);
            intent.putExtra("introduce",binding.tvContent.getText());
            startActivityForResult(intent,1);
        });

    }

    /**
     * These region ids are written only by the result-code-3 branch and read by updateAre, so they
     * must be set before that call.
     */
    private String cityId;
    private String areaId;
    private String provinceId;
    /**
     * Holds the last date picked in the popup, formatted as year-month-day with two-digit month
     * and day.
     */
    private String birthday;

    /**
     * Fetches the profile and copies each non-empty field onto its view. An empty or missing field
     * keeps whatever text the view already shows, and the empty onError leaves the screen as it is
     * when the request fails.
     */
    private void getPersonInfo(){
        RxHttpUtils.createApi(LifeApi.class).getFWPersonInfo()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PersonInfoModel>() {
                    @Override
                    protected void onSuccess(PersonInfoModel personInfoModel) {
                        // The response can arrive after the fragment is torn down; returning early
                        // keeps the callback from touching binding or resources that no longer
                        // exist.
                        if (hasDestroy()){
                            return;
                        }

                        if (personInfoModel==null){
                            return;
                        }

                        // The server returns the avatar as a path that is appended to BASE_URL, so
                        // the image is loaded even when that path is empty.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead,5, ApiConfig.BASE_URL+personInfoModel.getAvatar());

                        if (StringUtil.isNotEmpty(personInfoModel.getName())){
                            binding.tvName.setText(personInfoModel.getName());
                        }

                        if (StringUtil.isNotEmpty(personInfoModel.getBirthday())){
                            binding.tvBirthday.setText(personInfoModel.getBirthday());
                        }

                        if (StringUtil.isNotEmpty(personInfoModel.getPrefecture())){
                            binding.tvAddress.setText(personInfoModel.getPrefecture());
                        }

                        if (StringUtil.isNotEmpty(personInfoModel.getAddress())){
                            binding.tvDetailAddress.setText(personInfoModel.getAddress());
                        }

                        if (StringUtil.isNotEmpty(personInfoModel.getMobile())){
                            binding.tvPhone.setText(personInfoModel.getMobile());
                        }

                        if (StringUtil.isNotEmpty(personInfoModel.getIntroduce())){
                            binding.tvContent.setText(personInfoModel.getIntroduce());
                        }

                        if (StringUtil.isNotEmpty(personInfoModel.getSteer())){
                            binding.tvSteer.setText(personInfoModel.getSteer());
                        }

                        if (StringUtil.isNotEmpty(personInfoModel.getIdentity())){
                            binding.tvIdentity.setText(personInfoModel.getIdentity());
                        }

                        // A number of 0 shows the enabled first label in the main colour. Any
                        // other value shows the second label in grey and disables the click, so
                        // the top dialog cannot be opened again.
                        if (personInfoModel.getNumber()==0){
                            binding.tvTop.setText("置顶");
                            binding.tvTop.setTextColor(getResources().getColor(R.color.main_color));
                            binding.tvTop.setEnabled(true);
                        }else{
                            binding.tvTop.setText("已置顶");
                            binding.tvTop.setEnabled(false);
                            binding.tvTop.setTextColor(getResources().getColor(R.color.black_a8));
                        }

                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void setBirthday(){
        CompositePopupWindow compositePopupWindow = new CompositePopupWindow(_mActivity);
        compositePopupWindow.setMaxDate();
        // The callback receives plain integers and pads them itself. For example, 1990, 3, 7 gives
        // "1990-03-07", and 2001, 11, 25 gives "2001-11-25".
        compositePopupWindow.setSelectComposite((year, month, day) -> {
            birthday=year + "-" + (month >= 10 ? month + "" : "0" + month) + "-"
                    + (day >= 10 ? day + "" : "0" + day);
            // The formatted value is sent right away. tvBirthday changes only after the server
            // accepts it.
            updateBirthday(birthday);
        });
    }

    /**
     * Kept as the entry point for the avatar row; it only forwards to selectImgs.
     */
    private void verifyStoragePermissions() {
        selectImgs();
    }

    private void selectImgs() {
        // The interceptor shows the given explanation text around the storage permission request.
        // The gallery opens only from onGranted.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Single-selection mode with a maximum of one means a successful pick
                        // delivers exactly one item, which onResult reads at index 0.
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(1)// 最大图片选择数量
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // The real file path is preferred when present; otherwise
                                        // the media path is uploaded. Cancelling the picker does
                                        // nothing.
                                        LocalMedia localMedia = result.get(0);
                                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                            updateHead(localMedia.getRealPath());
                                        } else{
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
                        // On denial only a toast is shown, and the avatar stays unchanged.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every branch inside needs a result code other than RESULT_OK and reads extras from data.
        // The code chosen by the editor activity, not the request code, decides which field is
        // updated.
        if (resultCode!=Activity.RESULT_OK){
            if (resultCode==1){
                // The introduction is shown straight from the result without a request here, and
                // event 20 tells other listeners that profile data changed.
                String introduce=data.getExtras().getString("introduce");
                binding.tvContent.setText(introduce);
                EventBusUtil.sendEvent(new Event(20));
            }else if (resultCode==2){
                String phone=data.getExtras().getString("phone");
                binding.tvPhone.setText(phone);
            }else if (resultCode==3){
                // The three ids are stored in fields before updateAre because that method sends
                // the fields, not the bundle values. The detail address string is passed along
                // only for display after success.
                Bundle bundle=data.getExtras();
                provinceId = bundle.getString("provinceId");
                cityId = bundle.getString("cityId");
                areaId = bundle.getString("areaId");
                updateAre(bundle.getString("detailAddress"));
            }else if (resultCode==4){
                // Latitude and longitude arrive as strings and are passed unchanged, together with
                // the address text, to the detail-address request.
                Bundle bundle=data.getExtras();
                String latitude = bundle.getString("latitude");// 纬度
                String longitude = bundle.getString("longitude"); // 经度
                String address = bundle.getString("address");
                editAddress(address,longitude,latitude);
            }else if (resultCode==5){
                // As with the introduction, the new name is shown directly from the result and
                // event 20 is posted.
                String name=data.getExtras().getString("name");
                binding.tvName.setText(name);
                EventBusUtil.sendEvent(new Event(20));
            }

        }
    }

    /**
     * 更换头像
     */
    private void updateHead(String imgPath) {
        // The cast requires the host activity to be an AppCompatActivity. The wait dialog is shown
        // before the upload starts.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class)
                .updateHead(UploadHelper.getMultipartPart("file",null,imgPath))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String mode) {
                        if(hasDestroy()){
                            return;
                        }
                        // The server answers with the new avatar path. It is shown on this screen
                        // and also stored in the shared user info so other screens read the new
                        // value.
                        ImageLoaderUtils.displayBigPhoto(_mActivity, binding.imgHead,5,ApiConfig.BASE_URL+mode);
                        ExcavatorApplication.getUserInfo().setAvatar(mode);
                        EventBusUtil.sendEvent(new Event(20));
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * 更新生日
     */
    private void updateBirthday(String birthday) {
        RxHttpUtils.createApi(LifeApi.class)
                .updateBirthday(birthday)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String mode) {
                        if(hasDestroy()){
                            return;
                        }
                        // Uses the birthday parameter captured by this callback, so the text shown
                        // is the value that was sent.
                        binding.tvBirthday.setText(birthday);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * 更新地区
     */
    private void updateAre(String detailAddress) {
        RxHttpUtils.createApi(LifeApi.class)
                .updateAddress(provinceId,cityId,areaId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String mode) {
                        if(hasDestroy()){
                            return;
                        }
                        binding.tvAddress.setText(detailAddress);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * 编辑详细地址
     */
    private void editAddress(String address,String longitude,String latitude) {
        RxHttpUtils.createApi(LifeApi.class)
                .editAddress(address,longitude,latitude)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String mode) {
                        if(hasDestroy()){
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
     * The order of these labels sets the machine-type value: "大挖机" at index 0 sends "1", and
     * "机型不限" at index 2 sends "3".
     */
    private String[] strings={"大挖机","小挖机","机型不限"};

    /**
     * These labels are matched by text in initAdapter, not by position, to choose the identity
     * value.
     */
    private String[] identityTypes={"在职","代班","求职"};

    /**
     * Shows listTitle as a bottom sheet dialog. Type 1 makes item taps call editSteer, and any
     * other type calls editIdentity.
     */
    private void alertMore(int type) {
        final AlertDialog dialog = new AlertDialog.Builder(_mActivity, R.style.quick_option_dialog).create();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        View view = View.inflate(_mActivity, R.layout.alert_collection_more, null);
        // The view is set with zero spacing, and the dialog is shown before the window is adjusted
        // so that getWindow returns the live window.
        dialog.setView(view,0,0,0,0);
        dialog.show();
        RecyclerView recyclerView=view.findViewById(R.id.rcy);
        ImageView imgClose=view.findViewById(R.id.img_close);
        // 获取window
        Window window = dialog.getWindow();
        // 设置窗口在底部
        window.setGravity(Gravity.BOTTOM);
        // 设置窗口动画
        window.setWindowAnimations(R.style.anim_popup_dir);

        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.alpha = 1;// 透明度
        // The width is set to the full display width so the sheet spans the screen at the bottom.
        attributes.width = _mActivity.getWindowManager().getDefaultDisplay().getWidth();// 宽度
        window.setAttributes(attributes);
        imgClose.setOnClickListener(view1 -> dialog.dismiss());
        initAdapter(recyclerView,dialog,type);
        // The adapter replaced by initAdapter starts empty, so the current listTitle is added
        // after it is built.
        adapter.addAll(listTitle);
        adapter.notifyDataSetChanged();
    }

    /**
     * Both fields are replaced on each popup, so only the last popup's list and adapter are held.
     */
    private CommonRecycleViewAdapter<String> adapter;
    private List<String> listTitle;
    private void initAdapter(RecyclerView recyclerView, AlertDialog dialog, int type){
        // Four columns give a single row for the three current options.
        recyclerView.setLayoutManager(new GridLayoutManager(_mActivity,4));
        recyclerView.setNestedScrollingEnabled(false);
        adapter=new CommonRecycleViewAdapter<String>(_mActivity,R.layout.item_collection_more_irc) {
            @Override
            public void convert(ViewHolderHelper helper, String s) {
                TextView tabTitle= helper.getView(R.id.tabTitle);
                tabTitle.setText(s);
                helper.setOnClickListener(R.id.item_layout, view -> {
                    if(type==1){
                        // The value is the adapter position plus one. For example, tapping the
                        // third item sends "3" while showing its label.
                        int position=helper.getAdapterPosition()+1;
                        editSteer(s,String.valueOf(position));
                    }else{
                        // Status values are matched by label text: the first label sends 6, the
                        // second sends 4, and any other label, including the third, sends 5.
                        if (s.equals("在职")){
                            editIdentity(s,String.valueOf(6));
                        }else if (s.equals("代班")){
                            editIdentity(s,String.valueOf(4));
                        }else{
                            editIdentity(s,String.valueOf(5));
                        }

                    }
                    // The dialog closes right after the request is sent, so the label updates
                    // later, when the request succeeds.
                    dialog.dismiss();
                });
            }
        };
        recyclerView.setAdapter(adapter);
    }

    /**
     * Sends the numeric machine-type value and shows the matching label only once the server
     * accepts it.
     */
    private void editSteer(String title,String steer) {
        RxHttpUtils.createApi(LifeApi.class)
                .editSteer(steer)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String mode) {
                        if(hasDestroy()){
                            return;
                        }
                        binding.tvSteer.setText(title);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    /**
     * Sends the identity code and shows the chosen label on success; a failed request leaves the
     * old status visible.
     */
    private void editIdentity(String title,String identity) {
        RxHttpUtils.createApi(LifeApi.class)
                .editIdentity(identity)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onSuccess(String mode) {
                        if(hasDestroy()){
                            return;
                        }
                        binding.tvIdentity.setText(title);
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Event code 38 triggers a full reload, so each field is refreshed from the server instead
        // of being patched one by one.
        if (event.getCode()==38){
            getPersonInfo();
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true registers this fragment with the event bus; without it receiveEvent would
        // not get the code-38 reload.
        return true;
    }
}
