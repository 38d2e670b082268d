/*
 * Connects four IndustryDetailActivity fields to views found under a given root view and sends
 * clicks on btn_like to the activity's onClick; unbind reverses both. Only the two-argument
 * constructor exists, so the caller must supply the root. Each lookup throws if the id is missing
 * or the type does not match.
 */
package com.solritro.excavatorservice.jzq.industry;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.solritro.excavatorservice.R;

public class IndustryDetailActivity_ViewBinding implements Unbinder {
    private IndustryDetailActivity target;

    private View btnLikeView;

    public IndustryDetailActivity_ViewBinding(IndustryDetailActivity target, View source) {
        this.target = target;


        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'mRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
        // btn_like is both a field and a click source, so it is found as a View and then cast to
        // ImageView.
        View view = Utils.findRequiredView(source, R.id.btn_like, "field 'btnLike' and method 'onClick'");
        target.btnLike = Utils.castView(view, R.id.btn_like, "field 'btnLike'", ImageView.class);
        btnLikeView = view;
        // The debouncing listener ignores a click that comes right after another before calling
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etComment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'etComment'", EditText.class);
    }

    @Override
    public void unbind() {
        IndustryDetailActivity target = this.target;
        // A second unbind call throws, because the target reference is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.btnLike = null;
        target.etComment = null;

        // Detaching the listener removes its reference to the activity.
        btnLikeView.setOnClickListener(null);
        btnLikeView = null;
    }
}
