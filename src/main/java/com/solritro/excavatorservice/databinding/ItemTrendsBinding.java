/*
 * Holds typed references to the views of the item_trends layout, so callers can reach each child
 * without their own lookups. Both inflate overloads build the view tree and hand it to bind. bind
 * can also be called directly on a view that is already inflated. It finds each required child by
 * ID, takes the root itself as itemLayout, and passes everything to the private constructor. A
 * missing child stops binding with a NullPointerException naming that ID, so a returned binding
 * has every field set.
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

public final class ItemTrendsBinding implements ViewBinding {
  /**
   * The top-level view of the layout, returned by getRoot; itemLayout refers to this same object.
   */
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

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final ImageView itemStatus;

  @NonNull
  public final TextView itemTime;

  private ItemTrendsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView itemComment, @NonNull TextView itemContent,
      @NonNull CircleImageView itemHead, @NonNull RecyclerView itemIrc,
      @NonNull RelativeLayout itemLayout, @NonNull TextView itemName, @NonNull ImageView itemStatus,
      @NonNull TextView itemTime) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.itemComment = itemComment;
    this.itemContent = itemContent;
    this.itemHead = itemHead;
    this.itemIrc = itemIrc;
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

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached.
   */
  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout parameters suited to that parent, while the
    // false flag keeps the view detached; attaching, if wanted, happens on the next lines.
    View root = inflater.inflate(R.layout.item_trends, parent, false);
    // A true value here needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrendsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling to the
    // throw with id still holding the ID that was not found. For example, if item_name is absent,
    // the five earlier lookups succeed, id equals R.id.item_name, and the message names it.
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
      RecyclerView itemIrc = ViewBindings.findChildViewById(rootView, id);
      if (itemIrc == null) {
        break missingId;
      }

      // Not looked up: the root itself is cast, so a root that is not a RelativeLayout fails here
      // with ClassCastException rather than the missing-view exception.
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

      // Reached only when all eight lookups returned non-null views.
      return new ItemTrendsBinding((RelativeLayout) rootView, imgMore, itemComment, itemContent,
          itemHead, itemIrc, itemLayout, itemName, itemStatus, itemTime);
    }
    // Turns the numeric ID into its resource name for the message, such as
    // "com.solritro.excavatorservice:id/item_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
