/*
 * Binds the repair-record list item, a RelativeLayout root with seven child views found by id,
 * including two plain images, a circular head image and three text views. Each inflate overload
 * builds the tree from R.layout.item_repair_jl and passes its root to bind. Bind checks each child
 * in order and builds the binding only when all are found, so the public fields are never null.
 * Otherwise it throws, naming the first missing id. itemLayout is the root itself, so it and
 * getRoot refer to the same view.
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

public final class ItemRepairJlBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgUrl;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final CircleImageView itemHead;

  /**
   * Holds the root, not a child, so it always equals what getRoot returns.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTime;

  /**
   * Reached only from bind, once every child has been found.
   */
  private ItemRepairJlBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull ImageView imgUrl, @NonNull TextView itemContent, @NonNull CircleImageView itemHead,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName, @NonNull ImageView itemStatus,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.imgUrl = imgUrl;
    this.itemContent = itemContent;
    this.itemHead = itemHead;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairJlBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairJlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below so the root is always what gets bound; true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_repair_jl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairJlBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is named when several are absent, for example
      // img_url before item_time.
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_url;
      ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
      if (imgUrl == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_head;
      // The result is cast on assignment, so a view with this id that is not a CircleImageView
      // throws ClassCastException.
      CircleImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      // Uses the root rather than a lookup, so this step cannot fail and leaves id unchanged; a
      // root that is not a RelativeLayout throws ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_status;
      ImageView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
        break missingId;
      }

      // The same root object is passed both as rootView and as itemLayout.
      return new ItemRepairJlBinding((RelativeLayout) rootView, imgMore, imgUrl, itemContent,
          itemHead, itemLayout, itemName, itemStatus, itemTime);
    }
    // Example: if every child up to item_name is found but item_status is not, id holds
    // R.id.item_status and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
