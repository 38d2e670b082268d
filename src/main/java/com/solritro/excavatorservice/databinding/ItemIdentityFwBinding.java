/*
 * Inflates item_identity_fw and binds a RelativeLayout root to five views. An ImageView, a
 * CircleImageView and two TextViews are found by id, and itemLayout is the root itself. Both
 * inflate overloads end in bind, which checks img_select, img_url, item_content and item_name in
 * that order. It throws a NullPointerException naming the first one it can't find.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIdentityFwBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSelect;

  @NonNull
  public final CircleImageView imgUrl;

  @NonNull
  public final TextView itemContent;

  /**
   * The same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  private ItemIdentityFwBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSelect,
      @NonNull CircleImageView imgUrl, @NonNull TextView itemContent,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName) {
    this.rootView = rootView;
    this.imgSelect = imgSelect;
    this.imgUrl = imgUrl;
    this.itemContent = itemContent;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIdentityFwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIdentityFwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so parent only supplies layout parameters. The
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_identity_fw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIdentityFwBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_select;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      id = R.id.img_url;
      // The lookup's return type follows this variable, so a view of another class with this id
      // throws ClassCastException rather than reaching the null check.
      CircleImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      // No lookup is made for the root, so it can't cause the missing-view exception. A root of
      // another type throws ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      return new ItemIdentityFwBinding((RelativeLayout) rootView, imgSelect, imgUrl, itemContent,
          itemLayout, itemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
