/*
 * Resolves the header_zl_company layout into a typed holder for one Banner and two ImageViews
 * under a LinearLayout root. inflate builds the tree from the layout and passes it to bind, and
 * bind also accepts a tree built elsewhere. The private constructor fills every field once, so a
 * holder is either created with all three children present or not created at all.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.youth.banner.Banner;

public final class HeaderZlCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView sgqy;

  @NonNull
  public final ImageView zlgs;

  private HeaderZlCompanyBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView sgqy, @NonNull ImageView zlgs) {
    this.rootView = rootView;
    this.banner = banner;
    this.sgqy = sgqy;
    this.zlgs = zlgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderZlCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderZlCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the view is added afterwards. This way bind receives
    // the layout's own root, not the parent the inflater would return if it attached.
    View root = inflater.inflate(R.layout.header_zl_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderZlCompanyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Lookups run banner, sgqy, zlgs in that order. The first missing one ends the block and is
    // the id named in the exception.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.sgqy;
      ImageView sgqy = ViewBindings.findChildViewById(rootView, id);
      if (sgqy == null) {
        break missingId;
      }

      id = R.id.zlgs;
      ImageView zlgs = ViewBindings.findChildViewById(rootView, id);
      if (zlgs == null) {
        break missingId;
      }

      // Requires a LinearLayout root, or this throws ClassCastException.
      return new HeaderZlCompanyBinding((LinearLayout) rootView, banner, sgqy, zlgs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
