/*
 * Binds the layout_myshop_titlebar resource: a LinearLayout root with a RoundTextView named add,
 * an ImageView ivBack and a TextView title. inflate creates the tree from the resource and
 * forwards it to bind, which also accepts a tree inflated elsewhere. bind resolves add, iv_back
 * and title in that order and returns a binding only if all three are found.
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

public final class LayoutMyshopTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView add;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView title;

  private LayoutMyshopTitlebarBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView add, @NonNull ImageView ivBack, @NonNull TextView title) {
    this.rootView = rootView;
    this.add = add;
    this.ivBack = ivBack;
    this.title = title;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyshopTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyshopTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the new root as the return value. Parent, if given, only lends layout parameters
    // until the optional addView below.
    View root = inflater.inflate(R.layout.layout_myshop_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyshopTitlebarBinding bind(@NonNull View rootView) {
    int id;
    // A break carries id out of the block. If only title is absent, add and iv_back pass and the
    // error names title.
    missingId: {
      id = R.id.add;
      RoundTextView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires a LinearLayout root; the three children are stored as found.
      return new LayoutMyshopTitlebarBinding((LinearLayout) rootView, add, ivBack, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
