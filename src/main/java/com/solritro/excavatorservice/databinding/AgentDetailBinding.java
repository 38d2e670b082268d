/*
 * Wraps the agent_detail layout, exposing its root LinearLayout, twelve direct views and two
 * included layouts held as nested bindings, adc and btmLayout. Both inflate overloads pass the
 * detached root to bind, which walks the fourteen ids in a fixed order. Each included view is
 * turned into its binding as soon as it is found. The first absent id stops the walk and becomes
 * the exception message, so the order of the checks decides which problem a broken layout reports.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class AgentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding built from the view under R.id.adc, and its inner views are reached through
   * this object.
   */
  @NonNull
  public final AgentDetailContactBinding adc;

  @NonNull
  public final BannerView bannerView;

  /**
   * Also a nested binding, built from the view with id btm_layout.
   */
  @NonNull
  public final LayoutLikeCommentBinding btmLayout;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final ConstraintLayout relativeTop;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView text2;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNamePoint;

  /**
   * Private and called only from bind, with every argument already found, so none of the fields
   * can be null.
   */
  private AgentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AgentDetailContactBinding adc, @NonNull BannerView bannerView,
      @NonNull LayoutLikeCommentBinding btmLayout, @NonNull ImageView imgCollect,
      @NonNull ImageView imgShare, @NonNull RecyclerView irc,
      @NonNull ConstraintLayout relativeTop, @NonNull NestedScrollView scrollView,
      @NonNull TextView text2, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvCompanyName, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvNamePoint) {
    this.rootView = rootView;
    this.adc = adc;
    this.bannerView = bannerView;
    this.btmLayout = btmLayout;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.irc = irc;
    this.relativeTop = relativeTop;
    this.scrollView = scrollView;
    this.text2 = text2;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvNamePoint = tvNamePoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the agent_detail root instead of the parent,
    // which the LinearLayout cast in bind relies on.
    View root = inflater.inflate(R.layout.agent_detail, parent, false);
    // A true flag with a null parent fails at addView, so a parent is required whenever attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.adc;
      // Included layouts are fetched as a plain View because the typed wrapper comes from the
      // nested bind call just below.
      View adc = ViewBindings.findChildViewById(rootView, id);
      if (adc == null) {
        break missingId;
      }
      // Runs before banner_view is checked, so anything raised while binding the included layout
      // surfaces before any later missing id.
      AgentDetailContactBinding binding_adc = AgentDetailContactBinding.bind(adc);

      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btm_layout;
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      LayoutLikeCommentBinding binding_btmLayout = LayoutLikeCommentBinding.bind(btmLayout);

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

      id = R.id.irc;
      // Typed as RecyclerView, and the generic lookup casts on assignment, so another class under
      // this id throws ClassCastException.
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.relative_top;
      ConstraintLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // If tv_companyName and tv_name_point are both absent, id still holds R.id.tv_companyName at
      // the break, so only that name is reported.
      id = R.id.tv_companyName;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_name_point;
      TextView tvNamePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvNamePoint == null) {
        break missingId;
      }

      // The two nested bindings, not their raw views, are passed in, matching the adc and
      // btmLayout field types.
      return new AgentDetailBinding((LinearLayout) rootView, binding_adc, bannerView,
          binding_btmLayout, imgCollect, imgShare, irc, relativeTop, scrollView, text2, toolbar,
          tvCompanyName, tvContent, tvName, tvNamePoint);
    }
    // getResourceName converts the int id to a package:id/entry string for the message, for
    // example one ending in id/img_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
