/*
 * Wraps the activity_transit_dialog layout, giving its root LinearLayout and a single ListView.
 * inflate hands the inflated root to bind, which must find the transitList child beneath it or
 * throw with that id's resource name.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class ActivityTransitDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ListView transitList;

  private ActivityTransitDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ListView transitList) {
    this.rootView = rootView;
    this.transitList = transitList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTransitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned view is the layout root and not the parent.
    // Attaching happens next only when requested, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_transit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTransitDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.transitList;
      // The result is cast to ListView on assignment, so a view with this id but another class
      // fails with ClassCastException instead of returning null.
      ListView transitList = ViewBindings.findChildViewById(rootView, id);
      if (transitList == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout uses another root
      // type.
      return new ActivityTransitDialogBinding((LinearLayout) rootView, transitList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
