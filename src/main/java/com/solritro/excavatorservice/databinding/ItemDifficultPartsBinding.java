/*
 * Binds the item_difficult_parts layout to typed fields: five children found by id plus the root.
 * Unlike the other lookups, itemLayout is not searched for; bind passes the root LinearLayout
 * itself into that slot. The inflate overloads inflate the layout and pass the root to bind. bind
 * returns a binding only if all five id lookups succeed; otherwise it throws with the first
 * missing id's resource name.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ItemDifficultPartsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final ImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  /**
   * Holds the same object that getRoot returns, because bind fills it with the cast root rather
   * than a looked-up child.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RoundTextView itemPhone;

  private ItemDifficultPartsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView itemChat, @NonNull ImageView itemImgUrl,
      @NonNull TextView itemIntroduce, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull RoundTextView itemPhone) {
    this.rootView = rootView;
    this.itemChat = itemChat;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDifficultPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDifficultPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is added by addView below when asked, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_difficult_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDifficultPartsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each lookup stores its id before searching, so a break leaves id pointing at the view that
    // was missing.
    missingId: {
      id = R.id.item_chat;
      RoundTextView itemChat = ViewBindings.findChildViewById(rootView, id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_img_url;
      ImageView itemImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemImgUrl == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      TextView itemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroduce == null) {
        break missingId;
      }

      // This cast runs before the item_name and item_phone lookups. A root that is not a
      // LinearLayout therefore throws ClassCastException here, before those two ids are checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_phone;
      RoundTextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      // parentLayout and the cast first argument are the same root, so both rootView and
      // itemLayout refer to it.
      return new ItemDifficultPartsBinding((LinearLayout) rootView, itemChat, itemImgUrl,
          itemIntroduce, parentLayout, itemName, itemPhone);
    }
    // Reached only through a break. It reports the resource name of the first id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
