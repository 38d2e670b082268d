/*
 * Collects an applicant's name, phone and mailing address plus four images, uploads them in one
 * multipart request, then pays for that request through WeChat. init wires the four image buttons
 * to selectImgs with tags 10001 to 10004, and each picked image's path is stored by setList into
 * imgList at slot 0 to 3, which submit checks before uploading. The id returned by the upload goes
 * to getPJson, whose JSON string goes to wxPay, so the calls run in the order submit, getPJson,
 * wxPay. The wait dialog shown in submit stays up across these steps and is dismissed by their
 * error handlers or by the payment callbacks. getPrice runs once at setup to show the fee.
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
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentChangeBinding;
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

public class CerChangeFragment extends BaseBindingFragment<FragmentChangeBinding> {
    private List<SearchBean> searchBeanList = new ArrayList<>();
    private List<String> strList = new ArrayList<>();
    /**
     * Each selectListN holds the latest picker result for one image button and is cleared before
     * each new result, so with the single-select picker it holds at most one item.
     */
    private List<LocalMedia> selectList1 = new ArrayList<>(); // 正面
    private List<LocalMedia> selectList2 = new ArrayList<>(); // 反面
    private List<LocalMedia> selectList3 = new ArrayList<>(); // 露脸照
    private List<LocalMedia> selectList4 = new ArrayList<>(); // 现工作照
    /**
     * Local paths to upload, indexed by slot: 0 from cerZ, 1 from cerF, 2 from cerP, 3 from cerC.
     * setList pads missing slots with null, so the list can reach size 4 while some images are
     * still unpicked.
     */
    private List<String> imgList = new ArrayList<>(); // 上传图片列表

    public static CerChangeFragment newInstance() {

        Bundle args = new Bundle();

        CerChangeFragment fragment = new CerChangeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_change;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getLeftIconView().setOnClickListener(view -> pop());

        // The fee is requested as soon as the view is set up; its result only fills binding.price,
        // and nothing else in the flow waits for it.
        getPrice();

        // The tag decides which slot the picked image fills: 10001 maps to slot 0 and so on
        // through 10004 to slot 3, as the switch in selectImgs shows.
        binding.cerZ.setOnClickListener(view -> selectImgs(10001));
        binding.cerF.setOnClickListener(view -> selectImgs(10002));
        binding.cerP.setOnClickListener(view -> selectImgs(10003));
        binding.cerC.setOnClickListener(view -> selectImgs(10004));
        binding.submit.setOnClickListener(view -> submit());

        // For the name, phone and email fields, a press or a move asks the parent not to intercept
        // the gesture, so the field keeps the drag instead of a scrolling container. Returning
        // false leaves the normal handling (focus, cursor, text scrolling) to the view itself.
        binding.name.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        binding.phone.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
        binding.email.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE){
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }
                return false;
            }
        });
    }

    /**
     * 获取证书费用
     */
    private void getPrice() {
        // Asks PayApi for the fee and, on success, shows the amount after a yuan sign; for example
        // an amount of 200 is displayed as "￥200". An error leaves the price text as it was.
        RxHttpUtils.createApi(PayApi.class)
                .getCerPrice(2)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<PayStatus>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(PayStatus data) {
                        // The response arrives later, on the thread chosen by switchSchedulers, so
                        // hasDestroy is checked before binding is used.
                        if (hasDestroy()) return;
                        binding.price.setText("￥" + data.getAmount());
                    }
                });
    }

    /**
     * Requests the storage permissions in Constants.PERMISSIONS_STORAGE, with
     * PermissionInterceptor showing the given explanation text, then opens an image-only gallery
     * that allows one pick. The tag captured from init decides which list, preview view and
     * imgList slot receive the result. A denial only shows a toast and leaves earlier picks in
     * place.
     */
    private void selectImgs(int tag) {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // The all flag is not checked, so the gallery opens whenever onGranted is
                        // called.
                        PictureSelector.create(CerChangeFragment.this.getActivity())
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
                                                   // Every case runs the same steps: replace the slot's
                                                   // list with the new result, show the image in its
                                                   // preview, and record its path. The real path is
                                                   // preferred, and the picker's plain path is used
                                                   // when the real path is empty, so the preview and
                                                   // the upload use the same string.
                                                   switch (tag) {
                                                       case 10001:
                                                           // Clearing first means a second pick for the same
                                                           // button replaces the earlier image instead of
                                                           // adding another.
                                                           selectList1.clear();
                                                           selectList1.addAll(result);
                                                           // An empty result leaves the preview and imgList
                                                           // untouched, so a path recorded earlier for this
                                                           // slot stays in place.
                                                           if (!CheckUtils.isEmpty(selectList1)) {

                                                               GlideLoader.loadUrlImage(
                                                                       CerChangeFragment.this.getActivity(),
                                                                       !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath(),
                                                                       binding.imgZ
                                                               );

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
                                                               GlideLoader.loadUrlImage(
                                                                       CerChangeFragment.this.getActivity(),
                                                                       !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath(),
                                                                       binding.imgF
                                                               );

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
                                                               GlideLoader.loadUrlImage(
                                                                       CerChangeFragment.this.getActivity(),
                                                                       !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath(),
                                                                       binding.imgP
                                                               );
                                                               if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                                                                   setList(result.get(0).getRealPath(), 2);
                                                               } else {
                                                                   setList(result.get(0).getPath(), 2);
                                                               }
                                                           }
                                                           break;
                                                       case 10004:
                                                           selectList4.clear();
                                                           selectList4.addAll(result);
                                                           if (!CheckUtils.isEmpty(selectList4)) {
                                                               GlideLoader.loadUrlImage(
                                                                       CerChangeFragment.this.getActivity(),
                                                                       !TextUtils.isEmpty(result.get(0).getRealPath()) ? result.get(0).getRealPath() : result.get(0).getPath(),
                                                                       binding.imgC
                                                               );
                                                               if (!TextUtils.isEmpty(result.get(0).getRealPath())) {
                                                                   setList(result.get(0).getRealPath(), 3);
                                                               } else {
                                                                   setList(result.get(0).getPath(), 3);
                                                               }
                                                           }
                                                           break;
                                                   }
                                               }

                                               // Cancelling the picker changes nothing, so any
                                               // image already chosen for this slot is kept.
                                               @Override
                                               public void onCancel() {
                                               }
                                           }
                                );

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    /**
     * Grows imgList until index exists, then overwrites that slot, so slots can be filled in any
     * order. For example, picking only the cerP image (index 2) into an empty list gives [null,
     * null, path], which submit rejects.
     */
    private void setList(String path, int index) {
        // 每个位置对应一张证件图片，未选择的位置以 null 占位
        while (imgList.size() <= index) {
            imgList.add(null);
        }
        imgList.set(index, path);
    }

    /**
     * Checks in order that the name, phone and address are non-blank after trimming and that all
     * four slots hold a path; the first check that fails shows its message and stops. Only then
     * does it show the wait dialog and send a multipart upload built by UploadHelper from the
     * three text fields and imgList under the part name "files".
     */
    private void submit() {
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
        // Both tests are needed: a size below 4 catches slots that were never padded, and
        // contains(null) catches gaps. For example, picks for slots 0 and 3 alone give a size-4
        // list with null at 1 and 2.
        if (imgList.size() < 4 || imgList.contains(null)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请上传所有需要的图片", TipDialog.TYPE.ERROR);
            return;
        }

        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");

        Map<String, Object> map = new HashMap<>();
        // The keys applicant, phone and address are the form fields sent with the files; the
        // address value is read from the field bound as email.
        map.put("applicant", binding.name.getText().toString().trim());
        map.put("phone", binding.phone.getText().toString().trim());
        map.put("address", binding.email.getText().toString().trim());
        ApiHelper.getFileApi().releaseCer(UploadHelper.getMultipartPartImages("files", map, imgList))
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<CerBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed upload only closes the wait dialog; the form keeps its values,
                        // so the user can submit again.
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(CerBean data) {
                        if (hasDestroy()) return;

                        // Only the id of the created record is carried forward; it keys the
                        // payment request in getPJson, and the wait dialog stays up meanwhile.
                        getPJson(data.getId());
                    }
                });
    }

    /**
     * Fetches a JSON string of payment parameters for the record id and passes it unchanged to
     * wxPay. On error the wait dialog is dismissed and the flow stops there.
     */
    private void getPJson(String id) {
        RxHttpUtils.createApi(PayApi.class)
                .getCJs(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(String data) {
                        if (hasDestroy()) return;

                        wxPay(data);
                    }
                });
    }

    /**
     * Runs on the UI thread because it shows dialogs and starts the payment. If WeChat is not
     * installed it shows a one-second error tip and returns before any parsing or payment.
     */
    private void wxPay(String json) {
        _mActivity.runOnUiThread(()->{
            if (!ToolUtils.isWeixinAvilible(_mActivity)) {
                TipDialog.show((AppCompatActivity) _mActivity, "请先安装微信！", TipDialog.TYPE.ERROR).setTipTime(1000);
                return;
            }
            WXPay wxPay = WXPay.getInstance();
            WXPayInfo info = GsonUtils.fromJson(json, WXPayInfo.class);

            // The same JSON is parsed twice: WXPayInfoImpli takes the fields it maps directly,
            // while package, nonce and prepay id are read through WXPayInfo, whose getter names
            // differ from the setters here, and copied across explicitly.
            WXPayInfoImpli impli = GsonUtils.fromJson(json, WXPayInfoImpli.class);
            impli.setPackageValue(info.getPackageValue());
            impli.setNonceStr(info.getNoncestr());
            impli.setPrepayId(info.getPrepayid());

            // EasyPay hands the filled request to the WXPay instance. Each of the three callbacks
            // dismisses the wait dialog shown in submit and shows a one-second tip.
            EasyPay.pay(wxPay, _mActivity, impli, new IPayCallback() {
                @Override
                public void success() {
                    // Success is the only outcome that leaves the screen, popping back once the
                    // tip is shown.
                    TipDialog.show((AppCompatActivity) _mActivity, "申请成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                    WaitDialog.dismiss();
                    CerChangeFragment.this.pop();
                }

                @Override
                public void failed(int i, String s) {
                    WaitDialog.dismiss();
                    // The failure tip includes the numeric code i reported by the payment library,
                    // so different failures can be told apart.
                    TipDialog.show((AppCompatActivity) _mActivity, "支付失败:" + i, TipDialog.TYPE.ERROR).setTipTime(1000);
                }

                @Override
                public void cancel() {
                    WaitDialog.dismiss();
                    TipDialog.show((AppCompatActivity) _mActivity, "支付取消！", TipDialog.TYPE.ERROR).setTipTime(1000);
                }
            });
        });
    }
}
