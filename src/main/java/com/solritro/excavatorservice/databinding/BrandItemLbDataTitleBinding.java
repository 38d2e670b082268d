/*
 * Maps the brand_item_lb_data_title layout onto an object with one field per text view, t_tv1 to
 * t_tv4, plus the LinearLayout root. Callers run inflate to build the views, and inflate then
 * calls bind to find them. bind fails fast on the first absent ID, so partially bound instances
 * cannot be created.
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

public final class BrandItemLbDataTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tTv1;

  @NonNull
  public final TextView tTv2;

  @NonNull
  public final TextView tTv3;

  @NonNull
  public final TextView tTv4;

  private BrandItemLbDataTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView tTv1,
      @NonNull TextView tTv2, @NonNull TextView tTv3, @NonNull TextView tTv4) {
    this.rootView = rootView;
    this.tTv1 = tTv1;
    this.tTv2 = tTv2;
    this.tTv3 = tTv3;
    this.tTv4 = tTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemLbDataTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemLbDataTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A null parent on the three-argument form works only while attachToParent is false.
    View root = inflater.inflate(R.layout.brand_item_lb_data_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemLbDataTitleBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every lookup share one error path; the exception text is the fixed
    // prefix followed by the full resource name of the ID last assigned, such as t_tv2 when t_tv1
    // exists and t_tv2 does not.
    missingId: {
      id = R.id.t_tv1;
      TextView tTv1 = ViewBindings.findChildViewById(rootView, id);
      if (tTv1 == null) {
        break missingId;
      }

      id = R.id.t_tv2;
      TextView tTv2 = ViewBindings.findChildViewById(rootView, id);
      if (tTv2 == null) {
        break missingId;
      }

      id = R.id.t_tv3;
      TextView tTv3 = ViewBindings.findChildViewById(rootView, id);
      if (tTv3 == null) {
        break missingId;
      }

      id = R.id.t_tv4;
      TextView tTv4 = ViewBindings.findChildViewById(rootView, id);
      if (tTv4 == null) {
        break missingId;
      }

      // All four views exist at this point, so the constructor receives only non-null references.
      return new BrandItemLbDataTitleBinding((LinearLayout) rootView, tTv1, tTv2, tTv3, tTv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
