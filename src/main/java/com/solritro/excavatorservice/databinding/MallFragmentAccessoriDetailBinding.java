/*
 * Gives typed access to the views of the mall_fragment_accessori_detail layout, whose root is a
 * FrameLayout. A caller either inflates the layout through one of the inflate overloads, both of
 * which end in bind, or passes an already inflated root straight to bind. bind looks up each
 * required child by id in a fixed order and builds an instance only when all twenty-two are found.
 * The first id that is absent stops the lookup and is reported by name in a NullPointerException.
 * The child under id lr is exposed through its own nested binding rather than as a raw view.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.xiaozhiguang.views.TagTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Instances cannot change: every field is final and is set once by the private constructor.
 */
public final class MallFragmentAccessoriDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final RoundTextView feedback;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Nested binding built from the view under id lr; that view's inner children are reached through
   * this object, not through fields of this class.
   */
  @NonNull
  public final LayoutRecyclerviewBinding lr;

  @NonNull
  public final RoundTextView mallChat;

  @NonNull
  public final ImageView mallCollect;

  @NonNull
  public final RoundTextView mallContactSeller;

  @NonNull
  public final TextView mallDesc;

  @NonNull
  public final TextView mallPrice;

  @NonNull
  public final TextView mallRule;

  @NonNull
  public final ImageView mallShare;

  @NonNull
  public final TextView mallTime;

  @NonNull
  public final TagTextView name;

  /**
   * A LinearLayout child with id root_view, not the layout root; getRoot() returns the root
   * FrameLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  /**
   * Private, so bind is the only way to get an instance, and bind calls it only after every lookup
   * has returned non-null; hence every field is non-null for the instance's whole life.
   */
  private MallFragmentAccessoriDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull Banner banner, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView desc3, @NonNull RoundTextView feedback, @NonNull LinearLayout layoutBottom,
      @NonNull LayoutRecyclerviewBinding lr, @NonNull RoundTextView mallChat,
      @NonNull ImageView mallCollect, @NonNull RoundTextView mallContactSeller,
      @NonNull TextView mallDesc, @NonNull TextView mallPrice, @NonNull TextView mallRule,
      @NonNull ImageView mallShare, @NonNull TextView mallTime, @NonNull TagTextView name,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvDesc1, @NonNull TextView tvDesc2,
      @NonNull TextView tvDesc3) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.feedback = feedback;
    this.layoutBottom = layoutBottom;
    this.lr = lr;
    this.mallChat = mallChat;
    this.mallCollect = mallCollect;
    this.mallContactSeller = mallContactSeller;
    this.mallDesc = mallDesc;
    this.mallPrice = mallPrice;
    this.mallRule = mallRule;
    this.mallShare = mallShare;
    this.mallTime = mallTime;
    this.name = name;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the exact view that bind received, as a FrameLayout, not the root_view child.
    return rootView_;
  }

  @NonNull
  public static MallFragmentAccessoriDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, nothing is attached and the root's layout attributes have no parent to
    // resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentAccessoriDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false so that the call returns the new layout root rather
    // than parent, which is the view bind expects; parent is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.mall_fragment_accessori_detail, parent, false);
    // Attaching is done by hand here, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the FrameLayout root of this layout: the cast when the instance is built
   * throws ClassCastException for any other view type.
   */
  @NonNull
  public static MallFragmentAccessoriDetailBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id of the view that was not
    // found.
    int id;
    // Any failed lookup breaks out of this block to the error path below. The checks run in field
    // order, so when several views are absent, only the first is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.feedback;
      RoundTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lr;
      // Kept as a plain View because it is handed to LayoutRecyclerviewBinding.bind, which builds
      // the nested binding from it.
      View lr = ViewBindings.findChildViewById(rootView, id);
      if (lr == null) {
        break missingId;
      }
      LayoutRecyclerviewBinding binding_lr = LayoutRecyclerviewBinding.bind(lr);

      id = R.id.mall_chat;
      RoundTextView mallChat = ViewBindings.findChildViewById(rootView, id);
      if (mallChat == null) {
        break missingId;
      }

      id = R.id.mall_collect;
      ImageView mallCollect = ViewBindings.findChildViewById(rootView, id);
      if (mallCollect == null) {
        break missingId;
      }

      id = R.id.mall_contact_seller;
      RoundTextView mallContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (mallContactSeller == null) {
        break missingId;
      }

      id = R.id.mall_desc;
      TextView mallDesc = ViewBindings.findChildViewById(rootView, id);
      if (mallDesc == null) {
        break missingId;
      }

      id = R.id.mall_price;
      TextView mallPrice = ViewBindings.findChildViewById(rootView, id);
      if (mallPrice == null) {
        break missingId;
      }

      id = R.id.mall_rule;
      TextView mallRule = ViewBindings.findChildViewById(rootView, id);
      if (mallRule == null) {
        break missingId;
      }

      id = R.id.mall_share;
      ImageView mallShare = ViewBindings.findChildViewById(rootView, id);
      if (mallShare == null) {
        break missingId;
      }

      id = R.id.mall_time;
      TextView mallTime = ViewBindings.findChildViewById(rootView, id);
      if (mallTime == null) {
        break missingId;
      }

      id = R.id.name;
      TagTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because the method parameter already uses the name rootView.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // Reached only when every one of the twenty-two lookups returned non-null.
      return new MallFragmentAccessoriDetailBinding((FrameLayout) rootView, banner, desc1, desc2,
          desc3, feedback, layoutBottom, binding_lr, mallChat, mallCollect, mallContactSeller,
          mallDesc, mallPrice, mallRule, mallShare, mallTime, name, rootViewLayout, scrollView,
          toolbar, tvDesc1, tvDesc2, tvDesc3);
    }
    // getResourceName gives the full package:type/entry form, so a missing banner produces a name
    // ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
