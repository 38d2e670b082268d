/*
 * Binds the thirteen views of the layout mall_layout_header, a Banner plus several image, text and
 * LinearLayout views, to typed final fields. inflate builds the tree from the layout, adds it to a
 * parent only on request, and passes the root to bind. bind searches the whole tree below the root
 * for each id in a fixed order and throws at the first one absent, so an instance exists only when
 * all thirteen were found. getRoot returns the top LinearLayout.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.youth.banner.Banner;

/**
 * Only holds references set once by the constructor; nothing here sets images, text or banner
 * content, which is left to callers.
 */
public final class MallLayoutHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Banner from the com.youth.banner library, so that library's API can be used without a
   * cast.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundImageView ivPj01;

  @NonNull
  public final RoundImageView ivPj02;

  /**
   * A TextView, unlike the RoundImageView fields next to it, so it takes text rather than an
   * image.
   */
  @NonNull
  public final TextView ivPjPrice01;

  @NonNull
  public final TextView ivPjPrice02;

  @NonNull
  public final RoundImageView ivWj01;

  @NonNull
  public final RoundImageView ivWj02;

  /**
   * Each LinearLayout field is found by id anywhere below the root, so it is bound whether it sits
   * directly under the root or nested inside another of these layouts.
   */
  @NonNull
  public final LinearLayout layoutP;

  @NonNull
  public final LinearLayout layoutP1;

  @NonNull
  public final LinearLayout layoutP2;

  @NonNull
  public final LinearLayout layoutW;

  @NonNull
  public final LinearLayout mallLayoutAccessories;

  @NonNull
  public final LinearLayout mallLayoutExcavator;

  private MallLayoutHeaderBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull RoundImageView ivPj01, @NonNull RoundImageView ivPj02,
      @NonNull TextView ivPjPrice01, @NonNull TextView ivPjPrice02, @NonNull RoundImageView ivWj01,
      @NonNull RoundImageView ivWj02, @NonNull LinearLayout layoutP, @NonNull LinearLayout layoutP1,
      @NonNull LinearLayout layoutP2, @NonNull LinearLayout layoutW,
      @NonNull LinearLayout mallLayoutAccessories, @NonNull LinearLayout mallLayoutExcavator) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivPj01 = ivPj01;
    this.ivPj02 = ivPj02;
    this.ivPjPrice01 = ivPjPrice01;
    this.ivPjPrice02 = ivPjPrice02;
    this.ivWj01 = ivWj01;
    this.ivWj02 = ivWj02;
    this.layoutP = layoutP;
    this.layoutP1 = layoutP1;
    this.layoutP2 = layoutP2;
    this.layoutW = layoutW;
    this.mallLayoutAccessories = mallLayoutAccessories;
    this.mallLayoutExcavator = mallLayoutExcavator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is attached to nothing until the caller
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, shapes the root's layout params, but attach is false so the adding
    // happens only in the line below.
    View root = inflater.inflate(R.layout.mall_layout_header, parent, false);
    // When this is true, parent must not be null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MallLayoutHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id of that view.
    int id;
    // A break from any check skips the constructor call and goes to the throw after the block.
    missingId: {
      id = R.id.banner;
      // findChildViewById searches below rootView and returns null when no view has the id; a view
      // of another class under the id fails with ClassCastException.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_pj_01;
      RoundImageView ivPj01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPj01 == null) {
        break missingId;
      }

      id = R.id.iv_pj_02;
      RoundImageView ivPj02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPj02 == null) {
        break missingId;
      }

      id = R.id.iv_pj_price_01;
      TextView ivPjPrice01 = ViewBindings.findChildViewById(rootView, id);
      if (ivPjPrice01 == null) {
        break missingId;
      }

      id = R.id.iv_pj_price_02;
      TextView ivPjPrice02 = ViewBindings.findChildViewById(rootView, id);
      if (ivPjPrice02 == null) {
        break missingId;
      }

      id = R.id.iv_wj_01;
      RoundImageView ivWj01 = ViewBindings.findChildViewById(rootView, id);
      if (ivWj01 == null) {
        break missingId;
      }

      id = R.id.iv_wj_02;
      RoundImageView ivWj02 = ViewBindings.findChildViewById(rootView, id);
      if (ivWj02 == null) {
        break missingId;
      }

      id = R.id.layout_p;
      LinearLayout layoutP = ViewBindings.findChildViewById(rootView, id);
      if (layoutP == null) {
        // For example, if the seven views before it are found but layout_p is not, id is
        // R.id.layout_p when the block is left, and the message names layout_p even if layout_w is
        // missing too.
        break missingId;
      }

      id = R.id.layout_p1;
      LinearLayout layoutP1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutP1 == null) {
        break missingId;
      }

      id = R.id.layout_p2;
      LinearLayout layoutP2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutP2 == null) {
        break missingId;
      }

      id = R.id.layout_w;
      LinearLayout layoutW = ViewBindings.findChildViewById(rootView, id);
      if (layoutW == null) {
        break missingId;
      }

      id = R.id.mall_layout_accessories;
      LinearLayout mallLayoutAccessories = ViewBindings.findChildViewById(rootView, id);
      if (mallLayoutAccessories == null) {
        break missingId;
      }

      id = R.id.mall_layout_excavator;
      LinearLayout mallLayoutExcavator = ViewBindings.findChildViewById(rootView, id);
      if (mallLayoutExcavator == null) {
        break missingId;
      }

      // Fails with ClassCastException if the top view is not a LinearLayout; the arguments must
      // follow the constructor's order, since the four LinearLayouts or four RoundImageViews could
      // be swapped without a compile error.
      return new MallLayoutHeaderBinding((LinearLayout) rootView, banner, ivPj01, ivPj02,
          ivPjPrice01, ivPjPrice02, ivWj01, ivWj02, layoutP, layoutP1, layoutP2, layoutW,
          mallLayoutAccessories, mallLayoutExcavator);
    }
    // Reached only by a break; the numeric id becomes its package:type/name form so the message
    // shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never get a binding with an empty field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
