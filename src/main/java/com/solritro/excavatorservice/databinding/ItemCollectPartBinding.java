/*
 * Provides typed access to the views of the item_collect_part layout. The inflate overloads
 * inflate that layout and pass the root to bind, or bind can be given a root inflated elsewhere.
 * bind finds ten child views by resource ID in a fixed order, uses the root itself as itemLayout,
 * and builds the object only when every lookup succeeds. The first lookup that fails ends the
 * search, and the resulting exception carries that view's resource name. The instance holds only
 * final references, set once in the private constructor.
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

public final class ItemCollectPartBinding implements ViewBinding {
  /**
   * Root view returned by getRoot; the same LinearLayout object is also stored as itemLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final TextView itemAgent;

  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final ImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RoundTextView itemPhone;

  @NonNull
  public final LinearLayout linearAddress;

  /**
   * Private; instances are built only by bind after every view has been found.
   */
  private ItemCollectPartBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView itemAddress, @NonNull TextView itemAgent, @NonNull RoundTextView itemChat,
      @NonNull TextView itemDistance, @NonNull ImageView itemImgUrl,
      @NonNull TextView itemIntroduce, @NonNull LinearLayout itemLayout,
      @NonNull TextView itemName, @NonNull RoundTextView itemPhone,
      @NonNull LinearLayout linearAddress) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.itemAddress = itemAddress;
    this.itemAgent = itemAgent;
    this.itemChat = itemChat;
    this.itemDistance = itemDistance;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.linearAddress = linearAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectPartBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root's LayoutParams come from no container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectPartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching, when asked for, is done by addView below, so
    // the value passed to bind is always the layout's own root.
    View root = inflater.inflate(R.layout.item_collect_part, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectPartBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Each lookup first stores its ID in id, then leaves the block on null. For example, if
    // item_agent is absent after img_more and item_address are found, the exception names
    // item_agent and item_chat onward are never searched for.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
        break missingId;
      }

      id = R.id.item_agent;
      TextView itemAgent = ViewBindings.findChildViewById(rootView, id);
      if (itemAgent == null) {
        break missingId;
      }

      id = R.id.item_chat;
      RoundTextView itemChat = ViewBindings.findChildViewById(rootView, id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_distance;
      TextView itemDistance = ViewBindings.findChildViewById(rootView, id);
      if (itemDistance == null) {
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

      // itemLayout is the root, not a child, so it is not looked up and cannot fail. A root that
      // is not a LinearLayout throws ClassCastException here, after seven lookups have already
      // succeeded.
      LinearLayout itemLayout = (LinearLayout) rootView;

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

      id = R.id.linear_address;
      LinearLayout linearAddress = ViewBindings.findChildViewById(rootView, id);
      if (linearAddress == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; rootView and itemLayout are the same view.
      return new ItemCollectPartBinding((LinearLayout) rootView, imgMore, itemAddress, itemAgent,
          itemChat, itemDistance, itemImgUrl, itemIntroduce, itemLayout, itemName, itemPhone,
          linearAddress);
    }
    // The failing integer ID is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
