/*
 * Holds typed references to the views of the item_accessories layout so callers can reach them
 * without looking each one up again. Both inflate overloads inflate that layout and pass its root
 * to bind, and bind can also be called directly on a root inflated elsewhere. bind looks up nine
 * child views by resource ID in a fixed order and builds the object only when every one is found;
 * otherwise it throws and names the first ID it could not find. All fields are final and set once
 * in the private constructor, so a binding never changes after it is created.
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
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ItemAccessoriesBinding implements ViewBinding {
  /**
   * Root of the layout, typed as LinearLayout because bind casts the given view to that type when
   * it builds the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final RoundTextView call;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView distance;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundTextView message;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView shop;

  @NonNull
  public final TextView tag;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked each
   * argument for null.
   */
  private ItemAccessoriesBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull RoundTextView call, @NonNull TextView desc, @NonNull TextView distance,
      @NonNull RoundImageView img, @NonNull RoundTextView message, @NonNull TextView name,
      @NonNull RoundTextView shop, @NonNull TextView tag) {
    this.rootView = rootView;
    this.address = address;
    this.call = call;
    this.desc = desc;
    this.distance = distance;
    this.img = img;
    this.message = message;
    this.name = name;
    this.shop = shop;
    this.tag = tag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no parent to generate LayoutParams from its XML
   * layout attributes.
   */
  @NonNull
  public static ItemAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. This makes it return the layout's own root rather
    // than the parent, and the parent, when given, still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_accessories, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAccessoriesBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // id is set before each lookup, so when the block is left early it still holds the ID that
    // failed. For example, if address is found but call is not, the message names the call ID and
    // no later lookups run.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.call;
      RoundTextView call = ViewBindings.findChildViewById(rootView, id);
      if (call == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.distance;
      TextView distance = ViewBindings.findChildViewById(rootView, id);
      if (distance == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.message;
      RoundTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.shop;
      RoundTextView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      // Reached only after all nine lookups have succeeded. The cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new ItemAccessoriesBinding((LinearLayout) rootView, address, call, desc, distance, img,
          message, name, shop, tag);
    }
    // getResourceName turns the integer ID into its package:type/entry name so the error message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
