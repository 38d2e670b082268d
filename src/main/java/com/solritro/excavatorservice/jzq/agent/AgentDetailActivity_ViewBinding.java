/*
 * Connects AgentDetailActivity's annotated view fields and its onClick handler to views found
 * under a source view, and reverses this in unbind. Every lookup is required, so a missing id or a
 * view of the wrong type makes construction throw. Six clickable views all forward to
 * target.onClick, and their references are kept so unbind can detach the listeners. After one
 * unbind the object is spent, and a second call throws.
 */
package com.solritro.excavatorservice.jzq.agent;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;

public class AgentDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already cleared.
   */
  private AgentDetailActivity target;

  /**
   * This field and the five after it hold, in order, the back, feedback, share, sale, service and
   * parts phone views, so unbind can remove their listeners.
   */
  private View view7f090e55;

  private View view7f09119a;

  private View view7f090899;

  private View view7f090897;

  private View view7f090898;

  private View view7f090896;

  public AgentDetailActivity_ViewBinding(AgentDetailActivity target) {
    // Uses the activity window's decor view as the root, so every id is looked up anywhere in the
    // page's layout.
    this(target, target.getWindow().getDecorView());
  }

  public AgentDetailActivity_ViewBinding(final AgentDetailActivity target, View source) {
    this.target = target;

    View view;
    target.banner_view = Utils.findRequiredViewAsType(source, R.id.banner_view, "field 'banner_view'", BannerView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.tv_address = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tv_address'", TextView.class);
    target.tv_distance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tv_distance'", TextView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_companyName = Utils.findRequiredViewAsType(source, R.id.tv_companyName, "field 'tv_companyName'", TextView.class);
    target.tv_partsPhone = Utils.findRequiredViewAsType(source, R.id.tv_partsPhone, "field 'tv_partsPhone'", TextView.class);
    target.tv_servicePhone = Utils.findRequiredViewAsType(source, R.id.tv_servicePhone, "field 'tv_servicePhone'", TextView.class);
    target.tv_salePhone = Utils.findRequiredViewAsType(source, R.id.tv_salePhone, "field 'tv_salePhone'", TextView.class);
    target.irc = Utils.findRequiredViewAsType(source, R.id.irc, "field 'irc'", RecyclerView.class);
    target.img_collect = Utils.findRequiredViewAsType(source, R.id.img_collect, "field 'img_collect'", ImageView.class);
    target.tv_name_point = Utils.findRequiredViewAsType(source, R.id.tv_name_point, "field 'tv_name_point'", TextView.class);
    view = Utils.findRequiredView(source, R.id.relative_back, "method 'onClick'");
    view7f090e55 = view;
    // The debouncing listener drops a click that arrives right after another one, so a double tap
    // does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedBack, "method 'onClick'");
    view7f09119a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    view7f090899 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_salePhone, "method 'onClick'");
    view7f090897 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_servicePhone, "method 'onClick'");
    view7f090898 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_partsPhone, "method 'onClick'");
    view7f090896 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    AgentDetailActivity target = this.target;
    // A second unbind finds target already null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the activity's references to the views.
    target.banner_view = null;
    target.tv_content = null;
    target.tv_address = null;
    target.tv_distance = null;
    target.tv_name = null;
    target.tv_companyName = null;
    target.tv_partsPhone = null;
    target.tv_servicePhone = null;
    target.tv_salePhone = null;
    target.irc = null;
    target.img_collect = null;
    target.tv_name_point = null;

    // Each listener is removed before its reference is dropped, so the view no longer forwards
    // clicks to the activity.
    view7f090e55.setOnClickListener(null);
    view7f090e55 = null;
    view7f09119a.setOnClickListener(null);
    view7f09119a = null;
    view7f090899.setOnClickListener(null);
    view7f090899 = null;
    view7f090897.setOnClickListener(null);
    view7f090897 = null;
    view7f090898.setOnClickListener(null);
    view7f090898 = null;
    view7f090896.setOnClickListener(null);
    view7f090896 = null;
  }
}
