/*
 * Builds and uploads a used-parts listing made of a text description, up to three gallery images
 * and a province/city/district location. The "type" argument picks the toolbar title and the
 * upload endpoint: 1 selects releaseQG, and any other value selects releaseCS. Picked images
 * collect in selectList, which the adapter displays and showBtn checks to hide the add button once
 * three are chosen. The three location pickers must be used in order, because each one loads its
 * options using the id chosen one level up and clears every level below it. On a successful upload
 * the fragment posts event 69, shows a success tip and pops itself.
 */
package com.solritro.excavatorservice.components;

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
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiHelper;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentReleaseComponentsBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.mall.adapter.ShowImageAdapter;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ReleaseComponentsFragment extends BaseBindingFragment<FragmentReleaseComponentsBinding> {

    /**
     * Horizontal image strip. Its rows are expected to follow selectList order, because the remove
     * handler uses the adapter position as a selectList index.
     */
    private ShowImageAdapter mAdapter;
    /**
     * Images picked so far, in the order they were added; the gallery's max-select count keeps the
     * total at three or fewer.
     */
    private List<LocalMedia> selectList=new ArrayList<>();
    /**
     * Read from the "type" argument in init; 1 means releaseQG and its title, anything else means
     * releaseCS.
     */
    private int cType;

    /**
     * Stores the type under the "type" key, which init reads back; a fragment made without this
     * factory has no arguments, and requireArguments would throw.
     */
    public static ReleaseComponentsFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        ReleaseComponentsFragment fragment = new ReleaseComponentsFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    public int getLayoutResId() {
        return R.layout.fragment_release_components;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The default of 1 only applies when the bundle exists but has no "type" key.
        cType = requireArguments().getInt("type", 1);
        binding.toolbar.getTitleTextView().setText(1 == cType ? "发布求购旧件" : "发布出售旧件");
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data; rows appear once selectImgs passes selectList to the adapter.
        mAdapter =  new ShowImageAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        // A child click removes that image from selectList and from the strip; showBtn then shows
        // the add button again once the count is back to two or fewer.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
        // The location pickers are wired here, before the submit and add-image clicks.
        initBtnClickListener();

        binding.tvSubmit.setOnClickListener(view -> submit());
        binding.imgAdd.setOnClickListener(view -> selectImgs());
    }



    /**
     * Opens the gallery only after storage permission is granted; the interceptor shows the
     * permission explanation text, and a denial ends in a toast without touching the selection.
     */
    private void selectImgs(){
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(3-selectList.size())
                                .setSelectionMode(SelectModeConfig.MULTIPLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // New picks are appended after the existing ones, and the
                                        // adapter is refreshed only if the combined list is
                                        // non-empty.
                                        selectList.addAll(result);
                                        if(!CheckUtils.isEmpty(selectList)){
                                            mAdapter.setNewData(selectList);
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

    /**
     * Hides the add button at three or more images (size > 2) and shows it otherwise; it is called
     * after every add and every removal.
     */
    private void showBtn(){
        if(selectList.size()>2){
            binding.imgAdd.setVisibility(View.GONE);
        }else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Checks run in order: description, province, city, district. The first one that fails shows a
     * one-second error tip and stops the submit. Images are optional, so an empty selectList sends
     * an empty file list.
     */
    private void submit(){

        // Whitespace-only text counts as empty here, but the untrimmed text is what gets sent as
        // "desc".
        if(TextUtils.isEmpty(binding.editContent.getText().toString().trim())){
            TipDialog.show((AppCompatActivity) _mActivity, "请输入内容！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if(TextUtils.isEmpty(provinceID)){
            TipDialog.show((AppCompatActivity) _mActivity, "请选择省！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if(TextUtils.isEmpty(cityId)){
            TipDialog.show((AppCompatActivity) _mActivity, "请选择市！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if(TextUtils.isEmpty(areaId)){
            TipDialog.show((AppCompatActivity) _mActivity, "请选择区/县！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        List<String> list=new ArrayList<>();
        for(int i=0;i<selectList.size();i++){
            // Uses the media's real path when it has one and falls back to getPath otherwise, so
            // every selected image adds exactly one entry.
            if(!TextUtils.isEmpty(selectList.get(i).getRealPath())){
                list.add(selectList.get(i).getRealPath());
            }else {
                list.add(selectList.get(i).getPath());
            }
        }

        // Location ids sent with the images; validation above guarantees all three are non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("desc", binding.editContent.getText().toString());
        map.put("provinceId", provinceID);
        map.put("cityId", cityId);
        map.put("areaId", areaId);

        // Only the observers below dismiss this dialog, and they skip that step once the fragment
        // is destroyed.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        // Both branches send the same multipart body ("files" plus the map) and differ only in the
        // endpoint.
        if(1==cType) {
            ApiHelper.getFileApi().releaseQG(UploadHelper.getMultipartPartImages("files", map, list))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<CommonDataModel>() {
                        @Override
                        protected void onError(String errorMsg) {
                            // Once the fragment is destroyed, the handler returns before touching
                            // dialogs; a failed upload just closes the wait dialog and keeps the
                            // form.
                            if (hasDestroy())
                                return;
                            WaitDialog.dismiss();
                        }

                        @Override
                        protected void onSuccess(CommonDataModel t) {
                            if (hasDestroy())
                                return;
                            WaitDialog.dismiss();
                            // Event code 69 tells other screens that a listing was published,
                            // before this fragment pops itself.
                            EventBusUtil.sendEvent(new Event<>(69));
                            TipDialog.show((AppCompatActivity) _mActivity, "发布成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                            pop();
                        }
                    });
        }else {
            // Same handling as the releaseQG branch.
            ApiHelper.getFileApi().releaseCS(UploadHelper.getMultipartPartImages("files", map, list))
                    .compose(Transformer.switchSchedulers())
                    .subscribe(new CommonObserver<CommonDataModel>() {
                        @Override
                        protected void onError(String errorMsg) {
                            if (hasDestroy())
                                return;
                            WaitDialog.dismiss();
                        }

                        @Override
                        protected void onSuccess(CommonDataModel t) {
                            if (hasDestroy())
                                return;
                            WaitDialog.dismiss();
                            EventBusUtil.sendEvent(new Event<>(69));
                            TipDialog.show((AppCompatActivity) _mActivity, "发布成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                            pop();
                        }
                    });
        }

    }



    // 地址选择开始

    private String provinceID, cityId, areaId;

    /**
     * A single name list shared by all three pickers and cleared before each menu opens; a tapped
     * menu index maps back to the same index in that call's data list.
     */
    private List<String> strlist = new ArrayList<>();

    /**
     * City and district clicks are refused with a tip until the level above has an id, which keeps
     * the province, city, district order.
     */
    private void initBtnClickListener() {
        binding.province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 获取省的数据
                getProvinceData();

            }
        });
        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(provinceID)) {
                    TipDialog.show((AppCompatActivity) _mActivity, "请选择省！", TipDialog.TYPE.ERROR).setTipTime(1000);
                    return;
                }
                // 获取到省的id去获取城市
                getCityData();

            }
        });
        binding.area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(cityId)) {
                    TipDialog.show((AppCompatActivity) _mActivity, "请选择市！", TipDialog.TYPE.ERROR).setTipTime(1000);
                    return;
                }
                //获取到市的id去获取区县
                getAreaData();
            }
        });

    }

    /**
     * Loads the provinces every time the field is tapped; request errors are ignored apart from
     * the destroyed check, so nothing visible happens.
     */
    private void getProvinceData() {

        RxHttpUtils
                .createApi(QueryApi.class)
                .getProvinceData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy())
                            return;
                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        if (hasDestroy())
                            return;
                        // The names are built in the same order as data, so the menu index picks
                        // the matching PCAModel.
                        strlist.clear();
                        for (PCAModel pcaModel : data) {
                            strlist.add(pcaModel.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(),strlist,
                                new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {

                                // Choosing a province clears the city and district ids and resets
                                // their labels, so a stale city from an earlier province can't be
                                // submitted.
                                provinceID = data.get(index).getId();
                                binding.province.setText(data.get(index).getName());

                                cityId = "";
                                binding.city.setText("请选择市");

                                areaId = "";
                                binding.area.setText("请选择区/县");
                            }
                        }).setTitle("请选择省");
                    }
                });
    }

    /**
     * Fetches the cities for the current provinceID; the click handler has already made sure it is
     * non-empty.
     */
    private void getCityData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getCityData(provinceID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy())
                            return;
                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        if (hasDestroy())
                            return;
                        strlist.clear();
                        for (PCAModel pcaModel : data) {
                            strlist.add(pcaModel.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(),strlist,new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // Choosing a city clears only the district, because the province
                                // choice still holds.
                                cityId = data.get(index).getId();
                                binding.city.setText(data.get(index).getName());

                                areaId = "";
                                binding.area.setText("请选择区/县");
                            }
                        }).setTitle("请选择市");
                    }
                });
    }

    /**
     * Fetches the districts for the current cityId, using the same shared strlist and index
     * mapping as the other pickers.
     */
    private void getAreaData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getAreaData(cityId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy())
                            return;
                    }

                    @Override
                    protected void onSuccess(final List<PCAModel> data) {
                        if (hasDestroy())
                            return;
                        strlist.clear();
                        for (PCAModel pcaModel : data) {
                            strlist.add(pcaModel.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(),strlist,new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // The district is the last level, so nothing below it needs
                                // resetting.
                                areaId=data.get(index).getId();
                                binding.area.setText(data.get(index).getName());
                            }
                        }).setTitle("请选择区/县");
                    }
                });
    }



    // 地址选择结束
}
