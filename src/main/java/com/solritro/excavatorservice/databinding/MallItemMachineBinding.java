/*
 * Binds the seven views of the layout mall_item_machine to typed fields. inflate builds the tree
 * and passes its root to bind, which looks up each id in order and throws at the first missing
 * one, so a binding exists only when all seven views were found. getRoot returns the top
 * LinearLayout, for example to be placed in a list or container.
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

public final class MallItemMachineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final TextView desc;

  /**
   * Typed as the app's own RoundImageView, so its own methods are available without a cast.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView newTag;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView time;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private MallItemMachineBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull TextView desc, @NonNull RoundImageView img, @NonNull TextView name,
      @NonNull RoundTextView newTag, @NonNull TextView price, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.desc = desc;
    this.img = img;
    this.name = name;
    this.newTag = newTag;
    this.price = price;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallItemMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller adds the returned root wherever it belongs.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallItemMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false lets it shape the root's layout params without adding
    // the root; a list adapter, for instance, passes its parent with attachToParent false and
    // leaves the adding to the list.
    View root = inflater.inflate(R.layout.mall_item_machine, parent, false);
    // parent must be non-null when this is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallItemMachineBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id of that view.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside runs only
    // if all seven were found.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_tag;
      RoundTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        // For example, if address, desc, img and name are found but new_tag is not, id is
        // R.id.new_tag here and the message names it, even if price or time is also missing.
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout.
      return new MallItemMachineBinding((LinearLayout) rootView, address, desc, img, name, newTag,
          price, time);
    }
    // getResourceName gives the id's package:type/name form, so the message points to the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
