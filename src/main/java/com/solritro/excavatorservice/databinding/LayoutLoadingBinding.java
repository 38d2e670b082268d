/*
 * Binds the layout_loading resource: a LinearLayout root holding a loading indicator (avi) and a
 * text view (progressBarMsg), both resolved once and kept in final fields. The inflate overloads
 * create the view tree and pass it to bind, which looks up each child by id in order. It either
 * returns a complete binding or throws when one of them is absent.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView progressBarMsg;

  private LayoutLoadingBinding(@NonNull LinearLayout rootView, @NonNull AVLoadingIndicatorView avi,
      @NonNull TextView progressBarMsg) {
    this.rootView = rootView;
    this.avi = avi;
    this.progressBarMsg = progressBarMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root instead of parent. Attaching
    // happens next, by hand, and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this block leaves id holding
    // the first absent view. With avi present but no progressBar_msg, the exception names
    // progressBar_msg.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.progressBar_msg;
      TextView progressBarMsg = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMsg == null) {
        break missingId;
      }

      // The bound view must be a LinearLayout; any other type throws ClassCastException at this
      // cast.
      return new LayoutLoadingBinding((LinearLayout) rootView, avi, progressBarMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
