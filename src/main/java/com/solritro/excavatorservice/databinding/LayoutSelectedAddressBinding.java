/*
 * Gives typed access to the layout_selected_address layout: a LinearLayout root with a TextView
 * selectAddress, a nested LinearLayout selectAddressLayout and a TextView title2. The inflate
 * methods end in bind, which resolves those three children in order and returns a holder only when
 * all exist, so callers can use every field without null checks.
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

public final class LayoutSelectedAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView selectAddress;

  /**
   * A LinearLayout nested under the root, separate from the view that getRoot returns.
   */
  @NonNull
  public final LinearLayout selectAddressLayout;

  @NonNull
  public final TextView title2;

  private LayoutSelectedAddressBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSelectedAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSelectedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters here; the root joins parent solely through the
    // addView call below.
    View root = inflater.inflate(R.layout.layout_selected_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSelectedAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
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

      // Reached only when all three lookups return non-null; the cast needs a LinearLayout root or
      // it throws ClassCastException.
      return new LayoutSelectedAddressBinding((LinearLayout) rootView, selectAddress,
          selectAddressLayout, title2);
    }
    // getResourceName maps the integer ID back to its name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
