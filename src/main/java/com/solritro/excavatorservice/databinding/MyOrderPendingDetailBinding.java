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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyOrderPendingDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding rather than a view; the views inside the included layout are reached as its
   * fields.
   */
  @NonNull
  public final ItemOrderDetailBinding iod;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvReceiving;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvState;

  /**
   * Private; bind calls it only once every lookup has returned non-null.
   */
  private MyOrderPendingDetailBinding(@NonNull LinearLayout rootView, @NonNull ItemOrderDetailBinding iod,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvReceiving, @NonNull TextView tvReject,
      @NonNull TextView tvState) {
    this.rootView = rootView;
    this.iod = iod;
    this.toolbar = toolbar;
    this.tvReceiving = tvReceiving;
    this.tvReject = tvReject;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderPendingDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderPendingDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here, so bind gets the layout root even when a parent is given; the parent only
    // shapes the layout parameters.
    View root = inflater.inflate(R.layout.my_order_pending_detail, parent, false);
    // attachToParent set to true with a null parent makes addView fail with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderPendingDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iod;
      View iod = ViewBindings.findChildViewById(rootView, id);
      if (iod == null) {
        break missingId;
      }
      // If ItemOrderDetailBinding.bind throws, it does so before toolbar and the three TextViews
      // are checked, so that exception is seen instead of a missing-view message for them.
      ItemOrderDetailBinding binditod = ItemOrderDetailBinding.bind(iod);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_receiving;
      TextView tvReceiving = ViewBindings.findChildViewById(rootView, id);
      if (tvReceiving == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when all five
      // lookups succeed.
      return new MyOrderPendingDetailBinding((LinearLayout) rootView, binditod, toolbar,
          tvReceiving, tvReject, tvState);
    }
    // Reports the full name, for example "com.solritro.excavatorservice:id/tv_reject" when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
