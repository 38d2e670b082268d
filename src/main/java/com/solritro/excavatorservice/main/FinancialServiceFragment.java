/*
 * Collects a financial service application and submits it in one request: name, phone, region,
 * equipment name and model, plus yes/no answers for certificate and invoice. init wires the submit
 * button, the region picker and two radio groups that write their choices into fields, then loads
 * a banner. Those fields are read only at submit time, so an unanswered question is sent with its
 * initial value. Banner image URLs are kept in imgList so that a tap can open the photo viewer at
 * the same position.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentFinancialBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;

import java.util.ArrayList;
import java.util.List;

/**
 * 金融服务申请
 */
public class FinancialServiceFragment extends BaseBindingFragment<FragmentFinancialBinding> {


    /**
     * 合格证是否有
     */
    private String certificateState = "";

    /**
     * 发票是否有
     */
    private String invoiceState = "";

    /**
     * 省份id
     */
    private String provinceId = "";

    /**
     * Image URLs of the current banner items, in banner order, passed to the photo viewer on tap.
     */
    private ArrayList<String> imgList = new ArrayList<>();


    public static FinancialServiceFragment newInstance() {
        Bundle args = new Bundle();

        FinancialServiceFragment fragment = new FinancialServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_financial;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.submit.setOnClickListener(view -> {
            submitPartner();
        });
        binding.province.setOnClickListener(view -> {
            selectedCurrentAddr();
        });
        // Yes maps to "1" and no to "2". The field keeps its initial value until the user picks
        // one.
        binding.sbHgzRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == binding.sbHgzRbY.getId()) {
                certificateState = "1";
            } else if (i == binding.sbHgzRbF.getId()) {
                certificateState = "2";
            }
        });
        // Uses the same mapping as the certificate group: yes is "1", no is "2".
        binding.sbFpRg.setOnCheckedChangeListener((radioGroup, i) -> {
            if (i == binding.sbFpRbY.getId()) {
                invoiceState = "1";
            } else if (i == binding.sbFpRbF.getId()) {
                invoiceState = "2";
            }
        });
        getAdvertiesmentData();
    }

    /**
     * 提交金融服务申请信息
     */
    private void submitPartner() {
        // The wait dialog is shown before the request and dismissed in both callbacks, so a
        // failure leaves the form open for another try.
        WaitDialog.show((AppCompatActivity) this._mActivity, "正在提交...");
        RxHttpUtils.createApi(MainApi.class)
                .submitFinance(binding.name.getText().toString(), binding.phone.getText().toString(), provinceId, binding.sbName.getText().toString(),
                        binding.sbModel.getText().toString(), certificateState, invoiceState)
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<Object>() {

                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object baseBean) {
                        if (hasDestroy()) return;
                        ToastUtils.showShort("已提交!");
                        WaitDialog.dismiss();
                        // After a successful submit the fragment closes itself.
                        pop();
                    }
                });
    }

    private void selectedCurrentAddr() {

        // The menu's first entry stands for the whole country, and the remaining entries are
        // offset by one from pcaModelList. Example: index 3 reads pcaModelList.get(2). Index 0
        // clears provinceId and shows 全国.
        BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                if (index == 0) {
                    provinceId = "";
                    binding.province.setText("全国");
                } else {
                    provinceId = Constants.pcaModelList.get(index - 1).getId();
                    binding.province.setText(Constants.pcaModelList.get(index - 1).getName());
                }

            }
        }).setTitle("选择地区");
    }


    /**
     * Fetches the banner items and hides the banner when none come back. On an error the banner is
     * left as the layout already has it.
     */
    private void getAdvertiesmentData() {
        RxHttpUtils.createApi(MainApi.class)
                .getAdvertisementBanner(9)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> listBaseBean) {
                        if (hasDestroy()) return;
                        if (listBaseBean == null || CheckUtils.isEmpty(listBaseBean)) {
                            binding.banner.setVisibility(View.GONE);
                        } else {
                            binding.banner.setVisibility(View.VISIBLE);
                            setBannerData(listBaseBean);
                        }

                    }
                });
    }

    /**
     * imgList is cleared before it is refilled, so repeated loads don't pile up stale URLs. The
     * banner adapter and imgList come from the same list, which keeps click positions aligned with
     * image indexes.
     */
    private void setBannerData(List<AdvertisementBean> listBaseBean) {

        if (CheckUtils.isEmpty(listBaseBean)) {
            binding.banner.setVisibility(View.GONE);
            return;
        }
        imgList.clear();
        for (AdvertisementBean bean :
                listBaseBean) {
            imgList.add(bean.getImg());
        }
        binding.banner.setVisibility(View.VISIBLE);
        binding.banner.setAdapter(new AdvertisementBannerAdapter(listBaseBean)).addBannerLifecycleObserver(this).setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    // Each tap posts an event carrying a PhotoViewFragment that shows all banner
                    // images, opened at the tapped position.
                    EventBusUtil.sendEvent(new Event<StartBrotherEvent>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position))));
                });
    }

}
