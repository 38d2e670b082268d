/*
 * Builds the mall home screen: a pull-to-refresh, paged list of machines below a header that holds
 * an ad banner, two accessory slots with prices and two excavator image slots. init wires the
 * refresh layout, list adapter and header, then fires two independent requests. One request,
 * getMachineData, pages through the machine list, with onRefresh and onLoadMore driving it through
 * the shared page counter and listBeans. The other, getHomePageData, fills the header. Every
 * screen change, whether category, detail or photo viewer, is requested by posting the same
 * numeric event code with a StartBrotherEvent wrapping the target fragment, rather than starting
 * it directly.
 */
package com.solritro.excavatorservice.mall.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.MallApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.MallFragmentHomeBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.mall.adapter.MallAdapter;
import com.solritro.excavatorservice.mall.model.MachineBean;
import com.solritro.excavatorservice.mall.model.MallBean;
import com.solritro.excavatorservice.mall.model.MallPageBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * Acts as its own refresh and load-more listener, so both gestures end up in getMachineData.
 */
public class MallFragment extends BaseBindingFragment<MallFragmentHomeBinding> implements OnLoadMoreListener,
        OnRefreshListener {

    private MallAdapter mAdapter;
    private View headView;
    private Banner banner;
    /**
     * Image paths copied from the latest banner list, handed to the photo viewer on tap.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * 1-based page number of the last machine page requested; rolled back when a load-more fails.
     */
    private int page = 1;
    /**
     * Accumulated machines across pages; the adapter is given this same list, and item clicks look
     * up ids in it.
     */
    private List<MachineBean> listBeans = new ArrayList<>();
    private LinearLayout layoutAccessories, layoutExcavator,layout_p,layout_p1,layout_p2,layout_w;
    private RoundImageView iv_pj_01,iv_pj_02,iv_wj_01,iv_wj_02;
    private TextView iv_pj_price_01,iv_pj_price_02;

    /**
     * Creates the fragment with an empty argument bundle; no arguments are read by this class.
     */
    public static MallFragment newInstance() {
        Bundle args = new Bundle();
        MallFragment fragment = new MallFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.mall_fragment_home;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void init(Bundle savedInstanceState) {

        binding.toolbar.setOnRightIconClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        /**
         * 上拉下拉监听器
         */
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);

        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        // Starts with no data; rows arrive only through setNewData in getMachineData.
        mAdapter = new MallAdapter(null, true);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        // Keeps the header visible while the empty view is shown, so the banner and category slots
        // stay usable when no machines load.
        mAdapter.setHeaderAndEmpty(true);

        // Inflated against the list's parent for layout params but not attached; addHeaderView
        // attaches it.
        headView = getLayoutInflater().inflate(R.layout.mall_layout_header, (ViewGroup)
                binding.ls.smfLayout.recyclerView.getParent(), false);
        banner = headView.findViewById(R.id.banner);

        mAdapter.addHeaderView(headView);
        getMachineData(0);

        layoutAccessories = headView.findViewById(R.id.mall_layout_accessories);
        layoutExcavator = headView.findViewById(R.id.mall_layout_excavator);
        layout_p = headView.findViewById(R.id.layout_p);
        layout_p1 = headView.findViewById(R.id.layout_p1);
        layout_p2 = headView.findViewById(R.id.layout_p2);
        layout_w = headView.findViewById(R.id.layout_w);

        iv_pj_01 = headView.findViewById(R.id.iv_pj_01);
        iv_pj_02 = headView.findViewById(R.id.iv_pj_02);
        iv_wj_01 = headView.findViewById(R.id.iv_wj_01);
        iv_wj_02 = headView.findViewById(R.id.iv_wj_02);
        iv_pj_price_01 = headView.findViewById(R.id.iv_pj_price_01);
        iv_pj_price_02 = headView.findViewById(R.id.iv_pj_price_02);
        //配件
        layoutAccessories.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the accessories category screen via the shared navigation event.
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(ErAccessoriesFragment.newInstance())));

            }
        });
        //二手挖机
        layoutExcavator.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(ErExcavatorFragment.newInstance())));

            }
        });
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Uses the clicked position to read the machine id from listBeans and opens its
                // detail screen.
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(ExcavatorDetailFragment.newInstance(listBeans.get(position).getId()))));
            }
        });
        getHomePageData();
    }

    /**
     * Hides the banner on a null or empty list; otherwise rebuilds imgList from the ads and binds
     * them with a page indicator, tied to this fragment's lifecycle.
     */
    private void initBanner(List<AdvertisementBean> list) {
        if (CheckUtils.isEmpty(list)) {
            banner.setVisibility(View.GONE);
            return;
        }
        // Cleared first so repeated calls, such as a later home-page reload, don't stack duplicate
        // paths.
        imgList.clear();
        for (AdvertisementBean bean : list
        ) {
            imgList.add(bean.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new AdvertisementBannerAdapter(list))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((o, position) -> {
                    // The tapped position indexes imgList, which was built in the same order as
                    // the adapter's list.
                    EventBusUtil.sendEvent(new Event<>(1118481,
                            new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position))));
                });

    }

    // refreshType 0 reloads the first page, anything else loads the next one
    private void getMachineData(final int refreshType) {
        // Example: after pages 1 to 3 are loaded, a load-more requests page 4, while a refresh
        // resets to 1.
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }
        // Requests 10 machines per page with an empty first argument.
        RxHttpUtils.createApi(MallApi.class).getMachineData("", page, 10)
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<MallBean>() {

            @Override
            protected void onError(String errorMsg) {
                // Drops callbacks that arrive after the view is gone, since binding would no
                // longer be valid.
                if (hasDestroy()) {
                    return;
                }
                if (refreshType == 0) {
                    binding.ls.refreshLayout.finishRefresh(false);
                } else {
                        // Undoes the increment so the next load-more retries the same page, for
                        // example 4 back to 3.
                        page--;
                        binding.ls.refreshLayout.finishLoadMore(false);
                }
            }

            @Override
            protected void onSuccess(MallBean response) {
                if (hasDestroy()) {
                    return;
                }
                // Both indicators are ended, since only one of them is active depending on
                // refreshType.
                binding.ls.refreshLayout.finishRefresh();
                binding.ls.refreshLayout.finishLoadMore();
                // An empty page has two meanings: on refresh the list really is empty and the
                // empty view shows; on load-more the end was reached.
                if (response == null || CheckUtils.isEmpty(response.getList())) {
                    if (refreshType == 0) {
                        listBeans.clear();
                        mAdapter.setNewData(null);
                    } else {
                        // Stops further load-more triggers. page keeps the incremented value.
                        binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                    }
                } else {
                    // A refresh replaces the list; a load-more appends to it, such as 10 plus 10
                    // giving 20 rows.
                    if (refreshType == 0) {
                        listBeans.clear();
                    }
                    listBeans.addAll(response.getList());
                    mAdapter.setNewData(listBeans);
                }
            }
        });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getMachineData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getMachineData(0);
    }

    /**
     * Loads the header content once from init; it is not reloaded by pull-to-refresh.
     */
    private void getHomePageData() {
        RxHttpUtils.createApi(MallApi.class).getMallPageData()
                .compose(Transformer.switchSchedulers()).subscribe(new DataObserver<MallPageBean>() {

            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) {
                }
            }

            @Override
            protected void onSuccess(MallPageBean response) {
                if (hasDestroy()) {
                    return;
                }

                // With a non-null response and no banners, the banner is hidden here, shown again
                // below, then hidden again by initBanner's empty check.
                if (response == null || CheckUtils.isEmpty(response.getBanner())) {
                    banner.setVisibility(View.GONE);
                    if (response == null) {
                        return;
                    }
                }
                banner.setVisibility(View.VISIBLE);
                initBanner(response.getBanner());


                // Index 0 fills the first accessory slot; every later index writes the second
                // slot, so with three parts the last one is what shows there.
                if (response.getParts()!=null && response.getParts().size()>0){
                    for (int i =0;i<response.getParts().size();i++){
                        if (i==0){
                            iv_pj_price_01.setText("￥"+response.getParts().get(i).getPrice());
                            GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + response.getParts().get(i).getImg(), iv_pj_01);
                        }else {
                            iv_pj_price_02.setText("￥"+response.getParts().get(i).getPrice());
                            GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL +response.getParts().get(i).getImg(), iv_pj_02);
                        }
                    }
                    // With exactly one part, only the second slot's layout is hidden; with none,
                    // the whole accessory row is hidden.
                    if (response.getParts().size()<2){
                        layout_p2.setVisibility(View.GONE);
                    }
                }else {
                    layout_p.setVisibility(View.GONE);
                }

                // Same slot scheme as parts, but image only and no price.
                if (response.getMachine()!=null && response.getMachine().size()>0){
                    for (int i =0;i<response.getMachine().size();i++){
                        if (i==0){
                            GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL +response.getMachine().get(i).getImg(), iv_wj_01);
                        }else {
                            GlideLoader.loadUrlImage(getActivity(), ApiConfig.BASE_URL + response.getMachine().get(i).getImg(), iv_wj_02);
                        }
                    }
                    // With one machine, only the second image view is hidden rather than its
                    // enclosing layout; with none, layout_w is hidden.
                    if (response.getMachine().size()<2){
                        iv_wj_02.setVisibility(View.GONE);
                    }
                }else {
                    layout_w.setVisibility(View.GONE);
                }
            }
        });
    }
}
