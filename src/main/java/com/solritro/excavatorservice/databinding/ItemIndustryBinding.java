/*
 * Holds typed references to the views of the item_industry layout: three ImageViews and five
 * TextViews under a LinearLayout root. Callers get an instance from inflate, which builds the
 * layout and then delegates to bind, or from bind on a view they already have. bind looks up every
 * child by id before the constructor runs, so a finished object never holds a null field. If any
 * lookup fails, no object is made and a NullPointerException naming the missing id is thrown
 * instead.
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

public final class ItemIndustryBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind fills it by casting the view it is given, so the layout root must be
   * a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgEyes;

  @NonNull
  public final ImageView itemImgTime;

  @NonNull
  public final ImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final TextView itemTvTime;

  @NonNull
  public final TextView tvLike;

  private ItemIndustryBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgEyes,
      @NonNull ImageView itemImgTime, @NonNull ImageView itemImgUrl,
      @NonNull TextView itemIntroduce, @NonNull TextView itemName, @NonNull TextView itemTvCount,
      @NonNull TextView itemTvTime, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.itemImgEyes = itemImgEyes;
    this.itemImgTime = itemImgTime;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemName = itemName;
    this.itemTvCount = itemTvCount;
    this.itemTvTime = itemTvTime;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not turned into layout parameters and the
    // view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndustryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent only so the root gets layout parameters built for it, and always passes false
    // for attaching; with attachToRoot true the inflater would return the parent, but bind needs
    // the layout root.
    View root = inflater.inflate(R.layout.item_industry, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndustryBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // Each step stores the id before its lookup, so a break leaves id set to the first view not
    // found. For example, if item_img_url is absent, the two image lookups before it succeed and
    // the message names item_img_url; later absent views are never reported in the same call.
    missingId: {
      id = R.id.item_img_eyes;
      ImageView itemImgEyes = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEyes == null) {
        break missingId;
      }

      id = R.id.item_img_time;
      ImageView itemImgTime = ViewBindings.findChildViewById(rootView, id);
      if (itemImgTime == null) {
        break missingId;
      }

      id = R.id.item_img_url;
      ImageView itemImgUrl = ViewBindings.findChildViewById(rootView, id);
      if (itemImgUrl == null) {
        break missingId;
      }

      id = R.id.item_introduce;
      TextView itemIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (itemIntroduce == null) {
        break missingId;
      }

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.item_tv_time;
      TextView itemTvTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTime == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null; a root of another type than
      // LinearLayout throws ClassCastException here.
      return new ItemIndustryBinding((LinearLayout) rootView, itemImgEyes, itemImgTime, itemImgUrl,
          itemIntroduce, itemName, itemTvCount, itemTvTime, tvLike);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the exception
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
