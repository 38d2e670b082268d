/*
 * A form screen for publishing an excavator listing: it collects text fields, an identity choice,
 * a factory date, a province/city/area chain and up to three gallery images, then uploads them all
 * in one multipart request. init wires the image strip, the 200-character cap on the description,
 * the identity popup and every click listener. The three region pickers form a cascade: each loads
 * its list from QueryApi, shows it in a BottomMenu, and picking a level clears the levels below
 * it. On submit, releaseWJ checks the fields in a fixed order, builds a field map and a file path
 * list, posts them, and on success sends an event and pops the fragment.
 */
package com.solritro.excavatorservice.mall.fragment;

import android.annotation.SuppressLint;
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
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;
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
import com.solritro.excavatorservice.databinding.MallFragmentReleaseGoodsBinding;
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
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.dialog.FilterPopupWindow;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Fragment bound to MallFragmentReleaseGoodsBinding; binding and _mActivity come from the base
 * class and are used throughout.
 */
public class ReleaseExcavatorFragment extends BaseBindingFragment<MallFragmentReleaseGoodsBinding> {
    /**
     * Picked images in display order. Removing by adapter position in init assumes the adapter
     * shows this list at the same positions, and its size sets how many more images the picker may
     * add.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private ShowImageAdapter mAdapter;

    private FilterPopupWindow filterPopupWindow;
    /**
     * Sent as-is if the user never opens the identity popup, so an untouched form is submitted
     * with "1".
     */
    private String releaseIdentity = "1";//1个人2企业
    /**
     * Null until chosen, and set back to "" when a higher level changes; TextUtils.isEmpty treats
     * both the same, so submit rejects either one.
     */
    private String areaId, provinceID, cityId;
    /**
     * Passes an empty Bundle; the fragment reads no arguments.
     */
    public static ReleaseExcavatorFragment newInstance() {
        Bundle bundle = new Bundle();
        ReleaseExcavatorFragment fragment = new ReleaseExcavatorFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_release_goods;
    }

    @SuppressLint("CheckResult")
    @Override
    public void init(Bundle savedInstanceState) {
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        // Starts with no data; the list is first supplied by setNewData once the picker returns
        // images.
        mAdapter = new ShowImageAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        // The child click removes that image from selectList and the adapter, and showBtn then
        // shows the add button again once fewer than three remain.
        mAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            selectList.remove(position);
            mAdapter.notifyItemRemoved(position);
            showBtn();
        });
        initFilterPopupWindow();
        // Keeps the description at 200 characters and mirrors its length into tvNum.
        binding.content.addTextChangedListener(new TextWatcher() {
            // temp holds the full text after the change, so afterTextChanged reads the new length
            // from it.
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
                editStart = binding.content.getSelectionStart();
                editEnd = binding.content.getSelectionEnd();
                // This count can briefly exceed 200; setText below runs this watcher again with
                // the trimmed text, which rewrites the count to 200.
                binding.tvNum.setText(String.valueOf(temp.length()));
                if (temp.length() > 200) {
                    int over = temp.length() - 200;
                    // The new characters end at the cursor. After a setText the cursor is at 0,
                    // and then the tail is cut instead.
                    int delStart = editStart >= over ? editStart - over : 200;
                    s.delete(delStart, delStart + over);
                    // setText moves the cursor, so the position where the removed characters stood
                    // is kept first and put back after.
                    int tempSelection = delStart;
                    binding.content.setText(s);
                    binding.content.setSelection(tempSelection);
                    // The tip is shown after trimming, so the user sees the text already cut back
                    // to 200.
                    TipDialog.show((AppCompatActivity) _mActivity, "你输入的字数已经超过了！", TipDialog.TYPE.ERROR).setTipTime(1000);
                }
            }
        });
        initBtnClickListener();
        onClickFun();
    }
    /**
     * The popup lists two choices; position 0 maps to identity "1" and any other position to "2",
     * and the chosen label is shown in the identity field.
     */
    private void initFilterPopupWindow() {
        List<String> identityNames = new ArrayList<>();
        identityNames.add("个人");
        identityNames.add("公司");
        filterPopupWindow = new FilterPopupWindow(getActivity(), identityNames);
        filterPopupWindow.setOnFilterItemClick(new FilterPopupWindow.OnFilterItemClick() {
            @Override
            public void onClick(int position) {
                binding.identity.setText(identityNames.get(position));
                if (position==0){
                    releaseIdentity = "1";
                }else {
                    releaseIdentity = "2";
                }
            }
        });
    }
    /**
     * The limit is three images: with 3 selected the add button is hidden, and with 0–2 it is
     * visible.
     */
    private void showBtn() {
        if (selectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    private void onClickFun() {
        // Storage permission is requested first, and the gallery opens only when every requested
        // permission is granted; a partial grant does nothing.
        binding.imgAdd.setOnClickListener(view -> {
            XXPermissions.with(this)
                    .permission(Constants.PERMISSIONS_STORAGE)
                    .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                    .request(new OnPermissionCallback() {

                        public void onGranted(List<String> permissions, boolean allGranted) {
                            if (allGranted) {
                                // setMaxSelectNum uses the remaining slots; with one image already
                                // chosen the picker allows at most two more, keeping the total at
                                // three.
                                PictureSelector.create(getActivity())
                                        .openGallery(SelectMimeType.ofImage())
                                        .setImageEngine(GlideEngine.createGlideEngine())
                                        .setImageSpanCount(4)
                                        .setMaxSelectNum(3 - selectList.size())
                                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                                        .isPreviewImage(true)
                                        .isSelectZoomAnim(true)
                                        .forResult(new OnResultCallbackListener<LocalMedia>() {

                                            @Override
                                            public void onResult(ArrayList<LocalMedia> result) {
                                                // New picks are appended after the existing ones
                                                // rather than replacing them.
                                                selectList.addAll(result);
                                                // If nothing has ever been picked, the adapter and
                                                // button are left as they are.
                                                if (!CheckUtils.isEmpty(selectList)) {
                                                    mAdapter.setNewData(selectList);
                                                    showBtn();
                                                }
                                            }

                                            @Override
                                            public void onCancel() {
                                            }
                                        });
                            }
                        }

                        // Covers both a plain denial and a permanent one; either case only shows a
                        // toast.
                        public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                            ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                        }
                    });
        });
        binding.submit.setOnClickListener(view -> {
            releaseWJ();
        });
        binding.identity.setOnClickListener(view -> {
            filterPopupWindow.showAsDropDown(binding.identity);
        });
        binding.date.setOnClickListener(view -> {
            selectedDateDialog();
        });
        binding.tvXieYi.setOnClickListener(view -> {
            // The user-protocol page is wrapped in a HtmlFragment and posted as an event instead
            // of being started from here.
            EventBusUtil.sendEvent(new Event<StartBrotherEvent>(1118481, new StartBrotherEvent(HtmlFragment.newInstance(Constants.PROTOCOL_YH))));
        });
    }

    /**
     * Each check shows a tip and returns at the first failure, so only one error is shown per tap.
     * Images are not required; an empty selection still submits with no files.
     */
    private void releaseWJ() {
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
        if (TextUtils.isEmpty(binding.date.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择出厂日期！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.worklength.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入工作时长！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.address.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入设备停放地！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入设备描述！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        // The region IDs are checked last, after all typed fields, in the order province, city,
        // area.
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
        // For each image the real path is used when present, and the plain path is the fallback,
        // giving one entry per selected image.
        List<String> pathList = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            if (!TextUtils.isEmpty(selectList.get(i).getRealPath())) {
                pathList.add(selectList.get(i).getRealPath());
            } else {
                pathList.add(selectList.get(i).getPath());
            }
        }
        // Each value is trimmed, so the text sent matches what the emptiness checks above tested.
        Map<String, Object> map = new HashMap<>();
        map.put("identity", releaseIdentity);
        map.put("productName", binding.name.getText().toString().toString().trim());
        map.put("content", binding.content.getText().toString().toString().trim());
        map.put("productDate", binding.date.getText().toString().toString().trim());
        map.put("workingHours", binding.worklength.getText().toString().toString().trim());
        map.put("productPrice", binding.price.getText().toString().toString().trim());
        map.put("address", binding.address.getText().toString().toString().trim());
        map.put("mobile", binding.phone.getText().toString().toString().trim());
        map.put("provinceId", provinceID);
        map.put("cityId", cityId);
        map.put("areaId", areaId);
        // The wait dialog stays up until one of the two callbacks dismisses it.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        ApiHelper.getFileApi().releaseWJ(UploadHelper.getMultipartPartImages("files", map, pathList))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // The response can arrive after the fragment is destroyed; returning early
                        // keeps the callback from touching dialogs or views that are gone.
                        if (hasDestroy()) {
                            return;
                        }
                        // On error only the dialog is closed; the form keeps its input so the user
                        // can submit again.
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(CommonDataModel s) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // The event with code 51 is sent before the tip and pop, so receivers get
                        // it while this fragment is still on the stack.
                        EventBusUtil.sendEvent(new Event(51));
                        TipDialog.show((AppCompatActivity) _mActivity, "发布成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                        // The fragment closes after a successful publish; the success tip is shown
                        // on the host activity.
                        pop();
                    }
                });
    }

    /**
     * Shows year, month and day columns with ToolUtils.getDate as the latest choice; the chosen
     * timestamp is formatted by ToolUtils.stampToDateDay into the date field, which submit checks
     * and sends as productDate.
     */
    private void selectedDateDialog(){
        new CardDatePickerDialog.Builder(_mActivity)
                .setTitle("选择出厂日期")
                .showBackNow(false)
                // year, month, day
                .setDisplayType(0, 1, 2)
                //选中项的颜色
                .setThemeColor(getResources().getColor(R.color.theme))
                .setMaxTime(ToolUtils.getDate())
                .setOnChoose("确定", time -> {
                    binding.date .setText(ToolUtils.stampToDateDay(time));
                    // setOnChoose takes a function with a return value, so the Java lambda has to
                    // return something; null is used.
                    return null;
                })
                .build().show();
    }
    /**
     * City and area open only after their parent level is set, so each lookup always has a parent
     * ID to query with.
     */
    private void initBtnClickListener() {
        binding.province.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                getProvinceData();
            }
        });
        binding.city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                if (TextUtils.isEmpty(cityId)) {
                    TipDialog.show((AppCompatActivity) _mActivity, "请选择市！", TipDialog.TYPE.ERROR).setTipTime(1000);
                    return;
                }
                getAreaData();
            }
        });
    }

    /**
     * Shared by all three region loaders; each clears and refills it before showing its menu, so
     * the menu only ever lists the latest response.
     */
    private List<String> strlist = new ArrayList<String>();

    /**
     * Loads every province and shows them in a bottom menu.
     */
    private void getProvinceData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getProvinceData()
                .compose(Transformer.<List<PCAModel>>switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                              // A failed load shows nothing, and the region field keeps its
                              // previous value.
                              @Override
                              protected void onError(String errorMsg) {
                                  if (hasDestroy()) {
                                      return;
                                  }
                              }

                              @Override
                              protected void onSuccess(final List<PCAModel> data) {
                                  if (hasDestroy()) {
                                      return;
                                  }
                                  // strlist is filled in the same order as data, so menu index i
                                  // picks data.get(i).
                                  strlist.clear();
                                  for (PCAModel pcaModel : data) {
                                      strlist.add(pcaModel.getName());
                                  }
                                  BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                                      @Override
                                      public void onClick(String text, int i) {
                                          provinceID = data.get(i).getId();
                                          binding.province.setText(data.get(i).getName());
                                          // A new province makes the old city and area invalid, so
                                          // both IDs are cleared and their labels reset; submit
                                          // then requires them to be chosen again.
                                          cityId = "";
                                          binding.city.setText("请选择市");
                                          areaId = "";
                                          binding.area.setText("请选择区/县");
                                      }
                                  }).setTitle("请选择省");
                              }
                          }
                );
    }

    /**
     * Loads the cities of provinceID, which the city click handler has already checked is set.
     */
    private void getCityData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getCityData(provinceID)
                .compose(Transformer.<List<PCAModel>>switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                              @Override
                              protected void onError(String errorMsg) {
                                  if (hasDestroy()) {
                                      return;
                                  }
                              }

                              @Override
                              protected void onSuccess(final List<PCAModel> data) {
                                  if (hasDestroy()) {
                                      return;
                                  }
                                  strlist.clear();
                                  for (PCAModel pcaModel : data) {
                                      strlist.add(pcaModel.getName());
                                  }
                                  BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                                      @Override
                                      public void onClick(String text, int i) {
                                          // Picking a city keeps the province but clears the area
                                          // below it.
                                          cityId = data.get(i).getId();
                                          binding.city.setText(data.get(i).getName());
                                          areaId = "";
                                          binding.area.setText("请选择区/县");
                                      }
                                  }).setTitle("请选择市");
                              }
                          }
                );
    }

    /**
     * Loads the areas of cityId; this is the last level, so a choice here resets nothing.
     */
    private void getAreaData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getAreaData(cityId)
                .compose(Transformer.<List<PCAModel>>switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                              @Override
                              protected void onError(String errorMsg) {
                                  if (hasDestroy()) {
                                      return;
                                  }
                              }

                              @Override
                              protected void onSuccess(final List<PCAModel> data) {
                                  if (hasDestroy()) {
                                      return;
                                  }
                                  strlist.clear();
                                  for (PCAModel pcaModel : data) {
                                      strlist.add(pcaModel.getName());
                                  }
                                  BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                                      @Override
                                      public void onClick(String text, int i) {
                                          // The area ID is the last value submit requires from the
                                          // region chain.
                                          areaId = data.get(i).getId();
                                          binding.area.setText(data.get(i).getName());
                                      }
                                  }).setTitle("请选择区/县");
                              }
                          }
                );
    }

}
