/*
 * Binds the layout layout_like_comment, like and comment rows with their counts and the like
 * image, to typed final fields. inflate builds and optionally attaches the tree, then bind finds
 * each child by ID in order and throws on the first absent one. The field cLayout is not looked
 * up: bind sets it to the root view itself, so cLayout and getRoot return the same object.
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

public final class LayoutLikeCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same instance as rootView, since bind assigns the cast root to it rather than finding a child.
   */
  @NonNull
  public final LinearLayout cLayout;

  @NonNull
  public final TextView commentNum;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final TextView likeNum;

  private LayoutLikeCommentBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout cLayout,
      @NonNull TextView commentNum, @NonNull LinearLayout layoutComment,
      @NonNull LinearLayout layoutLike, @NonNull ImageView likeImg, @NonNull TextView likeNum) {
    this.rootView = rootView;
    this.cLayout = cLayout;
    this.commentNum = commentNum;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.likeImg = likeImg;
    this.likeNum = likeNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLikeCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLikeCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_like_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLikeCommentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The root stands in for cLayout with no ID lookup, so this step cannot break out; a root
      // that is not a LinearLayout throws ClassCastException here instead.
      LinearLayout cLayout = (LinearLayout) rootView;

      // Child lookups start here, in the order comment_num, layout_comment, layout_like, like_img,
      // like_num, and the first one missing decides the reported ID.
      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as cLayout, so changes made through either
      // reference affect the same view.
      return new LayoutLikeCommentBinding((LinearLayout) rootView, cLayout, commentNum,
          layoutComment, layoutLike, likeImg, likeNum);
    }
    // Reached only via a break; id holds the resource ID of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
