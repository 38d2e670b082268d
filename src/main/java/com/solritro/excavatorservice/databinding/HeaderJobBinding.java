/*
 * Binds the header_job layout, which has a LinearLayout root, to a Banner and two ImageViews.
 * inflate builds the tree and calls bind. bind looks up banner, iv_qz and iv_zp in that order.
 * Only when all three are found does it construct the binding; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class HeaderJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ivQz;

  @NonNull
  public final ImageView ivZp;

  private HeaderJobBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ivQz, @NonNull ImageView ivZp) {
    this.rootView = rootView;
    this.banner = banner;
    this.ivQz = ivQz;
    this.ivZp = ivZp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only. When attachToParent is true the root is added by
    // hand, so the parent must not be null in that case.
    View root = inflater.inflate(R.layout.header_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderJobBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each assignment to id comes before its lookup, so a break reports exactly the view that
    // failed. For example, a missing iv_qz reports R.id.iv_qz, and iv_zp is never searched for.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.iv_qz;
      ImageView ivQz = ViewBindings.findChildViewById(rootView, id);
      if (ivQz == null) {
        break missingId;
      }

      id = R.id.iv_zp;
      ImageView ivZp = ViewBindings.findChildViewById(rootView, id);
      if (ivZp == null) {
        break missingId;
      }

      // The cast needs rootView to be a LinearLayout, the root type of header_job.
      return new HeaderJobBinding((LinearLayout) rootView, banner, ivQz, ivZp);
    }
    // This point is reached only through a break, and the id is turned into a resource name so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
