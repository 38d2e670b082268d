/*
 * Lets the user publish a product: a name typed into the form plus one image picked from the
 * gallery. Tapping the add image asks for storage permission, then opens a single-choice picker.
 * The picker's result path is kept in selectList and previewed, and the delete button empties that
 * list again. Submit checks the name and the list, then uploads both as a multipart request. On
 * success it posts event code 98, which MyShopFragment answers by reloading its first page, and
 * closes the screen.
 */
package com.solritro.excavatorservice.shop;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.allen.library.utils.ToastUtils;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiHelper;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentAddGoodsBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddGoodsFragment extends BaseBindingFragment<FragmentAddGoodsBinding> {
    /**
     * Builds the fragment with an empty arguments bundle; nothing is read back from it in this
     * class.
     */
    public static AddGoodsFragment newInstance() {
        Bundle args = new Bundle();
        AddGoodsFragment fragment = new AddGoodsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_add_goods;
    }

    /**
     * Local path of the chosen image, handed to the upload as its file list. The picker clears it
     * before adding, so it holds zero or one entry, and the delete button empties it.
     */
    private List<String> selectList = new ArrayList<>();

    @Override
    public void init(Bundle savedInstanceState) {

        binding.tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in this order: a missing name is reported before a missing image, and
                // releaseGoods runs only when both are present.
                if (TextUtils.isEmpty(binding.name.getText().toString())) {
                    ToastUtils.showToast("请填写产品名称");
                } else if (CheckUtils.isEmpty(selectList)) {
                    ToastUtils.showToast("请上传产品图片");
                } else {
                    releaseGoods();
                }
            }
        });


        // Role 12 gets tv2 shown and every other role gets tv1; only one of the two is made
        // visible here.
        if (ExcavatorApplication.getUserInfo().getRole() == 12) {
            binding.tv2.setVisibility(View.VISIBLE);
        } else {
            binding.tv1.setVisibility(View.VISIBLE);
        }

        binding.imgAdd.setOnClickListener(view -> {
            selectUpdateImgs();
        });

        binding.del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Undoes a pick: hides the preview, brings back the add button and empties
                // selectList, so submit is refused again until another image is chosen.
                binding.layoutImg.setVisibility(View.GONE);
                binding.imgAdd.setVisibility(View.VISIBLE);
                selectList.clear();
            }
        });
    }

    private static final int CHOOSE_IMAGE = 8888;


    /**
     * 选择图片
     */
    private void selectUpdateImgs() {
        // The picker opens only from onGranted. The interceptor shows the rationale text with the
        // request, and a denial just shows a toast.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n"
                        + "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        // Gallery limited to images, four per row, with at most one selection.
                        PictureSelector.create(getActivity())
                                .openGallery(SelectMimeType.ofImage())
                                .setImageEngine(GlideEngine.createGlideEngine())
                                .setImageSpanCount(4)
                                .setMaxSelectNum(1)
                                .setSelectionMode(1)//多选或单选
                                .isPreviewImage(true)//预览图片
                                .isSelectZoomAnim(true)//图片列表点击 缩放效果
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(ArrayList<LocalMedia> result) {

                                        // Only the first entry is used; with a maximum of one,
                                        // that is the whole selection.
                                        LocalMedia localMedia = result.get(0);
                                        selectList.clear();

                                        // Prefers the real file path and falls back to getPath
                                        // when it is empty. The preview load below applies the
                                        // same rule, so the shown image and the uploaded file
                                        // match.
                                        if (!TextUtils.isEmpty(localMedia.getRealPath())) {
                                            selectList.add(localMedia.getRealPath());
                                        } else {
                                            selectList.add(localMedia.getPath());
                                        }
                                        // Swap the add button for the preview block.
                                        binding.layoutImg.setVisibility(View.VISIBLE);
                                        binding.imgAdd.setVisibility(View.GONE);
                                        GlideLoader.loadUrlImage(_mActivity, !TextUtils.isEmpty(localMedia.getRealPath()) ? localMedia.getRealPath() : localMedia.getPath(), binding.img);
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });

                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        com.blankj.utilcode.util.ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }

                });
    }


    /**
     * Sends the name as a form field and each path in selectList as a file part named img, built
     * by UploadHelper.getMultipartPartImages; mDialog is passed to the scheduler transformer.
     */
    private void releaseGoods() {

        Map<String, Object> param = new HashMap<>();
        param.put("name", binding.name.getText().toString());

        ApiHelper.getFileApi()
                .releaseGoods(UploadHelper.getMultipartPartImages("img", param, selectList))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Skip UI work if the fragment has already been destroyed when the
                        // response arrives.
                        if (hasDestroy()) {
                            return;
                        }

                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(CommonDataModel response) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // Code 98 is the code MyShopFragment.receiveEvent listens for to refresh
                        // its list from page one.
                        EventBusUtil.sendEvent(new Event<>(98));
                        // The success tip stays for 1000 ms, and pop returns to the previous
                        // fragment.
                        TipDialog.show((AppCompatActivity) _mActivity, "发布成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                        pop();
                    }
                });
    }
}
