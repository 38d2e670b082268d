/*
 * Binds the item_collection layout, whose root is a RelativeLayout exposed through getRoot and
 * also as itemLayout. Ten child views are found by resource ID and kept as final typed fields. The
 * inflate overloads inflate the layout and hand its root to bind. bind looks up the children in a
 * fixed order and either builds the binding or throws an exception naming the first ID it could
 * not find. Because the root is cast to RelativeLayout, bind only works on roots of that type.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ItemCollectionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other item bindings. It is the
   * same object as itemLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TextView itemAddress;

  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final TextView itemDistance;

  @NonNull
  public final TextView itemExpertise;

  @NonNull
  public final ImageView itemImgUrl;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemPerson;

  @NonNull
  public final RoundTextView itemPhone;

  @NonNull
  public final TextView text;

  /**
   * Private; bind supplies every argument after confirming each one is non-null.
   */
  private ItemCollectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgMore,
      @NonNull TextView itemAddress, @NonNull RoundTextView itemChat,
      @NonNull TextView itemDistance, @NonNull TextView itemExpertise,
      @NonNull ImageView itemImgUrl, @NonNull RelativeLayout itemLayout,
      @NonNull TextView itemName, @NonNull TextView itemPerson, @NonNull RoundTextView itemPhone,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.itemAddress = itemAddress;
    this.itemChat = itemChat;
    this.itemDistance = itemDistance;
    this.itemExpertise = itemExpertise;
    this.itemImgUrl = itemImgUrl;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemPerson = itemPerson;
    this.itemPhone = itemPhone;
    this.text = text;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so root is always the layout root itself. A given parent only
    // supplies its LayoutParams until addView.
    View root = inflater.inflate(R.layout.item_collection, parent, false);
    // addView is called on parent without a check, so attaching requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCollectionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // The search order decides which ID is reported. If both item_chat and item_phone were absent,
    // only item_chat is named, because its lookup runs first and ends the block.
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

      id = R.id.item_expertise;
      TextView itemExpertise = ViewBindings.findChildViewById(rootView, id);
      if (itemExpertise == null) {
        break missingId;
      }

      id = R.id.item_img_url;
      ImageView itemImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemImgUrl == null) {
        break missingId;
      }

      // Taken from the root rather than found by ID, so it cannot be missing. A root that is not a
      // RelativeLayout throws ClassCastException here, after the first six lookups.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_person;
      TextView itemPerson = ViewBindings.findChildViewById(rootView, id);
      if (itemPerson == null) {
        break missingId;
      }

      id = R.id.item_phone;
      RoundTextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // All ten lookups have succeeded here; rootView is cast again for the root field.
      return new ItemCollectionBinding((RelativeLayout) rootView, imgMore, itemAddress, itemChat,
          itemDistance, itemExpertise, itemImgUrl, itemLayout, itemName, itemPerson, itemPhone,
          text);
    }
    // The resource name shows which layout child was missing in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
