/*
 * Shows one merchant's details, fetched by the id passed to newInstance, and lets the user toggle
 * whether it is collected. init reads the id and calls getDetailData, whose success stores the
 * result in accessoriesDeatilBean and lets initData fill in the banner, texts, tag and collect
 * button. The collect button sends the opposite of the stored flag through collectSJ. The flag in
 * the bean and the button label change only after the server accepts the request, so the next tap
 * toggles back.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.v3.TipDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMachineDetailBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.ImageBannerAdapter;
import com.solritro.excavatorservice.main.model.AccessoriesDeatilBean;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class MachineDetailFragment extends BaseBindingFragment<FragmentMachineDetailBinding> {
    /**
     * Merchant id from the arguments, used by both the detail request and the collect request.
     */
    private String mid;
    /**
     * Last detail result; it holds the collect flag that the collect button reads and collectSJ
     * updates.
     */
    private AccessoriesDeatilBean accessoriesDeatilBean;
    public static MachineDetailFragment newInstance(String id) {
        Bundle args = new Bundle();
        MachineDetailFragment fragment = new MachineDetailFragment();
        // Stored with putSerializable but read back with getString, which works because the value
        // is a String.
        args.putSerializable("id",id);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_machine_detail;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.toolbar.getRightTextView().setVisibility(View.INVISIBLE);
        // requireArguments throws if the fragment has no arguments, so the fragment must be built
        // through newInstance.
        mid = requireArguments().getString("id");
        getDetailData();
    }

    /**
     * Runs on each successful detail load; the parameter hides the field, but the click handler
     * reads the field, so it sees later collect changes.
     */
    private void initData(AccessoriesDeatilBean accessoriesDeatilBean) {
        setBannerData(accessoriesDeatilBean.getIntroduceImg());
        binding.name.setText(accessoriesDeatilBean.getName());
        // The tag shows only when state is 1.
        if (accessoriesDeatilBean.getState()==1) {
            binding.tag.setVisibility(View.VISIBLE);
        }else{
            binding.tag.setVisibility(View.GONE);
        }
        binding.desc.setText(accessoriesDeatilBean.getIntroduce());
        binding.address.setText("地址:"+accessoriesDeatilBean.getAddress());
        // getCollect is checked for null first, because comparing a null Integer with 1 would
        // throw when it is unboxed.
        if (accessoriesDeatilBean.getCollect()!=null&&accessoriesDeatilBean.getCollect()==1) {
            binding.collect.setText("取消收藏");
        }else{
            binding.collect.setText("收藏");
        }
        binding.share.setOnClickListener(v -> {

        });
        binding.collect.setOnClickListener(v -> {
            if (this.accessoriesDeatilBean==null)
                return;
            // A flag of 1 means collected, so the request sends 0 to uncollect; null or any other
            // value sends 1.
            if (this.accessoriesDeatilBean.getCollect()!=null&&this.accessoriesDeatilBean.getCollect()==1)
                collectSJ(0);
            else
                collectSJ(1);
        });
    }

    /**
     * Leaves the banner as it is when there are no images; otherwise it shows the banner, and a
     * tap opens the photo viewer at that image.
     */
    private void setBannerData(List<String> banners) {
        if (CheckUtils.isEmpty(banners))
            return;
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setAdapter(new ImageBannerAdapter(banners))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) ->
                        EventBusUtil.sendEvent(new Event<>(1118481,new StartBrotherEvent(PhotoViewFragment.newInstance((ArrayList<String>) banners,position)))));
    }

    private void getDetailData() {
        RxHttpUtils.createApi(MainApi.class).getMerchantDetail(mid)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<AccessoriesDeatilBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Shows the server's message only when there is one.
                        if (!TextUtils.isEmpty(errorMsg)) {
                            ToastUtils.showShort(errorMsg);
                        }
                    }

                    @Override
                    protected void onSuccess(AccessoriesDeatilBean data) {
                        if (hasDestroy()) {
                            return;
                        }
                        accessoriesDeatilBean = data;
                        initData(accessoriesDeatilBean);
                    }
                });
    }

    /**
     * collect is the requested new state, 1 to collect and 0 to uncollect; the bean and the label
     * change only on success.
     */
    private void collectSJ(int collect) {
        RxHttpUtils.createApi(MainApi.class).collectSJ(mid,collect)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(CommonDataModel data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Saving the new flag makes the next tap send the opposite value.
                        accessoriesDeatilBean.setCollect(collect);
                        if (collect==1) {
                            TipDialog.show((AppCompatActivity) _mActivity, "已收藏！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                            binding.collect.setText("取消收藏");
                        }else{
                            TipDialog.show((AppCompatActivity) _mActivity, "已取消收藏！", TipDialog.TYPE.SUCCESS).setTipTime(1000);
                            binding.collect.setText("收藏");
                        }
                    }
                });
    }
}
