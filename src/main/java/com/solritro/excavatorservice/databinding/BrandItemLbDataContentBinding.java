/*
 * Wraps the brand_item_lb_data_content layout, a LinearLayout with four text views, in an object
 * whose fields point at those views. inflate creates the tree, and bind collects c_tv1 through
 * c_tv4 in that order, throwing if any is absent. A caller therefore gets either a complete
 * binding or an exception.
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

public final class BrandItemLbDataContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cTv1;

  @NonNull
  public final TextView cTv2;

  @NonNull
  public final TextView cTv3;

  @NonNull
  public final TextView cTv4;

  /**
   * Only bind calls this, after checking all four views, so the fields are never null.
   */
  private BrandItemLbDataContentBinding(@NonNull LinearLayout rootView, @NonNull TextView cTv1,
      @NonNull TextView cTv2, @NonNull TextView cTv3, @NonNull TextView cTv4) {
    this.rootView = rootView;
    this.cTv1 = cTv1;
    this.cTv2 = cTv2;
    this.cTv3 = cTv3;
    this.cTv4 = cTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemLbDataContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemLbDataContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the root's layout parameters, but attaching is left to
    // addView so the method returns the root itself.
    View root = inflater.inflate(R.layout.brand_item_lb_data_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemLbDataContentBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks here with id still set to that view; if c_tv1 and c_tv2 exist but
    // c_tv3 does not, c_tv4 is never looked up and the exception reports c_tv3.
    missingId: {
      id = R.id.c_tv1;
      TextView cTv1 = ViewBindings.findChildViewById(rootView, id);
      if (cTv1 == null) {
        break missingId;
      }

      id = R.id.c_tv2;
      TextView cTv2 = ViewBindings.findChildViewById(rootView, id);
      if (cTv2 == null) {
        break missingId;
      }

      id = R.id.c_tv3;
      TextView cTv3 = ViewBindings.findChildViewById(rootView, id);
      if (cTv3 == null) {
        break missingId;
      }

      id = R.id.c_tv4;
      TextView cTv4 = ViewBindings.findChildViewById(rootView, id);
      if (cTv4 == null) {
        break missingId;
      }

      return new BrandItemLbDataContentBinding((LinearLayout) rootView, cTv1, cTv2, cTv3, cTv4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
