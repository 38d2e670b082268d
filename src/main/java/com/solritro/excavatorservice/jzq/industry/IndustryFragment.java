/*
 * Lists industry news in pages of 10 below a header that holds an advertisement banner, with
 * pull-to-refresh and load-more both driving getData. init inflates the header and sets up the
 * adapter, then starts the banner, first-page and read-message requests. Tapping a row stores its
 * position in Constants.LIKE_NEWS_COMMENT_POSITION and opens IndustryDetailFragment through an
 * event. When that screen posts event 54 with a new likes count, receiveEvent writes the count
 * back into the row at the stored position. listBeans is the list handed to the adapter and is
 * rebuilt or extended on each successful load.
 */
package com.solritro.excavatorservice.jzq.industry;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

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
import com.solritro.excavatorservice.databinding.IndustryBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.LikeComment;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.jzq.industry.bean.IndustryBean;
import com.solritro.excavatorservice.jzq.industry.bean.IndustryModel;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.observer.CommonDataModel;
import com.solritro.excavatorservice.observer.CommonObserver;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

/**
 * 行业资讯
 */

public class IndustryFragment extends BaseBindingFragment<IndustryBinding>
        implements OnLoadMoreListener, OnRefreshListener {


    private Banner banner;

    private View headView;

    private IndustryAdapter adapter;
    /**
     * Number of the last page requested, starting at 1; getData resets or increments it before
     * each request and rolls it back when a load-more fails.
     */
    private int page = 1;
    /**
     * After the first non-empty load the adapter holds this same list; row clicks and like updates
     * index into it.
     */
    private List<IndustryModel> listBeans = new ArrayList<>();

    public static IndustryFragment newInstance() {
        Bundle args = new Bundle();
        IndustryFragment fragment = new IndustryFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.industry;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Inflated against the RecyclerView's parent with attachToRoot false, so layout params
        // come from that parent while the view itself is attached only later as the adapter
        // header.
        headView = getLayoutInflater().inflate(R.layout.header_hyzx_gd, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
        banner = headView.findViewById(R.id.banner);
        initAdapter();
        getAdvertiesmentData();
        getData(0);
        readMessage();
    }


    private void initAdapter() {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView
                .setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_gray_e5)).sizeResId(R.dimen.dp_0_5).build());

        // Created with null data; rows arrive only through setNewData calls in getData.
        adapter = new IndustryAdapter(null);
        // The empty view appears when the adapter has no rows, for example after setNewData(null)
        // on an empty first page.
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        adapter.addHeaderView(headView);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position is treated as an index into listBeans, and receiveEvent adds the header
                // count back when it calls notifyItemChanged.
                Constants.LIKE_NEWS_COMMENT_POSITION = position;
                EventBusUtil.sendEvent(new Event<>(1118481,
                        new StartBrotherEvent(IndustryDetailFragment.newInstance(listBeans.get(position).getId(),
                                listBeans.get(position).getTitle(),
                                listBeans.get(position).getRemark(),
                                listBeans.get(position).getImg())
                        )));
            }
        });
        binding.ls.smfLayout.recyclerView.setAdapter(adapter);

    }


    private void readMessage() {
        // Only the request matters here: onSuccess returns after its destroy check, and errors are
        // ignored.
        RxHttpUtils.createApi(MainApi.class)
                .readHYZXMessage()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<CommonDataModel>() {
                    @Override
                    protected void onSuccess(CommonDataModel data) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onError(String message) {
                    }
                });
    }

    /**
     * A refreshType of 0 reloads from page 1, and any other value asks for the next page. Example:
     * after pages 1 and 2, load-more requests page 3; if that fails, page drops back to 2 so the
     * next attempt asks for 3 again.
     */
    private void getData(final int refreshType) {
        if (refreshType == 0) page = 1;
        else page++;
        RxHttpUtils.createApi(LifeApi.class)
                .getIndustryList(page, 10)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<IndustryBean>() {
                    @Override
                    protected void onError(String message) {
                        if (hasDestroy()) return;
                        if (refreshType == 0) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(IndustryBean data) {
                        if (hasDestroy()) return;
                        // Both finish calls run on success whatever the refresh type, so whichever
                        // indicator is active stops.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // An empty first page clears the adapter and shows the empty view, while
                        // an empty later page marks the footer as having no more data.
                        if (data == null || CheckUtils.isEmpty(data.getList())) {
                            if (refreshType == 0) {
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                            return;
                        }

                        // Rows are applied 300 ms later through a Handler bound to the current
                        // thread's Looper. On a refresh, listBeans is cleared only at that point,
                        // so the old rows stay visible until then.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (refreshType == 0) listBeans.clear();
                                listBeans.addAll(data.getList());
                                // The same listBeans object is passed each time, so later clears
                                // and appends act on the list the adapter holds.
                                adapter.setNewData(listBeans);
                            }
                        }, 300);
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

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Code 54 comes from IndustryDetailFragment after a like change succeeds. The count is
        // stored as a String here, and the row is redrawn at the stored data index plus the header
        // count; for example, stored position 2 with one header refreshes adapter position 3.
        if (event.getCode() == 54) {
            LikeComment likeComment = (LikeComment) event.getData();
            listBeans.get(Constants.LIKE_NEWS_COMMENT_POSITION).setLikesCount(likeComment.getCount() + "");
            adapter.notifyItemChanged(Constants.LIKE_NEWS_COMMENT_POSITION + adapter.getHeaderLayoutCount());
        }

    }

    private void getAdvertiesmentData() {
        RxHttpUtils.createApi(MainApi.class)
                .getAdvertisementBanner(11)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String message) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {
                        if (hasDestroy()) return;
                        // With no ads the banner view inside the header is hidden and the list is
                        // left unchanged.
                        if (data == null || CheckUtils.isEmpty(data)) {
                            banner.setVisibility(View.GONE);
                            return;
                        }
                        banner.setVisibility(View.VISIBLE);
                        setBannerData(data);
                    }
                });
    }

    /**
     * Image URLs of the current ads in banner order, rebuilt by setBannerData and handed to
     * PhotoViewFragment when a slide is tapped.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    private void setBannerData(List<AdvertisementBean> beans) {
        // Repeats the caller's empty check, so an empty list hides the banner here as well.
        if (CheckUtils.isEmpty(beans)) {
            banner.setVisibility(View.GONE);
        } else {
            imgList.clear();
            for (AdvertisementBean bean : beans) {
                imgList.add(bean.getImg());
            }
            banner.setVisibility(View.VISIBLE);
            // addBannerLifecycleObserver ties the banner to this fragment's lifecycle, and tapping
            // a slide opens PhotoViewFragment on all ad images, starting at the tapped position.
            banner.setAdapter(new AdvertisementBannerAdapter(beans))
                    .addBannerLifecycleObserver(this)
                    .setIndicator(new PageIndicator(_mActivity))
                    .setOnBannerListener((data, position) -> {
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position))));
                    });
        }
    }


}
