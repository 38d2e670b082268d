/*
 * Inflates or wraps layout_home_fragment_title, keeping its ConstraintLayout root and three child
 * views: a LinearLayout, an ImageView and the TextView unreadCount. The inflate overloads feed
 * bind, which resolves homeMessage, tvClassify and unreadCount in that order. It builds the
 * binding only when all three exist and otherwise throws with the first missing id's resource
 * name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class LayoutHomeFragmentTitleBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot typed as ConstraintLayout rather than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout homeMessage;

  @NonNull
  public final ImageView tvClassify;

  @NonNull
  public final TextView unreadCount;

  private LayoutHomeFragmentTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout homeMessage, @NonNull ImageView tvClassify,
      @NonNull TextView unreadCount) {
    this.rootView = rootView;
    this.homeMessage = homeMessage;
    this.tvClassify = tvClassify;
    this.unreadCount = unreadCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeFragmentTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached; a non-null parent only supplies layout parameters here, and
    // attaching is a separate step.
    View root = inflater.inflate(R.layout.layout_home_fragment_title, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeFragmentTitleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.home_message;
      LinearLayout homeMessage = ViewBindings.findChildViewById(rootView, id);
      if (homeMessage == null) {
        break missingId;
      }

      id = R.id.tv_classify;
      ImageView tvClassify = ViewBindings.findChildViewById(rootView, id);
      if (tvClassify == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      // All three views were found; the cast requires the root passed to bind to be a
      // ConstraintLayout.
      return new LayoutHomeFragmentTitleBinding((ConstraintLayout) rootView, homeMessage,
          tvClassify, unreadCount);
    }
    // Example: if home_message and tv_classify exist but unread_count does not, id is unread_count
    // here and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
