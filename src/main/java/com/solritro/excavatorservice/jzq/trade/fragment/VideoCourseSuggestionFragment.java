/*
 * A free-text suggestion form for a video course. A text watcher keeps the stored text, a
 * character counter and the submit button's enabled state in step. Submitting sends the id, a
 * fixed type "0" and the text through feedbackVideo, with a wait dialog shown until either
 * callback runs.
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
import com.solritro.excavatorservice.databinding.VideoSuggestionFragmentBinding;
import com.solritro.excavatorservice.observer.DataObserver;

public class VideoCourseSuggestionFragment extends BaseBindingFragment<VideoSuggestionFragmentBinding> {
    /**
     * Mirrors the edit box and is updated on every change; it is empty until the user types.
     */
    private String content = "";
    private String id;

    public static VideoCourseSuggestionFragment newInstance(String id) {
        VideoCourseSuggestionFragment fragment = new VideoCourseSuggestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("id", id);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.video_suggestion_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // getArguments returns null if the fragment was not created through newInstance, and this
        // line would then throw.
        id = getArguments().getString("id");
        binding.editContent.addTextChangedListener(mTextWatcher);

        binding.tvSubmit.setOnClickListener(v -> submit());
    }

    /**
     * 提交
     */
    private void submit() {
        WaitDialog.show((AppCompatActivity) getActivity(), "提交中");
        // Passes the type "0", where the error form passes "1" to "3"; the same endpoint serves
        // both forms.
        RxHttpUtils.createApi(LifeApi.class).feedbackVideo(id, "0", content).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {
            @Override
            protected void onError(String errorMsg) {
                // Only the dialog is dismissed on failure, so the typed text stays for another
                // try.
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
            // Re-reads the whole text after each edit; for example, 0 characters show "0/200" and
            // disable submit, so an empty suggestion cannot be sent.
            content = binding.editContent.getText().toString();
            binding.tvCount.setText(content.length() + "/200");
            if (content.length() > 0) {
                binding.tvSubmit.setEnabled(true);
            } else {
                binding.tvSubmit.setEnabled(false);
            }
        }
    };
}
