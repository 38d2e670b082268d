/*
 * Shows one GeomanticDetailData passed in through newInstance, then fetches the master's details
 * by that item's id. init reads the argument, fills the name, introduction and fee text, wires the
 * submit button and starts getMasterInfo. The button stays inert until onSuccess stores
 * masterBean. After that, an empty or "0" price dials the master's phone directly, and any other
 * price opens a payment dialog. The fetched image list fills a banner whose taps open a
 * PhotoViewFragment through an EventBus event.
 */
package com.solritro.excavatorservice.Geomantic;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentFsdsDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 风水堪舆
 */
public class GeomanticOmenDetailFragment extends BaseBindingFragment<FragmentFsdsDetailBinding> {
    /**
     * Read back in init from the "data" argument; the same object supplies the id for the request
     * and the price that decides the submit path.
     */
    private GeomanticData.GeomanticDetailData data;//上一个fragment传过来的数据
    /**
     * Stays null until a successful, non-null response arrives; the submit handler checks it
     * first.
     */
    private MasterBean masterBean;//通过师傅id请求的结果

    public static GeomanticOmenDetailFragment newInstance(GeomanticData.GeomanticDetailData data) {
        Bundle args = new Bundle();
        GeomanticOmenDetailFragment fragment = new GeomanticOmenDetailFragment();
        // The key "data" must match the one init reads, or data will be null in init.
        args.putSerializable("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_fsds_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        data = (GeomanticData.GeomanticDetailData) requireArguments().getSerializable("data");
        binding.name.setText(data.getName());
        binding.desc.setText(data.getIntroduce());
        // Built from the raw price string, so "30" reads as 咨询费30元一次.
        binding.zxf.setText("咨询费" + data.getPrice() + "元一次");

        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (masterBean == null) {
                    //数据未准备好
                    return;
                }
                // A missing phone number stops the click with a toast, so no call or payment
                // starts without a number.
                if (masterBean.getPhone() == null || TextUtils.isEmpty(masterBean.getPhone())) {
                    ToastUtils.showShort("暂未获取到联系方式,请稍后再试");
                    return;
                }
                //这里先判断是否为免费或免费就拨打，付费就走支付流程页面
                if (TextUtils.isEmpty(data.getPrice())) {//为空的为已购买
                    ToolUtils.callPhone(_mActivity, masterBean.getPhone());
                    return;
                }
                if (data.getPrice().equals("0")) {

                    ToolUtils.callPhone(_mActivity, masterBean.getPhone());
                    return;
                }
                // Paid items go to the payment dialog with the item id and the price taken from
                // masterBean rather than from data.
                AlertDialogUtils.alertTop(_mActivity, 10, data.getId(), masterBean.getPrice());
            }
        });

        getMasterInfo();
    }

    /**
     * 通过师傅大神id获取信息
     */
    public void getMasterInfo() {
        // Both callbacks dismiss this dialog, unless the fragment is already destroyed.
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils.createApi(QueryApi.class).getMasterInfo(data.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MasterBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Skipping work after destruction avoids touching the dialog or binding
                        // once the view is gone.
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(MasterBean data) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                        // A null body leaves masterBean null, so the submit button keeps doing
                        // nothing.
                        if (data == null) {
                            ToastUtils.showShort("获取信息失败,请重试!");
                            return;
                        }
                        masterBean = data;

                        // The banner is only filled after masterBean is set, so it reflects the
                        // same response the button uses.
                        setBannerData(data.getImg());
                    }
                });
    }


    private void setBannerData(List<String> list) {
        // An empty or missing image list hides the banner entirely instead of showing an empty
        // pager.
        if (CheckUtils.isEmpty(list)) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        ImageBannerAdapter bannerAdapter = new ImageBannerAdapter(list);
        binding.banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    // newInstance takes an ArrayList, so this cast needs the list from MasterBean
                    // to be an ArrayList at runtime.
                    PhotoViewFragment fragment = PhotoViewFragment.newInstance((ArrayList<String>) list, position);
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(fragment)));
                });
    }

}
