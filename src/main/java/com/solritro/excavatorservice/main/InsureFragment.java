/*
 * Shows a paged, pull-to-refresh list of insurance entries that can be filtered by province, with
 * an advertisement banner as the list header. init wires up the refresh layout, adapter, header
 * and click handlers, then starts the first page load and the banner request. getData keeps the
 * page counter and the shared listBeans in step with whichever gesture triggered it, and every
 * page request carries the provinceId set from the region menu. Tapping a row or a banner image
 * posts an Event carrying a StartBrotherEvent, which opens a detail or photo fragment.
 */
package com.solritro.excavatorservice.main;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.Geomantic.GeomanticAdapter;
import com.solritro.excavatorservice.Geomantic.GeomanticData;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentGeomanticBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both refresh-layout listeners itself, so pull-down and pull-up both lead into
 * getData, each with a different refreshType.
 */
public class InsureFragment extends BaseBindingFragment<FragmentGeomanticBinding> implements OnRefreshListener, OnLoadMoreListener {
    private GeomanticAdapter mAdapter;
    private View headView;
    /**
     * Image URLs of the current banners, in banner order, so a tapped banner position picks the
     * same picture in the photo viewer.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    private Banner banner;
    /**
     * One-based number of the last requested page; a refresh resets it to 1, and load-more moves
     * it forward, or back again on failure.
     */
    private int page = 1;
    /**
     * Rows from every page loaded since the last refresh; the adapter is given this same list, and
     * row clicks index into it.
     */
    private List<GeomanticData.GeomanticDetailData> listBeans = new ArrayList<>();
    /**
     * Province filter sent with every page request; only the region menu changes it.
     */
    private String provinceId = "";

    public static InsureFragment newInstance() {
        Bundle args = new Bundle();
        InsureFragment fragment = new InsureFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_geomantic;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.provinceLayout.setVisibility(View.VISIBLE);
        binding.toolbar.getTitleTextView().setText("保险服务");
        binding.contentLayout.refreshLayout.setOnRefreshListener(this);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity()).color(getResources().getColor(R.color.color_gray_eb)).sizeResId(R.dimen.dp_0_5).build());
        mAdapter = new GeomanticAdapter(null);
        // The empty view is attached to the RecyclerView's parent, and setHeaderAndEmpty(true)
        // below keeps the banner header visible while the empty view shows.
        mAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        mAdapter.setHeaderAndEmpty(true);
        // Inflated without attaching to the parent because the adapter, not the parent, holds the
        // header view.
        headView = getLayoutInflater().inflate(R.layout.header_master, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent(), false);
        banner = (Banner) headView.findViewById(R.id.banner);
        mAdapter.addHeaderView(headView);
        // The first load runs as a refresh, so page starts at 1 and the list is replaced, not
        // appended to.
        getData(0);
        getAdvertiesmentData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Opens the detail fragment for the clicked row by posting an event instead of
                // starting the fragment here.
                EventBusUtil.sendEvent(new Event<>(1118481,new StartBrotherEvent(InsureDetailFragment.newInstance(listBeans.get(position)))));
            }
        });
        binding.pLayout.selectAddressLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedCurrentAddr();
            }
        });
    }

    /**
     * Requests the banner ads: a null or empty result hides the banner, while an error leaves it
     * as it was.
     */
    private void getAdvertiesmentData() {
        RxHttpUtils.createApi(MainApi.class).getAdvertisementBanner(18)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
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
                        if (data==null||CheckUtils.isEmpty(data)) {
                            banner.setVisibility(View.GONE);
                        }else {
                            banner.setVisibility(View.VISIBLE);
                            setBannerData(data);
                        }
                    }
                });
    }

    /**
     * Copies each banner's image into imgList before binding, so the click handler can pass the
     * whole image list and the tapped position to PhotoViewFragment.
     */
    private void setBannerData(List<AdvertisementBean> banners) {
        if (CheckUtils.isEmpty(banners)) {
            banner.setVisibility(View.GONE);
            return;
        }
        // Cleared first so that loading the banners again does not append duplicate images.
        imgList.clear();
        for (AdvertisementBean bannerModel : banners) {
            imgList.add(bannerModel.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        // addBannerLifecycleObserver ties the banner to this fragment's lifecycle.
        banner.setAdapter(new AdvertisementBannerAdapter(banners))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) ->
                        EventBusUtil.sendEvent(new Event<>(1118481,new StartBrotherEvent(PhotoViewFragment.newInstance(imgList,position)))));
    }

    /**
     * refreshType 0 reloads from page 1 and replaces the list; any other value fetches the next
     * page of 10 and appends it.
     */
    private void getData(final int refreshType) {
        if (refreshType == 0) {
            page=1;
        } else {
            page++;
        }
        RxHttpUtils.createApi(QueryApi.class).getInsureData(page,10,provinceId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<GeomanticData>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        if (refreshType == 0) {
                            binding.contentLayout.refreshLayout.finishRefresh(false);
                        } else {
                            // Rolls the counter back so the next load-more retries the same page:
                            // after page 3, a failed load-more asks for 4, drops back to 3, and
                            // the next try asks for 4 again.
                            page--;
                            binding.contentLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(GeomanticData data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both finishers are called because this callback does not check which
                        // gesture is pending.
                        binding.contentLayout.refreshLayout.finishRefresh();
                        binding.contentLayout.refreshLayout.finishLoadMore();
                        // An empty first page clears the adapter; an empty later page marks the
                        // end, so the footer stops offering more.
                        if (data == null||CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        } else {
                            if (refreshType == 0) {
                                // Only a refresh drops earlier pages; load-more keeps them and
                                // appends the new ones.
                                listBeans.clear();
                            }
                            listBeans.addAll(data.getList());
                            // The same listBeans is passed each time, so the adapter shows every
                            // page gathered so far.
                            mAdapter.setNewData(listBeans);
                        }
                    }
                });
    }
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(0);
    }

    /**
     * Opens the region menu; pcaNamelList has one leading entry before the province models, so
     * menu index n maps to pcaModelList entry n-1.
     */
    private void selectedCurrentAddr() {
        BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // The first menu entry clears the province filter and resets the label.
                if (index==0) {
                    provinceId = "";
                    binding.pLayout.selectAddress.setText("全国 ▼");
                }else{
                    provinceId = Constants.pcaModelList.get(index-1).getId();
                    binding.pLayout.selectAddress.setText(Constants.pcaModelList.get(index-1).getName()+" ▼");
                }
                // autoRefresh fires onRefresh, which reloads page 1 with the new provinceId.
                binding.contentLayout.refreshLayout.autoRefresh();
            }
        }).setTitle("选择地区");
    }
}
