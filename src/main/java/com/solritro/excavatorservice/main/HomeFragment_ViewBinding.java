/*
 * Connects the home fragment to the views of its inflated layout and routes their taps back to it.
 * The constructor looks up each required view by resource ID inside the given root and casts it to
 * the type the fragment field expects. It stores the view on the fragment, and 28 of the views
 * also get a debounced click listener that forwards to the fragment's single onClick method.
 * unbind reverses this: it clears all 34 fragment fields, detaches every listener it attached and
 * drops its own view references. It may run only once per binding.
 */
package com.solritro.excavatorservice.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.androidkun.xtablayout.XTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.NoScrollViewPager;
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.ActionBarEx;

/**
 * Implements ButterKnife's Unbinder, whose single unbind method releases what the constructor set
 * up.
 */
public class HomeFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; it is non-null from construction until unbind, and unbind uses a
     * null here to detect a repeat call.
     */
    private HomeFragment target;

    /**
     * Each clickable view is kept here only so unbind can detach its listener. For views the
     * fragment also holds as a field, this is the same object; for views bound only for clicks
     * (cscx onward) it is the only reference.
     */
    private View shareAppView;
    private View ccjCsView;
    private View ccjQgView;
    private View fwcxView;
    private View layoutPjdView;
    private View layoutJsyView;
    private View layoutXlgView;
    private View tvClassifyView;
    private View msjtView;
    private View shcxView;
    private View wxzsjlLayoutView;
    private View cscxView;
    private View estbView;
    private View pppjView;
    private View dlscxView;
    private View zlgsView;
    private View hyzxView;
    private View relativeDifficultView;
    private View itemPhoneView;
    private View itemChatView;
    private View tvMoreView;
    private View homeMessageView;
    private View czdlView;
    private View imgShcxView;
    private View shareAppFwView;
    private View jrfwView;
    private View ctfsView;
    private View tgdrView;

    /**
     * The root must already contain every ID below, since each lookup is required. The first
     * missing or wrongly typed view makes ButterKnife's Utils throw IllegalStateException, leaving
     * the fields set before it on the fragment. target is final because the anonymous click
     * listeners capture this parameter, not the field.
     */
    public HomeFragment_ViewBinding(final HomeFragment target, View source) {
        this.target = target;

        // Scratch slot reused for each view that needs both a field and a listener, so one lookup
        // serves the cast, the saved reference and the listener.
        View view;
        // findRequiredViewAsType searches source by ID and casts the result; the quoted
        // description names the field, so a failure message shows which binding broke.
        target.actionBarEx = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'actionBarEx'", ActionBarEx.class);
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.newZx = Utils.findRequiredViewAsType(source, R.id.new_zx, "field 'newZx'", RoundTextView.class);
        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", XTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", NoScrollViewPager.class);
        // Views with a click handler are found and cast in two steps, because the uncast View must
        // also be saved and given a listener; the description names both the field and the method
        // for error reporting.
        view = Utils.findRequiredView(source, R.id.share_app, "field 'share_app' and method 'onClick'");
        target.share_app = Utils.castView(view, R.id.share_app, "field 'share_app'", ImageView.class);
        // Saved for unbind; without this reference the listener could not be removed later.
        shareAppView = view;
        // DebouncingOnClickListener turns off click handling after one tap until the main thread
        // runs its re-enable step, so a fast double tap yields one doClick. That flag is shared by
        // all listeners of this class, so a tap on another bound view in the same window is
        // dropped too.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                // Every listener in this class forwards to the same onClick with the tapped view,
                // so any distinction between sources rests on the view passed in; a new clickable
                // view added here lands in that same method.
                target.onClick(clickedView);
            }
        });
        target.share_app_layout = Utils.findRequiredViewAsType(source, R.id.share_app_layout, "field 'share_app_layout'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.ccj_cs, "field 'ccj_cs' and method 'onClick'");
        target.ccj_cs = Utils.castView(view, R.id.ccj_cs, "field 'ccj_cs'", ImageView.class);
        ccjCsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ccj_qg, "field 'ccj_qg' and method 'onClick'");
        target.ccj_qg = Utils.castView(view, R.id.ccj_qg, "field 'ccj_qg'", ImageView.class);
        ccjQgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.fwcx, "field 'fwcx' and method 'onClick'");
        // This field is cast to TextView, while the clickable views before it are ImageView;
        // castView checks the type, so the layout element and the fragment field type must agree
        // or binding throws.
        target.fwcx = Utils.castView(view, R.id.fwcx, "field 'fwcx'", TextView.class);
        fwcxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // Bound for display only, with no listener, so unbind just nulls the field.
        target.unReadCount = Utils.findRequiredViewAsType(source, R.id.unread_count, "field 'unReadCount'", TextView.class);
        view = Utils.findRequiredView(source, R.id.layout_pjd, "field 'layout_pjd' and method 'onClick'");
        target.layout_pjd = Utils.castView(view, R.id.layout_pjd, "field 'layout_pjd'", ImageView.class);
        layoutPjdView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_jsy, "field 'layout_jsy' and method 'onClick'");
        target.layout_jsy = Utils.castView(view, R.id.layout_jsy, "field 'layout_jsy'", ImageView.class);
        layoutJsyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.layout_xlg, "field 'layout_xlg' and method 'onClick'");
        target.layout_xlg = Utils.castView(view, R.id.layout_xlg, "field 'layout_xlg'", ImageView.class);
        layoutXlgView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.newDl = Utils.findRequiredViewAsType(source, R.id.new_dl, "field 'newDl'", RoundTextView.class);
        view = Utils.findRequiredView(source, R.id.tv_classify, "field 'tv_classify' and method 'onClick'");
        target.tv_classify = Utils.castView(view, R.id.tv_classify, "field 'tv_classify'", ImageView.class);
        tvClassifyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.sccj = Utils.findRequiredViewAsType(source, R.id.sccj, "field 'sccj'", TextView.class);
        target.czdlLayout = Utils.findRequiredViewAsType(source, R.id.czdl_layout, "field 'czdlLayout'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.msjt, "field 'msjt' and method 'onClick'");
        target.msjt = Utils.castView(view, R.id.msjt, "field 'msjt'", TextView.class);
        msjtView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.zsjl = Utils.findRequiredViewAsType(source, R.id.zsjl, "field 'zsjl'", TextView.class);
        view = Utils.findRequiredView(source, R.id.shcx, "field 'shcx' and method 'onClick'");
        target.shcx = Utils.castView(view, R.id.shcx, "field 'shcx'", TextView.class);
        shcxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.ynLayout = Utils.findRequiredViewAsType(source, R.id.yn_layout, "field 'ynLayout'", LinearLayout.class);
        target.imgDifficult = Utils.findRequiredViewAsType(source, R.id.img_difficult, "field 'imgDifficult'", RoundImageView.class);
        target.tv_difficult_detail = Utils.findRequiredViewAsType(source, R.id.tv_difficult_detail, "field 'tv_difficult_detail'", TextView.class);
        // This image is field-only; the wxzsjl_layout view bound next is the one given a click
        // listener.
        target.wxzsjl = Utils.findRequiredViewAsType(source, R.id.wxzsjl, "field 'wxzsjl'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.wxzsjl_layout, "field 'wxzsjl_layout' and method 'onClick'");
        // Cast to ConstraintLayout, so the element with this ID must be that class or a subclass,
        // or castView throws.
        target.wxzsjl_layout = Utils.castView(view, R.id.wxzsjl_layout, "field 'wxzsjl_layout'", ConstraintLayout.class);
        wxzsjlLayoutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.kjcx_layout = Utils.findRequiredViewAsType(source, R.id.kjcx_layout, "field 'kjcx_layout'", FrameLayout.class);
        target.fuwu_layout = Utils.findRequiredViewAsType(source, R.id.fuwu_layout, "field 'fuwu_layout'", LinearLayout.class);
        target.layout_func_xlg = Utils.findRequiredViewAsType(source, R.id.layout_func_xlg, "field 'layout_func_xlg'", LinearLayout.class);
        target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
        target.tv_order = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tv_order'", TextView.class);
        // The two radio buttons are bound without listeners, so this binding wires no check-change
        // handling for them.
        target.rb_day = Utils.findRequiredViewAsType(source, R.id.rb_day, "field 'rb_day'", RadioButton.class);
        target.rb_month = Utils.findRequiredViewAsType(source, R.id.rb_month, "field 'rb_month'", RadioButton.class);
        // From here on, views are bound for clicks only: no fragment field is set and no cast is
        // done, and the saved reference in this class is the only handle unbind has for detaching
        // the listener.
        view = Utils.findRequiredView(source, R.id.cscx, "method 'onClick'");
        cscxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.estb, "method 'onClick'");
        estbView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.pppj, "method 'onClick'");
        pppjView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.dlscx, "method 'onClick'");
        dlscxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.zlgs, "method 'onClick'");
        zlgsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.hyzx, "method 'onClick'");
        hyzxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.relative_difficult, "method 'onClick'");
        relativeDifficultView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_phone, "method 'onClick'");
        itemPhoneView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.item_chat, "method 'onClick'");
        itemChatView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_more, "method 'onClick'");
        tvMoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.home_message, "method 'onClick'");
        homeMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.czdl, "method 'onClick'");
        czdlView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_shcx, "method 'onClick'");
        imgShcxView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.share_app_fw, "method 'onClick'");
        shareAppFwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.jrfw, "method 'onClick'");
        jrfwView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.ctfs, "method 'onClick'");
        ctfsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.tgdr, "method 'onClick'");
        tgdrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    /**
     * Works in two passes: first it clears the fragment's fields, then it removes the listeners
     * and clears this class's own view references.
     */
    @Override
    public void unbind() {
        // Copied to a local before the field is cleared, so the rest of the method can still reach
        // the fragment.
        HomeFragment target = this.target;
        // A second call finds the field already null and throws, so each binding must be unbound
        // exactly once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other step, so if a later step throws, the binding still counts as
        // released and a retry throws here.
        this.target = null;

        // Nulling the fields stops the fragment from holding views of a torn-down layout; after
        // unbind, the fragment reads null from each of them.
        target.actionBarEx = null;
        target.banner = null;
        target.mRefreshLayout = null;
        target.newZx = null;
        target.mTabLayout = null;
        target.mViewPager = null;
        target.share_app = null;
        target.share_app_layout = null;
        target.ccj_cs = null;
        target.ccj_qg = null;
        target.fwcx = null;
        target.unReadCount = null;
        target.layout_pjd = null;
        target.layout_jsy = null;
        target.layout_xlg = null;
        target.newDl = null;
        target.tv_classify = null;
        target.sccj = null;
        target.czdlLayout = null;
        target.msjt = null;
        target.zsjl = null;
        target.shcx = null;
        target.ynLayout = null;
        target.imgDifficult = null;
        target.tv_difficult_detail = null;
        target.wxzsjl = null;
        target.wxzsjl_layout = null;
        target.kjcx_layout = null;
        target.fuwu_layout = null;
        target.layout_func_xlg = null;
        target.tv_count = null;
        target.tv_order = null;
        target.rb_day = null;
        target.rb_month = null;

        // Each listener captures the fragment, so removing it stops a surviving view from keeping
        // the fragment reachable or calling its onClick after unbind.
        shareAppView.setOnClickListener(null);
        shareAppView = null;
        ccjCsView.setOnClickListener(null);
        ccjCsView = null;
        ccjQgView.setOnClickListener(null);
        ccjQgView = null;
        fwcxView.setOnClickListener(null);
        fwcxView = null;
        layoutPjdView.setOnClickListener(null);
        layoutPjdView = null;
        layoutJsyView.setOnClickListener(null);
        layoutJsyView = null;
        layoutXlgView.setOnClickListener(null);
        layoutXlgView = null;
        tvClassifyView.setOnClickListener(null);
        tvClassifyView = null;
        msjtView.setOnClickListener(null);
        msjtView = null;
        shcxView.setOnClickListener(null);
        shcxView = null;
        wxzsjlLayoutView.setOnClickListener(null);
        wxzsjlLayoutView = null;
        cscxView.setOnClickListener(null);
        cscxView = null;
        estbView.setOnClickListener(null);
        estbView = null;
        pppjView.setOnClickListener(null);
        pppjView = null;
        dlscxView.setOnClickListener(null);
        dlscxView = null;
        zlgsView.setOnClickListener(null);
        zlgsView = null;
        hyzxView.setOnClickListener(null);
        hyzxView = null;
        relativeDifficultView.setOnClickListener(null);
        relativeDifficultView = null;
        itemPhoneView.setOnClickListener(null);
        itemPhoneView = null;
        itemChatView.setOnClickListener(null);
        itemChatView = null;
        tvMoreView.setOnClickListener(null);
        tvMoreView = null;
        homeMessageView.setOnClickListener(null);
        homeMessageView = null;
        czdlView.setOnClickListener(null);
        czdlView = null;
        imgShcxView.setOnClickListener(null);
        imgShcxView = null;
        shareAppFwView.setOnClickListener(null);
        shareAppFwView = null;
        jrfwView.setOnClickListener(null);
        jrfwView = null;
        ctfsView.setOnClickListener(null);
        ctfsView = null;
        // After this, all saved view references are null, so together with the null target this
        // object holds nothing from the layout or the fragment.
        tgdrView.setOnClickListener(null);
        tgdrView = null;
    }
}
