/*
 * Binds the recruit list item, a RelativeLayout root with ten child views found by id: images,
 * text views, a circular head image and two nested RelativeLayouts. Each inflate overload builds
 * the tree from R.layout.item_recruit and passes its root to bind. Bind checks each child in a
 * fixed order and reports the first one it cannot find. It calls the private constructor only
 * after every lookup has succeeded, so every field is set once and never null. itemLayout is not
 * looked up; it is the root itself, so it and getRoot always return the same view.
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

public final class ItemRecruitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemFail;

  @NonNull
  public final CircleImageView itemHead;

  /**
   * The same object as rootView, not a separate child, so changes made through either reference
   * affect the whole item.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final TextView itemTitle;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RelativeLayout relativeHead;

  /**
   * Only bind calls this, after every child has been found.
   */
  private ItemRecruitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView itemContent, @NonNull TextView itemFail, @NonNull CircleImageView itemHead,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName, @NonNull ImageView itemStatus,
      @NonNull TextView itemTime, @NonNull TextView itemTitle, @NonNull RelativeLayout relativeContent,
      @NonNull RelativeLayout relativeHead) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.itemContent = itemContent;
    this.itemFail = itemFail;
    this.itemHead = itemHead;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.itemTitle = itemTitle;
    this.relativeContent = relativeContent;
    this.relativeHead = relativeHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it takes no layout params from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecruitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, and attaching happens by hand below.
    // With attachToParent true and a null parent, addView throws.
    View root = inflater.inflate(R.layout.item_recruit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecruitBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in declaration order, so with item_fail and item_title both absent,
      // item_fail is the id named in the error.
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_fail;
      TextView itemFail = ViewBindings.findChildViewById(rootView, id);
      if (itemFail == null) {
        break missingId;
      }

      id = R.id.item_head;
      // The assignment casts to CircleImageView, so a view with this id of another class throws
      // ClassCastException instead of breaking out.
      CircleImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so this step cannot fail and records no id. A
      // root that is not a RelativeLayout throws ClassCastException here.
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

      id = R.id.item_title;
      TextView itemTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemTitle == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      id = R.id.relative_head;
      RelativeLayout relativeHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeHead == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as itemLayout.
      return new ItemRecruitBinding((RelativeLayout) rootView, imgMore, itemContent, itemFail,
          itemHead, itemLayout, itemName, itemStatus, itemTime, itemTitle, relativeContent,
          relativeHead);
    }
    // The message carries the full resource name, for example
    // com.solritro.excavatorservice:id/item_title when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
