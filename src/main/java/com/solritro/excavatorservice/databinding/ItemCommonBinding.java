/*
 * Holds typed references to the thirteen child views of the item_common layout, whose root is a
 * LinearLayout. Both inflate methods end in bind, and callers that already have an inflated root
 * can call bind directly. bind looks up each child by id and builds the binding only after all
 * thirteen are found; otherwise it throws, naming the first id it could not find. Every field is
 * final and set once in the private constructor, so the references always point into the tree that
 * was passed to bind.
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
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ItemCommonBinding implements ViewBinding {
  /**
   * Root of the item, private and exposed only through getRoot as the ViewBinding interface
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final RoundImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RoundTextView itemPhone;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final RoundTextView shop;

  @NonNull
  public final TextView tag;

  @NonNull
  public final TextView tvLike;

  /**
   * Private, so the only way to get an instance is through bind, which passes only views it has
   * already checked for null.
   */
  private ItemCommonBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddress,
      @NonNull RoundTextView itemChat, @NonNull TextView itemDistance,
      @NonNull RoundImageView itemImgUrl, @NonNull TextView itemIntroduce,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName, @NonNull RoundTextView itemPhone,
      @NonNull ImageView ivLike, @NonNull LinearLayout layoutLike, @NonNull RoundTextView shop,
      @NonNull TextView tag, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemChat = itemChat;
    this.itemDistance = itemDistance;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.shop = shop;
    this.tag = tag;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes have no container to resolve
   * against; inside a list or other ViewGroup, use the three-argument form.
   */
  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from it, while attaching
    // is left to the explicit addView below; when attachToParent is true, parent must therefore be
    // non-null.
    View root = inflater.inflate(R.layout.item_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if item_address is present but item_chat is absent,
   * id holds R.id.item_chat when the null check breaks out, and the exception names that id.
   */
  @NonNull
  public static ItemCommonBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Labeled block: any failed lookup breaks past the return, skipping construction and falling
    // through to the error path.
    missingId: {
      id = R.id.item_address;
      TextView itemAddress = ViewBindings.findChildViewById(rootView, id);
      if (itemAddress == null) {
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
      RoundImageView itemImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemImgUrl == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      TextView itemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroduce == null) {
        break missingId;
      }

      id = R.id.item_layout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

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

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root is cast here, so a root that is not a LinearLayout fails with ClassCastException
      // even when every child was found.
      return new ItemCommonBinding((LinearLayout) rootView, itemAddress, itemChat, itemDistance,
          itemImgUrl, itemIntroduce, itemLayout, itemName, itemPhone, ivLike, layoutLike, shop, tag,
          tvLike);
    }
    // Turns the numeric id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
