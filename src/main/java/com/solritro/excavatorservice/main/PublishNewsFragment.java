/*
 * Screen for writing and publishing a post with up to three images and the current location. init
 * wires the horizontal image strip, the 200-character limit on the text, the add-image button and
 * a debounced submit button. Adding images goes through a storage permission request in
 * verifyStoragePermissions and then selectImgs, which opens the picker and appends results to
 * selectList. releaseDynamic turns selectList into file paths and uploads them with the text and
 * address as one multipart request. On success it broadcasts an event and closes the screen.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.interceptor.Transformer;
import com.allen.library.upload.UploadHelper;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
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
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentPublishNewsBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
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

/**
 * 发布动态
 */

public class PublishNewsFragment extends BaseBindingFragment<FragmentPublishNewsBinding> {
    /**
     * Shows the picked images; it receives selectList itself through setNewData, and removals are
     * made on selectList by position.
     */
    private ShowImageAdapter mAdapter;
    private long lastClickTime = 0;
    /**
     * Images picked so far, in display order; its size drives both the picker's remaining quota
     * and whether the add button is visible.
     */
    private List<LocalMedia> selectList = new ArrayList<>();
    private static final int FAST_CLICK_DELAY_TIME = 2000;  // 快速点击的时间间隔
    /**
     * Rebuilt from selectList on every submit, so a retried submit does not upload duplicate
     * paths.
     */
    List<String> imageUrlList = new ArrayList<>();


    public static PublishNewsFragment newInstance() {
        Bundle bundle = new Bundle();
        PublishNewsFragment fragment = new PublishNewsFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_publish_news;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        binding.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.HORIZONTAL, false));

        mAdapter = new ShowImageAdapter(null);
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Only selectList is changed here, and the adapter is told about the removal at
                // that position. showBtn then re-shows the add button once fewer than three images
                // remain.
                selectList.remove(position);
                mAdapter.notifyItemRemoved(position);

               showBtn();
            }
        });
        if(!TextUtils.isEmpty(Constants.CURRENT_POSITION_CITY)&& !TextUtils.isEmpty(Constants.CURRENT_POSITION_PROVINCE)){
            // The label needs only province and city to be set, whereas releaseDynamic sends an
            // address only when the place name is set as well.
            binding.position.setText(Constants.CURRENT_POSITION_PROVINCE + "·" + Constants.CURRENT_POSITION_CITY + "·" + Constants.CURRENT_POSITION_NAME);
        }else{
            binding.position.setText("未获取到定位");
        }


        binding.content.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;
            private int editStart;
            private int editEnd;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                temp = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                editStart = binding.content.getSelectionStart();
                editEnd = binding.content.getSelectionEnd();
                // Past 200 characters, the excess just before the cursor is removed and the user
                // is warned. After a setText the cursor is at 0, and then the tail is cut instead.
                if (temp.length() > 200) {
                    int over = temp.length() - 200;
                    // Worked example: 203 characters with the cursor at 150 gives over = 3, so
                    // characters 147 to 149 are removed and the cursor moves to 147. With the
                    // cursor at 1, editStart is less than over, so characters 200 to 202 are cut
                    // instead.
                    int delStart = editStart >= over ? editStart - over : 200;
                    s.delete(delStart, delStart + over);
                    int tempSelection = delStart;
                    binding.content.setText(s);
                    binding.content.setSelection(tempSelection);
                    ToastUtils.showShort("你输入的字数已经超过200个了！");

                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
        });

        binding.imgAdd.setOnClickListener(view -> {
            verifyStoragePermissions();
        });

        binding.submit.setOnClickListener(view -> {
            // lastClickTime starts at 0, so the first tap always goes through. Later taps within
            // 2000 ms of the last accepted one are ignored, even when that tap failed validation.
            if(System.currentTimeMillis() - lastClickTime >= FAST_CLICK_DELAY_TIME){
                releaseDynamic();
                lastClickTime = System.currentTimeMillis();
            }

        });
    }


    private void showBtn() {
        // Three images is the limit, the same one selectImgs passes to the picker as 3 minus the
        // current count.
        if (selectList.size() > 2) {
            binding.imgAdd.setVisibility(View.GONE);
        } else {
            binding.imgAdd.setVisibility(View.VISIBLE);
        }
    }

    private void verifyStoragePermissions() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        // The picker is opened only when every requested permission was granted; a
                        // partial grant does nothing and shows no message.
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

    private void selectImgs() {
        XXPermissions.with(this)
                .permission(Constants.PERMISSIONS_STORAGE)
                .interceptor(new PermissionInterceptor("图片权限说明：用户可以选择手机里的照片发布朋友圈，发布物品信息，修改头像\n" +
                        "相机权限说明：用户可以在发布信息和需改头像的时候实时拍照来上传"))
                .request(new OnPermissionCallback() {

                    @Override
                    public void onGranted(List<String> permissions, boolean all) {

                        // The picker quota is what is left of three; for example, with one image
                        // already chosen the user can pick at most two more.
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

                                        // Results are appended, so earlier picks are kept, and the
                                        // adapter is given the whole list again before the add
                                        // button is updated.
                                        selectList.addAll(result);
                                        if (CheckUtils.isEmpty(selectList)) {
                                            return;
                                        }

                                        mAdapter.setNewData(selectList);
                                        showBtn();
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

    private void releaseDynamic() {

        // The text is trimmed both for this check and for the value sent, so whitespace-only input
        // is rejected and surrounding spaces are never uploaded.
        if (TextUtils.isEmpty(binding.content.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "请输入内容", TipDialog.TYPE.ERROR);
            return;
        }
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");

        imageUrlList.clear();
        for (int i = 0; i < selectList.size(); i++) {
            // Each image contributes its real path when one is present and otherwise its plain
            // path, so imageUrlList keeps the order and count of selectList.
            if (!TextUtils.isEmpty(selectList.get(i).getRealPath())) {
                imageUrlList.add(selectList.get(i).getRealPath());
            } else {
                imageUrlList.add(selectList.get(i).getPath());
            }
        }

        Map<String, Object> map = new HashMap<>();

        map.put("content", binding.content.getText().toString().trim());
        // The address is added only when province, city and place name are all non-empty, joined
        // with "·"; otherwise the request carries no address field.
        if(!TextUtils.isEmpty(Constants.CURRENT_POSITION_PROVINCE)&& !TextUtils.isEmpty(Constants.CURRENT_POSITION_CITY)&& !TextUtils.isEmpty(Constants.CURRENT_POSITION_NAME)){
            map.put("address", Constants.CURRENT_POSITION_PROVINCE + "·" + Constants.CURRENT_POSITION_CITY + "·" + Constants.CURRENT_POSITION_NAME);

        }

        ApiHelper.getFileApi()
                .releaseDynamic(UploadHelper.getMultipartPartImages("files", map, imageUrlList))
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // On failure only the wait dialog is closed; no message is shown, and the
                        // user's text and images stay so they can submit again.
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(CommonDataModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // Sent before the screen closes so that other screens listening for event
                        // code 41 can react to the new post.
                        EventBusUtil.sendEvent(new Event(41));
                        TipDialog.show((AppCompatActivity) _mActivity, "发布成功！", TipDialog.TYPE.SUCCESS).setTipTime(1000);

                        // The pop is delayed by the same 1000 ms as the success tip, so the tip is
                        // visible for its full time before the screen closes.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                pop();
                            }
                        }, 1000);
                    }
                });
    }
}
