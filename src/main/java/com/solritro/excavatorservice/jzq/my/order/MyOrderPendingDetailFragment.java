/*
 * Shows one pending order fetched by id and lets the user call the customer, accept the order, or
 * reject it with a typed reason. init reads the id from the arguments set by newInstance, starts
 * the detail request and wires the three click handlers. The call handler does nothing until the
 * detail response has filled model. The reject dialog stores the reason in the shared content
 * field through mTextWatcher, and submitRefuse sends that field only after the dialog's submit
 * check finds non-empty text. On success, accept and refuse both post an event with code 101 and
 * then pop this fragment.
 */
package com.solritro.excavatorservice.jzq.my.order;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.jaydenxiao.common.commonutils.ToastUitl;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyOrderPendingDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;

public class MyOrderPendingDetailFragment extends BaseBindingFragment<MyOrderPendingDetailBinding> {

    /**
     * Order id taken from the arguments in init; every request this fragment makes is keyed by it.
     */
    private String orderId;
    /**
     * Detail response, null until getOrderDetail succeeds, which is why the phone handler checks
     * it before dialing.
     */
    private OrderModel model;
    private EditText edit_content;
    /**
     * Trimmed reason text, rewritten on every edit by mTextWatcher and read by the dialog's submit
     * button and by submitRefuse; it is reset to null each time the dialog opens, so an earlier
     * reason is not reused.
     */
    private String content;
    private TextView tv_count;

    /**
     * Stores orderId under the "orderId" key that init reads back; init calls getString on
     * getArguments(), so a fragment created without these arguments fails there with a
     * NullPointerException.
     */
    public static MyOrderPendingDetailFragment newInstance(String orderId) {
        MyOrderPendingDetailFragment fragment = new MyOrderPendingDetailFragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_order_pending_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        orderId = getArguments().getString("orderId");
        getOrderDetail();

        binding.iod.itemPhone.setOnClickListener(view -> {
            if (model != null)
                ToolUtils.callPhone(_mActivity, model.getMobile());
        });
        binding.tvReceiving.setOnClickListener(view -> {
            submitAccept();
        });
        binding.tvReject.setOnClickListener(view -> alertOrderRefuse());
    }

    private void getOrderDetail() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class).orderDetail(orderId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<OrderModel>() {

            @Override
            protected void onSuccess(OrderModel data) {
                // Returns without touching model or the binding when hasDestroy() is true.
                if (hasDestroy()) {
                    return;
                }
                model = data;
                // The avatar value is joined onto ApiConfig.BASE_URL, and it is loaded only when
                // it is non-empty.
                if (StringUtil.isNotEmpty(data.getAvatar()))
                    ImageLoaderUtils.displaySmallPhoto(getActivity(), binding.iod.cirHead, ApiConfig.BASE_URL + data.getAvatar());
                binding.iod.tvName.setText(data.getNickname());
                binding.iod.tvTime.setText("时间：" + data.getStartTime());
                binding.iod.tvPhone.setText("电话：" + data.getMobile());
                binding.iod.tvAddress.setText("地址：" + data.getAddress());
                // An empty memo shows a fixed placeholder text rather than a blank field.
                if (StringUtil.isNotEmpty(data.getMemo()))
                    binding.iod.tvRemarks.setText(data.getMemo());
                else
                    binding.iod.tvRemarks.setText("无");
                binding.tvState.setText("待服务");
            }

            @Override
            protected void onError(String errorMsg) {
            }


        });
    }

    /**
     * After each edit this stores the trimmed text in content and shows its length out of 200; for
     * example, input "  late  " gives content "late" and the counter "4/200".
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            content = edit_content.getText().toString().trim();
            tv_count.setText(content.length() + "/200");
        }

    };

    /**
     * Opens a cancelable reject dialog whose submit button calls submitRefuse and dismisses only
     * when content is non-empty; otherwise a toast asks for a reason and the dialog stays open.
     */
    public void alertOrderRefuse() {
        AlertDialog customDialog;
        customDialog = new AlertDialog.Builder(getActivity(), R.style.Dialog_Transparent).create();
        customDialog.setCanceledOnTouchOutside(true);
        customDialog.setCancelable(true);
        View view = View.inflate(getActivity(), R.layout.alert_order_refuse, null);
        customDialog.setView(view, 40, 0, 40, 0);
        customDialog.show();
        // These views go into fields because mTextWatcher, created with the fragment, reads them;
        // each new dialog replaces them with its own views.
        edit_content = (EditText) view.findViewById(R.id.edit_content);
        tv_count = (TextView) view.findViewById(R.id.tv_count);
        TextView tv_submit = (TextView) view.findViewById(R.id.tv_submit);
        TextView tv_cancel = (TextView) view.findViewById(R.id.tv_cancel);
        content = null;
        edit_content.addTextChangedListener(mTextWatcher);
        tv_cancel.setOnClickListener(view1 -> {
            customDialog.dismiss();
        });
        tv_submit.setOnClickListener(v -> {
            if (StringUtil.isNotEmpty(content)) {
                submitRefuse();
                customDialog.dismiss();
            } else
                ToastUitl.showShort("请输入拒绝理由");
        });
        // The window is adjusted after show(): it is centered, its width is the full display
        // width, and its height is a fixed 234 dp converted to pixels.
        Window dialogWindow = customDialog.getWindow();
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.alpha = 1.0f;
        lp.width = getActivity().getWindowManager().getDefaultDisplay().getWidth();
        lp.height = DisplayUtil.dip2px(234);
        dialogWindow.setAttributes(lp);
    }

    /**
     * Sends orderId with the latest trimmed reason, so the reason is whatever the watcher last
     * stored; on success it toasts, posts event 101 and pops this fragment.
     */
    private void submitRefuse() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class).refuseOrder(orderId, content).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {

            @Override
            protected void onSuccess(String data) {
                ToastUitl.showShort("拒绝成功");
                EventBusUtil.sendEvent(new Event<>(101));
                pop();
            }

            @Override
            protected void onError(String errorMsg) {
            }


        });
    }

    /**
     * Accepts by order id alone with no extra input; success toasts, posts event 101 and pops
     * back.
     */
    private void submitAccept() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class).acceptOrder(orderId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<String>() {

            @Override
            protected void onSuccess(String data) {
                ToastUitl.showShort("接单成功");
                EventBusUtil.sendEvent(new Event<>(101));
                pop();
            }

            @Override
            protected void onError(String errorMsg) {
            }


        });
    }

    @Override
    public void onResume() {
        super.onResume();
    }


}
