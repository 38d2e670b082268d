/*
 * Builds a brand home screen with three parts: a tab row of top-level groups, a four-column grid
 * showing the selected group's sub-types, and an advertisement banner. init wires the grid and the
 * tab listener first, then starts two independent requests. QueryApi.getBrandBigData fills
 * dataList and adds one tab per group, and MainApi.getAdvertisementBanner fills the banner.
 * Selecting a tab copies that group's types into both typesList and the adapter, so grid positions
 * match typesList indexes. Tapping a sub-type posts an event that opens BrandListFragment for its
 * id, and tapping a banner image opens PhotoViewFragment over all banner images.
 */
package com.solritro.excavatorservice.brand.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.tabs.TabLayout;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.adapter.BrandSmallCategoryAdapter;
import com.solritro.excavatorservice.brand.model.BrandBigModel;
import com.solritro.excavatorservice.databinding.BrandFragmentHomeBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;

import java.util.ArrayList;
import java.util.List;

public class BrandpageFragment extends BaseBindingFragment<BrandFragmentHomeBinding> {


    /**
     * Groups from the last successful getBrandBigData response, indexed by tab position.
     */
    private List<BrandBigModel> dataList = new ArrayList<>();
    private BrandSmallCategoryAdapter mAdapter;
    /**
     * Copy of the types currently shown in the grid, used to turn a clicked position into the
     * category id handed to BrandListFragment.
     */
    private List<BrandBigModel.TypesBean> typesList = new ArrayList<>();

    public static BrandpageFragment newInstance() {
        Bundle args = new Bundle();
        BrandpageFragment fragment = new BrandpageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initTitleBar() {
        super.initTitleBar();
    }


    @Override
    public int getLayoutResId() {
        return R.layout.brand_fragment_home;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        // Lays the sub-types out in four columns that scroll vertically.
        binding.recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new BrandSmallCategoryAdapter(null);
        binding.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        binding.recyclerView.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the list screen for the clicked sub-type's id, posted with event code
                // 1118481, the same code used for every screen opened from these fragments.
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandListFragment.newInstance(typesList.get(position).getId()))));
            }
        });

        binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab's selected state is mirrored onto its custom title view: set here and
                // cleared in onTabUnselected, so the tab_brand layout can style it.
                tab.getCustomView().findViewById(R.id.tabTitle).setSelected(true);
                // typesList is refilled before the adapter gets the new types, so item clicks read
                // ids from the group now shown. For example, selecting tab 2 shows
                // dataList.get(2).getTypes().
                typesList.clear();
                typesList.addAll(dataList.get(tab.getPosition()).getTypes());
                mAdapter.setNewData(dataList.get(tab.getPosition()).getTypes());

            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                tab.getCustomView().findViewById(R.id.tabTitle).setSelected(false);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


        // The grid stays empty until getData adds the tabs, and the banner loads independently of
        // that request.
        getData();
        getAdvertiesmentData();
    }

    private void getData() {
        RxHttpUtils
                .createApi(QueryApi.class)
                .getBrandBigData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<BrandBigModel>>() {
                    @Override
                    protected void onError(String message) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<BrandBigModel> data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null list leaves the tabs and grid as they are, and an empty list adds
                        // no tabs.
                        if (data == null) {
                            return;
                        }
                        dataList.clear();
                        dataList.addAll(data);

                        // Adds one tab per group, inflated from tab_brand with the group name in
                        // tabTitle. Index 0 is marked selected up front, and TabLayout also
                        // selects the first tab added, which runs onTabSelected and fills the grid
                        // with group 0's types.
                        for (int i = 0; i < dataList.size(); i++) {
                            TabLayout.Tab tab = binding.tabLayout.newTab();
                            tab.setCustomView(View.inflate(_mActivity, R.layout.tab_brand, null));
                            if (i == 0) {
                                tab.getCustomView().findViewById(R.id.tabTitle).setSelected(true);
                            }
                            ((TextView) tab.getCustomView().findViewById(R.id.tabTitle)).setText(dataList.get(i).getName());
                            binding.tabLayout.addTab(tab);
                        }
                    }
                });
    }

    /**
     * Requests banner entries, passing 10 to getAdvertisementBanner, and fills or hides the banner
     * depending on the result.
     */
    private void getAdvertiesmentData() {
        RxHttpUtils
                .createApi(MainApi.class)
                .getAdvertisementBanner(10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> advertisementBeans) {
                        if (hasDestroy()) {
                            return;
                        }
                        // A null or empty list hides the banner, while the error path leaves its
                        // visibility unchanged.
                        if (advertisementBeans == null || CheckUtils.isEmpty(advertisementBeans)) {
                            binding.bheader.banner.setVisibility(View.GONE);
                            return;
                        }
                        binding.bheader.banner.setVisibility(View.VISIBLE);
                        setBannerData(advertisementBeans);
                    }
                });
    }


    /**
     * Image values of the current banner entries in banner order, passed whole to
     * PhotoViewFragment together with the tapped position.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * Rebuilds imgList from the same list the banner adapter shows, so a tapped position indexes
     * the matching image. The empty check repeats the caller's, so this method also hides the
     * banner when called on its own.
     */
    private void setBannerData(List<AdvertisementBean> list) {
        if (CheckUtils.isEmpty(list)) {
            binding.bheader.banner.setVisibility(View.GONE);
            return;
        }
        imgList.clear();
        for (AdvertisementBean bean : list) {
            imgList.add(bean.getImg());
        }
        binding.bheader.banner.setVisibility(View.VISIBLE);
        // Binds the banner to this fragment's lifecycle and adds a page indicator. A tap opens
        // PhotoViewFragment with every image and the tapped position.
        binding.bheader.banner.setAdapter(new AdvertisementBannerAdapter(list))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position))));
                });
    }

}
