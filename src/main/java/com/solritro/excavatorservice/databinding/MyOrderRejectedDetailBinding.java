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

public final class MyOrderRejectedDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included iod view, not the view itself; its inner views are fields of that
   * object.
   */
  @NonNull
  public final ItemOrderDetailBinding iod;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvRejectContent;

  @NonNull
  public final TextView tvState;

  /**
   * Private, so instances come only from bind, after each of the four lookups has succeeded.
   */
  private MyOrderRejectedDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ItemOrderDetailBinding iod, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvRejectContent, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.iod = iod;
    this.toolbar = toolbar;
    this.tvRejectContent = tvRejectContent;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent, so the root's layout attributes have no container to turn them into layout
   * parameters.
   */
  @NonNull
  public static MyOrderRejectedDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderRejectedDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the next step so the view returned here, and given to bind, is always
    // the layout root.
    View root = inflater.inflate(R.layout.my_order_rejected_detail, parent, false);
    // Requires a non-null parent whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderRejectedDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.iod;
      View iod = ViewBindings.findChildViewById(rootView, id);
      if (iod == null) {
        break missingId;
      }
      // A throw from ItemOrderDetailBinding.bind would come before toolbar and the TextViews are
      // looked up.
      ItemOrderDetailBinding binditod = ItemOrderDetailBinding.bind(iod);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_reject_content;
      TextView tvRejectContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectContent == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // ClassCastException here if rootView is not a LinearLayout.
      return new MyOrderRejectedDetailBinding((LinearLayout) rootView, binditod, toolbar,
          tvRejectContent, tvState);
    }
    // Reports the full name, for example "com.solritro.excavatorservice:id/tv_state" when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
