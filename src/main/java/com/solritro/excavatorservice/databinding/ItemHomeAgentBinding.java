/*
 * Inflates item_home_agent and binds a RelativeLayout root to ten views. Nine are looked up by id
 * beneath it, including a RecyclerView and a CircleImageView, and the tenth, itemLayout, is the
 * root itself. Both inflate overloads end in bind, which can also take a tree inflated elsewhere.
 * bind checks ids in declaration order, stops at the first missing one and reports that id in a
 * NullPointerException.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemHomeAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView itemComment;

  @NonNull
  public final TextView itemContent;

  @NonNull
  public final CircleImageView itemHead;

  @NonNull
  public final RecyclerView itemIrc;

  /**
   * Refers to the same RelativeLayout as rootView, so listeners or state set on either land on one
   * view.
   */
  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RoundTextView itemPay;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTime;

  private ItemHomeAgentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView itemComment, @NonNull TextView itemContent,
      @NonNull CircleImageView itemHead, @NonNull RecyclerView itemIrc,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName,
      @NonNull RoundTextView itemPay, @NonNull ImageView itemStatus, @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.itemComment = itemComment;
    this.itemContent = itemContent;
    this.itemHead = itemHead;
    this.itemIrc = itemIrc;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPay = itemPay;
    this.itemStatus = itemStatus;
    this.itemTime = itemTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root's layout parameters aren't built for any container, and
    // the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflation from attaching, so parent only guides layout parameters. The addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.item_comment;
      TextView itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }

      id = R.id.item_content;
      TextView itemContent = ViewBindings.findChildViewById(rootView, id);
      if (itemContent == null) {
        break missingId;
      }

      id = R.id.item_head;
      CircleImageView itemHead = ViewBindings.findChildViewById(rootView, id);
      if (itemHead == null) {
        break missingId;
      }

      id = R.id.item_irc;
      // The RecyclerView is only found here; this class sets no adapter or layout manager on it.
      RecyclerView itemIrc = ViewBindings.findChildViewById(rootView, id);
      if (itemIrc == null) {
        break missingId;
      }

      // Taken from the root without a lookup, so it can't trigger the missing-view path. A root
      // that isn't a RelativeLayout throws ClassCastException.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_pay;
      RoundTextView itemPay = ViewBindings.findChildViewById(rootView, id);
      if (itemPay == null) {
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

      // The root is cast twice, once for itemLayout and once for rootView, so both fields hold the
      // same object.
      return new ItemHomeAgentBinding((RelativeLayout) rootView, imgMore, itemComment, itemContent,
          itemHead, itemIrc, itemLayout, itemName, itemPay, itemStatus, itemTime);
    }
    // getResourceName turns the int id into a full name, such as
    // "com.solritro.excavatorservice:id/item_time", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
