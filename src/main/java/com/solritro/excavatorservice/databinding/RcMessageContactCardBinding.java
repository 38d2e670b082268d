/*
 * Wraps the rc_message_contact_card layout and exposes only its root LinearLayout, since no child
 * view is referenced by id. inflate creates the view and bind wraps it without any lookup.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.solritro.excavatorservice.R;

public final class RcMessageContactCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private RcMessageContactCardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RcMessageContactCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RcMessageContactCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.rc_message_contact_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RcMessageContactCardBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard. A null root
    // gives a NullPointerException with the message rootView instead of failing later.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout root is not a LinearLayout.
    return new RcMessageContactCardBinding((LinearLayout) rootView);
  }
}
