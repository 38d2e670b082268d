/*
 * Lets the user write a comment on an order, shown with the order's nickname and avatar, then
 * submits it and closes itself. newInstance stores the OrderDetailBean in the arguments. init
 * reads it back to fill the header and hooks up the text watcher and the submit button.
 * submitComment sends the order id with the text. The content field is written by the watcher and
 * read at submit time.
 */
package com.solritro.excavatorservice.jzq.my.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.utils.ToastUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.InviteCommentFragmentBinding;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.my.bean.OrderDetailBean;
import com.solritro.excavatorservice.observer.DataObserver;

public class InviteCommentFragment extends BaseBindingFragment<InviteCommentFragmentBinding> {
    private OrderDetailBean orderDetailBean;
    private String content = "";

    /**
     * Stores the order under the key "orderDetailBean"; init reads that key, so the fragment needs
     * to be built this way.
     */
    public static InviteCommentFragment newInstance(OrderDetailBean order) {
        Bundle args = new Bundle();
        args.putSerializable("orderDetailBean", order);
        InviteCommentFragment fragment = new InviteCommentFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.invite_comment_fragment;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        orderDetailBean = (OrderDetailBean) getArguments().getSerializable("orderDetailBean");
        binding.editContent.addTextChangedListener(mTextWatcher);
        binding.tvName.setText(orderDetailBean.getNickname());
        // The avatar value is appended to ApiConfig.BASE_URL to form the image URL.
        GlideLoader.loadUrlImage(
                getActivity(),
                ApiConfig.BASE_URL + orderDetailBean.getAvatar(),
                binding.cirHead);
        binding.tvSubmit.setOnClickListener(v -> {
            submitComment();
        });
    }

    
    /**
     * Copies the input into content and updates the counter, so 15 characters shows "15/200". It
     * enables submit only when the text is not empty.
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
            content = binding.editContent.getText().toString();
            binding.tvCount.setText(content.length() + "/" + "200");
            if (content.length() > 0) {
                binding.tvSubmit.setEnabled(true);
            } else {
                binding.tvSubmit.setEnabled(false);
            }

        }
    };

    private void submitComment() {
        RxHttpUtils.createApi(LifeApi.class).comment(
                orderDetailBean.getId(),
                content)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<String>() {
                    @Override
                    protected void onError(String msg) {
                        ToastUtils.showToast(msg);
                    }

                    @Override
                    protected void onSuccess(String data) {
                        // On success a tip dialog shows for 1000 ms and the fragment pops after
                        // the same delay, so it closes as the tip ends. A failure only shows the
                        // message as a toast and leaves the screen open.
                        TipDialog.show((AppCompatActivity) _mActivity,
                                "已提交", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                pop();
                            }
                        }, 1000);
                    }
                });

    }

}
