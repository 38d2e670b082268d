/*
 * Shows an insurance item's name and introduction from the serialized detail passed in the
 * arguments, then fetches the contact record for its id and shows that record's images in a
 * banner. The submit button depends on that fetch: taps do nothing until onSuccess stores
 * masterBean. After that, a tap calls the record's phone or opens an alert, depending on the
 * item's price. Tapping a banner image sends an event that asks for a photo viewer fragment opened
 * at that position.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.Geomantic.GeomanticData;
import com.solritro.excavatorservice.Geomantic.MasterBean;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentFsdsDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.dialog.AlertDialogUtils;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 详情
 */
public class InsureDetailFragment extends BaseBindingFragment<FragmentFsdsDetailBinding> {
    /**
     * Detail read from the arguments in init; its id keys the fetch and its price picks the submit
     * action.
     */
    private GeomanticData.GeomanticDetailData data;
    /**
     * Contact record from getInsureInfo; it stays null until the fetch succeeds.
     */
    private MasterBean masterBean;

    public static InsureDetailFragment newInstance(GeomanticData.GeomanticDetailData data) {
        Bundle args = new Bundle();
        InsureDetailFragment fragment = new InsureDetailFragment();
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

        // Shows txt, hides zxf and relabels the submit button for this screen.
        binding.txt.setVisibility(View.VISIBLE);
        binding.zxf.setVisibility(View.GONE);
        binding.submit.setText("联系保险员");
        binding.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (masterBean == null) return;
                // A null or empty phone only shows a retry toast.
                if (masterBean.getPhone() == null || TextUtils.isEmpty(masterBean.getPhone())) {
                    ToastUtils.showShort("暂未获取到联系方式,请稍后再试");
                } else {
                    // An empty price or exactly the string 0 calls directly; any other price, such
                    // as 10, opens the alert with the item id and the price taken from masterBean.
                    if (TextUtils.isEmpty(data.getPrice())) {
                        ToolUtils.callPhone(_mActivity, masterBean.getPhone(), true);
                    } else {
                        if (data.getPrice().equals("0")) {
                            ToolUtils.callPhone(_mActivity, masterBean.getPhone(), true);
                        } else {
                            AlertDialogUtils.alertTop(_mActivity, 11, data.getId(), masterBean.getPrice());
                        }
                    }


                }
            }
        });
        // The fetch starts at the end of init, after the listener is set, so a tap before it
        // returns meets the null check.
        getMasterInfo();
    }


    public void getMasterInfo() {
        WaitDialog.show((AppCompatActivity) _mActivity, "正在获取数据...");
        RxHttpUtils.createApi(QueryApi.class).getInsureInfo(data.getId())
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MasterBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Both callbacks return before touching views or the dialog once
                        // hasDestroy reports the fragment destroyed.
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(MasterBean data) {
                        // Here data is the callback's MasterBean, which shadows the fragment's
                        // detail field.
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                        if (data == null) {
                            ToastUtils.showShort("获取信息失败,请重试!");
                            return;
                        }
                        // Stored before the banner is filled, which enables the submit button's
                        // call path.
                        masterBean = data;
                        setBannerData(data.getImg());
                    }
                });
    }

    private void setBannerData(List<String> data) {
        // An image list that CheckUtils judges empty hides the banner instead of showing an empty
        // one.
        if (CheckUtils.isEmpty(data)) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        binding.banner.setVisibility(View.VISIBLE);
        // Ties the banner to this fragment's lifecycle; each click passes the whole list and the
        // clicked position to PhotoViewFragment through an event instead of starting it here.
        binding.banner.setAdapter(new ImageBannerAdapter(data))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((banner, position) -> EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) data, position)))));
    }

}
