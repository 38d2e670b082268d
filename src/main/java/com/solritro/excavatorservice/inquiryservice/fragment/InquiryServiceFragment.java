/*
 * Runs a screen that pairs a row of category tabs with a pager of twelve child list fragments, and
 * adds a region picker in the toolbar. init sets up the back button, the region label and a scroll
 * listener, then builds the pager in laodUIFragment before onClickFun attaches one click handler
 * per tab. Region refreshes depend on that order, because they use the fragment fields
 * laodUIFragment assigns. Picking a region writes the shared Constants.CSCX_SELECTED_PID and calls
 * refreshData on every child from a background thread. The region id is cleared when the screen
 * starts and when it is destroyed, and each visible callback requests a one-page guide that points
 * at the region label.
 */
package com.solritro.excavatorservice.inquiryservice.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.app.hubert.guide.NewbieGuide;
import com.app.hubert.guide.model.GuidePage;
import com.app.hubert.guide.model.HighLight;
import com.kongzue.dialog.interfaces.OnMenuItemClickListener;
import com.kongzue.dialog.v3.BottomMenu;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.base.BaseBindingFragment;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.databinding.QueryFragmentInquiryserviceBinding;
import com.solritro.excavatorservice.inquiryservice.view.ObservableScrollView;
import com.solritro.excavatorservice.inquiryservice.view.ScrollViewListener;
import com.solritro.excavatorservice.main.AccessoriesFragment;
import com.solritro.excavatorservice.main.RoleFragment;
import com.solritro.excavatorservice.main.adapter.MyPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Every view access goes through the inherited binding field, so binding must be ready before init
 * runs; init touches the toolbar, the qlc tab strip and the pager straight away.
 */
public class InquiryServiceFragment extends BaseBindingFragment<QueryFragmentInquiryserviceBinding> {

    /**
     * Role code of the most recently tapped tab, or -1 after the accessories tab. Each role
     * handler stores the same code that was passed to RoleFragment.newInstance for the page it
     * opens. For example, the seller tab stores 28 and opens page 3, which holds xsyFragment, also
     * created with 28.
     */
    private int ROLE_TYPE = 28;

    /**
     * Page 0 of the pager; it is refreshed together with the role pages whenever a region is
     * picked.
     */
    private AccessoriesFragment accessoriesFragment;
    /**
     * This and the ten RoleFragment fields below are assigned in laodUIFragment with role codes 21
     * to 31. They are kept so the region picker can call refreshData on each, and they stay null
     * until laodUIFragment has run.
     */
    private RoleFragment xsyFragment;
    private RoleFragment jsyFragment;
    private RoleFragment xlgFragment;
    private RoleFragment tcFragment;
    private RoleFragment ccjgFragment;
    private RoleFragment dhFragment;
    private RoleFragment yygFragment;
    private RoleFragment wjdFragment;
    private RoleFragment wlFragment;
    private RoleFragment ccFragment;
    private RoleFragment kyjFragment;

    /**
     * Factory that attaches an empty arguments Bundle. No argument is read in this class, so the
     * Bundle only ensures that getArguments returns a non-null value.
     */
    public static InquiryServiceFragment newInstance() {
        Bundle args = new Bundle();
        InquiryServiceFragment fragment = new InquiryServiceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Supplies the layout behind the binding; its toolbar, the qlc include and viewPager are the
     * only views this class touches.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.query_fragment_inquiryservice;
    }

    /**
     * Clears the shared region id on the way out, so a region picked here is not left in
     * Constants.CSCX_SELECTED_PID after this screen is destroyed.
     */
    @Override
    public void onDestroy() {
        Constants.CSCX_SELECTED_PID = "";
        super.onDestroy();
    }

    @Override
    public void init(Bundle savedInstanceState) {
        // Starts every visit unfiltered: the shared id is reset to empty, which matches the
        // default label set on the city view just below. Label and id then agree until the user
        // picks a region.
        Constants.CSCX_SELECTED_PID = "";
        binding.toolbar.getView(R.id.iv_back).setOnClickListener(v -> pop());
        ((TextView) binding.toolbar.getView(R.id.city)).setText("全国 ▼");
        // Tapping the region label opens the region bottom menu; the choice is handled in
        // selectedCurrentAddr.
        binding.toolbar.getView(R.id.city).setOnClickListener(v -> selectedCurrentAddr());
        // Swaps two header views based on how far the tab strip has scrolled horizontally. Only
        // scrollView.getScrollX() is read; the x, y and old values passed to the callback are
        // ignored.
        binding.qlc.queryFunctionView.setScrollViewListener(new ScrollViewListener() {
            @Override
            public void onScrollChanged(ObservableScrollView scrollView, int x, int y, int oldx, int oldy) {
                // The test is strictly greater than 80 pixels: at scrollX 80, F1 stays visible,
                // and at 81, F2 replaces it. INVISIBLE rather than GONE keeps each view's space
                // reserved, so swapping them does not change the layout.
                if (scrollView.getScrollX() > 80) {
                    binding.qlc.queryViewF1.setVisibility(View.INVISIBLE);
                    binding.qlc.queryViewF2.setVisibility(View.VISIBLE);
                } else {
                    binding.qlc.queryViewF1.setVisibility(View.VISIBLE);
                    binding.qlc.queryViewF2.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Must run before onClickFun and before any region can be picked, because it assigns the
        // child fragment fields that the refresh thread calls into.
        laodUIFragment();
        onClickFun();
    }

    /**
     * Shows the region bottom menu and applies the choice. The menu lists Constants.pcaNamelList,
     * whose first row means no region filter, so a menu index i greater than 0 maps to
     * pcaModelList entry i - 1. The name list must therefore stay aligned with the model list,
     * with exactly one extra leading row.
     */
    private void selectedCurrentAddr() {
        // getActivity() is cast to AppCompatActivity, so the host activity must be one. The title
        // is set on the menu object that show returns.
        BottomMenu.show((AppCompatActivity) getActivity(), Constants.pcaNamelList, new OnMenuItemClickListener() {
            @Override
            public void onClick(String text, int index) {
                // Index 0 restores the unfiltered state, the same pair init sets: an empty id and
                // the default label.
                if (index == 0) {
                    Constants.CSCX_SELECTED_PID = "";
                    ((TextView) binding.toolbar.getView(R.id.city)).setText("全国 ▼");
                } else {
                    // Example: tapping the fourth row gives index 3, which reads
                    // pcaModelList.get(2). That entry supplies both the id stored in the shared
                    // constant and the name shown on the label, followed by the down-arrow marker.
                    Constants.CSCX_SELECTED_PID = Constants.pcaModelList.get(index - 1).getId();
                    ((TextView) binding.toolbar.getView(R.id.city)).setText(Constants.pcaModelList.get(index - 1).getName() + " ▼");
                }
                // Each pick starts a new thread that nothing keeps or joins, so refreshData runs
                // off the main thread. The shared id is written before start(), so code on the new
                // thread sees the new value. If any field were still null, the thread would stop
                // at that call and skip the refreshes after it.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        //通知子类刷新
                        xsyFragment.refreshData();
                        // The call order here differs from pager order; each page gets exactly one
                        // refreshData call per pick.
                        xlgFragment.refreshData();
                        jsyFragment.refreshData();
                        tcFragment.refreshData();
                        ccjgFragment.refreshData();
                        dhFragment.refreshData();
                        yygFragment.refreshData();
                        wjdFragment.refreshData();
                        wlFragment.refreshData();
                        ccFragment.refreshData();
                        kyjFragment.refreshData();
                        // The accessories page is refreshed last, after all eleven role pages.
                        accessoriesFragment.refreshData();
                    }
                }).start();
            }
        }).setTitle("选择地区");
    }

    /**
     * Creates the twelve child pages, fixes their pager order and hands them to the adapter. The
     * page index each tab handler in onClickFun passes to setCurrentItem depends on the add order
     * below, not on the creation order.
     */
    private void laodUIFragment() {
        List<Fragment> fragments = new ArrayList<>(10);
        // Each RoleFragment receives its role code plus the same two flags. The codes run from 21
        // to 31, with 28 going to xsyFragment, and the tab handlers store these same codes in
        // ROLE_TYPE.
        xsyFragment = RoleFragment.newInstance(28, false, true);
        xlgFragment = RoleFragment.newInstance(21, false, true);
        jsyFragment = RoleFragment.newInstance(22, false, true);
        tcFragment = RoleFragment.newInstance(23, false, true);
        ccjgFragment = RoleFragment.newInstance(24, false, true);
        dhFragment = RoleFragment.newInstance(25, false, true);
        yygFragment = RoleFragment.newInstance(26, false, true);
        wjdFragment = RoleFragment.newInstance(27, false, true);
        wlFragment = RoleFragment.newInstance(29, false, true);
        ccFragment = RoleFragment.newInstance(30, false, true);
        kyjFragment = RoleFragment.newInstance(31, false, true);
        // The accessories page takes three flags and no role code, which is why its tab stores -1.
        accessoriesFragment = AccessoriesFragment.newInstance(false, true, true);
        // Pager order: 0 accessories, 1 jsy (22), 2 xlg (21), 3 xsy (28), 4 tc (23), 5 ccjg (24),
        // 6 dh (25), 7 yyg (26), 8 wjd (27), 9 wl (29), 10 cc (30), 11 kyj (31). Reordering these
        // adds changes which page every tab opens, unless the indexes in onClickFun change with
        // them.
        fragments.add(accessoriesFragment);
        fragments.add(jsyFragment);
        fragments.add(xlgFragment);
        fragments.add(xsyFragment);
        fragments.add(tcFragment);
        fragments.add(ccjgFragment);
        fragments.add(dhFragment);
        fragments.add(yygFragment);
        fragments.add(wjdFragment);
        fragments.add(wlFragment);
        fragments.add(ccFragment);
        fragments.add(kyjFragment);
        // Uses the child fragment manager, so the pages are owned by this fragment and share its
        // lifecycle.
        MyPageAdapter adapter = new MyPageAdapter(getChildFragmentManager(), fragments);
        binding.viewPager.setAdapter(adapter);
        // With twelve pages, at most eleven can sit beside the current one, so a limit of 12 keeps
        // every created page alive instead of tearing it down. A region refresh can therefore
        // reach pages that are not on screen.
        binding.viewPager.setOffscreenPageLimit(12);
        // Within this class, page changes come only from the setCurrentItem calls in the tab
        // handlers.
        binding.viewPager.setCanScroll(false);
        // Opens on the accessories page. init applies no tab styling, so the strip keeps its
        // layout styling until the first tap.
        binding.viewPager.setCurrentItem(0);
    }

    /**
     * Attaches one click handler per tab in the qlc strip. Each handler stores a role code in
     * ROLE_TYPE, moves the pager to its page, and restyles all twelve tabs. The tapped tab gets
     * color_FF1C1C1C text and its selected icon; the other eleven get color_FFA8A8A8 text and
     * their idle icon. Because each handler rewrites every tab, adding a tab means editing every
     * handler.
     */
    private void onClickFun() {
        binding.qlc.queryLayoutAccrssories.setOnClickListener(v -> {
            // -1 marks the accessories page, which was created without a role code.
            ROLE_TYPE = -1;
            // Page 0 is accessoriesFragment.
            binding.viewPager.setCurrentItem(0);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            // The accessories icon view is queryIvPj; its lit image is iv_pjd_selected, and every
            // other handler resets it to iv_pjd.
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd_selected));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            // The cc and kyj tabs use ic_*_unselected names for their idle images, while the other
            // tabs' idle images carry no suffix.
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        binding.qlc.queryLayoutSeller.setOnClickListener(v -> {
            // Seller tab: code 28 and page 3, which holds xsyFragment (created with 28); it lights
            // queryIvXsy with iv_xyy_selected.
            ROLE_TYPE = 28;
            binding.viewPager.setCurrentItem(3);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy_selected));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Repairman tab: code 21 and page 2, which holds xlgFragment (21); it lights queryIvXlg.
        binding.qlc.queryLayoutRepairman.setOnClickListener(v -> {
            ROLE_TYPE = 21;
            binding.viewPager.setCurrentItem(2);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg_selected));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Driver tab: code 22 and page 1, which holds jsyFragment (22); it lights queryIvJsy.
        binding.qlc.queryLayoutDriver.setOnClickListener(v -> {
            ROLE_TYPE = 22;
            binding.viewPager.setCurrentItem(1);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy_selected));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Trailer tab: code 23 and page 4, which holds tcFragment (23); it lights queryIvTc.
        binding.qlc.queryLayoutTrailer.setOnClickListener(v -> {
            ROLE_TYPE = 23;
            binding.viewPager.setCurrentItem(4);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc_selected));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Machining tab: code 24 and page 5, which holds ccjgFragment (24); it lights queryIvCcjg.
        binding.qlc.queryLayoutMachining.setOnClickListener(v -> {
            ROLE_TYPE = 24;
            binding.viewPager.setCurrentItem(5);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg_selected));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Electricwelding tab: code 25 and page 6, which holds dhFragment (25); it lights
        // queryIvDh.
        binding.qlc.queryLayoutElectricwelding.setOnClickListener(v -> {
            ROLE_TYPE = 25;
            binding.viewPager.setCurrentItem(6);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh_selected));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Tubing tab: code 26 and page 7, which holds yygFragment (26); it lights queryIvYyg with
        // ic_yyg_selected.
        binding.qlc.queryLayoutTubing.setOnClickListener(v -> {
            ROLE_TYPE = 26;
            binding.viewPager.setCurrentItem(7);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg_selected));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Hardware tab: code 27 and page 8, which holds wjdFragment (27); it lights queryIvWjd.
        binding.qlc.queryLayoutHardware.setOnClickListener(v -> {
            ROLE_TYPE = 27;
            binding.viewPager.setCurrentItem(8);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd_selected));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Logistics tab: code 29 and page 9, which holds wlFragment (29); it lights queryIvWl.
        binding.qlc.queryLayoutLogistics.setOnClickListener(v -> {
            ROLE_TYPE = 29;
            binding.viewPager.setCurrentItem(9);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl_selected));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Cc tab: code 30 and page 10, which holds ccFragment (30); it lights queryIvCc with
        // ic_cc_selected.
        binding.qlc.queryLayoutCc.setOnClickListener(v -> {
            ROLE_TYPE = 30;
            binding.viewPager.setCurrentItem(10);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            // This handler and the next group the cc and kyj setters with the other text and icon
            // lines rather than at the end. The final styling is the same either way, because each
            // setter touches a different view.
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_selected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_unselected));
        });
        // Kyj tab: code 31 and page 11, the last page, which holds kyjFragment (31); it lights
        // queryIvKyj with ic_kyj_selected.
        binding.qlc.queryLayoutKyj.setOnClickListener(v -> {
            ROLE_TYPE = 31;
            binding.viewPager.setCurrentItem(11);
            binding.qlc.queryTvAccrssories.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvSeller.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvRepairman.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvDriver.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTrailer.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvMachining.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvElectricwelding.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvTubing.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvHardware.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvLogistics.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryTvKyj.setTextColor(getResources().getColor(R.color.color_FF1C1C1C));
            binding.qlc.queryTvCc.setTextColor(getResources().getColor(R.color.color_FFA8A8A8));
            binding.qlc.queryIvPj.setBackground(getResources().getDrawable(R.mipmap.iv_pjd));
            binding.qlc.queryIvXsy.setBackground(getResources().getDrawable(R.mipmap.iv_xyy));
            binding.qlc.queryIvXlg.setBackground(getResources().getDrawable(R.mipmap.iv_xlg));
            binding.qlc.queryIvJsy.setBackground(getResources().getDrawable(R.mipmap.iv_jsy));
            binding.qlc.queryIvTc.setBackground(getResources().getDrawable(R.mipmap.iv_tc));
            binding.qlc.queryIvCcjg.setBackground(getResources().getDrawable(R.mipmap.iv_ccjg));
            binding.qlc.queryIvDh.setBackground(getResources().getDrawable(R.mipmap.iv_dh));
            binding.qlc.queryIvYyg.setBackground(getResources().getDrawable(R.mipmap.ic_yyg));
            binding.qlc.queryIvWjd.setBackground(getResources().getDrawable(R.mipmap.iv_wjd));
            binding.qlc.queryIvWl.setBackground(getResources().getDrawable(R.mipmap.iv_wl));
            binding.qlc.queryIvCc.setBackground(getResources().getDrawable(R.mipmap.ic_cc_unselected));
            binding.qlc.queryIvKyj.setBackground(getResources().getDrawable(R.mipmap.ic_kyj_selected));
        });
    }

    /**
     * Every call rebuilds and requests the guide. Whether it actually appears again is left to
     * NewbieGuide, which tells this guide apart from others by the label.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Builds a single guide page that draws a rectangle around the region label and inflates
        // view_guide_cscx over it. The guide closes when its tv_ok view is tapped, and
        // setEverywhereCancelable(true) also closes it on a tap anywhere.
        NewbieGuide.with(this)
                .setLabel("InquiryServiceFragment")
                .addGuidePage(GuidePage.newInstance()
                        .addHighLight((binding.toolbar.getView(R.id.city)), HighLight.Shape.RECTANGLE)
                        .setEverywhereCancelable(true)
                        .setLayoutRes(R.layout.view_guide_cscx, R.id.tv_ok)
                )
                .show();
    }

}
