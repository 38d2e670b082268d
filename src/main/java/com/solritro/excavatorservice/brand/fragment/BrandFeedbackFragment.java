/*
 * Collects a problem description, a contact phone and up to three gallery images, sends them as
 * one multipart request, and closes the page on success. The factory stores type and id in the
 * arguments, and init reads them back and wires the toolbar submit text, a horizontal thumbnail
 * list, a character counter and the add button. Tapping add asks for storage permission, then
 * opens a multi-select gallery limited to the slots still free. Picked items build up in
 * selectList, and clicks on a thumbnail's child views remove them again. Submission checks both
 * text fields, turns selectList into file paths and uploads them with type, id, description and
 * phone.
 */
package com.solritro.excavatorservice.brand.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.kongzue.dialog.v3.TipDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiHelper;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentBrandFeedbackBinding;
import com.solritro.excavatorservice.glide.GlideEngine;
import com.solritro.excavatorservice.mall.adapter.ShowImageAdapter;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.permission.PermissionInterceptor;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandFeedbackFragment extends BaseBindingFragment<FragmentBrandFeedbackBinding> {

    /**
     * Comes from newInstance and is sent as the "type" form field, converted to a string.
     */
    private int type;
    private ShowImageAdapter mAdapter;
    /**
     * Images picked so far, in picking order. Both the picker's max count and showBtn hold it to
     * three, and removal by position keeps it in step with the adapter rows.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    /**
     * Rebuilt from selectList on every submit. It is cleared first so a repeated submit does not
     * send paths twice.
     */
    List<String> imageUrlList = new ArrayList<>();
    private String id;
    /**
     * The values go into the arguments bundle, and init reads them back under the same keys "type"
     * and "id".
     */
    public static BrandFeedbackFragment newInstance(int type,String id) {
        Bundle bundle = new Bundle();
        BrandFeedbackFragment fragment = new BrandFeedbackFragment();
        bundle.putInt("type",type);
        bundle.putString("id",id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_brand_feedback;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws if the fragment was created without a bundle, as newInstance
        // always supplies.
        type = requireArguments().getInt("type");
        id = requireArguments().getString("id");
        // The toolbar's right text view acts as the submit button.
        binding.toolbar.getRightTextView().setOnClickListener(v -> feedBack());
        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.HORIZONTAL, false));
        // The adapter starts empty, and selectImgs fills it once images are picked.
        mAdapter = new ShowImageAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A click on any child view of a row removes the image at that row position. The
                // adapter row and the add button are then updated to match.
                selectList.remove(position);
                mAdapter.notifyItemRemoved(position);
                // For example, going from three images to two makes the add button visible again.
                showBtn();

            }
        });
        binding.content.addTextChangedListener(new TextWatcher() {

            // Holds the latest text from onTextChanged so afterTextChanged can measure its length.
            private CharSequence temp;//当前输入的文本

            private int editStart;//光标开始位置

            private int editEnd;//光标结束位置


            @Override

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }



            @Override

            public void onTextChanged(CharSequence s, int start, int before, int count) {

                temp = s;

            }



            @Override

            public void afterTextChanged(Editable s) {

                // The selection is read before any cut, so delStart can be based on where the
                // cursor was.
                editStart = binding.content.getSelectionStart();

                editEnd = binding.content.getSelectionEnd();

                int len = temp.length();

                // The counter shows the length before any cut, for example 203 when three
                // characters are too many.
                binding.tvNum.setText(String.valueOf(len));
                if (len > 200) {


                    // Runs when the text passes 200 characters. Typed or pasted text ends at the
                    // cursor, so the surplus just before it is cut; text set with the cursor at
                    // the start is cut at its end. Either way exactly 200 are left.
                    int over = len - 200;
                    // Example: 203 characters with the cursor at 150 gives over 3 and delStart
                    // 147, so 147 to 150 is deleted. If the cursor is at 0, which is less than
                    // over, delStart is 200 and 200 to 203 is deleted.
                    int delStart = editStart >= over ? editStart - over : 200;
                    s.delete(delStart, delStart + over);//删除多出来的字符

                    int tempSelection = delStart;

                    // Writes the shortened text back into the field.
                    binding.content.setText(s);

                    // The cursor is put back where the cut began, because setText resets it.
                    binding.content.setSelection(tempSelection);//恢复光标位置

                    // An error tip is shown for 1000 ms.
                    TipDialog.show((AppCompatActivity) _mActivity, "你输入的字数已经超过了！", TipDialog.TYPE.ERROR).setTipTime(1000);

                }

            }

        });
        // The add button always goes through the permission check before the picker opens.
        binding.imgAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                verifyStoragePermissions();
            }
        });
    }

    /**
     * Hides the add button once three or more images are picked and shows it otherwise. This
     * matches the picker limit of 3 minus the current count.
     */
    private void showBtn() {
        if (selectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Requests the storage permissions with an explanatory interceptor. The picker opens only when
     * every requested permission is granted; after a partial grant nothing more happens.
     */
    private void verifyStoragePermissions() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        if (all) {
                            selectImgs();
                        }
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    /**
     * Requests the same permissions again and opens the gallery from onGranted without checking
     * the all flag.
     */
    private void selectImgs() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // Images only, four per row, multiple selection with preview.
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
                                        // Results are appended, so earlier picks stay and the
                                        // adapter receives the whole list.
                                        selectList.addAll(result);
                                        // Data is only set and the button only updated when the
                                        // list holds something.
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
                        ToastUtils.showLong("获取相册权限失败,请手动授予权限");
                    }
                });
    }

    private void feedBack() {
        // Checks stop at the first empty field. Both use trim, so input made only of spaces counts
        // as empty.
        if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请填写问题描述！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.phone.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请填写联系电话！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        imageUrlList.clear();
        for (int i = 0; i < selectList.size(); i++) {
            // Uses the real path when it is non-empty and falls back to getPath otherwise.
            if (!TextUtils.isEmpty(selectList.get(i).getRealPath())) {
                imageUrlList.add(selectList.get(i).getRealPath());
            } else {
                imageUrlList.add(selectList.get(i).getPath());
            }
        }
        // All fields are strings; the description and phone are trimmed the same way as in the
        // checks above.
        Map<String, Object> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("description", binding.content.getText().toString().trim());
        map.put("phone", binding.phone.getText().toString().trim());
        map.put("id", id);
        ApiHelper.getFileApi()
                .feedBack(UploadHelper.getMultipartPartImages("files", map, imageUrlList))
                .compose(Transformer.switchSchedulers(mDialog))
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onSuccess(CommonDataModel model) {
                        TipDialog.show((AppCompatActivity) _mActivity, "提交成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                        // After the success tip, pop closes this page.
                        pop();
                    }

                    @Override
                    protected void onError(String message) {

                    }
                });
    }
}
