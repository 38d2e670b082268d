/*
 * Binds the job_fragment_detail layout: its action bar plus text, rounded text, tag and layout
 * views. inflate builds the tree and calls bind, which finds fifteen children by ID and hands them
 * with the root to the private constructor. Two similarly named fields hold different views. The
 * private rootView_ is the inflated root returned by getRoot, while the public rootView is a child
 * found by the ID root_view. A missing child ends binding with a NullPointerException naming its
 * ID.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.MyLaelsView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class JobFragmentDetailBinding implements ViewBinding {
  /**
   * The root of the whole layout, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView address;

  @NonNull
  public final RoundTextView call;

  @NonNull
  public final RoundTextView chat;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final RelativeLayout pHomepage;

  @NonNull
  public final RoundTextView report;

  /**
   * A descendant found by the root_view ID, not the layout root; use getRoot for the top-level
   * view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView share;

  @NonNull
  public final MyLaelsView tags;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView wage;

  /**
   * The first parameter is the layout root and is stored in the private rootView_; the tenth is
   * the root_view child and is stored in the public rootView. Swapping them still compiles, since
   * both are LinearLayout, but getRoot would then return the wrong view.
   */
  private JobFragmentDetailBinding(@NonNull LinearLayout rootView_, @NonNull TextView address,
      @NonNull RoundTextView call, @NonNull RoundTextView chat, @NonNull TextView collect,
      @NonNull TextView content, @NonNull TextView name, @NonNull RelativeLayout pHomepage,
      @NonNull RoundTextView report, @NonNull LinearLayout rootView, @NonNull TextView share,
      @NonNull MyLaelsView tags, @NonNull TextView time, @NonNull TextView title,
      @NonNull ActionBarCommon toolbar, @NonNull TextView wage) {
    this.rootView_ = rootView_;
    this.address = address;
    this.call = call;
    this.chat = chat;
    this.collect = collect;
    this.content = content;
    this.name = name;
    this.pHomepage = pHomepage;
    this.report = report;
    this.rootView = rootView;
    this.share = share;
    this.tags = tags;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
    this.wage = wage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static JobFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.job_fragment_detail, parent, false);
    // true needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFragmentDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this block to the throw below, with id holding the ID just
    // tried. If toolbar is absent, thirteen earlier lookups succeeded, id holds R.id.toolbar, and
    // that resource name appears in the message.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.call;
      RoundTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.chat;
      RoundTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.p_homepage;
      RelativeLayout pHomepage = ViewBindings.findChildViewById(rootView, id);
      if (pHomepage == null) {
        break missingId;
      }

      id = R.id.report;
      RoundTextView report = ViewBindings.findChildViewById(rootView, id);
      if (report == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Inside bind the names flip: this local rootView_ is the child with ID root_view, while the
      // parameter rootView is the layout root.
      LinearLayout rootView_ = ViewBindings.findChildViewById(rootView, id);
      if (rootView_ == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tags;
      MyLaelsView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The generic lookup casts to ActionBarCommon here, so a view of another class under this ID
      // throws ClassCastException instead of reaching the missing-view throw.
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.wage;
      TextView wage = ViewBindings.findChildViewById(rootView, id);
      if (wage == null) {
        break missingId;
      }

      // The parameter rootView, cast to LinearLayout, becomes the binding's root; the local
      // rootView_ becomes the public rootView field.
      return new JobFragmentDetailBinding((LinearLayout) rootView, address, call, chat, collect,
          content, name, pHomepage, report, rootView_, share, tags, time, title, toolbar, wage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
