/*
 * Collects a spare-part listing from a form and posts it as one multipart upload with up to three
 * images. Images come from a permission-gated gallery picker into selectList. That list feeds both
 * the horizontal thumbnail row and the upload paths. Province, city and district are picked in
 * that order from server lists shown as bottom menus; picking a higher level clears the lower
 * ones, and the city and district buttons will not open until the level above is set. The
 * description is capped at 200 characters with a live count, and on success the fragment
 * broadcasts an event and pops itself.
 */
package com.solritro.excavatorservice.mall.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.solritro.excavatorservice.databinding.MallFragmentReleaseAccressoriesBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.main.HtmlFragment;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.mall.adapter.ShowImageAdapter;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.dialog.FilterPopupWindow;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//发布配件
public class ReleaseAccressoriesFragment extends BaseBindingFragment<MallFragmentReleaseAccressoriesBinding> {
    /**
     * Shows the thumbnails; it is given selectList through setNewData after each pick.
     */
    private ShowImageAdapter mAdapter;
    /**
     * Picked images in pick order. The item-click handler removes by adapter position here and
     * then notifies the adapter at the same position, so the two must stay index-aligned. The
     * picker cap and showBtn both read its size.
     */
    private List<LocalMedia> selectList=new ArrayList<>();
    /**
     * Region ids stay null until chosen and are reset to "" when a higher level changes.
     * TextUtils.isEmpty treats both as unset, so either one blocks the submit and the lower-level
     * buttons.
     */
    private String provinceID;
    private String cityId;
    private String areaId;
    private FilterPopupWindow filterPopupWindow;
    /**
     * Sent as the "identity" parameter; it keeps "1" until the popup picks otherwise.
     */
    private String releaseIdentity = "1";//发布身份 1 个人 2 公司

    /**
     * Factory with an empty argument bundle; the fragment reads no arguments.
     */
    public static ReleaseAccressoriesFragment newInstance() {
        Bundle args = new Bundle();
        ReleaseAccressoriesFragment fragment = new ReleaseAccressoriesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_release_accressories;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Thumbnails scroll in a single horizontal row.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImageAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        // Any child-view click inside an item removes that image. showBtn then re-shows the add
        // button once fewer than three remain.
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                selectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });
        initFilterPopupWindow();
        binding.content.addTextChangedListener(new TextWatcher() {
            // temp is filled in onTextChanged and read in afterTextChanged, so it always holds the
            // full current text.
            private CharSequence temp;
            private int editStart;
            private int editEnd;
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The selection is read before any trimming, so it still points just past the
                // newly typed or pasted characters.
                editStart = binding.content.getSelectionStart();
                editEnd = binding.content.getSelectionEnd();
                // The count is set from the untrimmed length first. The setText below re-enters
                // this watcher, and the second pass sets it to 200.
                binding.tvNum.setText(String.valueOf(temp.length()));
                // Worked example: 195 characters, with 10 pasted at the end. The length is 205, so
                // over is 5. editStart is 205, which is at least 5, so delStart is 200 and
                // characters 200 to 205 are cut, keeping the first five pasted characters.
                if (temp.length() > 200) {
                    int over = temp.length() - 200;
                    // The new characters end at the cursor. After a setText the cursor is at 0,
                    // and then the tail is cut instead.
                    int delStart = editStart >= over ? editStart - over : 200;
                    s.delete(delStart, delStart + over);
                    int tempSelection = delStart;
                    // setText fires this watcher again. That pass sees exactly 200 characters and
                    // does nothing, so there is no loop. The cursor is then put back where the cut
                    // began.
                    binding.content.setText(s);
                    binding.content.setSelection(tempSelection);
                    TipDialog.show((AppCompatActivity) _mActivity, "你输入的字数已经超过了！", TipDialog.TYPE.ERROR).setTipTime(1000);

                }
            }
        });
        initBtnClickListener();
        onClickFun();
    }


    /**
     * Two-option identity popup. Position 0 maps to "1" and any other position maps to "2", and
     * the chosen label is shown on the identity view.
     */
    private void initFilterPopupWindow() {
        List<String> items = new ArrayList<>();
        items.add("个人");
        items.add("公司");
        filterPopupWindow = new FilterPopupWindow(getActivity(), items);
        filterPopupWindow.setOnFilterItemClick(new FilterPopupWindow.OnFilterItemClick() {
            @Override
            public void onClick(int position) {
                binding.identity.setText(items.get(position));
                if (position == 0) {
                    releaseIdentity = "1";
                } else {
                    releaseIdentity = "2";
                }
            }
        });
    }


    /**
     * The add button hides at three or more images. This matches the picker cap of 3 minus the
     * current count, so the total can't pass three.
     */
    private void showBtn() {
        if (selectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only forwards to selectImgs, which does the permission request itself.
     */
    private void verifyStoragePermissions() {
        selectImgs();
    }

    private void selectImgs() {
        // The gallery opens only from onGranted. The interceptor supplies the rationale text shown
        // for the storage permissions in Constants.PERMISSIONS_STORAGE.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor(
                        "图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                                "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        // setMaxSelectNum uses 3 minus the images already held. For example, with
                        // one image kept, the picker allows two more.
                        PictureSelector.create(ReleaseAccressoriesFragment.this.getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)      //每行显示个数
                                .setMaxSelectNum(3 - selectList.size())// 最多可以选取
                                .setSelectionMode(SelectModeConfig.MULTIPLE)// 单选or多选
                                .isPreviewImage(true)               //预览图片
                                .isSelectZoomAnim(true)             //图片选择动画效果
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        // 结果回调
                                        selectList.addAll(result);
                                        // New picks are appended, not replaced, and the same list
                                        // is handed to the adapter again so that removal positions
                                        // still line up.
                                        if (!CheckUtils.isEmpty(selectList)) {
                                            mAdapter.setNewData(selectList);
                                            showBtn();
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                        // 取消
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });

    }


    /**
     * Wires the add-image, submit, identity and protocol buttons. init calls it after the region
     * buttons are set up.
     */
    private void onClickFun() {
        binding.imgAdd.setOnClickListener(view -> {
            verifyStoragePermissions();
        });
        binding.submit.setOnClickListener(view -> {
            releasePJ();
        });
        binding.identity.setOnClickListener(view -> {
            // The identity popup drops down anchored under the identity view.
            filterPopupWindow.showAsDropDown(binding.identity);

        });
        binding.tvXieYi.setOnClickListener(view -> {
            // Does not start the protocol page here. It hands a new HtmlFragment for
            // Constants.PROTOCOL_YH to the event bus under code 1118481.
            EventBusUtil.sendEvent(new Event<StartBrotherEvent>(1118481, new StartBrotherEvent(HtmlFragment.newInstance(Constants.PROTOCOL_YH))));
        });
    }


    /**
     * The checks run in order: agreement, name, price, phone, province, city, district,
     * description. The first failure shows a one-second tip and returns, so only one error shows
     * at a time. Spec, model and generalModel are not checked and may be sent empty.
     */
    private void releasePJ() {
        if (!binding.agree.isChecked()) {
            TipDialog.show((AppCompatActivity) _mActivity, "请勾选协议！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入名称！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.price.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入价格！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }

        if (TextUtils.isEmpty(binding.phone.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入电话！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }

        if (TextUtils.isEmpty(provinceID)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择省！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }

        if (TextUtils.isEmpty(cityId)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择市！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(areaId)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择区/县！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }

        if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入描述！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        // Each image uses its real path when there is one and falls back to getPath otherwise. An
        // empty selectList gives an empty list, and the request is still made.
        List<String> imgList=new ArrayList<>();
        for (int i=0;i<selectList.size();i++) {
            if (!TextUtils.isEmpty(selectList.get(i).getRealPath())) {
                imgList.add(selectList.get(i).getRealPath());
            }else {
                imgList.add(selectList.get(i).getPath());
            }

        }
        // Every value is a trimmed string. The region ids are the ones stored by the bottom-menu
        // callbacks.
        Map<String, Object> params = new HashMap<>();  //参数
        params.put("identity", releaseIdentity);
        params.put("productName", binding.name.getText().toString().trim());
        params.put("content", binding.content.getText().toString().trim());
        params.put("productPrice", binding.price.getText().toString().trim());
        params.put("productSize", binding.spec.getText().toString().trim());
        params.put("model", binding.model.getText().toString().trim());
        params.put("generalModel", binding.generalModel.getText().toString().trim());
        params.put("mobile", binding.phone.getText().toString().trim());
        params.put("provinceId", provinceID);
        params.put("cityId", cityId);
        params.put("areaId", areaId);
        // The wait dialog opens before the request, and both callbacks dismiss it.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");

        // The images go out as file parts under the name "files" in the same multipart body as
        // params. mDialog is passed to the scheduler transformer from the base class.
        ApiHelper.getFileApi()
                .releasePJ(UploadHelper.getMultipartPartImages("files", params, imgList))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(CommonDataModel data) {
                        WaitDialog.dismiss();
                        // Code 50 is broadcast before the success tip and the pop, so listeners
                        // hear it while this fragment is still open.
                        EventBusUtil.sendEvent(new Event<>(50));
                        TipDialog.show((AppCompatActivity) _mActivity, "发布成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                        pop();
                    }
                });
    }

    /**
     * One name list is shared by all three region menus. Each load clears and refills it in the
     * same order as the data list, so a menu index maps straight back to data.get(index).
     */
    private List<String> strlist = new ArrayList<>();

    /**
     * Sets up the province, city and district chain; each button checks the level above before it
     * loads.
     */
    private void initBtnClickListener() {
        binding.province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The province list is fetched fresh on every tap.
                getProvinceData();
            }
        });
        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A city can't be loaded without a province id, so the tap is refused with a tip
                // instead.
                if (TextUtils.isEmpty(provinceID)) {
                    TipDialog.show((AppCompatActivity) _mActivity, "请选择省！", TipDialog.TYPE.ERROR).setTipTime(1000);
                    return;
                }
                getCityData();
            }
        });

        binding.area.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same gate one level down: a district needs a chosen city.
                if (TextUtils.isEmpty(cityId)) {
                    TipDialog.show((AppCompatActivity) _mActivity, "请选择市！", TipDialog.TYPE.ERROR).setTipTime(1000);
                    return;
                }
                getAreaData();
            }
        });
    }


    /**
     * Loads all provinces and shows them as a titled bottom menu. A failed load does nothing, and
     * any earlier choice stays.
     */
    private void getProvinceData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getProvinceData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                                    @Override
                                    public void onClick(String text, int index) {
                                        // Choosing a province invalidates the city and district
                                        // below it. Both ids are set to "" and their labels go
                                        // back to the placeholders, so submit blocks until they
                                        // are picked again.
                                        provinceID = data.get(index).getId();
                                        binding.province.setText(data.get(index).getName());
                                        cityId = "";
                                        binding.city.setText("请选择市");
                                        areaId = "";
                                        binding.area.setText("请选择区/县");
                                    }
                                }
                        ).setTitle("请选择省");
                    }
                });
    }


    /**
     * Loads the cities of the current provinceID; the city button only calls this after a province
     * is set.
     */
    private void getCityData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getCityData(provinceID)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                                    @Override
                                    public void onClick(String text, int index) {
                                        // A new city clears only the district, and the province
                                        // stays.
                                        cityId = data.get(index).getId();
                                        binding.city.setText(data.get(index).getName());
                                        areaId = "";
                                        binding.area.setText("请选择区/县");
                                    }
                                }
                        ).setTitle("请选择市");
                    }
                });
    }

    /**
     * Loads the districts of the current cityId. Picking one sets only areaId, since nothing sits
     * below it.
     */
    private void getAreaData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getAreaData(cityId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    // A failed district load leaves the menu unshown and areaId unchanged.
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                                    @Override
                                    public void onClick(String text, int index) {
                                        areaId = data.get(index).getId();
                                        binding.area.setText(data.get(index).getName());
                                    }
                                }
                        ).setTitle("请选择区/县");
                    }
                });
    }


}
