/*
 * Shows a paged list of masters with pull-to-refresh and load-more, plus an advertisement banner
 * in the list header. init sets up the RecyclerView, an adapter with status 0, an empty view and
 * the header, then requests page 1 and the ads. getData keeps page and listBeans in step. A
 * refresh resets to page 1 and replaces listBeans, a load-more increments page and appends, and a
 * failed load-more steps page back. Clicking an item opens GeomanticOmenDetailFragment for that
 * entry through an EventBus event.
 */
package com.solritro.excavatorservice.Geomantic;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentGeomanticBinding;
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
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class GeomanticOmenFragment extends BaseBindingFragment<FragmentGeomanticBinding> implements OnRefreshListener, OnLoadMoreListener {
    private GeomanticAdapter mAdapter;
    private Banner banner;
    private View headView;
    /**
     * Holds the ad image URLs in banner order, so the banner click can pass them to
     * PhotoViewFragment with the clicked position.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    public static GeomanticOmenFragment newInstance() {
        Bundle args = new Bundle();
        GeomanticOmenFragment fragment = new GeomanticOmenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_geomantic;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.contentLayout.refreshLayout.setOnRefreshListener(this);
        binding.contentLayout.refreshLayout.setOnLoadMoreListener(this);
        binding.contentLayout.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        binding.contentLayout.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration
                .Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        // Starts with no data; rows arrive later through setNewData in getData.
        mAdapter = new GeomanticAdapter(null);
        // Status 0 makes free items show the lawyer label instead of the insurance-agent one.
        mAdapter.setStatus(0);
        //设置 Adapter 为空界面
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent());
        binding.contentLayout.smfLayout.recyclerView.setAdapter(mAdapter);
        // Keeps the header visible while the empty view shows, so the ad banner stays on screen
        // even when the list is empty.
        mAdapter.setHeaderAndEmpty(true);
        // Inflated against the RecyclerView's parent for layout params but not attached;
        // addHeaderView attaches it.
        headView = getLayoutInflater().inflate(R.layout.header_master, (ViewGroup) binding.contentLayout.smfLayout.recyclerView.getParent(), false);
        banner = headView.findViewById(R.id.banner);

        mAdapter.addHeaderView(headView);

        // Refresh mode, so page is reset to 1 before the first request.
        getData(0);

        getAdvertiesmentData();//广告banner

        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Looks the entry up in listBeans, the list most recently handed to the adapter by
                // getData.
                GeomanticOmenDetailFragment fragment = GeomanticOmenDetailFragment.newInstance(listBeans.get(position));
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(fragment)));
            }
        });
    }

    /**
     * 广告banner
     */
    private void getAdvertiesmentData() {
        RxHttpUtils.createApi(MainApi.class).getAdvertisementBanner(8)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> list) {
                        if (hasDestroy()) {
                            return;
                        }
                        // No ads hides the banner in the header while the rest of the list stays
                        // usable.
                        if (list == null || CheckUtils.isEmpty(list)) {
                            banner.setVisibility(View.GONE);
                            return;
                        }
                        banner.setVisibility(View.VISIBLE);
                        setBannerData(list);
                    }
                });
    }


    private void setBannerData(List<AdvertisementBean> list) {
        if (CheckUtils.isEmpty(list)) {
            banner.setVisibility(View.GONE);
            return;
        }
        // Cleared before refilling, so a second ad response does not append duplicates and shift
        // the click positions.
        imgList.clear();
        for (AdvertisementBean data : list) {
            imgList.add(data.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        AdvertisementBannerAdapter bannerAdapter = new AdvertisementBannerAdapter(list);
        banner.setAdapter(bannerAdapter)
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> {
                    PhotoViewFragment fragment = PhotoViewFragment.newInstance(imgList, position);
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(fragment)));
                });
    }

    /**
     * Number of the last requested page, starting at 1.
     */
    private int page = 1;
    /**
     * Accumulates every loaded page; a refresh clears it before adding page 1.
     */
    private List<GeomanticData.GeomanticDetailData> listBeans = new ArrayList<>();

    /**
     * refreshType 0 means refresh and any other value means load-more. For example, with page 3
     * loaded, a load-more requests page 4, and if that fails page returns to 3 so the next attempt
     * asks for 4 again.
     */
    private void getData(int refreshType) {
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        // Requests 10 entries per page.
        RxHttpUtils.createApi(QueryApi.class).getMasterData(page, 10)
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
                            page--;
                            binding.contentLayout.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(GeomanticData data) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Both finish calls run whatever the mode, ending whichever indicator is
                        // active.
                        binding.contentLayout.refreshLayout.finishRefresh();
                        binding.contentLayout.refreshLayout.finishLoadMore();
                        // With an empty result, a refresh clears the shown list and listBeans, while
                        // a load-more marks that there is no more data.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                                mAdapter.setNewData(null);
                            } else {
                                binding.contentLayout.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }
                        if (refreshType == 0) {
                            listBeans.clear();
                        }
                        listBeans.addAll(data.getList());
                        // The whole accumulated list is handed to the adapter, not just the new
                        // page, so earlier pages stay shown after a load-more.
                        mAdapter.setNewData(listBeans);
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
}
