/*
 * Collects a member's profile under a chosen identity type: name, company, job title, introduction
 * and up to three images, sent as one multipart upload. The arguments carry the type's name and id
 * plus an optional prefilled member name and id; a prefilled name locks the name field. Images
 * come from the gallery after a storage permission request and go into selectList, which both the
 * thumbnail adapter and showBtn read. The toolbar's right text runs joinSH, which validates the
 * form, builds the field map and uploads it. On success the user can either add another company
 * for the same member or close the screen.
 */
package com.solritro.excavatorservice.shcx;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.interfaces.OnDialogButtonClickListener;
import com.kongzue.dialog.util.BaseDialog;
import com.kongzue.dialog.v3.MessageDialog;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiHelper;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentIdentityInfoBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.mall.adapter.ShowImageAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class IdentityInfoFragment extends BaseBindingFragment<FragmentIdentityInfoBinding> {

    /**
     * Display name and id of the identity type; the name appears in the toolbar title and the id
     * is sent as typeId.
     */
    private String identityName;
    private String identityId;
    /**
     * Prefilled member name and id from the arguments. After a successful submission, memberId is
     * replaced by the string the server returns.
     */
    private String memberName = "";
    private String memberId = "";

    // 创建带参数的实例
    public static IdentityInfoFragment newInstance(String typename, String typeid ,String name,String id) {
        Bundle bundle = new Bundle();
        IdentityInfoFragment fragment = new IdentityInfoFragment();
        bundle.putString("name", typename);
        bundle.putString("id", typeid);
        bundle.putString("memberName", name);
        bundle.putString("memberID", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_identity_info;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        identityName = requireArguments().getString("name");
        identityId = requireArguments().getString("id");
        memberName = requireArguments().getString("memberName");
        memberId = requireArguments().getString("memberID");

        // The title is built from the identity type name read just above.
        binding.toolbar.getTitleTextView().setText("录入" + identityName + "资料");
        binding.imgAdd.setOnClickListener(v -> {
            verifyStoragePermissions();
        });

        // A prefilled name is shown read-only, so further entries stay tied to that member.
        if (!TextUtils.isEmpty(memberName)) {
            binding.name.setText(memberName);
            binding.name.setClickable(false);
            binding.name.setFocusable(false);
        }

        // Selected images appear as a horizontal strip of thumbnails.
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, WrapContentLinearLayoutManager.HORIZONTAL, false));
        mAdapter = new ShowImageAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child click on a thumbnail deletes that image. The adapter holds this same
                // list, so removing the item and notifying the removal is enough, and showBtn can
                // bring back the add button.
                selectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                showBtn();
            }
        });

        binding.toolbar.setOnRightTextClickListener(v -> {
            joinSH();
        });

    }

    private void showBtn() {

        // The add button hides once three images are chosen and reappears when one is removed; for
        // example 3 images hide it and 2 show it. This matches the picker limit of 3 minus the
        // current count.
        if (selectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }

    }

    //==============================================================================================选择照片

    private void verifyStoragePermissions() {
        // Passes straight through to selectImgs, which requests the permission itself.
        selectImgs();
    }

    private void selectImgs() {

        // The gallery opens only after the storage permissions in Constants are granted; the
        // interceptor shows an explanatory text while they are requested.
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("\u56fe\u7247\u6743\u9650\u8bf4\u660e\uff1a\u7528\u6237\u53ef\u4ee5\u9009\u62e9\u624b\u673a\u91cc\u7684\u7167\u7247\u53d1\u5e03\u670b\u53cb\u5708\uff0c\u53d1\u5e03\u7269\u54c1\u4fe1\u606f\uff0c\u4fee\u6539\u5934\u50cf\n\u76f8\u673a\u6743\u9650\u8bf4\u660e\uff1a\u7528\u6237\u53ef\u4ee5\u5728\u53d1\u5e03\u4fe1\u606f\u548c\u9700\u6539\u5934\u50cf\u7684\u65f6\u5019\u5b9e\u65f6\u62cd\u7167\u6765\u4e0a\u4f20"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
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
                                    public void onResult(ArrayList<LocalMedia> list) {
                                        // New picks are appended to the existing selection, and
                                        // the same list instance is given to the adapter.
                                        selectList.addAll(list);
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

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // A denial only shows a toast; nothing is retried.
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    //==============================================================================================选择照片

    private ShowImageAdapter mAdapter;
    /**
     * The one image list shared by the picker, the adapter, showBtn and joinSH.
     */
    private List<LocalMedia> selectList = new ArrayList<>();

    private void joinSH() {
        // Checks run in order, and the first failure shows a one-second error tip and stops. Name,
        // company, introduction and at least one image are required; the job title is optional.
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请填写姓名！", TipDialog.TYPE.ERROR)
                    .setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.company.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请填写公司！", TipDialog.TYPE.ERROR)
                    .setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请填写简介！", TipDialog.TYPE.ERROR)
                    .setTipTime(1000);
            return;
        }

        if (CheckUtils.isEmpty(selectList)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择公司图片！", TipDialog.TYPE.ERROR)
                    .setTipTime(1000);
            return;
        }

        // Each image's real path is preferred, and its plain path is used when the real path is
        // empty.
        List<String> pics = new ArrayList<>();
        for (int i = 0; i < selectList.size(); i++) {
            if (!TextUtils.isEmpty(selectList.get(i).getRealPath())) {
                pics.add(selectList.get(i).getRealPath());
            } else {
                pics.add(selectList.get(i).getPath());
            }
        }


        // The map becomes the multipart text fields; firmId comes from a static field in Constants
        // at the moment of submission.
        Map<String, Object> map2 = new HashMap<>();
        map2.put("firmId", Constants.selectedSHId);
        map2.put("typeId", identityId);
        map2.put("name", binding.name.getText().toString().trim());
        map2.put("memberId", memberId);
        map2.put("companyName", binding.company.getText().toString().trim());
        map2.put("duties", binding.jobtitle.getText().toString().trim());
        map2.put("introduction", binding.content.getText().toString().trim());


        // The dialog blocks input until the upload's callbacks dismiss it; the images are sent
        // under the part name "files".
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        //有图片的发布
        ApiHelper.getFileApi().joinSH(UploadHelper.getMultipartPartImages("files", map2, pics))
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
                        WaitDialog.dismiss();
                        // Asks whether to continue; the continue button keeps the member and
                        // clears the company-specific fields.
                        MessageDialog.show((AppCompatActivity) _mActivity, "提示", "添加成功,是否继续添加公司", "继续添加", "取消")
                                .setOnOkButtonClickListener(new OnDialogButtonClickListener() {
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        //继续添加
                                        binding.company.setText("");
                                        binding.jobtitle.setText("");
                                        binding.content.setText("");
                                        // The name is reset to its trimmed text and locked, so the
                                        // next company goes to the same person.
                                        binding.name.setText(binding.name.getText().toString().trim());
                                        binding.name.setClickable(false);
                                        binding.name.setFocusable(false);
                                        selectList.clear();
                                        mAdapter.setNewData(selectList);
                                        showBtn();
                                        // The server's returned string becomes the memberId for
                                        // the next submission, which links the new entry to this
                                        // member.
                                        memberId = data.toString();

                                        return false;
                                    }
                                })
                                .setOnCancelButtonClickListener(new OnDialogButtonClickListener() {
                                    // Cancelling closes this fragment with pop.
                                    @Override
                                    public boolean onClick(BaseDialog baseDialog, View v) {
                                        //关闭
                                        pop();
                                        return false;
                                    }
                                });
                    }
                });
    }
}
