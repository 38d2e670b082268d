/*
 * Wraps the inflated comment bar so callers reach its like button, text field and send button as
 * typed fields instead of repeated view lookups. Both inflate overloads end in bind, which finds
 * the three children once and stops with an exception if any is absent.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

/**
 * Binding for layout_comment, the comment input bar.
 */
public final class LayoutCommentBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot(), which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnLike;

  @NonNull
  public final EditText etComment;

  @NonNull
  public final RoundTextView sendComment;

  private LayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnLike,
      @NonNull EditText etComment, @NonNull RoundTextView sendComment) {
    this.rootView = rootView;
    this.btnLike = btnLike;
    this.etComment = etComment;
    this.sendComment = sendComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached. The caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets false, and the view is added by hand afterwards. The parent still supplies
    // layout params, but the value returned is the inflated bar, not the parent. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommentBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so a break leaves the failing id here for the message. If
    // several views are missing, the first in the order btn_like, et_comment, send_comment is
    // reported.
    int id;
    missingId: {
      id = R.id.btn_like;
      ImageView btnLike = ViewBindings.findChildViewById(rootView, id);
      if (btnLike == null) {
        break missingId;
      }

      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.send_comment;
      RoundTextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutCommentBinding((LinearLayout) rootView, btnLike, etComment, sendComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
