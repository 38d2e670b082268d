/*
 * Gives typed access to the layout_shcx_titlebar layout: a LinearLayout root with an ImageView
 * ivBack and a RoundTextView join. The inflate methods end in bind, which resolves ivBack, then
 * join, and builds the holder only when both are found.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutShcxTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as RoundTextView, so the join view must be that class or a subclass, or the assignment
   * of the lookup result throws ClassCastException.
   */
  @NonNull
  public final RoundTextView join;

  private LayoutShcxTitlebarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RoundTextView join) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.join = join;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShcxTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShcxTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; parent only supplies layout parameters, and attaching happens on the
    // next lines.
    View root = inflater.inflate(R.layout.layout_shcx_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShcxTitlebarBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // ivBack is checked first, so if both views are missing the exception names iv_back.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.join;
      RoundTextView join = ViewBindings.findChildViewById(rootView, id);
      if (join == null) {
        break missingId;
      }

      // Both references are non-null at this point; only the LinearLayout cast can still fail.
      return new LayoutShcxTitlebarBinding((LinearLayout) rootView, ivBack, join);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
