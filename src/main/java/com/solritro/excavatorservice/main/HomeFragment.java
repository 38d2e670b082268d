package com.solritro.excavatorservice.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.allen.library.RxHttpUtils;
import com.allen.library.download.DownloadObserver;
import com.allen.library.interceptor.Transformer;
import com.androidkun.xtablayout.XTabLayout;
import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.core.Controller;
import com.app.hubert.guide.listener.OnGuideChangedListener;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jaydenxiao.common.commonutils.DisplayUtil;
import com.jaydenxiao.common.commonutils.ScreenUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.solritro.excavatorservice.ExcavatorApplication;
import com.solritro.excavatorservice.Geomantic.GeomanticOmenFragment;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.api.LifeApi;
import com.solritro.excavatorservice.api.MainApi;
import com.solritro.excavatorservice.api.QueryApi;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.brand.fragment.BrandpageFragment;
import com.solritro.excavatorservice.cj.DLFragment;
import com.solritro.excavatorservice.cj.Index_ManufactorFragment;
import com.solritro.excavatorservice.cjfl.ClassifyFragment;
import com.solritro.excavatorservice.comminicate.ComminicateFragment;
import com.solritro.excavatorservice.components.ComponentsDataFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.FragmentHomeBinding;
import com.solritro.excavatorservice.erythritol.ErythritolAgentListFragment;
import com.solritro.excavatorservice.eventbus.Event;
import com.solritro.excavatorservice.eventbus.EventBusUtil;
import com.solritro.excavatorservice.eventbus.StartBrotherEvent;
import com.solritro.excavatorservice.glide.GlideLoader;
import com.solritro.excavatorservice.inquiryservice.fragment.InquiryServiceFragment;
import com.solritro.excavatorservice.jzq.agent.AgentFragment;
import com.solritro.excavatorservice.jzq.hire.zl.ZLCompanyFragment;
import com.solritro.excavatorservice.jzq.industry.IndustryFragment;
import com.solritro.excavatorservice.jzq.my.DifficultPartsDetailActivity;
import com.solritro.excavatorservice.jzq.my.bean.AgentItemModel;
import com.solritro.excavatorservice.jzq.my.bean.CommonItemModel;
import com.solritro.excavatorservice.jzq.my.fragment.DifficultPartsFragment;
import com.solritro.excavatorservice.jzq.trade.fragment.FamousTeacherFragment;
import com.solritro.excavatorservice.jzq.util.StringUtil;
import com.solritro.excavatorservice.main.adapter.AdvertisementBannerAdapter;
import com.solritro.excavatorservice.main.adapter.MyPageAdapter;
import com.solritro.excavatorservice.main.model.AdvertisementBean;
import com.solritro.excavatorservice.main.model.PCAModel;
import com.solritro.excavatorservice.main.model.SystemMsg;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.mall.fragment.MallFragment;
import com.solritro.excavatorservice.mine.fragment.MessagePagerFragment;
import com.solritro.excavatorservice.observer.DataObserver;
import com.solritro.excavatorservice.parameter.fragment.ParameterPageFragment;
import com.solritro.excavatorservice.shcx.SHFragment;
import com.solritro.excavatorservice.utils.CheckUtils;
import com.solritro.excavatorservice.utils.SPUtils;
import com.solritro.excavatorservice.utils.ShareTools;
import com.solritro.excavatorservice.utils.ToolUtils;
import com.solritro.excavatorservice.widget.PageIndicator;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Home screen. It holds a banner, a two-page category pager, shortcut tiles and a three-tab pager
 * whose pages depend on the user's type. It also shows the unread message badge and the first-run
 * guide and daily sign-in dialog.
 */
public class HomeFragment extends BaseBindingFragment<FragmentHomeBinding> implements OnRefreshListener {
    private RoleFragment repairmanFragment;
    private RoleFragment driverFragment;
    private RoleFragment saleFragment;
    private AccessoriesFragment accessoriesFragment;
    private DLFragment dlFragment;
    private Index_ManufactorFragment index_manufactorFragment;
    private FamousTeacherFragment famousTeacherFragment;
    private AgentItemModel agentItem;

    private String difficultId = "";
    /**
     * Order count period sent to getOrderNum. 1 pairs with the "当日订单" label and 2 with "当月订单". The
     * default of 1 matches the day radio.
     */
    private Integer type = 1;

    /**
     * Arguments are empty. The fragment reads its state from the application user info instead.
     */
    public static HomeFragment newInstance() {
        Bundle args = new Bundle();
        HomeFragment fragment = new HomeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_home;
    }

    private void getDifficultInfo() {
        RxHttpUtils.createApi(LifeApi.class).getDifficultInfo().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<AgentItemModel>() {
            @Override
            protected void onError(String errorMsg) {
                if (hasDestroy()) {
                    return;
                }
                binding.lht.ynLayout.setVisibility(View.GONE);
            }

            @Override
            protected void onSuccess(AgentItemModel bean) {
                // Network callbacks can arrive after the view is destroyed. Returning here keeps
                // binding from being touched then.
                if (hasDestroy()) {
                    return;
                }
                if (bean != null) {
                    binding.lht.ynLayout.setVisibility(View.VISIBLE);
                    // The server returns a relative image path, which is resolved against
                    // BASE_URL.
                    GlideLoader.loadUrlImage(_mActivity, ApiConfig.BASE_URL + bean.getImg(), binding.lht.ida.imgDifficult);
                    binding.lht.ida.tvDifficultDetail.setText(bean.getContent());
                    // Stays empty until a successful load. The tap handler on the card ignores
                    // taps while it is empty.
                    difficultId = bean.getId();
                    agentItem = bean;
                } else {
                    binding.lht.ynLayout.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void init(Bundle savedInstanceState) {
        msgNumlistener();
        initCategory();
        binding.refreshLayout.setOnRefreshListener(this);
        binding.toolbar.getView(R.id.home_message).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // MSG_STATUS is set before opening the message pager. The pager receives the last
                // fetched system count.
                Constants.MSG_STATUS = 1;
                EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MessagePagerFragment.newInstance(msgSystemCount))));
            }
        });
        GlideLoader.loadResImage(_mActivity, R.mipmap.img_pjd, binding.lht.layoutPjd);
        GlideLoader.loadResImage(_mActivity, R.mipmap.img_jsy, binding.lht.layoutJsy);
        GlideLoader.loadResImage(_mActivity, R.mipmap.img_xlg, binding.lht.layoutXlg);
        GlideLoader.loadResImage(_mActivity, R.mipmap.ic_cjfl, (ImageView) binding.toolbar.getView(R.id.tv_classify));

        // getType() is an Integer, so it is tested for null before comparing to avoid unboxing a
        // null.
        if (ExcavatorApplication.getUserInfo() != null) {
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
                binding.toolbar.getView(R.id.tv_classify).setVisibility(View.VISIBLE);
                binding.lht.czdlLayout.setVisibility(View.VISIBLE);
                binding.lht.shcx.setVisibility(View.GONE);
                binding.lht.czdlLayout.setVisibility(View.VISIBLE);
                binding.lht.kjcxLayout.setVisibility(View.GONE);
                binding.lht.lhf.shareAppLayout.setVisibility(View.GONE);
                binding.lht.lhf.fuwuLayout.setVisibility(View.GONE);
                binding.lht.wxzsjlLayout.setVisibility(View.GONE);
                binding.lht.lhf.sjLayout.setVisibility(View.VISIBLE);
            }
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 3) {
                binding.lht.shcx.setVisibility(View.VISIBLE);
                binding.lht.kjcxLayout.setVisibility(View.GONE);
                binding.lht.lhf.shareAppLayout.setVisibility(View.GONE);
                binding.lht.lhf.fuwuLayout.setVisibility(View.GONE);
                binding.lht.wxzsjlLayout.setVisibility(View.GONE);
                // Only role 21 within type 3 shows the order count panel and wires its radios.
                if (ExcavatorApplication.getUserInfo().getRole() == 21) {
                    binding.lht.layoutFuncXlg.setVisibility(View.VISIBLE);
                    selectRadio();
                    getOrderNumber();
                }
            }
        }
        getProvinceData();

        // Builds the tabs two seconds after init. The isAdded check skips the build if the
        // fragment was removed in the meantime. The shortcut click handlers are also wired inside
        // initTablayout, so they do nothing until this runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isAdded()) {
                    initTablayout();
                }
            }
        }, 2000);

        if (isAdded()) {
            // On first launch, the guide goes first and the sign-in dialog check is chained to its
            // removal. Otherwise the check runs after a fixed three second delay.
            if (StringUtils.isEmpty(SPUtils.getStrSharePre(_mActivity, "isFirst"))) {
                NewbieGuide.with(this)
                        .setLabel("homepage")
                        .setOnGuideChangedListener(new OnGuideChangedListener() {
                            @Override
                            public void onShowed(Controller controller) {

                            }

                            @Override
                            public void onRemoved(Controller controller) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The dialog shows at most once per day string from
                                        // stampToDateDay. The date is stored even when the dialog
                                        // was skipped, so later runs on the same day do nothing.
                                        String nowDate = ToolUtils.stampToDateDay(TimeUtils.getNowMills());
                                        if (!nowDate.equals(SPUtils.getStrSharePre(_mActivity, "now_date"))) {
                                            showQDDialog();
                                        }
                                        SPUtils.setSharePre(_mActivity, "now_date", nowDate);
                                    }
                                }, 1000);
                            }
                        })
                        .addGuidePage(GuidePage.newInstance()
                                .addHighLight(binding.lht.fwcx, HighLight.Shape.RECTANGLE)
                                .setEverywhereCancelable(true)
                                .setLayoutRes(R.layout.view_guide_bsdt, R.id.tv_ok))
                        .show();
            } else {
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        String nowDate = ToolUtils.stampToDateDay(TimeUtils.getNowMills());
                        if (!nowDate.equals(SPUtils.getStrSharePre(_mActivity, "now_date"))) {
                            showQDDialog();
                        }
                        SPUtils.setSharePre(_mActivity, "now_date", nowDate);
                    }
                }, 3000);
            }
        }
        // Written on every init, whichever branch ran, so the guide is shown at most once while
        // this preference is kept.
        SPUtils.setSharePre(_mActivity, "isFirst", "yes");
    }

    @Override
    public void onLazyInitView(@Nullable Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        // Posts the loads to the main looper so they run after the current lazy-init pass returns.
        // The card query runs only for user types 2 and 3.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                getAdvertiesmentData();
                if (ExcavatorApplication.getUserInfo() != null && ExcavatorApplication.getUserInfo().getType() != null
                        && (ExcavatorApplication.getUserInfo().getType() == 3 || ExcavatorApplication.getUserInfo().getType() == 2)) {
                    getDifficultInfo();
                }
            }
        });
    }

    private void getOrderNumber() {
        // Reads the current value of type, so callers must set type before calling.
        RxHttpUtils.createApi(LifeApi.class).getOrderNum(type).compose(Transformer.switchSchedulers()).subscribe(new DataObserver<Integer>() {
            @Override
            protected void onSuccess(Integer bean) {
                if (hasDestroy()) {
                    return;
                }
                binding.lht.lhx.tvCount.setText("" + bean);
            }

            @Override
            protected void onError(String errorMsg) {
            }
        });
    }

    private void selectRadio() {
        // Both radios are checked by hand and the other one cleared, so exactly one stays checked.
        binding.lht.lhx.rbMonth.setOnClickListener(v -> {
            binding.lht.lhx.rbMonth.setChecked(true);
            binding.lht.lhx.rbDay.setChecked(false);
            type = 2;
            getOrderNumber();
            binding.lht.lhx.tvOrder.setText("当月订单");
        });
        binding.lht.lhx.rbDay.setOnClickListener(v -> {
            binding.lht.lhx.rbMonth.setChecked(false);
            binding.lht.lhx.rbDay.setChecked(true);
            type = 1;
            getOrderNumber();
            binding.lht.lhx.tvOrder.setText("当日订单");
        });
    }

    /**
     * Holds the banner image paths in the same order as the adapter data. The click position
     * indexes into it for the photo viewer.
     */
    private ArrayList<String> imgList = new ArrayList<>();

    private void setBannerData(List<AdvertisementBean> data) {
        // A null or empty list hides the banner and leaves imgList as it was.
        if (CheckUtils.isEmpty(data)) {
            binding.lht.banner.setVisibility(View.GONE);
            return;
        }
        // Cleared before refilling so repeated loads do not append duplicates.
        imgList.clear();
        for (AdvertisementBean bean : data) {
            imgList.add(bean.getImg());
        }
        binding.lht.banner.setVisibility(View.VISIBLE);
        binding.lht.banner.setAdapter(new AdvertisementBannerAdapter(data))
                .addBannerLifecycleObserver(this)
                .setIndicator(new PageIndicator(_mActivity))
                .setOnBannerListener((data1, position) -> {
                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(PhotoViewFragment.newInstance(imgList, position))));
                });
    }

    private void initCategory() {
        // Two category pages. An offscreen limit of 2 keeps both alive while swiping.
        List<Fragment> fragments = new ArrayList<>(2);
        CategoryFragment categoryFragment = CategoryFragment.newInstance();
        CategorySecondFragment categorySecondFragment = CategorySecondFragment.newInstance();
        fragments.add(categoryFragment);
        fragments.add(categorySecondFragment);
        binding.lht.viewPager.setAdapter(new MyPageAdapter(getChildFragmentManager(), fragments));
        binding.lht.viewPager.setCanScroll(true);
        binding.lht.viewPager.setOffscreenPageLimit(2);
    }

    /**
     * Share results are received here but not acted on.
     */
    private PlatformActionListener platformActionListener = new PlatformActionListener() {
        @Override
        public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {

        }

        @Override
        public void onError(Platform platform, int i, Throwable throwable) {

        }

        @Override
        public void onCancel(Platform platform, int i) {

        }
    };

    private int msgCircleCount = 0;
    private int msgSystemCount = 0;

    private void initTablayout() {
        // Wires the shortcut handlers before the user check, so the shortcuts still work when no
        // user info is loaded and the tab pager stays empty.
        onClickFun();
        if (ExcavatorApplication.getUserInfo() == null) {
            return;
        }
        // Each user type gets exactly three pages. Their order must match the titles assigned by
        // index in the tab loop below. Pages from the other branches stay null, so refreshTabData
        // skips them.
        List<Fragment> fragments = new ArrayList<>();
        UserInfos user = ExcavatorApplication.getUserInfo();
        if (user != null) {
            if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
                accessoriesFragment = AccessoriesFragment.newInstance(false, false, false);
                index_manufactorFragment = Index_ManufactorFragment.newInstance();
                dlFragment = DLFragment.newInstance();
                fragments.add(accessoriesFragment);
                fragments.add(index_manufactorFragment);
                fragments.add(dlFragment);
            } else {
                if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 3) {
                    accessoriesFragment = AccessoriesFragment.newInstance(false, false, false);
                    saleFragment = RoleFragment.newInstance(28, false, false, true);
                    famousTeacherFragment = FamousTeacherFragment.newInstance(true, 1);
                    fragments.add(accessoriesFragment);
                    fragments.add(saleFragment);
                    fragments.add(famousTeacherFragment);
                } else {
                    accessoriesFragment = AccessoriesFragment.newInstance(false, false, false);
                    repairmanFragment = RoleFragment.newInstance(21, false, false, true);
                    driverFragment = RoleFragment.newInstance(22, false, false, true);
                    fragments.add(accessoriesFragment);
                    fragments.add(repairmanFragment);
                    fragments.add(driverFragment);
                }
            }
        }
        binding.viewPager.setAdapter(new MyPageAdapter(getChildFragmentManager(), fragments));
        binding.viewPager.setCanScroll(true);
        // With three pages and a limit of 2, all three stay alive from any position. This lets
        // refreshTabData reach each of them.
        binding.viewPager.setOffscreenPageLimit(2);

        // Creates one tab per adapter page, so getTabCount() is 3 whenever user info is present.
        binding.tabLayout.setupWithViewPager(binding.viewPager);

        for (int i = 0; i < binding.tabLayout.getTabCount(); i++) {
            XTabLayout.Tab tab = binding.tabLayout.getTabAt(i);
            View view = LayoutInflater.from(_mActivity).inflate(R.layout.layout_home_table, null);
            tab.setCustomView(view);
            TextView title = view.findViewById(R.id.title);
            TextView content = view.findViewById(R.id.content);
            if (ExcavatorApplication.getUserInfo() != null) {
                if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
                    if (i == 0) {
                        title.setText("配件店");
                        content.setText("全城搜索");
                    } else if (i == 1) {
                        title.setText("生产厂家");
                        content.setText("金牌大厂");
                    } else {
                        title.setText("诚招代理");
                        content.setText("厂家直招");
                    }
                } else if (ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 3) {
                    if (i == 0) {
                        title.setText("配件店");
                        content.setText("优质店铺");
                    } else if (i == 1) {
                        title.setText("销售员");
                        content.setText("专业服务");
                    } else {
                        title.setText("维修教学");
                        content.setText("学习讲堂");
                    }
                } else {
                    if (i == 0) {
                        title.setText("配件店");
                        content.setText("优质店铺");
                    } else if (i == 1) {
                        title.setText("修理工");
                        content.setText("时时在线");
                    } else {
                        title.setText("驾驶员");
                        content.setText("技术大牛");
                    }
                }
            }
            // Only tab 0 starts with the selected colours. The selection listener is added after
            // this loop, so the initial selection does not fire it.
            if (i == 0) {
                title.setTextColor(_mActivity.getResources().getColor(R.color.black));
                content.setTextColor(_mActivity.getResources().getColor(R.color.theme));
            }
        }

        // Recolours tabs on every later selection change and keeps the pager in step with the
        // tapped tab.
        binding.tabLayout.addOnTabSelectedListener(new XTabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(XTabLayout.Tab tab) {
                TextView title = tab.getCustomView().findViewById(R.id.title);
                TextView content = tab.getCustomView().findViewById(R.id.content);
                title.setTextColor(_mActivity.getResources().getColor(R.color.black));
                content.setTextColor(_mActivity.getResources().getColor(R.color.theme));
                binding.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(XTabLayout.Tab tab) {
                TextView title = tab.getCustomView().findViewById(R.id.title);
                TextView content = tab.getCustomView().findViewById(R.id.content);
                title.setTextColor(_mActivity.getResources().getColor(R.color.color_FF888888));
                content.setTextColor(_mActivity.getResources().getColor(R.color.color_FFA8A8A8));
            }

            @Override
            public void onTabReselected(XTabLayout.Tab tab) {
            }
        });
        ImmersionBar.with(this).statusBarDarkFont(true).init();
    }

    private void onClickFun() {
        binding.lht.fwcx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(InquiryServiceFragment.newInstance())));
        });
        binding.lht.cscx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ParameterPageFragment.newInstance())));
        });
        binding.lht.estb.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(MallFragment.newInstance())));
        });
        binding.lht.pppj.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(BrandpageFragment.newInstance())));
        });

        binding.lht.dlscx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(AgentFragment.newInstance())));
        });

        binding.lht.shcx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SHFragment.newInstance())));
        });

        binding.lht.zlgs.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ZLCompanyFragment.newInstance())));
        });

        binding.lht.hyzx.setOnClickListener(view -> {
            // INVISIBLE rather than GONE keeps the badge's space, so the tile layout does not
            // shift when it is cleared.
            binding.lht.newZx.setVisibility(View.INVISIBLE);
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(IndustryFragment.newInstance())));
        });

        // 疑难杂症
        binding.lht.ida.relativeDifficult.setOnClickListener(view -> {
            if (StringUtil.isNotEmpty(difficultId)) {
                Intent intent = new Intent(getActivity(), DifficultPartsDetailActivity.class);
                intent.putExtra("id", difficultId);
                intent.putExtra("isOwn", false);
                startActivity(intent);
            }
        });

        binding.lht.layoutXlg.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(RoleFragment.newInstance(21, true, false))));
        });

        binding.lht.layoutJsy.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(RoleFragment.newInstance(22, true, false))));
        });

        binding.lht.layoutPjd.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(AccessoriesFragment.newInstance(true, true, false))));
        });

        binding.lht.lhf.shareApp.setOnClickListener(view -> {
            showShareDialog();
        });

        binding.lht.ccjCs.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ComponentsDataFragment.newInstance(2))));
        });

        binding.lht.ida.itemPhone.setOnClickListener(view -> {
            // agentItem is null until getDifficultInfo succeeds with a non-null bean, so early
            // taps are ignored.
            if (agentItem != null) {
                ToolUtils.callPhone(_mActivity, agentItem.getMobile());
            }
        });
        binding.lht.ida.itemChat.setOnClickListener(view -> {
            if (agentItem != null) {
                ToolUtils.callPhone(_mActivity, agentItem.getMobile());
            }
        });

        // 更多
        binding.lht.ida.tvMore.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(DifficultPartsFragment.newInstance(false))));
        });

        binding.lht.ccjQg.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ComponentsDataFragment.newInstance(1))));
        });

        binding.lht.wxzsjl.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ComminicateFragment.newInstance())));
        });

        binding.lht.czdl.setOnClickListener(view -> {
            binding.lht.newDl.setVisibility(View.INVISIBLE);
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ErythritolAgentListFragment.newInstance())));
        });

        binding.toolbar.getView(R.id.tv_classify).setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(ClassifyFragment.newInstance())));
        });

        binding.lht.lhf.shareAppFw.setOnClickListener(view -> {
            showShareDialog();
        });

        binding.lht.lhf.shareAppSj.setOnClickListener(view -> {
            showShareDialog();
        });

        binding.lht.lhf.shcxSj.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SHFragment.newInstance())));
        });

        binding.lht.shareAppFw1.setOnClickListener(view -> {
            showShareDialog();
        });

        binding.lht.jxsp.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(FamousTeacherFragment.newInstance(false, 1))));
        });

        binding.lht.esjr.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(FinancialServiceFragment.newInstance())));
        });

        binding.lht.zx.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(GeomanticOmenFragment.newInstance())));
        });

        binding.lht.tgdr.setOnClickListener(view -> {
            EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(InsureFragment.newInstance())));
        });
    }

    @Override
    protected void receiveEvent(Event event) {
        super.receiveEvent(event);
        // 21 pulls to refresh. 113 moves the category pager to page 1 after 1 s and back to 0 at
        // 2.2 s. 18 refreshes only when no province is selected. 16 ends a refresh. 67 recounts
        // messages.
        switch (event.getCode()) {
            case 21:
                binding.refreshLayout.autoRefresh();
                break;
            case 113:
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.lht.viewPager.setCurrentItem(1);
                    }
                }, 1000);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.lht.viewPager.setCurrentItem(0);
                    }
                }, 2200);
                break;
            case 18:
                if (!TextUtils.isEmpty(Constants.CURRENT_SELECTED_PROVINCE_ID)) {
                    // Returning here has the same effect as break, since nothing follows the
                    // switch.
                    return;
                }
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.autoRefresh();
                }
                TextUtils.isEmpty(Constants.CURRENT_POSITION_NAME);
                break;
            case 16:
                binding.refreshLayout.finishRefresh();
                break;
            case 67:
                //提示未读消息数量
                getSystemMessageCount();
                break;
        }
    }

    /**
     * Sends the app to the home screen and consumes the back press, so this fragment is never
     * popped by back.
     */
    @Override
    public boolean onBackPressedSupport() {
        ToolUtils.goHomeDesk(_mActivity);
        return true;
    }

    /**
     * Also queries the opening-screen ad and the news badge state. The banner request uses
     * argument 1.
     */
    private void getAdvertiesmentData() {
        getOpenScreenAdvertiesment();
        RxHttpUtils.createApi(MainApi.class)
                .getAdvertisementBanner(1)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Refresh is finished on error as well as success, so the pull-to-refresh
                        // spinner always stops.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> bean) {
                        if (hasDestroy()) {
                            return;
                        }
                        binding.refreshLayout.finishRefresh();
                        // setBannerData repeats the empty check, so both paths end with the banner
                        // hidden on no data.
                        if (bean != null && !CheckUtils.isEmpty(bean)) {
                            binding.lht.banner.setVisibility(View.VISIBLE);
                            setBannerData(bean);
                        } else {
                            binding.lht.banner.setVisibility(View.GONE);
                        }
                    }
                });
    }

    private void getOpenScreenAdvertiesment() {
        getHXZXState();
        if (ExcavatorApplication.getUserInfo() != null && ExcavatorApplication.getUserInfo().getType() != null && ExcavatorApplication.getUserInfo().getType() == 2) {
            getCZDLState();
        }
        RxHttpUtils.createApi(MainApi.class)
                .getAdvertisementBanner(99)
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<AdvertisementBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        if (hasDestroy()) {
                            return;
                        }
                    }

                    @Override
                    protected void onSuccess(List<AdvertisementBean> bean) {
                        if (hasDestroy()) {
                            return;
                        }
                        // Only the first entry is used. Its full URL is stored under
                        // "advertiesment", and an empty list stores "".
                        if (!CheckUtils.isEmpty(bean) && bean.size() > 0) {
                            String path = ApiConfig.BASE_URL + bean.get(0).getImg();
                            // Writes only when the stored URL differs, which avoids rewriting
                            // preferences on every refresh.
                            if (!SPUtils.getStrSharePre(_mActivity, "advertiesment").equals(path)) {
                                SPUtils.setSharePre(_mActivity, "advertiesment", path);
                            }
                        } else {
                            SPUtils.setSharePre(_mActivity, "advertiesment", "");
                        }
                    }
                });
    }

    private void downLoadAd(String url) {
        // Saves as "wjt_ad.jpg" in internal app data. A second download overwrites the same name.
        RxHttpUtils.downloadFile(url)
                .subscribe(new DownloadObserver("wjt_ad.jpg",
                        PathUtils.getInternalAppDataPath()) {
                    @Override
                    protected void onSuccess(long currentLength, long totalLength, float progress, boolean isCompleted, String filePath) {
                        // onSuccess reports progress repeatedly. The path is saved only once
                        // isCompleted is true, so a partial file is never recorded.
                        if (isCompleted) {
                            SPUtils.setSharePre(_mActivity, "advertiesment_path", filePath);
                        }
                    }

                    @Override
                    protected void onError(String msg) {

                    }
                });
    }

    private void getProvinceData() {
        RxHttpUtils.createApi(QueryApi.class)
                .getProvinceData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new DataObserver<List<PCAModel>>() {
                    @Override
                    protected void onSuccess(List<PCAModel> bean) {
                        if (hasDestroy()) {
                            return;
                        }
                        // These are shared static lists. Both are cleared before refilling so a
                        // second load does not duplicate entries.
                        Constants.pcaModelList.clear();
                        Constants.pcaModelList.addAll(bean);
                        Constants.pcaNamelList.clear();
                        // "全国" occupies index 0 of the name list, so name i+1 belongs to model i.
                        // For example, 34 models give 35 names.
                        Constants.pcaNamelList.add("全国");
                        for (int i = 0; i < bean.size(); i++) {
                            Constants.pcaNamelList.add(bean.get(i).getName());
                        }
                    }

                    @Override
                    protected void onError(String errorMsg) {

                    }
                });
    }

    private void getSystemMessageCount() {
        RxHttpUtils.createApi(MainApi.class).getSystemMessageCount().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<SystemMsg>() {
            @Override
            protected void onError(String errorMsg) {
                ToastUtils.showShort(errorMsg);
            }

            @Override
            protected void onSuccess(SystemMsg bean) {
                // msgCircleCount is never changed here, so the badge total equals the system
                // count.
                msgSystemCount = bean.getCount();
                showMsg(msgCircleCount + msgSystemCount);
            }
        });
    }

    /**
     * Below 1 the badge is hidden, 1 to 99 is shown exactly, and anything above shows "99+". For
     * example, 150 shows as "99+".
     */
    private void showMsg(int unReadMsgCount) {
        // Any exception from finding or casting the badge view is swallowed, and the badge keeps
        // its previous state.
        try {
            if (unReadMsgCount < 1) {
                binding.toolbar.getView(R.id.unread_count).setVisibility(View.GONE);
            } else {
                binding.toolbar.getView(R.id.unread_count).setVisibility(View.VISIBLE);
                if (unReadMsgCount > 99) {
                    ((TextView) binding.toolbar.getView(R.id.unread_count)).setText("99+");
                } else
                    ((TextView) binding.toolbar.getView(R.id.unread_count)).setText(unReadMsgCount + "");
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    private void getCZDLState() {

    }

    private void getHXZXState() {
        RxHttpUtils.createApi(MainApi.class).getHYZXMessageState().compose(Transformer.switchSchedulers()).subscribe(new DataObserver<CommonItemModel>() {
            @Override
            protected void onSuccess(CommonItemModel bean) {
                if (hasDestroy()) {
                    return;
                }
                // INVISIBLE is used for the no-news case so the layout stays fixed whichever state
                // arrives.
                if (bean.getState() == 1) {
                    //有新消息
                    binding.lht.newZx.setVisibility(View.VISIBLE);
                } else {
                    //无新消息
                    binding.lht.newZx.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            protected void onError(String errorMsg) {

            }
        });
    }

    /**
     * Recounts unread messages each time the fragment becomes visible, so the badge follows reads
     * made elsewhere.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        getSystemMessageCount();
    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Event 112 is broadcast every time this fragment becomes invisible.
        EventBusUtil.sendEvent(new Event<>(112));
    }

    private void showQDDialog() {
        // Any exception while showing the dialog is swallowed, so no sign-in prompt appears in
        // that case.
        try {
            NiceDialog.init()
                    .setLayoutId(R.layout.layout_dialog_qd)
                    .setConvertListener(new ViewConvertListener() {
                        @Override
                        public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                            holder.getView(R.id.close).setOnClickListener(view -> {
                                dialog.dismiss();
                            });
                            holder.getView(R.id.img).setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    EventBusUtil.sendEvent(new Event<>(1118481, new StartBrotherEvent(SigninFragment.newInstance())));
                                    dialog.dismiss();
                                }
                            });
                        }
                    })
                    .setOutCancel(true)
                    .setGravity(Gravity.CENTER)
                    .show(getChildFragmentManager());
        } catch (Exception e) {

        }
    }

    private void showShareDialog() {
        NiceDialog.init()
                .setLayoutId(R.layout.layout_dialog_share)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        TextView cancel = (TextView) holder.getView(R.id.cancel);
                        LinearLayout shareHY = (LinearLayout) holder.getView(R.id.share_hy);
                        LinearLayout sharePYQ = (LinearLayout) holder.getView(R.id.share_pyq);
                        // Each share option dismisses the dialog after starting the share. Cancel
                        // only dismisses.
                        cancel.setOnClickListener(v -> dialog.dismiss());
                        shareHY.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareTools.share2Friend(_mActivity, platformActionListener);
                                dialog.dismiss();
                            }
                        });
                        sharePYQ.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                ShareTools.share2Circle(_mActivity, platformActionListener);
                                dialog.dismiss();
                            }
                        });
                    }
                })
                .setHeight(ScreenUtils.px2dp(_mActivity, DisplayUtil.getScreenHeight(_mActivity)) - ScreenUtils.px2dp(_mActivity, 250))
                .setOutCancel(true)
                .setGravity(Gravity.BOTTOM)
                .show(getChildFragmentManager());
    }

    /**
     * Reloads ads and every created tab page. The spinner is stopped by the banner request's
     * callbacks.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        getAdvertiesmentData();
        refreshTabData();
    }

    /**
     * Only the pages created for the current user type are non-null. The rest are skipped.
     */
    private void refreshTabData() {
        if (accessoriesFragment != null) {
            accessoriesFragment.refreshData();
        }
        if (repairmanFragment != null) {
            repairmanFragment.refreshData();
        }
        if (driverFragment != null) {
            driverFragment.refreshData();
        }
        if (saleFragment != null) {
            saleFragment.refreshData();
        }
        if (famousTeacherFragment != null) {
            famousTeacherFragment.refreshData();
        }

        if (index_manufactorFragment != null) {
            index_manufactorFragment.refreshData();
        }

        if (dlFragment != null) {
            dlFragment.refreshData();
        }
    }

    private void msgNumlistener() {

    }
}
