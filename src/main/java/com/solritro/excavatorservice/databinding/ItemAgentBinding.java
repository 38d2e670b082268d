/*
 * Wraps the item_agent layout. Eight of its child views are looked up by ID and kept as typed
 * final fields, and the root itself is exposed twice, as getRoot and as itemLayout. The inflate
 * overloads inflate the layout and hand its root to bind, and bind can also be used on an
 * already-inflated root. bind stops at the first child it cannot find and throws an exception
 * naming that ID, so a binding only exists when all of its views are present.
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

public final class ItemAgentBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the same object as itemLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemImgEyes;

  @NonNull
  public final ImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final TextView itemTvBrandName;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView tvLike;

  /**
   * Private; bind is the only caller and passes in views it has already checked.
   */
  private ItemAgentBinding(@NonNull LinearLayout rootView, @NonNull ImageView itemImgEyes,
      @NonNull ImageView itemImgUrl, @NonNull TextView itemIntroduce,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName,
      @NonNull TextView itemTvBrandName, @NonNull TextView itemTvCount,
      @NonNull LinearLayout layoutLike, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.itemImgEyes = itemImgEyes;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.itemTvBrandName = itemTvBrandName;
    this.itemTvCount = itemTvCount;
    this.layoutLike = layoutLike;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps the returned value the layout root even when a parent is given. The
    // parent then only shapes the root's LayoutParams until addView below.
    View root = inflater.inflate(R.layout.item_agent, parent, false);
    // A true flag with a null parent fails at addView, so callers must pair attaching with a real
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAgentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Lookups run in the listed order, and id always holds the ID being tried. If item_img_eyes
    // and item_img_url are found but item_introduce is not, the exception names item_introduce.
    missingId: {
      id = R.id.item_img_eyes;
      ImageView itemImgEyes = ViewBindings.findChildViewById(rootView, id);
      if (itemImgEyes == null) {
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

      // The root is used as itemLayout instead of searching for it, so this field can never be
      // missing. The cast runs after the first three lookups, so a root of the wrong type throws
      // ClassCastException at this point, before item_name is searched for.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.item_tv_brandName;
      TextView itemTvBrandName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBrandName == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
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

      // All eight lookups have passed here. rootView is cast a second time for the private root
      // field, so both fields point to the same view.
      return new ItemAgentBinding((LinearLayout) rootView, itemImgEyes, itemImgUrl, itemIntroduce,
          itemLayout, itemName, itemTvBrandName, itemTvCount, layoutLike, tvLike);
    }
    // The integer ID is turned into its resource name so the exception message shows which view
    // was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
