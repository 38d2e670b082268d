/*
 * Binds the layout_title_cscx tree: a LinearLayout root with a RoundTextView city and an ImageView
 * iv_back. Both inflate overloads inflate the layout and defer to bind, which looks up the two ids
 * in order and builds the object only when both exist. Otherwise it throws NullPointerException
 * naming the first missing id.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutTitleCscxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView city;

  @NonNull
  public final ImageView ivBack;

  private LayoutTitleCscxBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView city,
      @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.city = city;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleCscxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleCscxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout param creation only, with attaching left to the explicit
    // addView call below.
    View root = inflater.inflate(R.layout.layout_title_cscx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleCscxBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    missingId: {
      // city is checked before iv_back, so with both missing the exception names city.
      id = R.id.city;
      RoundTextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      // id is reassigned before each lookup, so at the break it still holds the id that failed.
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The root is cast only after both child lookups succeed, so a wrong root type surfaces as
      // ClassCastException rather than as a missing-view message.
      return new LayoutTitleCscxBinding((LinearLayout) rootView, city, ivBack);
    }
    // Reached only through a break, with id set to the failed lookup's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
