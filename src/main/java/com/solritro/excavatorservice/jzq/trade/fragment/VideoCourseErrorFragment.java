/*
 * A form for reporting an error in a video course. The user picks one of three error categories
 * and types a description. A text watcher keeps the stored text, a character counter and the
 * submit button's enabled state in step. Submitting sends the id, the category code and the text
 * through feedbackVideo, with a wait dialog shown until either callback runs.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.VideoErrorFragmentBinding;
import com.solritro.excavatorservice.observer.DataObserver;

public class VideoCourseErrorFragment extends BaseBindingFragment<VideoErrorFragmentBinding> {
    /**
     * Mirrors the edit box and is updated on every change; it is empty until the user types.
     */
    private String content = "";
    /**
     * Starts as "1", the value the content-error radio maps to, so a submit with no radio change
     * sends "1".
     */
    private String errorType = "1";
    private String id;

    public static VideoCourseErrorFragment newInstance(String id) {
        VideoCourseErrorFragment fragment = new VideoCourseErrorFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.video_error_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments returns null when the fragment was created without newInstance, and this
        // line would then throw.
        id = getArguments().getString("id");
        binding.editContent.addTextChangedListener(mTextWatcher);
        selectRadio();

        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * 报错类型
     */
    private void selectRadio() {
        //选择适合类型
        binding.newsRgAll.setOnCheckedChangeListener((radioGroup, i) -> {
            // Maps the checked radio's view id to a category code; an id that matches none of the
            // three leaves the previous code in place.
            if (i == binding.rbContentError.getId()) {
                errorType = "1";
            } else if (i == binding.rbKnowledgeNo.getId()) {
                errorType = "2";
            } else if (i == binding.rbOther.getId()) {
                errorType = "3";
            }
        });
    }

    /**
     * 提交
     */
    private void submit() {
        // The dialog is dismissed in both callbacks. The form keeps its text and category after a
        // successful send.
        WaitDialog.show((AppCompatActivity) getActivity(), "提交中");
        RxHttpUtils.createApi(LifeApi.class).feedbackVideo(id, errorType, content).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
                WaitDialog.dismiss();
            }

            @Override
            protected void onSuccess(String s) {
                ToastUtils.showShort("反馈成功");
                WaitDialog.dismiss();
            }
        });
    }


    /**
     * 监听输入的内容
     */
    TextWatcher mTextWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Re-reads the whole text on every edit; for example, 12 characters show "12/200".
            content = binding.editContent.getText().toString();
            binding.tvCount.setText(content.length() + "/200");
            // Submit is enabled only while the text is non-empty; whitespace counts as content.
            if (content.length() > 0) {
                binding.tvSubmit.setEnabled(true);
            } else {
                binding.tvSubmit.setEnabled(false);
            }
        }
    };
}
