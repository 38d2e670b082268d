/*
 * Binds the fragment_signin layout, whose root is a FrameLayout rather than the LinearLayout used
 * by the other bindings here. inflate builds the tree and passes the root to bind. bind finds the
 * six required children in field order and builds the binding only when all are present. The
 * constructor is private, so instances come only from bind and their fields are set once and
 * non-null.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentSigninBinding implements ViewBinding {
  /**
   * Declared as FrameLayout, so getRoot and the cast in bind both depend on the layout's root
   * being a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView point;

  @NonNull
  public final LinearLayout pointLayout;

  @NonNull
  public final LinearLayout shopLayout;

  /**
   * Two fields, signStatus and tvSign, use the app's RoundTextView. The layout must declare that
   * widget for both ids.
   */
  @NonNull
  public final RoundTextView signStatus;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvSign;

  private FragmentSigninBinding(@NonNull FrameLayout rootView, @NonNull TextView point,
      @NonNull LinearLayout pointLayout, @NonNull LinearLayout shopLayout,
      @NonNull RoundTextView signStatus, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvSign) {
    this.rootView = rootView;
    this.point = point;
    this.pointLayout = pointLayout;
    this.shopLayout = shopLayout;
    this.signStatus = signStatus;
    this.toolbar = toolbar;
    this.tvSign = tvSign;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout given to bind, typed to match, so callers need no cast.
    return rootView;
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation, so the root is not attached and its layout_ attributes yield no layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout params. Attaching happens below and needs a
    // non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_signin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so a missing view throws while the root is already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSigninBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups stop at the first null. For example, with point and point_layout present but
    // shop_layout absent, id holds the shop_layout id, and sign_status, toolbar and tv_sign are
    // never examined.
    missingId: {
      id = R.id.point;
      TextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.point_layout;
      LinearLayout pointLayout = ViewBindings.findChildViewById(rootView, id);
      if (pointLayout == null) {
        break missingId;
      }

      id = R.id.shop_layout;
      LinearLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.sign_status;
      RoundTextView signStatus = ViewBindings.findChildViewById(rootView, id);
      if (signStatus == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      RoundTextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      // Casting to FrameLayout throws ClassCastException if the layout's root is any other type.
      return new FragmentSigninBinding((FrameLayout) rootView, point, pointLayout, shopLayout,
          signStatus, toolbar, tvSign);
    }
    // id is the first missing view's id. getResourceName gives its package:type/entry name, such
    // as one ending in id/tv_sign when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
