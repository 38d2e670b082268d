/*
 * Connects HireCompanyDetailActivity's annotated fields to views in its layout and sends clicks on
 * five views to its onClick method; unbind undoes both. The one-argument constructor searches from
 * the window's decor view, so the content view must already be set. Each lookup throws if the id
 * is missing or, for field lookups, if the view is of the wrong type. The listeners are
 * DebouncingOnClickListener, which ignores a click that comes right after another.
 */
package com.solritro.excavatorservice.jzq.hire;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public class HireCompanyDetailActivity_ViewBinding implements Unbinder {
  private HireCompanyDetailActivity target;

  /**
   * This and the next four View fields are kept only so that unbind can detach their click
   * listeners.
   */
  private View imgCollectView;

  private View imgShareView;

  private View tvLikeView;

  private View relativeBackView;

  private View tvFeedBackView;

  /**
   * Uses the whole window as the search root for the two-argument constructor.
   */
  public HireCompanyDetailActivity_ViewBinding(HireCompanyDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HireCompanyDetailActivity_ViewBinding(final HireCompanyDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", BannerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    // img_collect is both a field and a click source, so it is found as a plain View first and
    // then cast to the field type.
    view = Utils.findRequiredView(source, R.id.img_collect, "field 'img_collect' and method 'onClick'");
    target.img_collect = Utils.castView(view, R.id.img_collect, "field 'img_collect'", ImageView.class);
    imgCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tv_like' and method 'onClick'");
    target.tv_like = Utils.castView(view, R.id.tv_like, "field 'tv_like'", RoundTextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // relative_back, tv_feedBack and img_share are bound only for clicks and are not stored on the
    // activity.
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onClick'");
    relativeBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedBack, "method 'onClick'");
    tvFeedBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    HireCompanyDetailActivity target = this.target;
    // this.target is cleared first, so a second unbind call fails here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner_view = null;
    target.tv_content = null;
    target.tv_address = null;
    target.tv_name = null;
    target.img_collect = null;
    target.tv_like = null;

    // Removing each listener drops the reference its anonymous class holds to the activity.
    imgCollectView.setOnClickListener(null);
    imgCollectView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    relativeBackView.setOnClickListener(null);
    relativeBackView = null;
    tvFeedBackView.setOnClickListener(null);
    tvFeedBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
