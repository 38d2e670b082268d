/*
 * Collects a partner application (name, phone, province, city and experience) and shows an ad
 * banner. Province and city are chosen from bottom menus built from two lookup requests. Picking a
 * province stores provinceID and clears cityId, and getCityData needs a province first.
 * submitPartner checks the required fields in order, posts them and pops on success.
 * getAdvertiesmentData passes the banner list to setBannerData, whose item taps post an event that
 * opens PhotoViewFragment on the tapped image.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.blankj.utilcode.util.ToastUtils;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.kongzue.dialog.v3.TipDialog;
import com.kongzue.dialog.v3.WaitDialog;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentPartnerBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class PartnerFragment extends BaseBindingFragment<FragmentPartnerBinding> {
    /**
     * Shared by both menus and rebuilt before each one opens, so a menu index always points at the
     * same element of that lookup's data list.
     */
    private List<String> strlist = new ArrayList<>();
    /**
     * Empty until picked from the menus; cityId is reset to "" whenever a new province is chosen.
     */
    private String provinceID, cityId;
    /**
     * Image values from the banner list, in list order, handed to PhotoViewFragment when an item
     * is tapped.
     */
    private ArrayList<String> imgList = new ArrayList<>();


    public static PartnerFragment newInstance() {
        Bundle bundle = new Bundle();
        PartnerFragment fragment = new PartnerFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_partner;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Each province or city tap sends a fresh lookup request; results are not cached.
        binding.submit.setOnClickListener(v -> submitPartner());
        binding.province.setOnClickListener(v -> getProvinceData());
        binding.city.setOnClickListener(v -> getCityData());
        getAdvertiesmentData();
    }

    private void submitPartner() {
        // The checks run in the order name, phone, province, city, and the first failure shows a
        // 1000 ms tip and stops. Name and phone are checked trimmed but sent untrimmed. Experience
        // is optional and is sent trimmed, possibly empty.
        if (TextUtils.isEmpty(binding.name.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "姓名不能为空！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(binding.phone.getText().toString().trim())) {
            TipDialog.show((AppCompatActivity) _mActivity, "手机号不能为空！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }

        if (TextUtils.isEmpty(provinceID)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择省份！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        if (TextUtils.isEmpty(cityId)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择城市！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        String experience=binding.experience.getText().toString().trim();
        WaitDialog.show((AppCompatActivity) _mActivity, "正在提交...");
        RxHttpUtils.createApi(MainApi.class).
                submitPartner(binding.name.getText().toString(),binding.phone.getText().toString(),provinceID,cityId,experience).
                compose(Transformer.switchSchedulers()).
                subscribe(new CommonObserver<Object>() {
                    // An error only closes the wait dialog, so the form keeps its contents and can
                    // be submitted again.
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        WaitDialog.dismiss();
                    }

                    @Override
                    protected void onSuccess(Object data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // On success a short toast is shown and the fragment closes.
                        ToastUtils.showShort("已提交!");
                        WaitDialog.dismiss();
                        pop();
                    }
                });
    }

    private void getProvinceData() {
        RxHttpUtils.createApi(QueryApi.class).
                getProvinceData().
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<List<PCAModel>>() {
                    // A failed province lookup shows nothing, and the menu does not open.
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        // Names are added in data order, so the index passed to the menu's onClick
                        // selects the matching PCAModel.
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                // Changing the province clears cityId, so a city from the previous
                                // province cannot be submitted; submitPartner rejects the empty
                                // cityId until a new city is picked.
                                provinceID = data.get(index).getId();
                                binding.province.setText(data.get(index).getName());
                                cityId = "";
                                binding.city.setText("请选择市");
                            }
                        }).setTitle("请选择省");
                    }
                });
    }

    private void getCityData() {
        // Cities are looked up by provinceID, so nothing is requested until a province has been
        // chosen.
        if (TextUtils.isEmpty(provinceID)) {
            TipDialog.show((AppCompatActivity) _mActivity, "请选择省份！", TipDialog.TYPE.ERROR).setTipTime(1000);
            return;
        }
        RxHttpUtils.createApi(QueryApi.class).
                getCityData(provinceID).
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<List<PCAModel>>() {
                    // A failed city lookup also does nothing visible, and the previous city choice
                    // stays as it was.
                    @Override
                    protected void onError(String errorMsg) {

                    }

                    @Override
                    protected void onSuccess(List<PCAModel> data) {
                        strlist.clear();
                        for (PCAModel model : data) {
                            strlist.add(model.getName());
                        }
                        BottomMenu.show((AppCompatActivity) getActivity(), strlist, new OnMenuItemClickListener() {
                            @Override
                            public void onClick(String text, int index) {
                                cityId = data.get(index).getId();
                                binding.city.setText(data.get(index).getName());
                            }
                        }).setTitle("请选择市");
                    }
                });
    }

    private void getAdvertiesmentData() {
        RxHttpUtils.createApi(MainApi.class).
                getAdvertisementBanner(12).
                compose(Transformer.switchSchedulers()).
                subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null or empty list hides the banner; anything else is shown and handed
                        // to setBannerData.
                        if (data != null && !CheckUtils.isEmpty(data)) {
                            binding.bannerLayout.banner.setVisibility(View.VISIBLE);
                            setBannerData(data);
                        } else {
                            binding.bannerLayout.banner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setBannerData(List<AdvertisementBean> data) {
        // Repeats the emptiness check, so a direct call with an empty list also hides the banner.
        if (CheckUtils.isEmpty(data)) {
            binding.bannerLayout.banner.setVisibility(View.GONE);
            return;
        }
        // imgList is rebuilt in data order, so a banner position indexes the matching image.
        imgList.clear();
        for (AdvertisementBean i : data) {
            imgList.add(i.getImg());
        }
        binding.bannerLayout.banner.setVisibility(View.VISIBLE);
        // addBannerLifecycleObserver(this) ties the banner to this fragment's lifecycle. A tap
        // posts event 1118481 wrapping a StartBrotherEvent for PhotoViewFragment with the full
        // imgList and the tapped position; for example, tapping the third banner item opens it at
        // position 2.
        binding.bannerLayout.banner.setAdapter(new AdvertisementBannerAdapter(data))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data1, position) -> EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position)))));
    }
}
