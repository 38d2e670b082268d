/*
 * Wraps the activity_transit_item layout: a root LinearLayout holding three TextViews exposed as
 * dis, lightNum and transitName. inflate inflates without attaching, optionally adds the root to
 * the parent, then calls bind. bind looks the three views up in that order beneath the root and
 * throws if any is absent.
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

public final class ActivityTransitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dis;

  @NonNull
  public final TextView lightNum;

  @NonNull
  public final TextView transitName;

  /**
   * Reached only from bind, after all three TextViews have been found, so the public fields are
   * never null.
   */
  private ActivityTransitItemBinding(@NonNull LinearLayout rootView, @NonNull TextView dis,
      @NonNull TextView lightNum, @NonNull TextView transitName) {
    this.rootView = rootView;
    this.dis = dis;
    this.lightNum = lightNum;
    this.transitName = transitName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as the item's own root, while a supplied parent
    // still provides its layout params.
    View root = inflater.inflate(R.layout.activity_transit_item, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If dis is present but lightNum and transitName are not, id is left at R.id.lightNum and the
    // message names only that one.
    missingId: {
      id = R.id.dis;
      TextView dis = ViewBindings.findChildViewById(rootView, id);
      if (dis == null) {
        break missingId;
      }

      id = R.id.lightNum;
      TextView lightNum = ViewBindings.findChildViewById(rootView, id);
      if (lightNum == null) {
        break missingId;
      }

      id = R.id.transitName;
      TextView transitName = ViewBindings.findChildViewById(rootView, id);
      if (transitName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, and any other root type gives ClassCastException.
      return new ActivityTransitItemBinding((LinearLayout) rootView, dis, lightNum, transitName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
