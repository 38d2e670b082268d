/*
 * Shows a paged, searchable list of lessons below a header that holds an advertisement banner and
 * two shortcut images. init builds the adapter and header first, then starts the banner request
 * and the first page request. getData(0) resets page to 1 and replaces the rows, while any other
 * value advances page and appends, so page, listBeans and searTxt are shared by every request.
 * Taps on the banner, the shortcuts or a row post an Event wrapping a StartBrotherEvent with the
 * target fragment through EventBusUtil.
 */
package com.solritro.excavatorservice.main.video;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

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
import com.solritro.excavatorservice.databinding.FragmentMsjtBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc 专题培训
 */
public class ZTPXListFragment extends BaseBindingFragment<FragmentMsjtBinding> implements OnLoadMoreListener , OnRefreshListener {

    /**
     * The adapter is given listBeans through setNewData, so listBeans indexes line up with row
     * positions used by the click listener.
     */
    private LessionAdapter adapter;
    private Banner banner;
    private ImageView ztsp,jsbd;
    /**
     * One-based page number of the last requested page; a failed load-more steps it back.
     */
    private int page = 1;
    private List<LessionBean.LessionData> listBeans = new ArrayList<>();
    private View headView;
    private LinearLayout categoryLayout;
    /**
     * Image paths of the banner ads in banner order, so a banner position is also an index into
     * this list.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Current search text. It stays null until the first search or clear, then holds the trimmed
     * text or an empty string.
     */
    private String searTxt;

    public static ZTPXListFragment newInstance() {
        Bundle bundle = new Bundle();
        ZTPXListFragment fragment = new ZTPXListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_msjt;
    }

    @Override
    public void init(Bundle bundle) {
        binding.search.setVisibility(View.GONE);
        // Must run before the listeners below, because ztsp and jsbd are only assigned from the
        // inflated header inside initAdapter.
        initAdapter();
        binding.toolbar.getTitleTextView().setText("专题培训");
        getAdvertiesmentData();
        // The first request goes out with searTxt still null.
        getData(0);

        ztsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ZTPXDataFragment.newInstance())));
            }
        });

        jsbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(MeansFragment.newInstance())));
            }
        });
        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                // A search reloads from page 1 with the trimmed text, so earlier rows are replaced
                // rather than appended.
                searTxt = binding.searchContent.getText().toString().trim();
                getData(0);
            }

            @Override
            public void onClearClick() {
                // Clearing stores an empty string rather than null before reloading page 1.
                searTxt = "";
                getData(0);
            }
        });
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searTxt = binding.searchContent.getText().toString().trim();
                getData(0);
            }
        });
    }

    private void initAdapter() {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayout.VERTICAL, false));
        // Starts with no data; rows arrive later through setNewData.
        adapter = new LessionAdapter(null);
        adapter.setEmptyView(R.layout.layout_empty_view,  (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        // attachToRoot is false so the header is added only by addHeaderView, not attached to the
        // recycler's parent as well.
        headView = getLayoutInflater().inflate(R.layout.header_banner, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
        banner= headView.findViewById(R.id.banner);
        ztsp = headView.findViewById(R.id.ztsp);
        jsbd = headView.findViewById(R.id.jsbd);
        categoryLayout = headView.findViewById(R.id.category_layout);
        categoryLayout.setVisibility(View.VISIBLE);
        adapter.addHeaderView(headView);
        // Keeps the banner header visible together with the empty view when a refresh returns no
        // rows.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(VideoPageFragment.newInstance(listBeans.get(position)))));
            }
        });
        binding.ls.smfLayout.recyclerView.setAdapter(adapter);
    }

    /**
     * For example, with page at 3, getData(1) requests page 4 with size 10, while getData(0)
     * always requests page 1.
     */
    private void getData(int refreshType){
        if(refreshType==0){
            page = 1;
        }else {
            page++;
        }
        RxHttpUtils.createApi(QueryApi.class).getKCList(page,10,searTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<LessionBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Only the indicator that started this request is stopped, and it is
                        // marked failed. A failed load-more steps the page counter back so the
                        // same page is requested again.
                        if (refreshType == 0) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(final LessionBean data) {

                        if (hasDestroy()) {
                            return;
                        }
                        // Both indicators are finished whichever one started this request;
                        // finishing the idle one has no visible effect.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();

                        if(data!=null && !CheckUtils.isEmpty(data.getList())){

                            // Rows are applied 300 ms after the indicators finish, not at once.
                            new Handler().postDelayed(new Runnable(){
                                public void run() {
                                    // A refresh replaces the rows and a load-more appends them,
                                    // e.g. 10 rows after page 1 become 20 after page 2.
                                    if(refreshType==0){
                                        listBeans.clear();
                                    }
                                    listBeans.addAll(data.getList());
                                    // The same listBeans instance is passed on every call, so the
                                    // adapter keeps sharing it.
                                    adapter.setNewData(listBeans);
                                }
                            }, 300);
                        }else {
                            // An empty refresh clears the rows so the empty view shows under the
                            // header; an empty load-more tells the refresh layout there is no more
                            // data.
                            if (refreshType == 0) {
                                listBeans.clear();
                                adapter.setNewData(null);
                            }else {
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
        getData(0);
    }

    /**
     * Lets other code reload from page 1 while keeping the current search text.
     */
    public void refreshData(){
        getData(0);
    }

    private void getAdvertiesmentData() {
        // The number 17 is passed to the banner endpoint as given.
        RxHttpUtils.createApi(MainApi.class).getAdvertisementBanner(17)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed banner request is ignored, leaving the banner in its current
                        // state.
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {

                        if (hasDestroy()) {
                            return;
                        }

                        // The banner is shown only when at least one ad comes back and hidden
                        // otherwise.
                        if(data != null && !CheckUtils.isEmpty(data)){
                            banner.setVisibility(View.VISIBLE);
                            setBannerData(data);
                        }else {
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
    }
    private void setBannerData(List<AdvertisementBean> data) {
        // Guards on its own so it also holds up if called with an empty list from elsewhere.
        if (CheckUtils.isEmpty(data)) {
            banner.setVisibility(View.GONE);
            return;
        }
        // Cleared first so repeated loads do not pile up old paths and shift the position mapping.
        imgList.clear();
        for (AdvertisementBean advertisementBean:data) {
            imgList.add(advertisementBean.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        banner.setAdapter(new AdvertisementBannerAdapter(data))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((o, position) -> {
                    // The whole path list plus the tapped position is handed on, so the photo view
                    // can open at that ad.
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList,position))));
                });
    }
}
