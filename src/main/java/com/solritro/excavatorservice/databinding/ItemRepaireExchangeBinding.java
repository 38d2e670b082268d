/*
 * Binds the exchange list item, a LinearLayout root with six children found by id: a circular head
 * image, a rounded image, three text views and a rounded tag text. Each inflate overload builds
 * the tree from R.layout.item_repaire_exchange and passes its root to bind. Bind checks the
 * children in order and calls the private constructor only once all are found, so the public
 * fields are never null. Otherwise it throws, naming the first id it could not find. itemLayout is
 * the root itself, so it and getRoot return the same view.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRepaireExchangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final RoundImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  /**
   * Holds the root view, not a child, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView newTag;

  @NonNull
  public final TextView times;

  /**
   * Reached only from bind, after every child has been found.
   */
  private ItemRepaireExchangeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView head,
      @NonNull RoundImageView itemImgUrl, @NonNull TextView itemIntroduce,
      @NonNull LinearLayout itemLayout, @NonNull TextView name, @NonNull RoundTextView newTag,
      @NonNull TextView times) {
    this.rootView = rootView;
    this.head = head;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemLayout = itemLayout;
    this.name = name;
    this.newTag = newTag;
    this.times = times;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepaireExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepaireExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params, with attaching done below, so the returned binding
    // always wraps the root; true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_repaire_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepaireExchangeBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.head;
      // The found view is cast on assignment, so a view with this id that is not a CircleImageView
      // throws ClassCastException.
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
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

      // Uses the root rather than a lookup, so this step cannot fail and leaves id unchanged; a
      // root of another type throws ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.new_tag;
      RoundTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.times;
      TextView times = ViewBindings.findChildViewById(rootView, id);
      if (times == null) {
        break missingId;
      }

      // The same root object fills both rootView and itemLayout.
      return new ItemRepaireExchangeBinding((LinearLayout) rootView, head, itemImgUrl,
          itemIntroduce, itemLayout, name, newTag, times);
    }
    // Example: if head and item_img_url are found but item_introduce is not, id holds
    // R.id.item_introduce and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
