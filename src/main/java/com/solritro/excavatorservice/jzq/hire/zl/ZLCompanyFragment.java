/*
 * Shows a paged list of hire companies under a header that holds an advert banner and two image
 * buttons, and reloads both when the list is pulled. init wires the refresh layout, adapter and
 * header, then starts the first page and the banner fetch. getData keeps the page counter and
 * listBeans in step with each response, and onRefresh and onLoadMore drive it. Clicks open other
 * screens by posting a StartBrotherEvent on the event bus. receiveEvent reloads the list, or
 * updates one row's like count using the position saved in Constants when that row was opened.
 */
package com.solritro.excavatorservice.jzq.hire.zl;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentZlcompanyListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.jzq.hire.HireCompanyDetailFragment;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class ZLCompanyFragment extends BaseBindingFragment<FragmentZlcompanyListBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Number of the last requested page, starting at 1; getData resets it, advances it or rolls it
     * back.
     */
    private int page = 1;
    private View headView;
    private ZLAdapter mAdapter;
    /**
     * Rows received so far across all loaded pages; the adapter is given this list, and click
     * handlers index into it by data position.
     */
    private List<ZLDataBean> listBeans = new ArrayList<>();
    private Banner banner;
    private ImageView zlgs;
    private ImageView sgqy;
    /**
     * Image paths of the current banner adverts, rebuilt by setBannerData and handed to
     * PhotoViewFragment when a banner page is tapped.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    public static ZLCompanyFragment newInstance(){
        Bundle bundle = new Bundle();
        ZLCompanyFragment fragment = new ZLCompanyFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_zlcompany_list;
    }

    @Override
    public void init(Bundle bundle) {
        // Sets up listeners, layout manager, divider, adapter, empty view and header before any
        // request is made, because the request callbacks write to mAdapter and the banner.
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, RecyclerView.VERTICAL, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(_mActivity)
                .color(getResources().getColor(R.color.color_gray_eb))
                .sizeResId(R.dimen.dp_0_5)
                .build());
        mAdapter = new ZLAdapter(null);
        // The empty view is inflated against the RecyclerView's parent so that it takes that
        // container's layout params.
        mAdapter.setEmptyView(R.layout.layout_empty_view,(ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        // With this flag the header stays above the empty view when no rows are loaded, so the
        // banner and both buttons remain reachable on an empty list.
        mAdapter.setHeaderAndEmpty(true);
        // Inflated without attaching to the parent, because the adapter places the header itself
        // through addHeaderView.
        headView = getLayoutInflater().inflate(R.layout.header_zl_company, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
        banner = headView.findViewById(R.id.banner);
        zlgs = headView.findViewById(R.id.zlgs);
        sgqy = headView.findViewById(R.id.sgqy);
        GlideLoader.loadResImage(_mActivity,R.mipmap.bg_zl,zlgs);
        GlideLoader.loadResImage(_mActivity,R.mipmap.bg_sg,sgqy);
        mAdapter.addHeaderView(headView);

        zlgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens ZLDataListFragment with type 1; the sgqy button below opens the same
                // fragment with type 2.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ZLDataListFragment.newInstance(1))));
            }
        });

        sgqy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ZLDataListFragment.newInstance(2))));
            }
        });

        // The two requests run side by side and update different views, so their completion order
        // does not matter.
        getData(0);
        getAdvertiesmentData();
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Saves the tapped data position so that a later like-count event, code 68, can
                // find the same row after the detail screen changes it.
                Constants.LIKE_ZL_HOMEPAGE_COMMENT_POSITION = position;
                // BaseQuickAdapter reports the position without the header, so it indexes
                // listBeans directly; the flag passed here is true, while ZLDataListFragment
                // passes false.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(HireCompanyDetailFragment.newInstance(listBeans.get(position).getId(),true))));
            }
        });

        mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The chat and phone buttons both dial the row's mobile number through
                // ToolUtils.callPhone.
                switch (view.getId()) {
                    case R.id.item_chat:
                        ToolUtils.callPhone(_mActivity,listBeans.get(position).getMobile());
                        break;
                    case R.id.item_phone:
                        ToolUtils.callPhone(_mActivity,listBeans.get(position).getMobile());
                        break;
                }
            }
        });
    }

    /**
     * Type 0 reloads from page 1, any other type fetches the next page. For example, after a
     * refresh page is 1; a load-more sets it to 2 and requests page 2; if that fails, onError sets
     * it back to 1, so the next load-more asks for page 2 again.
     */
    private void getData(int type) {
        if (type == 0) {
            page = 1;
        } else {
            page++;
        }
        // Requests 10 rows per page with empty search text, type 0 and an empty province id, where
        // ZLDataListFragment fills these from its search box, type argument and region choice.
        RxHttpUtils.createApi(LifeApi.class).getHireDataList(page,10,"",0,"")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<ZlBean>() {

                    @Override
                    protected void onError(String errorMsg) {
                        // A response can arrive after the fragment is destroyed; returning early
                        // keeps the callback from touching binding.
                        if (hasDestroy()) return;
                        if (type==0){
                            binding.ls.refreshLayout.finishRefresh(false);
                        }else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(ZlBean beans) {
                        if (hasDestroy()) return;
                        // Both finish calls run on every success, so whichever indicator is
                        // active, refresh or load-more, stops.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // For a non-empty page, a reload first drops the old rows and a load-more
                        // appends to them; the adapter is then given listBeans again.
                        if (beans != null && !CheckUtils.isEmpty(beans.getList())) {
                            if (type == 0) {
                                listBeans.clear();
                            }
                            listBeans.addAll(beans.getList());
                            mAdapter.setNewData(listBeans);
                        } else {
                            // For an empty or null page, a reload shows the empty view, while a
                            // load-more switches the footer to its no-more-data state.
                            if (type == 0) {
                                mAdapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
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
        // A pull refresh reloads the banner as well as the first page.
        getAdvertiesmentData();
        getData(0);
    }

    /**
     * Requests banner adverts with the argument 6. The banner is shown only when at least one
     * advert arrives, and is left unchanged on error.
     */
    private void getAdvertiesmentData() {
        RxHttpUtils.createApi(MainApi.class).getAdvertisementBanner(6)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {
                        if (hasDestroy()) return;
                        if (data != null && !CheckUtils.isEmpty(data)) {
                            banner.setVisibility(View.VISIBLE);
                            setBannerData(data);
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
    }
    /**
     * Collects image paths in the same order as the adverts given to the banner adapter, so a
     * tapped banner position is also the right index into imgList; an empty list hides the banner
     * instead.
     */
    private void setBannerData(List<AdvertisementBean> listBeans) {
        if (CheckUtils.isEmpty(listBeans)){
            banner.setVisibility(View.GONE);
            return;
        }
        imgList.clear();
        for (AdvertisementBean bean : listBeans) {
            imgList.add(bean.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        // The banner is bound to this fragment's lifecycle, and a tap opens the photo viewer on
        // the full imgList at the tapped position.
        banner.setAdapter(new AdvertisementBannerAdapter(listBeans)).addBannerLifecycleObserver(this).setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position)))));
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        switch (event.getCode()) {
            // autoRefresh runs onRefresh, so code 49 reloads both the banner and page 1.
            case 49:
                if (binding.ls.refreshLayout!=null)
                    binding.ls.refreshLayout.autoRefresh();
                break;
            case 68:
                // Code 68 carries the new like count as data, parsed with Integer.valueOf, so a
                // non-numeric payload throws NumberFormatException. Adding the header count turns
                // the data position into an adapter position: with the one header added in init,
                // data position 2 becomes notifyItemChanged(3).
                listBeans.get(Constants.LIKE_ZL_HOMEPAGE_COMMENT_POSITION).setLikesCount(Integer.valueOf(event.getData().toString()));
                mAdapter.notifyItemChanged(Constants.LIKE_ZL_HOMEPAGE_COMMENT_POSITION+mAdapter.getHeaderLayoutCount());
                break;
        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
