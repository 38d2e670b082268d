/*
 * Binds the fragment's banner, toolbar, text views and scroll view from its layout. It routes taps
 * on two views through debounced listeners to one onClick method, passing the tapped view. One of
 * them is also kept as a field, and the other exists only for its click. unbind nulls the eight
 * fields and detaches both listeners, throwing if the binding was already released.
 */
package com.solritro.excavatorservice.main;

import android.view.View;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public class MachineDetailFragment_ViewBinding implements Unbinder {
    private MachineDetailFragment target;

    private View collectView;
    private View shareView;

    public MachineDetailFragment_ViewBinding(final MachineDetailFragment target, View source) {
        this.target = target;

        View view;
        target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", ActionBarCommon.class);
        target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
        target.tag = Utils.findRequiredViewAsType(source, R.id.tag, "field 'tag'", RoundTextView.class);
        target.desc = Utils.findRequiredViewAsType(source, R.id.desc, "field 'desc'", TextView.class);
        target.address = Utils.findRequiredViewAsType(source, R.id.address, "field 'address'", TextView.class);
        // Needs both a field and a listener, so the view is found once, cast for the field and
        // saved uncast for unbind.
        view = Utils.findRequiredView(source, R.id.collect, "field 'collect' and method 'onClick'");
        target.collect = Utils.castView(view, R.id.collect, "field 'collect'", TextView.class);
        collectView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
        // Click-only binding: the fragment holds no field for this view, so the reference saved
        // here is the only way unbind can reach it.
        view = Utils.findRequiredView(source, R.id.share, "method 'onClick'");
        shareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        MachineDetailFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.banner = null;
        target.toolbar = null;
        target.name = null;
        target.tag = null;
        target.desc = null;
        target.address = null;
        target.collect = null;
        target.scrollView = null;

        // Both listeners capture the fragment, so they are removed to keep the views from calling
        // onClick on it after unbind.
        collectView.setOnClickListener(null);
        collectView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
