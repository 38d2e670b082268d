/*
 * Holds the views of the brand_item_pp_name layout, whose root is a FrameLayout: an image, name
 * and description text, a tag image and a like group with its own icon and text. The inflate
 * overloads build the tree from the layout and defer to bind. bind locates seven children by ID in
 * a fixed order and fails on the first one absent. Unlike the LinearLayout-rooted bindings
 * alongside it, getRoot here returns a FrameLayout.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;

public final class BrandItemPpNameBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView tag;

  @NonNull
  public final TextView tvLike;

  private BrandItemPpNameBinding(@NonNull FrameLayout rootView, @NonNull TextView desc,
      @NonNull RoundImageView img, @NonNull ImageView ivLike, @NonNull LinearLayout layoutLike,
      @NonNull TextView name, @NonNull ImageView tag, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.desc = desc;
    this.img = img;
    this.ivLike = ivLike;
    this.layoutLike = layoutLike;
    this.name = name;
    this.tag = tag;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemPpNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemPpNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the inflated FrameLayout as the return value; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.brand_item_pp_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemPpNameBinding bind(@NonNull View rootView) {
    int id;
    // With desc and img present but iv_like absent, the block exits with id set to iv_like and the
    // message ends with that ID's resource name.
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      // If the view under this ID is not a RoundImageView, the assignment throws
      // ClassCastException rather than breaking to the missing-ID path.
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.tag;
      ImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast to succeed.
      return new BrandItemPpNameBinding((FrameLayout) rootView, desc, img, ivLike, layoutLike, name,
          tag, tvLike);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
