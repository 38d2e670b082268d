/*
 * Shows a paged, searchable list of videos for one of four categories, chosen by the "type"
 * argument, with a banner header above the list. init reads the type and builds the adapter and
 * header. It then starts two independent requests: one for banner images, keyed by a category id
 * derived from type, and one for page 1 of the video list. Refresh, the search controls and
 * refreshData restart at page 1 through getData(0), while load-more advances the page through
 * getData(1). Results accumulate in listBeans, which the adapter displays, and clicks on items,
 * header buttons and banner images open other fragments by posting a StartBrotherEvent on the
 * event bus.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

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
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.databinding.FragmentMsjtBinding;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.trade.TeacherVideoDetailFragment;
import com.solritro.excavatorservice.jzq.trade.bean.FamousTeacherModel;
import com.solritro.excavatorservice.jzq.trade.bean.MSJTBean;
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

public class VideoListFragment extends BaseBindingFragment<FragmentMsjtBinding> implements OnLoadMoreListener, OnRefreshListener {

    /**
     * Category selector read from the arguments in init, defaulting to 1; it picks the title and
     * the banner category id, and it is sent with both the list request and the detail screen.
     */
    private int type;

    private MSJTAdapter adapter;

    /**
     * 1-based number of the last requested page; getData resets or increments it before each
     * request and steps it back when a load-more fails.
     */
    private int page = 1;
    /**
     * Items accumulated across pages; item clicks resolve their position against this list.
     */
    private List<FamousTeacherModel> listBeans = new ArrayList<>();

    // banner
    private View headView;
    private Banner banner;
    private ImageView ztsp;
    private ImageView jsbd;
    /**
     * Image URLs of the current banner entries, rebuilt on each setBannerData so a banner tap can
     * open the photo viewer at the matching position.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * Search keyword sent with every list request; it stays null until a search, the search button
     * or clear sets it.
     */
    private String searTxt;
    /**
     * Stores type in the arguments bundle so it survives fragment recreation; init reads it back
     * with requireArguments.
     */
    public static VideoListFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        VideoListFragment fragment = new VideoListFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_msjt;
    }

    @Override
    public void init(Bundle savedInstanceState) {

        binding.search.setVisibility(View.VISIBLE);

        // Falls back to 1 when the argument is absent.
        type = requireArguments().getInt("type", 1);

        // Must run before the switch, because case 2 uses categoryLayout, which initAdapter looks
        // up in the header view.
        initAdapter();
        // A type outside 1 to 4 leaves the toolbar title unchanged.
        switch (type){
            case 1:
                binding.toolbar.getTitleTextView().setText("基础视频");
                break;
            case 2:
                binding.toolbar.getTitleTextView().setText("专题培训");
                categoryLayout.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.toolbar.getTitleTextView().setText("属具安装");
                break;
            case 4:
                binding.toolbar.getTitleTextView().setText("案例视频");
                break;
        }

        // The banner and list requests do not depend on each other and may complete in either
        // order.
        getAdvertiesmentData();


        // 获取网络请求数据
        getData(0);

        // ztsp and jsbd come from the header inflated in initAdapter, so these listeners can only
        // be attached after it has run.
        ztsp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ZTListFragment.newInstance())));
            }
        });
        jsbd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(JSListFragment.newInstance())));
            }
        });

        // Both a search and a clear reload from page 1; clearing sets the keyword to an empty
        // string rather than null.
        binding.searchContent.setOnSearchClickListener(new SearchEditText.OnSearchClickListener() {
            @Override
            public void onSearchClick(View view) {
                searTxt = binding.searchContent.getText().toString().trim();
                getData(0);
            }

            @Override
            public void onClearClick() {
                searTxt = "";
                getData(0);
            }
        });

        // Behaves like the search action: the trimmed text becomes the keyword even when it is
        // empty.
        binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searTxt = binding.searchContent.getText().toString().trim();
                getData(0);
            }
        });
    }
    /**
     * Category row inside the banner header; init makes it visible only for type 2.
     */
    private LinearLayout categoryLayout;

    /**
     * Wires the refresh callbacks to this fragment, creates the adapter with no data, and attaches
     * the empty view and the banner header.
     */
    private void initAdapter(){
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        // Orientation 1 is the vertical value of LinearLayoutManager, so the items scroll top to
        // bottom.
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        adapter = new MSJTAdapter(null);

        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());

        // Inflated with attachToRoot false so that the adapter, not the parent, places the header.
        headView = getLayoutInflater().inflate(R.layout.header_banner, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
        banner = headView.findViewById(R.id.banner);
        ztsp = headView.findViewById(R.id.ztsp);
        jsbd = headView.findViewById(R.id.jsbd);

        categoryLayout = headView.findViewById(R.id.category_layout);

        adapter.addHeaderView(headView);
        // Keeps the header shown together with the empty view, so the banner and buttons stay
        // reachable when there are no results.
        adapter.setHeaderAndEmpty(true);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                // Passes the item's id, its lecturer id and this fragment's type to the detail
                // screen.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(TeacherVideoDetailFragment
                         .newInstance(listBeans.get(position).getId(), listBeans.get(position).getLecturerId(), type))));
            }
        });
        binding.ls.smfLayout.recyclerView.setAdapter(adapter);
    }

    /**
     * 请求网络
     *
     * @param refreshType 0 刷新，其他为加载更多
     */
    private void getData(final int refreshType) {
        // Example: a refresh sets page to 1, and two load-mores request pages 2 and 3; if page 3
        // fails, onError puts page back to 2, so the next load-more asks for page 3 again.
        if (refreshType == 0) {
            page = 1;
        } else {
            page++;
        }

        RxHttpUtils
                .createApi(LifeApi.class)
                .getVideoList(page, 10, type, searTxt)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MSJTBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Returns early once the fragment is destroyed, so no views are touched
                        // after that.
                        if (hasDestroy()){
                            return;
                        }
                        if (refreshType == 0) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(MSJTBean data) {
                        if (hasDestroy()){
                            return;
                        }

                        // Ends both the refresh indicator and the load-more indicator, whichever
                        // one started this request.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // An empty refresh clears the list so the empty view shows under the
                        // header; an empty load-more marks the end of the data and leaves the list
                        // as it is.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                listBeans.clear();
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                                return;
                            }
                        } else {
                            // Refresh replaces the accumulated items and load-more appends to
                            // them.
                            //延迟300毫秒显示
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // listBeans is updated and handed to the adapter together,
                                    // once the delay has passed.
                                    if (refreshType == 0) listBeans.clear();
                                    listBeans.addAll(data.getList());
                                    // Hands over the shared list each time, so the adapter shows
                                    // the same data that item clicks index into.
                                    adapter.setNewData(listBeans);
                                }
                            }, 300);
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // Load-more fetches the next page; refresh, below, restarts from page 1 with the current
        // keyword.
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        getData(0);
    }

    /**
     * Reloads page 1 with the current keyword, for callers outside this fragment.
     */
    public void refreshData(){
        getData(0);
    }

    private void getAdvertiesmentData(){
        // Maps type to the banner category id; an unmatched type keeps the default of 14, the same
        // id as type 1.
        int catId = 14;
        switch (type){
            case 1:
                catId = 14;
                break;
            case 2:
                catId = 17;
                break;
            case 3:
                catId = 15;
                break;
            case 4:
                catId = 16;
                break;
        }
        RxHttpUtils
                .createApi(MainApi.class)
                .getAdvertisementBanner(catId)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // On failure the banner keeps its current visibility.
                        if (hasDestroy()){
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {
                        if (hasDestroy()){
                            return;
                        }
                        // Hides the banner when the response has no entries; otherwise shows it
                        // and fills it.
                        if (data == null || CheckUtils.isEmpty(data)) {
                            banner.setVisibility(View.GONE);
                        } else {
                            banner.setVisibility(View.VISIBLE);
                            setBannerData(data);
                        }
                    }
                });
    }

    // 广告轮播图
    private void setBannerData(List<AdvertisementBean> list) {
        // Repeats the empty check, so a direct call with an empty list also hides the banner.
        if (CheckUtils.isEmpty(list)) {
            banner.setVisibility(View.GONE);
            return;
        }
        // Cleared first so URLs from an earlier load cannot shift the positions that banner taps
        // use.
        imgList.clear();
        for (AdvertisementBean bean : list) {
            imgList.add(bean.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        // The banner follows this fragment's lifecycle; a tap opens the photo viewer with every
        // banner URL, starting at the tapped position.
        banner.setAdapter(new AdvertisementBannerAdapter(list))
                .addBannerLifecycleObserver(this)//添加生命周期观察者
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data, position) -> EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position)))));

    }



}
