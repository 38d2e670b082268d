/*
 * Binds the item_issue layout: a RelativeLayout root holding an ImageView, a CircleImageView, a
 * RecyclerView, two nested RelativeLayouts and seven TextViews. inflate builds the tree and hands
 * the root to bind. bind resolves the children in a fixed order and either returns a binding whose
 * fields are all non-null or throws a NullPointerException naming the first missing id. The
 * itemLayout field is the root view itself, so getRoot and itemLayout return the same object.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemIssueBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView itemCategory;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final TextView itemExamine;

  @NonNull
  public final TextView itemFail;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final RecyclerView itemIrc;

  /**
   * Same object as rootView; bind sets it by casting the root rather than by a child lookup.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemStatus;

  @NonNull
  public final TextView itemTime;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RelativeLayout relativeHead;

  private ItemIssueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView itemCategory, @NonNull TextView itemContent, @NonNull TextView itemExamine,
      @NonNull TextView itemFail, @NonNull CircleImageView itemHead,
      @NonNull RecyclerView itemIrc, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemStatus, @NonNull TextView itemTime,
      @NonNull RelativeLayout relativeContent, @NonNull RelativeLayout relativeHead) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.itemCategory = itemCategory;
    this.itemContent = itemContent;
    this.itemExamine = itemExamine;
    this.itemFail = itemFail;
    this.itemHead = itemHead;
    this.itemIrc = itemIrc;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
    this.relativeContent = relativeContent;
    this.relativeHead = relativeHead;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching is done separately so that bind
    // receives the inflated root, not the parent the inflater would return with attachToRoot true.
    View root = inflater.inflate(R.layout.item_issue, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIssueBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each id is stored before its lookup, so the failure path reports whichever lookup failed
    // first. For example, if item_irc is absent, the six lookups before it succeed and the message
    // names item_irc.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.item_category;
      TextView itemCategory = ViewBindings.findChildViewById(rootView, id);
      if (itemCategory == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_examine;
      TextView itemExamine = ViewBindings.findChildViewById(rootView, id);
      if (itemExamine == null) {
        break missingId;
      }

      id = R.id.item_fail;
      TextView itemFail = ViewBindings.findChildViewById(rootView, id);
      if (itemFail == null) {
        break missingId;
      }

      id = R.id.item_head;
      CircleImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_irc;
      RecyclerView itemIrc = ViewBindings.findChildViewById(rootView, id);
      if (itemIrc == null) {
        break missingId;
      }

      // The root itself fills itemLayout by a cast, since findChildViewById only searches below
      // the view it is given. This step cannot return null and leaves id unchanged, but a root
      // that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_status;
      TextView itemStatus = ViewBindings.findChildViewById(rootView, id);
      if (itemStatus == null) {
        break missingId;
      }

      id = R.id.item_time;
      TextView itemTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTime == null) {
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

      // The same root is passed twice, once as rootView and once as itemLayout.
      return new ItemIssueBinding((RelativeLayout) rootView, imgMore, itemCategory, itemContent,
          itemExamine, itemFail, itemHead, itemIrc, itemLayout, itemName, itemStatus, itemTime,
          relativeContent, relativeHead);
    }
    // Converts the stored numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
