/*
 * Holds direct references to the views of the brand_item_lb layout so an item can be filled
 * without repeated lookups. Either inflate overload builds the view tree from
 * R.layout.brand_item_lb and passes it to bind. bind finds seven required children by ID and
 * builds an instance only when every one is present. The instance keeps the LinearLayout root,
 * returned by getRoot, and exposes each child as a public final field.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;

/**
 * The private constructor leaves bind as the only way in, so every field is non-null once an
 * instance exists.
 */
public final class BrandItemLbBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final LinearLayout layoutAttributes;

  @NonNull
  public final LinearLayout layoutSpecial;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView remark;

  @NonNull
  public final TextView remark1;

  private BrandItemLbBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView img,
      @NonNull LinearLayout layoutAttributes, @NonNull LinearLayout layoutSpecial,
      @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull TextView remark,
      @NonNull TextView remark1) {
    this.rootView = rootView;
    this.img = img;
    this.layoutAttributes = layoutAttributes;
    this.layoutSpecial = layoutSpecial;
    this.name = name;
    this.recyclerView = recyclerView;
    this.remark = remark;
    this.remark1 = remark1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BrandItemLbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandItemLbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the inflated root rather than the parent, while a
    // non-null parent still supplies layout parameters; attachToParent true needs a non-null
    // parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.brand_item_lb, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandItemLbBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the latest lookup, so a break reports the first absent view: if
    // img, layout_attributes and layout_special are found but name is not, the message names the
    // name ID and later views are not searched.
    missingId: {
      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.layout_attributes;
      LinearLayout layoutAttributes = ViewBindings.findChildViewById(rootView, id);
      if (layoutAttributes == null) {
        break missingId;
      }

      id = R.id.layout_special;
      LinearLayout layoutSpecial = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpecial == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.remark1;
      TextView remark1 = ViewBindings.findChildViewById(rootView, id);
      if (remark1 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a LinearLayout.
      return new BrandItemLbBinding((LinearLayout) rootView, img, layoutAttributes, layoutSpecial,
          name, recyclerView, remark, remark1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
