/*
 * Gives typed access to the four text views l_tv1 to l_tv4 inside the
 * brand_item_lb_data_list_title layout, whose root is a LinearLayout. The inflate overloads
 * produce the view tree and delegate to bind. bind resolves the views in numeric order and only
 * returns once all four are found.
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

public final class BrandItemLbDataListTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView lTv1;

  @NonNull
  public final TextView lTv2;

  @NonNull
  public final TextView lTv3;

  @NonNull
  public final TextView lTv4;

  /**
   * Reached only from bind after every lookup has succeeded, so no field can hold null.
   */
  private BrandItemLbDataListTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView lTv1,
      @NonNull TextView lTv2, @NonNull TextView lTv3, @NonNull TextView lTv4) {
    this.rootView = rootView;
    this.lTv1 = lTv1;
    this.lTv2 = lTv2;
    this.lTv3 = lTv3;
    this.lTv4 = lTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemLbDataListTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemLbDataListTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the result as the inflated root; with attachToParent true,
    // parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.brand_item_lb_data_list_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemLbDataListTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A missing l_tv1 stops the search at once, and the exception message carries its resource
      // name built below.
      id = R.id.l_tv1;
      TextView lTv1 = ViewBindings.findChildViewById(rootView, id);
      if (lTv1 == null) {
        break missingId;
      }

      id = R.id.l_tv2;
      TextView lTv2 = ViewBindings.findChildViewById(rootView, id);
      if (lTv2 == null) {
        break missingId;
      }

      id = R.id.l_tv3;
      TextView lTv3 = ViewBindings.findChildViewById(rootView, id);
      if (lTv3 == null) {
        break missingId;
      }

      id = R.id.l_tv4;
      TextView lTv4 = ViewBindings.findChildViewById(rootView, id);
      if (lTv4 == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException when the layout's top view is not a
      // LinearLayout.
      return new BrandItemLbDataListTitleBinding((LinearLayout) rootView, lTv1, lTv2, lTv3, lTv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
