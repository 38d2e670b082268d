/*
 * Shows a paged job list beneath a header that holds an advertisement banner and two image
 * buttons, loading both from MainApi through RxHttpUtils. init builds the list and header, then
 * starts the first job page and the banner request. A pull refresh reloads both, while load-more
 * fetches only the next job page. The page counter and listBeans are shared by refresh and
 * load-more, so each response either replaces or extends the same list. Taps on rows, header
 * images and banner slides all post a StartBrotherEvent through EventBusUtil to open another
 * fragment, and some bus events trigger an automatic refresh.
 */
package com.solritro.excavatorservice.job;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentJobListBinding;
import com.solritro.excavatorservice.decoration.HorizontalDividerItemDecoration;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.main.model.JobBean;
import com.solritro.excavatorservice.main.model.JobDetailBean;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

public class JobFragment extends BaseBindingFragment<FragmentJobListBinding> implements OnLoadMoreListener, OnRefreshListener {
    private JobAdapter mAdapter;
    private int bgIsSHowStatus = 0;
    private Banner banner;
    private View headView;
    /**
     * Number of the last job page requested. A refresh sets it to 1, a load-more raises it before
     * the request, and a failed load-more lowers it again.
     */
    private int page = 1;
    /**
     * Holds every job loaded so far and is handed to the adapter, so click positions index
     * straight into it.
     */
    private List<JobDetailBean> listBeans = new ArrayList<>();
    /**
     * Image URLs of the current banner slides. It is rebuilt on every banner load and passed whole
     * to the photo viewer along with the tapped slide's index.
     */
    private ArrayList<String> imgList = new ArrayList<>();
    /**
     * Becomes 1 after the first event with code 18, so later events with that code no longer
     * refresh.
     */
    private int isLocationSuccess = 0;
    private ImageView ivZp,ivQz;

    public static JobFragment newInstance() {
        Bundle args = new Bundle();
        JobFragment fragment = new JobFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_job_list;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, 1, false));
        binding.ls.smfLayout.recyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .color(getResources().getColor(R.color.color_F6F6F6))
                .sizeResId(R.dimen.dp_5).build());
        // Starts with no rows; rows arrive later through setNewData in getJobData.
        mAdapter = new JobAdapter(null,false);
        mAdapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        binding.ls.smfLayout.recyclerView.setAdapter(mAdapter);
        // Keeps the header on screen while the empty view shows, so the banner and buttons stay
        // visible when there are no jobs.
        mAdapter.setHeaderAndEmpty(true);
        headView = getLayoutInflater().inflate(R.layout.header_job, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
        banner = headView.findViewById(R.id.banner);
        ivZp = headView.findViewById(R.id.iv_zp);
        ivQz = headView.findViewById(R.id.iv_qz);
        // The two header images are loaded in a runnable posted to the main looper, so they run
        // after init returns rather than inline.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                GlideLoader.loadResImage(_mActivity,R.mipmap.bg_zp,ivZp);
                GlideLoader.loadResImage(_mActivity,R.mipmap.bg_qz,ivQz);
            }
        });
        mAdapter.addHeaderView(headView);
        // Type 0 means refresh: the page resets to 1 and listBeans is replaced.
        getJobData(0);
        getAdvertiesmentData();
        //item点击事件
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Raises the view count only on the local item and redraws its row before the
                // detail screen opens.
                listBeans.get(position).setViews(listBeans.get(position).getViews()+1);
                // Adapter rows include the header, so the data position is shifted by the header
                // count. With one header, job 0 sits at adapter row 1.
                mAdapter.notifyItemChanged(mAdapter.getHeaderLayoutCount()+position);
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(JobDetailFragment
                        .newInstance(listBeans.get(position)))));
            }
        });
        ivZp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both header buttons open JobDataListFragment and differ only in the int passed
                // to newInstance: 1 here, 2 below.
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(JobDataListFragment.newInstance(1))));
            }
        });
        ivQz.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(JobDataListFragment.newInstance(2))));
            }
        });
    }

    private void getJobData(int refreshType){
        // With no latitude, no longitude and no selected province there is nothing to query. The
        // pending indicator is closed as failed and no request is sent. All three must be missing;
        // any one present lets the request go ahead.
        if (Constants.CURRENT_POSITION_LAT == null && Constants.CURRENT_POSITION_LNG == null && TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID))
        {
            if (refreshType==0)
            {
                binding.ls.refreshLayout.finishRefresh(false);
            }else{
                binding.ls.refreshLayout.finishLoadMore(false);
            }
            return;
        }
        // The page changes before the request is made: a refresh from any page goes to 1, and a
        // load-more from page 2 asks for page 3.
        if (refreshType==0)
        {
            page=1;
        }else{
            page++;
        }
        RxHttpUtils.createApi(MainApi.class)
                .getJobList("", page, 10,3,"")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<JobBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A response may arrive after the view is gone; hasDestroy stops it from
                        // touching binding.
                        if (hasDestroy())return;
                        if (refreshType==0)
                        {
                            binding.ls.refreshLayout.finishRefresh(false);
                        }else{
                            // Undoes the increment so the next load-more asks for the same page
                            // again. For example, page 2 goes to 3, the request fails, page
                            // returns to 2, and the next attempt asks for 3.
                            page--;
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(JobBean data) {
                        if (hasDestroy())return;
                        // Both indicators are closed whichever one started the request.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        if (data!= null&&!CheckUtils.isEmpty(data.getList()))
                        {
                            if (refreshType==0)
                            {
                                listBeans.clear();
                            }
                            listBeans.addAll(data.getList());
                            // The whole accumulated listBeans is passed on every page, not just
                            // the newly received items.
                            mAdapter.setNewData(listBeans);
                        }else{
                            if (refreshType==0) {
                                listBeans.clear();
                                // An empty first page clears the rows; because of
                                // setHeaderAndEmpty, the empty view then appears under the header.
                                mAdapter.setNewData(null);
                            }else{
                                // An empty later page marks the load-more footer as having no more
                                // data.
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        getJobData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull refresh reloads the banner as well as page 1; load-more leaves the banner alone.
        getAdvertiesmentData();
        getJobData(0);
    }
    /**
     * 获取广告位
     */
    private void getAdvertiesmentData(){
        RxHttpUtils.createApi(MainApi.class)
                .getAdvertisementBanner(5)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // A failed request leaves the banner exactly as it was.
                        if (hasDestroy())
                        {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> data) {
                        if (hasDestroy())
                        {
                            return;
                        }
                        // A null or empty answer hides the banner rather than leaving old slides
                        // on screen.
                        if (data != null && !CheckUtils.isEmpty(data))
                        {
                            banner.setVisibility(View.VISIBLE);
                            setBannerData(data);
                        }else{
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void setBannerData(List<AdvertisementBean> data){
        if (CheckUtils.isEmpty(data))
        {
            banner.setVisibility(View.GONE);
            return;
        }
        // Cleared first so URLs from an earlier load do not linger in the list given to the photo
        // viewer.
        imgList.clear();
        for(AdvertisementBean bean : data){
            imgList.add(bean.getImg());
        }
        banner.setVisibility(View.VISIBLE);
        // Ties the banner to this fragment's lifecycle. Tapping a slide opens PhotoViewFragment on
        // all the banner images, starting at the tapped position.
        banner.setAdapter(new AdvertisementBannerAdapter(data))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data1, position) ->
                        EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList,position)))));
    }

    @Override
    public boolean onBackPressedSupport() {
        // Returning true consumes the back press, so the fragment is not popped;
        // ToolUtils.goHomeDesk runs instead.
        ToolUtils.goHomeDesk(_mActivity);
        return true;
    }

    @Override
    protected boolean isRegisterEventBus() {
        // Returning true opts this fragment into the bus events handled in receiveEvent.
        return true;
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // Codes 40 and 48 always call autoRefresh, which reaches onRefresh and reloads the banner
        // and page 1.
        switch (event.getCode()) {
            case 40:
                if (binding.ls.refreshLayout!=null) {
                    binding.ls.refreshLayout.autoRefresh();
                }
                break;
            case 18://只在第一次收到时刷新
                if (isLocationSuccess==0) {
                    if (binding.ls.refreshLayout!=null) {
                        binding.ls.refreshLayout.autoRefresh();
                    }
                    // The flag is set even when the layout is null, so a first event that could
                    // not refresh is never retried.
                    isLocationSuccess = 1;
                }
                break;
            case 48:
                if (binding.ls.refreshLayout!=null) {
                    binding.ls.refreshLayout.autoRefresh();
                }
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        // Only delegates to the base class; becoming visible again does not reload any data.
        super.onSupportVisible();
    }
}
