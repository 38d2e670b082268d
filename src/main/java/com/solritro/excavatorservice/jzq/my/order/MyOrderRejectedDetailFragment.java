/*
 * Read-only view of a rejected order. init takes the order id from the arguments made by
 * newInstance and requests the order detail. When the response arrives it fills the shared order
 * card, the refusal reason and a fixed state label. The only action is calling the customer, which
 * waits until the response has filled model.
 */
package com.solritro.excavatorservice.jzq.my.order;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.jaydenxiao.common.commonutils.ImageLoaderUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MyOrderRejectedDetailBinding;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.ToolUtils;

public class MyOrderRejectedDetailFragment extends BaseBindingFragment<MyOrderRejectedDetailBinding> {

    /**
     * Read from the "orderId" argument in init and passed to the detail request.
     */
    private String orderId;
    /**
     * Null until the detail request succeeds; the phone handler dials only once this is set.
     */
    private OrderModel model;

    /**
     * Stores the id under "orderId", the key init reads; init needs these arguments to be present.
     */
    public static MyOrderRejectedDetailFragment newInstance(String orderId) {
        MyOrderRejectedDetailFragment fragment = new MyOrderRejectedDetailFragment();
        Bundle args = new Bundle();
        args.putString("orderId", orderId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.my_order_rejected_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        orderId = getArguments().getString("orderId");
        getOrderDetail();

        binding.iod.itemPhone.setOnClickListener(view -> { if (model != null) ToolUtils.callPhone(_mActivity, model.getMobile()); });
    }

    private void getOrderDetail() {
        WaitDialog.show((AppCompatActivity) _mActivity, "请稍后...");
        RxHttpUtils.createApi(LifeApi.class).orderDetail(orderId).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<OrderModel>() {

            @Override
            protected void onSuccess(OrderModel data) {
                // Returns before touching model or the binding when isDestroyView is true.
                if (isDestroyView) {
                    return;
                }
                model = data;
                if (StringUtil.isNotEmpty(data.getAvatar()))
                    ImageLoaderUtils.displaySmallPhoto(getActivity(), binding.iod.cirHead, ApiConfig.BASE_URL + data.getAvatar());
                binding.iod.tvName.setText(data.getNickname());
                binding.iod.tvTime.setText("时间：" + data.getStartTime());
                binding.iod.tvPhone.setText("电话：" + data.getMobile());
                binding.iod.tvAddress.setText("地址：" + data.getAddress());
                // The refusal reason is shown as returned, with no empty check, while the memo
                // below falls back to a placeholder.
                binding.tvRejectContent.setText(data.getRefuse());
                if (StringUtil.isNotEmpty(data.getMemo()))
                    binding.iod.tvRemarks.setText(data.getMemo());
                else
                    binding.iod.tvRemarks.setText("无");
                binding.tvState.setText("已拒绝");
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
