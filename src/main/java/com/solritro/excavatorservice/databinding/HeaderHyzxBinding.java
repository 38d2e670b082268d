/*
 * Binds the header_hyzx layout, which has a LinearLayout root, to two count TextViews and a
 * ProgressWebView. inflate builds the tree and passes it to bind. bind checks comment_total,
 * like_total and webView in that order. It either builds the binding or throws a
 * NullPointerException naming the first id not found.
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
import com.solritro.excavatorservice.widget.ProgressWebView;

public final class HeaderHyzxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commentTotal;

  @NonNull
  public final TextView likeTotal;

  /**
   * ProgressWebView is this app's own widget class, and the view under R.id.webView must be of
   * that type.
   */
  @NonNull
  public final ProgressWebView webView;

  private HeaderHyzxBinding(@NonNull LinearLayout rootView, @NonNull TextView commentTotal,
      @NonNull TextView likeTotal, @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.commentTotal = commentTotal;
    this.likeTotal = likeTotal;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderHyzxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderHyzxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params. Adding to the parent happens only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.header_hyzx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderHyzxBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.comment_total;
      TextView commentTotal = ViewBindings.findChildViewById(rootView, id);
      if (commentTotal == null) {
        break missingId;
      }

      id = R.id.like_total;
      TextView likeTotal = ViewBindings.findChildViewById(rootView, id);
      if (likeTotal == null) {
        break missingId;
      }

      // This id is written in camel case (webView), unlike the snake-case ids above, so renaming
      // it in the layout means changing R.id.webView here as well.
      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // All three children are non-null at this point, and the cast requires rootView to be a
      // LinearLayout.
      return new HeaderHyzxBinding((LinearLayout) rootView, commentTotal, likeTotal, webView);
    }
    // id still holds the last id tried. For example, a missing like_total yields a message naming
    // R.id.like_total.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
