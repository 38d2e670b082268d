/*
 * Inflates item_hire_company and binds eleven views: ten found by id beneath the root, plus
 * itemLayout, which is the root LinearLayout itself. Both inflate overloads end in bind, and bind
 * can also be called on an existing tree. bind looks up each id in declaration order. The first
 * lookup that returns null stops the search and names that id in a NullPointerException, so one
 * call never reports more than one missing view.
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

public final class ItemHireCompanyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final ImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  /**
   * The same object as rootView, reached through a second field, so changes through either
   * reference affect the one root view.
   */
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
  public final TextView tvLike;

  private ItemHireCompanyBinding(@NonNull LinearLayout rootView, @NonNull TextView itemAddress,
      @NonNull RoundTextView itemChat, @NonNull TextView itemDistance,
      @NonNull ImageView itemImgUrl, @NonNull TextView itemIntroduce,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull RoundTextView itemPhone, @NonNull ImageView ivLike,
      @NonNull LinearLayout layoutLike, @NonNull TextView tvLike) {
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
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHireCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching, so the root gets no layout
    // parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHireCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false lets the parent's type build the root's layout parameters,
    // while attaching is left to the explicit addView below. A true flag with a null parent fails
    // at that call.
    View root = inflater.inflate(R.layout.item_hire_company, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHireCompanyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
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
      // findChildViewById is generic, so its result is cast to the variable's type. A view of
      // another class under this id throws ClassCastException here instead of taking the null
      // branch.
      ImageView itemImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemImgUrl == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      TextView itemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroduce == null) {
        break missingId;
      }

      // The root needs no id lookup, so this step can't fail through a missing view. It does throw
      // ClassCastException if the root isn't a LinearLayout.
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

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reaching here means all ten lookups succeeded, so every field of the binding is non-null,
      // matching its annotations.
      return new ItemHireCompanyBinding((LinearLayout) rootView, itemAddress, itemChat,
          itemDistance, itemImgUrl, itemIntroduce, itemLayout, itemName, itemPhone, ivLike,
          layoutLike, tvLike);
    }
    // Gives the full resource name, for example "com.solritro.excavatorservice:id/tv_like".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
