/*
 * Shows a paged list of teacher videos in a refreshable RecyclerView and, when not embedded in the
 * home page, a header with an advertisement banner and eight shortcut text views that each open
 * another screen. init reads the arguments, sets the toolbar's right text from the user's svip
 * value, builds the adapter and fires the first request. Refresh, load-more and refreshData all go
 * through getData, which owns the page counter and swaps listBeans and the adapter data together.
 * Every navigation, whether from the header, an item, the banner or the toolbar, is sent as a
 * StartBrotherEvent through EventBusUtil with the same event code.
 */
package com.solritro.excavatorservice.jzq.trade.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.ExcavatorApplication;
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
import com.solritro.excavatorservice.main.OpenVideoVipFragment;
import com.solritro.excavatorservice.main.PhotoViewFragment;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.main.video.ZTPXListFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.solritro.excavatorservice.widget.view.WrapContentLinearLayoutManager;
import com.youth.banner.Banner;

import java.util.ArrayList;
import java.util.List;

import per.goweii.actionbarex.common.OnActionBarChildClickListener;

/**
 * Handles the refresh-layout callbacks itself, routing both into getData with a different mode
 * value.
 */
public class FamousTeacherFragment extends BaseBindingFragment<FragmentMsjtBinding> implements OnLoadMoreListener, OnRefreshListener {
    /**
     * One-based page sent to the server. A refresh resets it to 1, and each load-more increments
     * it before the request is made, whether or not that request later succeeds.
     */
    private int page = 1;
    private MSJTAdapter adapter;
    /**
     * The rows currently shown. Item clicks read this list by position, so it is replaced at the
     * same moment the adapter gets its new data.
     */
    private List<FamousTeacherModel> listBeans = new ArrayList<>();

    private boolean isHomePage;
    private int type;

    /**
     * Both values are read back in init. isHomePage decides whether the toolbar, header and banner
     * exist, and type is passed on to the detail screen on item clicks.
     */
    public static FamousTeacherFragment newInstance(boolean isHomePage, int type) {
        Bundle bundle = new Bundle();
        FamousTeacherFragment mFragment = new FamousTeacherFragment();
        bundle.putBoolean("isHomePage", isHomePage);
        bundle.putInt("type", type);
        mFragment.setArguments(bundle);
        return mFragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The guide layer labelled "open_svip" is shown only when svip is non-null and exactly 0.
        // It highlights the toolbar's right text, the same view that opens the membership screen.
        if ((ExcavatorApplication.getUserInfo().getSvip() != null && ExcavatorApplication.getUserInfo().getSvip() == 0)) {
            NewbieGuide.with(this)
                    .setLabel("open_svip")//设置引导层标示区分不同引导层
                    .addGuidePage(GuidePage.newInstance()
                            .addHighLight(binding.toolbar.getRightTextView(), HighLight.Shape.RECTANGLE)//添加高亮的view
                            .setEverywhereCancelable(true)//是否点击任意区域关闭引导层
                            .setLayoutRes(R.layout.view_guide_svip, R.id.tv_ok)
                    ).show();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_msjt;
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // The search bar is hidden here, and the right toolbar text becomes a red membership label
        // whose wording follows.
        binding.layoutSearch.setVisibility(View.GONE);
        binding.toolbar.getRightTextView().setVisibility(View.VISIBLE);
        binding.toolbar.getRightTextView().setTextColor(getResources().getColor(R.color.colorTextRed));
        // svip 1 and 2 select the two already-purchased texts. Any other value, and a null svip,
        // show the open-membership text.
        if (ExcavatorApplication.getUserInfo().getSvip() != null) {
            if (ExcavatorApplication.getUserInfo().getSvip() == 1) {
                binding.toolbar.getRightTextView().setText("已购买年费会员");
            } else if (ExcavatorApplication.getUserInfo().getSvip() == 2) {
                binding.toolbar.getRightTextView().setText("已购买终身会员");
            } else {
                binding.toolbar.getRightTextView().setText("开通课程会员");
            }
        } else {
            binding.toolbar.getRightTextView().setText("开通课程会员");
        }
        // isHomePage must be set before initAdapter, because that method builds the header only
        // when it is false. A missing type argument defaults to 1.
        isHomePage = requireArguments().getBoolean("isHomePage", false);
        type = requireArguments().getInt("type", 1);

        if (isHomePage) {
            binding.toolbar.setVisibility(View.GONE);
        }
        initAdapter();
        getData(TYPE_REFRESH_DATA);
        // The banner is fetched only when not on the home page, because the banner view exists
        // only in the header that initAdapter builds in that case.
        if (!isHomePage) getAdvertiesmentData();

        binding.toolbar.setOnRightTextClickListener(new OnActionBarChildClickListener() {
            @Override
            public void onClick(View view) {
                // The click acts only for svip == 0. Members and a null svip do nothing.
                if ((ExcavatorApplication.getUserInfo().getSvip() != null && ExcavatorApplication.getUserInfo().getSvip() == 0)) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(OpenVideoVipFragment.newInstance())));
                }
            }
        });
    }

    /**
     * The header and its views are created only when isHomePage is false, and stay null otherwise.
     */
    private View headView;
    private Banner banner;
    private TextView jcsp, gzdm, ztpx, sjaz, alsp, gzal, tzzl, zjdy;

    private void initAdapter() {
        binding.ls.refreshLayout.setOnRefreshListener(this);
        binding.ls.refreshLayout.setOnLoadMoreListener(this);
        // Both gestures are switched off, although this fragment is still registered as their
        // listener. Reloads come from init and refreshData.
        binding.ls.refreshLayout.setEnableRefresh(false);
        binding.ls.refreshLayout.setEnableLoadMore(false);
        binding.ls.smfLayout.recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(_mActivity, LinearLayoutManager.VERTICAL, false));
        // The adapter starts with no data, so the empty view set next is what shows until the
        // first page arrives.
        adapter = new MSJTAdapter(null);
        adapter.setEmptyView(R.layout.layout_empty_view, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent());
        if (!isHomePage) {
            // The header is inflated against the RecyclerView's parent to get layout params but is
            // not attached there. addHeaderView puts it into the adapter's header area instead.
            headView = getLayoutInflater().inflate(R.layout.header_msjt, (ViewGroup) binding.ls.smfLayout.recyclerView.getParent(), false);
            banner = headView.findViewById(R.id.banner);
            adapter.addHeaderView(headView);
            jcsp = headView.findViewById(R.id.jcsp);
            gzdm = headView.findViewById(R.id.gzdm);
            ztpx = headView.findViewById(R.id.ztpx);
            sjaz = headView.findViewById(R.id.sjaz);
            alsp = headView.findViewById(R.id.alsp);
            gzal = headView.findViewById(R.id.gzal);
            tzzl = headView.findViewById(R.id.tzzl);
            zjdy = headView.findViewById(R.id.zjdy);
            // Each header shortcut posts a navigation event. Three open VideoListFragment, four
            // open BrandPageFragment, and one opens ZTPXListFragment, each with the argument
            // shown.
            jcsp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(VideoListFragment.newInstance(1))));
                }
            });
            gzdm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandPageFragment.newInstance(1))));
                }
            });
            ztpx.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(ZTPXListFragment.newInstance())));
                }
            });
            sjaz.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(VideoListFragment.newInstance(3))));
                }
            });
            alsp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(VideoListFragment.newInstance(4))));
                }
            });
            gzal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandPageFragment.newInstance(3))));
                }
            });
            tzzl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandPageFragment.newInstance(2))));
                }
            });
            zjdy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(BrandPageFragment.newInstance(4))));
                }
            });
        }
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The position is used as an index into listBeans. listBeans holds the same list
                // the adapter was given after the last non-empty load.
                EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(TeacherVideoDetailFragment.newInstance(listBeans.get(position).getId(), listBeans.get(position).getLecturerId(), type))));
            }
        });
        binding.ls.smfLayout.recyclerView.setAdapter(adapter);
    }

    /**
     * Any value other than 0 means load-more. onLoadMore passes 1.
     */
    private static int TYPE_REFRESH_DATA = 0;

    /**
     * The parameter type shadows the field type, so only the parameter is checked here and inside
     * the callbacks. For example, a refresh requests page 1, and the next load-more requests page
     * 2, each with page size 10.
     */
    private void getData(int type) {
        if (type == TYPE_REFRESH_DATA) {
            page = 1;
        } else {
            page += 1;
        }
        RxHttpUtils
                .createApi(LifeApi.class)
                .getVideoList(page, 10, 1, "")
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<MSJTBean>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Callbacks can arrive after the view is destroyed, and binding must not
                        // be touched then.
                        if (hasDestroy()) return;
                        // finishRefresh(false) or finishLoadMore(false) ends the indicator as
                        // failed. page is not rolled back, so the next load-more skips a page
                        // number.
                        if (type == TYPE_REFRESH_DATA) {
                            binding.ls.refreshLayout.finishRefresh(false);
                        } else {
                            binding.ls.refreshLayout.finishLoadMore(false);
                        }
                    }

                    @Override
                    protected void onSuccess(MSJTBean model) {
                        if (hasDestroy()) return;
                        // Both indicators are finished whichever request this was.
                        binding.ls.refreshLayout.finishRefresh();
                        binding.ls.refreshLayout.finishLoadMore();
                        // On a non-empty page, refresh replaces the rows and load more appends to
                        // them in a copy. 300 ms later listBeans and the adapter both take that copy.
                        if (model != null && !CheckUtils.isEmpty(model.getList())) {
                            // The new rows are built on a copy, so the list shown stays unchanged
                            // until the delayed swap. For example, 10 rows shown plus a 10-row
                            // load-more gives newList with 20 rows, while a refresh empties the
                            // copy first and gives 10.
                            final List<FamousTeacherModel> newList = new ArrayList<>(listBeans);
                            if (type == TYPE_REFRESH_DATA) {
                                newList.clear();
                            }
                            newList.addAll(model.getList());
                            // The swap runs 300 ms later on a Handler bound to the calling
                            // thread's looper.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    listBeans = newList;
                                    adapter.setNewData(listBeans);
                                }
                            }, 300);
                        } else {
                            // An empty refresh clears the adapter, which shows the empty view. An
                            // empty load-more marks that there is no more data.
                            if (type == TYPE_REFRESH_DATA) {
                                adapter.setNewData(null);
                            } else {
                                binding.ls.refreshLayout.finishLoadMoreWithNoMoreData();
                            }
                        }
                    }
                });
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Any non-zero value selects load-more in getData.
        getData(1);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        getData(TYPE_REFRESH_DATA);
    }

    /**
     * Public entry for other code to reload from page 1.
     */
    public void refreshData() {
        getData(TYPE_REFRESH_DATA);

    }

    /**
     * Image URLs in the same order as the banner models, so a banner click position indexes
     * straight into this list.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    /**
     * Errors are ignored apart from the destroy check, which leaves the banner in its current
     * visibility.
     */
    private void getAdvertiesmentData() {
        RxHttpUtils
                .createApi(MainApi.class)
                .getAdvertisementBanner(13)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) return;
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> model) {
                        if (hasDestroy()) return;
                        // A null or empty result hides the banner.
                        if (model != null && !CheckUtils.isEmpty(model)) {
                            banner.setVisibility(View.VISIBLE);
                            setBannerData(model);
                        } else {
                            banner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    /**
     * imgList is cleared before it is refilled, so its order and size always match the models
     * given to the banner adapter.
     */
    private void setBannerData(List<AdvertisementBean> models) {
        if (CheckUtils.isEmpty(models)) {
            banner.setVisibility(View.GONE);
            return;
        }

        imgList.clear();
        for (AdvertisementBean model : models) {
            imgList.add(model.getImg());
        }

        banner.setVisibility(View.VISIBLE);
        // The banner is bound to this fragment's lifecycle. A click opens PhotoViewFragment with
        // all image URLs, starting at the clicked position.
        banner.setAdapter(new AdvertisementBannerAdapter(models)).addBannerLifecycleObserver(this).setIndicator(new PageIndicator(_mActivity)).setOnBannerListener((data, position) -> {
            EventBusUtil.sendEvent(new Event(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position))));
        });
    }
}
