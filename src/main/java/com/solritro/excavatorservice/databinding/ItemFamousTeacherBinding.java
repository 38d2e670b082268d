/*
 * Binds the item_famous_teacher layout: a LinearLayout root with five children looked up by id
 * (item_count, item_img_url, item_introduce, item_name, tv_free). Like the item_difficult_parts
 * binding, it fills itemLayout with the root itself instead of a looked-up child. The inflate
 * overloads inflate the layout and pass the root to bind. bind returns a binding only when all
 * five lookups succeed and otherwise throws, naming the missing id.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ItemFamousTeacherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemCount;

  @NonNull
  public final ImageView itemImgUrl;

  @NonNull
  public final TextView itemIntroduce;

  /**
   * The same object as getRoot's result; bind assigns the cast root here and never looks up an
   * item_layout id.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView itemName;

  @NonNull
  public final RoundTextView tvFree;

  private ItemFamousTeacherBinding(@NonNull LinearLayout rootView, @NonNull TextView itemCount,
      @NonNull ImageView itemImgUrl, @NonNull TextView itemIntroduce,
      @NonNull LinearLayout itemLayout, @NonNull TextView itemName, @NonNull RoundTextView tvFree) {
    this.rootView = rootView;
    this.itemCount = itemCount;
    this.itemImgUrl = itemImgUrl;
    this.itemIntroduce = itemIntroduce;
    this.itemLayout = itemLayout;
    this.itemName = itemName;
    this.tvFree = tvFree;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from the parent; attaching is done by addView below, which requires
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_famous_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousTeacherBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // Each id is stored before its lookup, so a break reports the id that failed. For example, a
    // missing tv_free leaves id as R.id.tv_free after the other four were found.
    missingId: {
      id = R.id.item_count;
      TextView itemCount = ViewBindings.findChildViewById(rootView, id);
      if (itemCount == null) {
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

      // Cast between lookups, so a non-LinearLayout root throws ClassCastException before
      // item_name and tv_free are checked.
      LinearLayout parentLayout = (LinearLayout) rootView;

      id = R.id.item_name;
      TextView itemName = ViewBindings.findChildViewById(rootView, id);
      if (itemName == null) {
        break missingId;
      }

      id = R.id.tv_free;
      RoundTextView tvFree = ViewBindings.findChildViewById(rootView, id);
      if (tvFree == null) {
        break missingId;
      }

      // parentLayout and the cast first argument are the same root, so rootView and itemLayout
      // share one view.
      return new ItemFamousTeacherBinding((LinearLayout) rootView, itemCount, itemImgUrl,
          itemIntroduce, parentLayout, itemName, tvFree);
    }
    // Turns the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
