/*
 * Screen for filling in and paying for a certificate application. On start it requests the price
 * and the list of selectable types, and wires up the type picker, three image pickers and the
 * submit button. The type request fills two parallel lists that the bottom menu reads by index.
 * Each image pick writes its path into a fixed slot of imgList. Submit validates the form and
 * uploads the fields and images as one multipart request. The returned record id is then used to
 * fetch a payment JSON string, and that string drives a WeChat payment whose outcome closes the
 * waiting dialog.
 */
package com.solritro.excavatorservice.certificate;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ToastUtils;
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
import com.solritro.excavatorservice.api.PayApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentApplyBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.inquiryservice.model.SearchBean;
import com.solritro.excavatorservice.main.model.PayStatus;
import com.solritro.excavatorservice.main.model.WXPayInfo;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.xgr.easypay.EasyPay;
import com.xgr.easypay.callback.IPayCallback;
import com.xgr.wechatpay.wxpay.WXPay;
import com.xgr.wechatpay.wxpay.WXPayInfoImpli;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CerApplyFragment extends BaseBindingFragment<FragmentApplyBinding> {

    /**
     * Id of the chosen type, copied from searchBeanList at the same index the user tapped in the
     * menu; submit refuses to proceed while it is null or empty.
     */
    private String typeID;

    /**
     * Creates the fragment with an empty argument Bundle; no arguments are read back in this
     * class.
     */
    public static CerApplyFragment newInstance() {
        CerApplyFragment fragment = new CerApplyFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_apply;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getLeftIconView().setOnClickListener(v -> pop());

        // The price and type-list requests run independently, so their results can arrive in
        // either order; only the price request shows a waiting dialog.
        getPrice();

        getHotSearchLabel();

        binding.type.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The menu lists strList, so it has no entries if the type request has not
                // returned yet or has failed. The tapped index is valid for searchBeanList too,
                // because strList is built from it in the same order.
                BottomMenu.show((AppCompatActivity) getActivity(), strList, new OnMenuItemClickListener() {
                    @Override
                    public void onClick(String text, int index) {
                        binding.type.setText(strList.get(index));
                        typeID = searchBeanList.get(index).getId();
                    }
                }).setTitle("选择操作证工种");
            }
        });

        // Tags 10001, 10002 and 10003 choose slots 0, 1 and 2 in imgList and the preview views
        // imgZ, imgF and imgP respectively.
        binding.cerZ.setOnClickListener(v -> selectImgs(10001));

        binding.cerF.setOnClickListener(v -> selectImgs(10002));

        binding.cerP.setOnClickListener(v -> selectImgs(10003));

        binding.submit.setOnClickListener(v -> submit());

        // On down and move events the field asks its parent not to intercept touches, so dragging
        // inside the field does not scroll an enclosing container. Returning false lets the field
        // still handle the event normally.
        binding.name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Same touch handling as the name field, applied to the phone field.
        binding.phone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });

        // Same touch handling, applied to the field whose text is sent as the address.
        binding.email.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    private void getPrice() {
        // The dialog is closed from both callbacks; onSuccess returns early if the view is already
        // destroyed, which avoids touching a dead binding.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils
                .createApi(PayApi.class)
                .getCerPrice(1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(PayStatus data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();

                        // Shows the amount exactly as returned, prefixed with a full-width yuan
                        // sign, for example amount 50 gives "￥50".
                        binding.price.setText("￥" + data.getAmount());
                    }
                });
    }

    /**
     * searchBeanList and strList are kept in step: entry i of strList is the name of entry i of
     * searchBeanList.
     */
    private List<SearchBean> searchBeanList = new ArrayList<>();

    private List<String> strList = new ArrayList<>();

    private void getHotSearchLabel() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getTypeData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<SearchBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        hasDestroy();
                    }

                    @Override
                    protected void onSuccess(List<SearchBean> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Clearing before adding means a repeated load replaces the lists rather
                        // than appending duplicates to the menu.
                        searchBeanList.clear();
                        searchBeanList.addAll(data);

                        strList.clear();
                        for (int i = 0; i < searchBeanList.size(); i++) {
                            strList.add(searchBeanList.get(i).getName());
                        }
                    }
                });
    }

    /**
     * Last picker result for each of the three slots; these lists are only checked for emptiness,
     * while the paths that are actually submitted live in imgList.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>();
    private List<LocalMedia> selectList2 = new ArrayList<>();
    private List<LocalMedia> selectList3 = new ArrayList<>();

    private void selectImgs(final int tag) {
        // Storage permissions are requested first, with an interceptor that shows the explanatory
        // text; the gallery opens only from onGranted.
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
                                .setMaxSelectNum(1)
                                .setSelectionMode(SelectModeConfig.SINGLE)
                                .isPreviewImage(true)
                                .isSelectZoomAnim(true)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {
                                        switch (tag) {
                                            case 10001:
                                                selectList1.clear();
                                                selectList1.addAll(result);
                                                if (!CheckUtils.isEmpty(selectList1)) {
                                                    // The real path is preferred when non-empty,
                                                    // otherwise the plain path is used; the same choice
                                                    // feeds both the preview and the slot in imgList.
                                                    GlideLoader.loadUrlImage(getActivity(), !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath(), binding.imgZ);
                                                    if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                                                        setList(result.get(0).getRealPath(), 0);
                                                    } else {
                                                        setList(result.get(0).getPath(), 0);
                                                    }
                                                }
                                                break;
                                            case 10002:
                                                selectList2.clear();
                                                selectList2.addAll(result);
                                                if (!CheckUtils.isEmpty(selectList2)) {
                                                    GlideLoader.loadUrlImage(getActivity(), !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath(), binding.imgF);
                                                    if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                                                        setList(result.get(0).getRealPath(), 1);
                                                    } else {
                                                        setList(result.get(0).getPath(), 1);
                                                    }
                                                }
                                                break;
                                            case 10003:
                                                selectList3.clear();
                                                selectList3.addAll(result);
                                                if (!CheckUtils.isEmpty(selectList3)) {
                                                    GlideLoader.loadUrlImage(getActivity(), !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath(), binding.imgP);
                                                    if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                                                        setList(result.get(0).getRealPath(), 2);
                                                    } else {
                                                        setList(result.get(0).getPath(), 2);
                                                    }
                                                }
                                                break;
                                        }
                                    }

                                    @Override
                                    public void onCancel() {
                                    }
                                });
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On denial nothing else changes, so the slot keeps whatever it held
                        // before.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    /**
     * Image paths indexed by slot (0, 1, 2), grown and filled only by setList; its order is the
     * order the images are uploaded in.
     */
    private List<String> imgList = new ArrayList<>();

    // Each image keeps its own slot; empty strings mark slots not chosen yet
    private void setList(String path, int k) {
        // Pads with empty placeholders up to index k. For example, picking slot 1 first on an
        // empty list gives ["", ""], then index 1 is set to the path; the size is still below 3,
        // so submit rejects the form until all three slots are filled.
        while (imgList.size() <= k) {
            imgList.add("");
        }
        imgList.set(k, path);
    }

    private void submit() {
        // The checks run in a fixed order and stop at the first failure with an error tip, so no
        // request is sent while any field is missing.
        if (TextUtils.isEmpty(typeID)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择操作证工种", TipDialog.TYPE.ERROR);
            return;
        }

        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入姓名", TipDialog.TYPE.ERROR);
            return;
        }

        if (TextUtils.isEmpty(binding.phone.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入联系电话", TipDialog.TYPE.ERROR);
            return;
        }

        if (TextUtils.isEmpty(binding.email.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入联邮寄地址", TipDialog.TYPE.ERROR);
            return;
        }

        // Both tests are needed: the size catches a slot past the last one picked, and the ""
        // placeholder catches a gap before it.
        if (imgList.size() < 3 || imgList.contains("")) {
            TipDialog.show((AppCompatActivity) _mActivity, "请上传所有需要的图片", TipDialog.TYPE.ERROR);
            return;
        }

        // This dialog is meant to stay open across the upload, the payment JSON fetch and the
        // payment itself, and is closed by the error or payment callbacks.
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");

        // Text fields are trimmed and sent as-is; their content is not checked beyond being
        // non-empty.
        Map<String, Object> map = new HashMap<>();
        map.put("type", typeID);
        map.put("applicant", binding.name.getText().toString().trim());
        map.put("phone", binding.phone.getText().toString().trim());
        map.put("address", binding.email.getText().toString().trim());

        ApiHelper
                .getFileApi()
                .releaseCer(UploadHelper.getMultipartPartImages("files", map, imgList))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CerBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(CerBean data) {
                        if (hasDestroy()) {
                            return;
                        }

                        // The id of the created record is the key used to ask for the payment
                        // parameters, so payment only starts after a successful upload.
                        getPJson(data.getId());
                    }
                });
    }

    /**
     * Fetches the payment parameters as a raw JSON string and hands it to wxPay; on error it only
     * closes the waiting dialog.
     */
    private void getPJson(String payQueryId) {
        RxHttpUtils
                .createApi(PayApi.class)
                .getCJs(payQueryId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) {
                            return;
                        }
                        wxPay(data);
                    }
                });
    }

    private void wxPay(String data) {
        // Runs on the UI thread because it shows dialogs and starts the payment flow from here.
        _mActivity.runOnUiThread(() -> {
            // Stops before any payment attempt when WeChat is not available on the device.
            if (!ToolUtils.isWeixinAvilible(_mActivity)) {
                TipDialog.show((AppCompatActivity) _mActivity, "请先安装微信！", TipDialog.TYPE.ERROR).setTipTime(1000);
                return;
            }

            WXPay mIPay = WXPay.getInstance();
            // The same JSON is parsed into two types. The package, nonce and prepay-id values are
            // then copied from the WXPayInfo parse onto the WXPayInfoImpli object, so those three
            // come from WXPayInfo's field mapping.
            WXPayInfo wxPayInfo = GsonUtils.fromJson(data, WXPayInfo.class);
            WXPayInfoImpli wxPayInfoImpli = GsonUtils.fromJson(data, WXPayInfoImpli.class);
            wxPayInfoImpli.setPackageValue(wxPayInfo.getPackageValue());
            wxPayInfoImpli.setNonceStr(wxPayInfo.getNoncestr());
            wxPayInfoImpli.setPrepayId(wxPayInfo.getPrepayid());
            EasyPay.pay(mIPay, _mActivity, wxPayInfoImpli, new IPayCallback() {
                @Override
                public void success() {
                    // On success the tip is shown, the waiting dialog is closed and the screen is
                    // popped, so the user leaves the form.
                    TipDialog.show((AppCompatActivity) _mActivity, "申请成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                    WaitDialog.dismiss();

                    pop();
                }

                @Override
                public void failed(int code, String msg) {
                    WaitDialog.dismiss();

                    // The failure tip shows the numeric code but not msg; the form stays open so
                    // the user can submit again.
                    TipDialog.show((AppCompatActivity) _mActivity, "支付失败:" + code, TipDialog.TYPE.ERROR).setTipTime(1000);
                }

                @Override
                public void cancel() {
                    WaitDialog.dismiss();

                    // Cancelling also keeps the form and its entered data, allowing another
                    // submit.
                    TipDialog.show((AppCompatActivity) _mActivity, "支付取消！", TipDialog.TYPE.ERROR).setTipTime(1000);
                }
            });
        });
    }
}
