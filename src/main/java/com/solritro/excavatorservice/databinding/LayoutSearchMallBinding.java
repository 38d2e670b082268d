/*
 * Gives typed access to the layout_search_mall layout: a LinearLayout root with an ImageView
 * ivBack, a TextView location, a RoundTextView searchBtn and a SearchEditText searchContent. Both
 * inflate methods end in bind, which can also wrap a view inflated elsewhere. bind resolves the
 * four children in that order and returns a holder only when all are present.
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
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutSearchMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView location;

  @NonNull
  public final RoundTextView searchBtn;

  /**
   * Typed as the project's SearchEditText, so the view behind search_content must be that class or
   * a subclass for bind to succeed.
   */
  @NonNull
  public final SearchEditText searchContent;

  /**
   * Private, so every instance comes from bind with all four references already checked for null.
   */
  private LayoutSearchMallBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull TextView location, @NonNull RoundTextView searchBtn,
      @NonNull SearchEditText searchContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.location = location;
    this.searchBtn = searchBtn;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached whatever attachToParent says, and parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.layout_search_mall, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchMallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.location;
      TextView location = ViewBindings.findChildViewById(rootView, id);
      if (location == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RoundTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      return new LayoutSearchMallBinding((LinearLayout) rootView, ivBack, location, searchBtn,
          searchContent);
    }
    // Reached only through break missingId, with id still holding the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
