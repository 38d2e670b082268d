/*
 * A cascading picker for province, city and area on three wheels. Each answer from the server
 * fills the next level: provinces lead to the first province's cities, and cities lead to the
 * first city's areas. Turning a wheel asks again for the levels below it. Each level keeps a
 * CityModel list parallel to the wheel's name list, and the ids and names of the current choices
 * are held in fields. A reply for a parent that is no longer selected is ignored. OK returns
 * result code 3 with the three ids and a space-joined address.
 */
package com.solritro.excavatorservice.jzq.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.contrarywind.view.WheelView;
import com.gyf.immersionbar.ImmersionBar;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.base.BaseActivity;
import com.solritro.excavatorservice.brand.model.CityModel;
import com.solritro.excavatorservice.databinding.LocationCityAddressBinding;
import com.solritro.excavatorservice.observer.DataObserver;

import java.util.ArrayList;
import java.util.List;

public class LocationCityAddressActivity extends BaseActivity<LocationCityAddressBinding> {

    /**
     * The selected ids. A city or area id becomes null when that level fails to load or comes back
     * empty.
     */
    private String provinceId, cityId, areaId;
    private String provinceName, cityName, areaName;

    /**
     * Each list lines up index by index with the names shown on its wheel, so a wheel index
     * selects the matching CityModel.
     */
    private List<CityModel> provinceList = new ArrayList<>();
    private List<CityModel> cityList = new ArrayList<>();
    private List<CityModel> areaList = new ArrayList<>();

    @Override
    protected LocationCityAddressBinding inflateBinding(LayoutInflater layoutInflater) {
        return LocationCityAddressBinding.inflate(layoutInflater);
    }

    @Override
    public int getContentViewResId() {
        return R.layout.location_city_address;
    }

    @Override
    public void init(Bundle bundle) {
        //利用ImmersionBar改变状态栏颜色
        ImmersionBar.with(this).statusBarColor(R.color.white)
                .fitsSystemWindows(true)
                .init();
        binding.wlvProvince.setTextSize(16);
        binding.wlvProvince.setCyclic(false);
        //设置初始位置
        binding.wlvProvince.setCurrentItem(0);
        binding.wlvProvince.setTextColorCenter(getResources().getColor(R.color.color1CD0AA));
        binding.wlvProvince.setTextColorOut(getResources().getColor(R.color.black_1c));
        binding.wlvProvince.setLineSpacingMultiplier(3f);
        binding.wlvProvince.setDividerType(WheelView.DividerType.FILL);

        binding.wlvCity.setTextSize(16);
        binding.wlvCity.setCyclic(false);
        //设置初始位置
        binding.wlvCity.setCurrentItem(0);
        binding.wlvCity.setTextColorCenter(getResources().getColor(R.color.color1CD0AA));
        binding.wlvCity.setTextColorOut(getResources().getColor(R.color.black_1c));
        binding.wlvCity.setLineSpacingMultiplier(3f);
        binding.wlvCity.setDividerType(WheelView.DividerType.FILL);

        binding.wlvArea.setTextSize(16);
        binding.wlvArea.setTextColorCenter(getResources().getColor(R.color.color1CD0AA));
        binding.wlvArea.setTextColorOut(getResources().getColor(R.color.black_1c));
        binding.wlvArea.setCyclic(false);
        binding.wlvArea.setLineSpacingMultiplier(3f);
        binding.wlvArea.setDividerType(WheelView.DividerType.FILL);

        // The request is asynchronous, so the wheels below start with the still-empty lists.
        // setProvinceData later swaps the province wheel over to names.
        getProvince();
        binding.wlvProvince.setAdapter(new ArrayWheelAdapter<>(provinceList));
        binding.wlvCity.setAdapter(new ArrayWheelAdapter<>(cityList));
        binding.wlvArea.setAdapter(new ArrayWheelAdapter<>(areaList));
        setListener();
    }

    private void setListener() {
        binding.imgBack.setOnClickListener(view -> finish());

        // Asking for cities before provinceId is assigned still works, because the response
        // arrives later. By then provinceId holds this province, so the stale check in getCity
        // passes.
        binding.wlvProvince.setOnItemSelectedListener(index -> {
            getCity(provinceList.get(index).getId());
            provinceId = provinceList.get(index).getId();
            provinceName = provinceList.get(index).getName();
        });
        // Follows the same order as the province wheel: the area request is compared against
        // cityId once its response arrives.
        binding.wlvCity.setOnItemSelectedListener(index -> {
            getArea(cityList.get(index).getId());
            cityId = cityList.get(index).getId();
            cityName = cityList.get(index).getName();
        });

        binding.wlvArea.setOnItemSelectedListener(index -> {
            areaId = areaList.get(index).getId();
            areaName = areaList.get(index).getName();
        });
        binding.tvOk.setOnClickListener(view -> {
            Intent intent = new Intent();
            intent.putExtra("provinceId", provinceId);
            intent.putExtra("cityId", cityId);
            intent.putExtra("areaId", areaId);
            // The names are joined with single spaces, for example "P C A". A name that is still
            // null is written as the text "null".
            String detailAddress = provinceName + " " + cityName + " " + areaName;
            intent.putExtra("detailAddress", detailAddress);
            // Result code 3 tells the caller that this picker was the source.
            setResult(3, intent);
            finish();
        });
    }

    /**
     * 获取省
     */
    private void getProvince() {
        RxHttpUtils.createApi(LifeApi.class)
                .getProvince()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<CityModel>>() {
                               @Override
                               protected void onError(String errorMsg) {

                               }

                               @Override
                               protected void onSuccess(List<CityModel> data) {
                                   provinceList.addAll(data);
                                   setProvinceData();
                               }
                           }
                );
    }

    /**
     * Holds the province-name adapter; the other levels build a new adapter each time.
     */
    private ArrayWheelAdapter arrayWheelAdapter;

    private void setProvinceData() {
        // An empty province list leaves every wheel empty and starts no city request.
        if (provinceList != null && provinceList.size() > 0) {
            List<String> nameList = new ArrayList<>();
            for (int i = 0; i < provinceList.size(); i++) {
                nameList.add(provinceList.get(i).getName());
            }
            arrayWheelAdapter = new ArrayWheelAdapter(nameList);
            binding.wlvProvince.setAdapter(arrayWheelAdapter);
            // The first province becomes the default choice, and its cities are loaded at once.
            provinceId = provinceList.get(0).getId();
            provinceName = provinceList.get(0).getName();
            getCity(provinceList.get(0).getId());
        }
    }

    /**
     * Loads the cities of province id. Replies are matched to the current provinceId, so after
     * quick scrolling only the reply for the last-selected province updates the wheels.
     */
    private void getCity(String id) {
        RxHttpUtils.createApi(LifeApi.class)
                .getCity(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<CityModel>>() {
                               @Override
                               protected void onError(String errorMsg) {
                                   // A failure for the current province empties the city and area
                                   // levels together.
                                   if (!TextUtils.equals(id, provinceId)) return;
                                   cityList = new ArrayList<>();
                                   binding.wlvCity.setAdapter(new ArrayWheelAdapter<>(cityList));
                                   cityId = null;
                                   cityName = null;
                                   clearArea();
                               }

                               @Override
                               protected void onSuccess(List<CityModel> data) {
                                   if (!TextUtils.equals(id, provinceId)) return;
                                   cityList = data;
                                   List<String> nameList = new ArrayList<>();
                                   nameList.clear();
                                   for (CityModel one : cityList) {
                                       nameList.add(one.getName());
                                   }
                                   // The wheel is reset to the first entry, which matches the
                                   // default cityId chosen below.
                                   binding.wlvCity.setCurrentItem(0);
                                   binding.wlvCity.setAdapter(new ArrayWheelAdapter<>(nameList));
                                   // A province with no cities clears both levels below it, so no
                                   // leftover city or area from the previous province stays
                                   // selected.
                                   if (cityList.isEmpty()) {
                                       cityId = null;
                                       cityName = null;
                                       clearArea();
                                       return;
                                   }
                                   cityId = cityList.get(0).getId();
                                   cityName = cityList.get(0).getName();
                                   // The first city becomes the default choice, and its areas are
                                   // loaded.
                                   getArea(cityList.get(0).getId());

                               }
                           }
                );
    }

    /**
     * Loads the areas of city id. A reply is applied only while id still equals cityId, so a slow
     * reply for an earlier city cannot overwrite the wheel.
     */
    private void getArea(String id) {
        RxHttpUtils.createApi(LifeApi.class)
                .getArea(id)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<CityModel>>() {
                               @Override
                               protected void onError(String errorMsg) {
                                   if (!TextUtils.equals(id, cityId)) return;
                                   clearArea();
                               }

                               @Override
                               protected void onSuccess(List<CityModel> data) {
                                   if (!TextUtils.equals(id, cityId)) return;
                                   areaList = data;
                                   List<String> nameList = new ArrayList<>();
                                   nameList.clear();
                                   for (CityModel one : areaList) {
                                       nameList.add(one.getName());
                                   }
                                   binding.wlvArea.setCurrentItem(0);
                                   binding.wlvArea.setAdapter(new ArrayWheelAdapter<>(nameList));
                                   // No areas means no area choice, so OK would send a null
                                   // areaId.
                                   if (areaList.isEmpty()) {
                                       areaId = null;
                                       areaName = null;
                                       return;
                                   }
                                   areaId = areaList.get(0).getId();
                                   areaName = areaList.get(0).getName();
                               }
                           }
                );
    }


    /**
     * Empties the area wheel and its choice. Used when there is no valid city to load areas for.
     */
    private void clearArea() {
        areaList = new ArrayList<>();
        binding.wlvArea.setAdapter(new ArrayWheelAdapter<>(areaList));
        areaId = null;
        areaName = null;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


}
