/*
 * Gives typed access to the thirteen child views of the hire_company layout, whose root is a
 * FrameLayout, among them a BannerView, a search EditText, a RecyclerView, a RefreshLayout and an
 * ActionBarCommon toolbar. Instances come only from inflate or bind. inflate builds the tree from
 * the layout resource and delegates to bind. bind looks up every id, stops at the first absent one
 * with an exception, and otherwise passes all views to the private constructor. The fields are
 * public and final, so screens read them directly for the object's lifetime without further
 * lookups.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.refresh.RefreshLayout;
import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class HireCompanyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final TextView gcgs;

  @NonNull
  public final ImageView imgBack;

  /**
   * Typed as TextView. findChildViewById returns a generic result, so if the layout declared a
   * class outside TextView under img_issue, the assignment in bind would throw ClassCastException.
   */
  @NonNull
  public final TextView imgIssue;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvEmpty;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView zlgs;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private HireCompanyBinding(@NonNull FrameLayout rootView, @NonNull BannerView bannerView,
      @NonNull EditText editSearch, @NonNull TextView gcgs, @NonNull ImageView imgBack,
      @NonNull TextView imgIssue, @NonNull RecyclerView irc, @NonNull LinearLayout linearEmpty,
      @NonNull RefreshLayout refreshLayout, @NonNull RelativeLayout relativeTop,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvEmpty, @NonNull TextView tvSearch,
      @NonNull TextView zlgs) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.editSearch = editSearch;
    this.gcgs = gcgs;
    this.imgBack = imgBack;
    this.imgIssue = imgIssue;
    this.irc = irc;
    this.linearEmpty = linearEmpty;
    this.refreshLayout = refreshLayout;
    this.relativeTop = relativeTop;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
    this.tvSearch = tvSearch;
    this.zlgs = zlgs;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout params from the layout file are not applied until a
   * container adds the view.
   */
  @NonNull
  public static HireCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HireCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always false here, so inflate returns the layout's own root for bind. If
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.hire_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HireCompanyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // The thirteen lookups run in field order, and each stores its id before searching, so a break
    // reports exactly the view that failed. For example, a layout lacking both tv_empty and zlgs
    // reports tv_empty.
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.gcgs;
      TextView gcgs = ViewBindings.findChildViewById(rootView, id);
      if (gcgs == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_issue;
      TextView imgIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgIssue == null) {
        break missingId;
      }

      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.linear_empty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      RefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.zlgs;
      TextView zlgs = ViewBindings.findChildViewById(rootView, id);
      if (zlgs == null) {
        break missingId;
      }

      // The root is cast to FrameLayout to match getRoot's return type; any other root class
      // throws ClassCastException here.
      return new HireCompanyBinding((FrameLayout) rootView, bannerView, editSearch, gcgs, imgBack,
          imgIssue, irc, linearEmpty, refreshLayout, relativeTop, toolbar, tvEmpty, tvSearch, zlgs);
    }
    // The resources come from the root view, and getResourceName turns the id into a readable
    // package:type/name string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
