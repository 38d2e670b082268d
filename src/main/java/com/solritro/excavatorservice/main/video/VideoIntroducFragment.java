/*
 * Loads the details of one lesson, using the lessonId given to newInstance. It fills the intro
 * page's views with the lesson's name, memo, lecturer memo, feature text, price label and tags. A
 * wait dialog is shown while the request runs and is dismissed in either callback unless the
 * fragment was destroyed. On error the views keep what the layout gave them.
 */
package com.solritro.excavatorservice.main.video;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentVideoIntrucBinding;
import com.solritro.excavatorservice.observer.DataObserver;

public class VideoIntroducFragment extends BaseBindingFragment<FragmentVideoIntrucBinding> {

    private String lessonId;

    /**
     * The id is stored under the key "lessonId", which init reads back.
     */
    public static VideoIntroducFragment newInstance(String lessonId) {
        VideoIntroducFragment fragment = new VideoIntroducFragment();
        Bundle bundle = new Bundle();
        bundle.putString("lessonId", lessonId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_video_intruc;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when the fragment was created without
        // arguments.
        lessonId = requireArguments().getString("lessonId");
        getDetailData();
    }

    //获取课程详情
    private void getDetailData() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后");
        RxHttpUtils.createApi(QueryApi.class).getLessonDetailData(lessonId).compose(Transformer.<LessonDetailModel>switchSchedulers())
                .subscribe(new DataObserver<LessonDetailModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(LessonDetailModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // A null body leaves every view unchanged; the dialog has already been
                        // dismissed.
                        if (data == null) {
                            return;
                        }
                        binding.title.setText(data.getName());
                        binding.content.setText(data.getMemo());
                        binding.price.setText("￥ " + data.getPrice());
                        binding.lsjj.setText(data.getLecturerMemo());
                        binding.kcld.setText(data.getFeature());
                        // Price label rule: a null or empty price shows one fixed label, "0" shows
                        // another, and any other value gets "￥" put in front, so "199" shows as
                        // "￥199".
                        if (TextUtils.isEmpty(data.getPrice())) {
                            binding.price.setText("已购买");
                        } else {
                            if (data.getPrice().equals("0")) {
                                binding.price.setText("免费");
                            } else {
                                binding.price.setText("￥" + data.getPrice());
                            }
                        }
                        // The lesson's tags are handed to the tags view as they come from getTag.
                        binding.tags.setLabels(data.getTag());
                    }
                });
    }
}
