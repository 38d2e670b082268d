/*
 * Binds the hire_company_detail layout, whose root is a LinearLayout, into typed fields for its
 * banner, toolbar, text and image views. Two child views are not stored as Views but wrapped in
 * LayoutLikeCommentBinding and LayoutLineBinding. bind walks the ids in field order. For each of
 * those two, it first finds the plain View, then passes it to the nested type's bind and keeps
 * that binding. Callers therefore reach those children through chained fields, and every part is
 * ready together once bind returns.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class HireCompanyDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  /**
   * Holds the nested binding rather than the View; the View itself is that binding's getRoot.
   */
  @NonNull
  public final LayoutLikeCommentBinding btmLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  /**
   * Like btmLayout, this holds a LayoutLineBinding built from the view under id ll, not the raw
   * View.
   */
  @NonNull
  public final LayoutLineBinding ll;

  @NonNull
  public final LinearLayout relativeContent;

  @NonNull
  public final ConstraintLayout relativeTop;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * A RoundTextView from the app's widget package. bind assigns it generically, so the view under
   * tv_address must be that class or a subclass.
   */
  @NonNull
  public final RoundTextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvName;

  private HireCompanyDetailBinding(@NonNull LinearLayout rootView, @NonNull BannerView bannerView,
      @NonNull LayoutLikeCommentBinding btmLayout, @NonNull LinearLayout commentLayout,
      @NonNull ImageView imgCollect, @NonNull ImageView imgShare, @NonNull LayoutLineBinding ll,
      @NonNull LinearLayout relativeContent, @NonNull ConstraintLayout relativeTop,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvAddress,
      @NonNull TextView tvContent, @NonNull TextView tvFeedBack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btmLayout = btmLayout;
    this.commentLayout = commentLayout;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.ll = ll;
    this.relativeContent = relativeContent;
    this.relativeTop = relativeTop;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvFeedBack = tvFeedBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HireCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HireCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so bind gets the layout's own root. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.hire_company_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HireCompanyDetailBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups follow field order, and id always holds the one being searched. For example, if
    // comment_layout and tv_name are both missing, the exception names comment_layout.
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btm_layout;
      // Looked up as a plain View because its typed children are exposed by
      // LayoutLikeCommentBinding, not by this class.
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so it has already happened even when a
      // later id is missing and this method then throws.
      LayoutLikeCommentBinding binding_btmLayout = LayoutLikeCommentBinding.bind(btmLayout);

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.ll;
      View ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }
      // The raw View found under ll is wrapped the same way, as a LayoutLineBinding.
      LayoutLineBinding binding_ll = LayoutLineBinding.bind(ll);

      id = R.id.relative_content;
      LinearLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.relative_top;
      ConstraintLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      RoundTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The nested bindings, not the raw Views, fill the btmLayout and ll slots. The root must be
      // a LinearLayout, or the cast throws ClassCastException.
      return new HireCompanyDetailBinding((LinearLayout) rootView, bannerView, binding_btmLayout,
          commentLayout, imgCollect, imgShare, binding_ll, relativeContent, relativeTop, toolbar,
          tvAddress, tvContent, tvFeedBack, tvName);
    }
    // Reports only the id from this method's own lookups, turned into its package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
