/*
 * Gives typed access to the layout_selected_address_pyq layout, whose bound views match those of
 * the LayoutSelectedAddressBinding holder by ID and type: a LinearLayout root, the TextViews
 * selectAddress and title2, and a nested LinearLayout selectAddressLayout. Both inflate methods
 * end in bind, which checks the three children in order and builds the holder only when all are
 * found.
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

public final class LayoutSelectedAddressPyqBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectAddress;

  @NonNull
  public final LinearLayout selectAddressLayout;

  @NonNull
  public final TextView title2;

  /**
   * Private, so instances come only from bind, after its three null checks.
   */
  private LayoutSelectedAddressPyqBinding(@NonNull LinearLayout rootView,
      @NonNull TextView selectAddress, @NonNull LinearLayout selectAddressLayout,
      @NonNull TextView title2) {
    this.rootView = rootView;
    this.selectAddress = selectAddress;
    this.selectAddressLayout = selectAddressLayout;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSelectedAddressPyqBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and carries no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAddressPyqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_selected_address_pyq, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAddressPyqBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // select_address is checked first; if it and title2 are both missing, the message names
      // select_address.
      id = R.id.select_address;
      TextView selectAddress = ViewBindings.findChildViewById(rootView, id);
      if (selectAddress == null) {
        break missingId;
      }

      id = R.id.select_address_layout;
      LinearLayout selectAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectAddressLayout == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      return new LayoutSelectedAddressPyqBinding((LinearLayout) rootView, selectAddress,
          selectAddressLayout, title2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a returned null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
