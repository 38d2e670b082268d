/*
 * Inflates item_identity_join and binds its LinearLayout root to two TextViews, identity and name.
 * Either inflate overload ends in bind, which looks up identity first and name second. It throws a
 * NullPointerException naming the first missing id, so when both are absent only identity is
 * reported.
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

public final class ItemIdentityJoinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView identity;

  @NonNull
  public final TextView name;

  private ItemIdentityJoinBinding(@NonNull LinearLayout rootView, @NonNull TextView identity,
      @NonNull TextView name) {
    this.rootView = rootView;
    this.identity = identity;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityJoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityJoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so parent only shapes layout parameters. The
    // addView below attaches when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_identity_join, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityJoinBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Both lookups have succeeded by this point, but a root that isn't a LinearLayout still
      // throws ClassCastException.
      return new ItemIdentityJoinBinding((LinearLayout) rootView, identity, name);
    }
    // Turns the int id into its full name, for example
    // "com.solritro.excavatorservice:id/identity".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
