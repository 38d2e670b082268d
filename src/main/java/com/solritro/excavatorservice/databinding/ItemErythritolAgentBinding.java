/*
 * Binds the item_erythritol_agent layout, a LinearLayout root holding nine children looked up by
 * id, including item_layout and new_tag. The inflate overloads inflate the layout and pass the
 * root to bind. bind resolves the children in a fixed order, and the constructor runs only when
 * none is null. On the first failed lookup, control leaves the labeled block and an exception
 * reports that view's resource name.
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

public final class ItemErythritolAgentBinding implements ViewBinding {
  /**
   * The inflated root, exposed through getRoot.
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

  /**
   * Unlike the copy in item_difficult_parts, this one is found by R.id.item_layout in bind, so it
   * is a separate child of the root.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RoundTextView itemPhone;

  @NonNull
  public final RoundTextView newTag;

  /**
   * Private, so instances come only from bind, where every argument has passed its null check.
   */
  private ItemErythritolAgentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemAddress, @NonNull RoundTextView itemChat,
      @NonNull TextView itemDistance, @NonNull RoundImageView itemImgUrl,
      @NonNull TextView itemIntroduce, @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull RoundTextView itemPhone, @NonNull RoundTextView newTag) {
    this.rootView = rootView;
    this.itemAddress = itemAddress;
    this.itemChat = itemChat;
    this.itemDistance = itemDistance;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPhone = itemPhone;
    this.newTag = newTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no container-based layout params and is left
   * unattached.
   */
  @NonNull
  public static ItemErythritolAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemErythritolAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent, but attaching happens only through addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_erythritol_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemErythritolAgentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Nine lookups in field order. The first null result breaks out with id still holding that
    // lookup's id, so later ids are never checked.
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

      // new_tag is the last lookup. A layout missing only this view reaches it with eight children
      // found, and the exception then names new_tag.
      id = R.id.new_tag;
      RoundTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      // Casting the root here requires it to be a LinearLayout, and the cast runs only after all
      // nine lookups succeed.
      return new ItemErythritolAgentBinding((LinearLayout) rootView, itemAddress, itemChat,
          itemDistance, itemImgUrl, itemIntroduce, itemLayout, itemName, itemPhone, newTag);
    }
    // Resolves the recorded numeric id to a resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
