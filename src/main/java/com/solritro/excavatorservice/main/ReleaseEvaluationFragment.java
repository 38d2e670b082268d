/*
 * Shows the role passed in through the arguments and lets the user write and submit an evaluation
 * of it. init reads the bean, fills the avatar, name and intro views, makes the toolbar's right
 * text check and submit the input, and attaches a watcher that caps the input at 30 characters. A
 * successful submit posts event 17, hides the keyboard and pops this fragment.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.KeyboardUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.UserApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentReleaseEvaluationBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.model.RoleDetailBean;
import com.solritro.excavatorservice.observer.CommonObserver;

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

public class ReleaseEvaluationFragment extends BaseBindingFragment<FragmentReleaseEvaluationBinding> {

    /**
     * Read from the arguments in init and used again by releaseEvaluation for the id, so
     * submitting needs init to have found a non-null bean.
     */
    private RoleDetailBean roleDetailBean;

    /**
     * The bean goes into the Bundle under "listBeans", so it must be Serializable and survives
     * fragment re-creation.
     */
    public static ReleaseEvaluationFragment newInstance(RoleDetailBean listBeans) {
        Bundle bundle = new Bundle();
        ReleaseEvaluationFragment fragment = new ReleaseEvaluationFragment();
        bundle.putSerializable("listBeans", listBeans);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_release_evaluation;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        roleDetailBean = (RoleDetailBean) requireArguments().getSerializable("listBeans");
        // Without a bean, none of the views or listeners below are set up, so the toolbar action
        // does nothing.
        if (roleDetailBean == null) return;
        // The avatar value is a path that is appended to the API base URL.
        GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + roleDetailBean.getAvatar(), binding.img);
        binding.name.setText(roleDetailBean.getNickName());
        binding.desc.setText(roleDetailBean.getIntroduce());
        binding.toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {
                // Blank input only shows a one-second error tip; nothing is sent.
                if (TextUtils.isEmpty(binding.content.getText().toString().toString())) {
                    TipDialog.show((AppCompatActivity) _mActivity, "请输入评价内容！", TipDialog.TYPE.ERROR).setTipTime(1000);
                } else releaseEvaluation();
            }
        });
        binding.content.addTextChangedListener(new TextWatcher() {
            private CharSequence temp;//输入后的文本
            private int editStart;//光标开始位置
            private int editEnd;//光标结束位置
            // Maximum number of characters kept in the input; longer text is trimmed in
            // afterTextChanged.
            private final int charMaxNum = 30;

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the current text so afterTextChanged can measure it.
                temp = s;

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                /** 得到光标开始和结束位置 ,超过最大数后记录刪除*/
                editStart = binding.content.getSelectionStart();
                editEnd = binding.content.getSelectionEnd();
                // The counter first shows the untrimmed length; the watcher calls set off by the
                // delete and setText below bring it back to the trimmed length.
                binding.tvNum.setText(String.valueOf(temp.length()));
                // Example: 28 characters, 5 pasted at position 10 gives length 33, excess 3 and
                // cursor 15, so delStart is 12 and the last 3 pasted characters (12 to 15) are
                // removed.
                if (temp.length() > charMaxNum) {
                    int excess = temp.length() - charMaxNum;
                    // The new characters end at the cursor. After a setText the cursor is at 0,
                    // and then the tail is cut instead.
                    int delStart = editStart >= excess ? editStart - excess : charMaxNum;
                    s.delete(delStart, delStart + excess);
                    int tempSelection = delStart;
                    // Writing the trimmed text back fires the watcher again, but the length is now
                    // at most 30, so it stops there.
                    binding.content.setText(s);
                    // Puts the cursor where the removed characters were, not at the start.
                    binding.content.setSelection(tempSelection);
                    TipDialog.show((AppCompatActivity) _mActivity, "你输入的字数已经超过了！", TipDialog.TYPE.ERROR).setTipTime(1000);

                }
            }
        });
    }

    /**
     * Sends the role id and the full input text; on failure nothing happens and the screen stays
     * open.
     */
    private void releaseEvaluation() {
        RxHttpUtils.createApi(UserApi.class)
                .releaseEvaluation(roleDetailBean.getId(), binding.content.getText().toString())
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(Object o) {
                        // The request is async, so the callback may arrive after the fragment is
                        // gone.
                        if (hasDestroy()) return;
                        // Event code 17 is sent so that other listeners on the bus can react to
                        // the new evaluation.
                        EventBusUtil.sendEvent(new Event<>(17));
                        KeyboardUtils.hideSoftInput(getActivity());
                        pop();
                    }
                });
    }
}
