/*
 * Binds the item_evaluation layout: a LinearLayout root with nine children, covering the name,
 * avatar, time, content, a like row (layoutLike, imgLike, tvLike) and reply views. The inflate
 * overloads inflate the layout and pass the root to bind. bind finds each child by id in
 * declaration order and constructs the binding only after every lookup returns non-null. If any
 * lookup fails, it throws, naming the first id it could not find.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemEvaluationBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A CircleImageView; bind's lookup for R.id.img is typed to match, so the layout must use that
   * view type for this id.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView imgLike;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reply;

  /**
   * Typed as RoundTextView, separate from the plain TextView in reply; bind looks up each one
   * under its own id.
   */
  @NonNull
  public final RoundTextView replyContent;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvLike;

  private ItemEvaluationBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CircleImageView img, @NonNull ImageView imgLike, @NonNull LinearLayout layoutLike,
      @NonNull TextView name, @NonNull TextView reply, @NonNull RoundTextView replyContent,
      @NonNull TextView time, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.imgLike = imgLike;
    this.layoutLike = layoutLike;
    this.name = name;
    this.reply = reply;
    this.replyContent = replyContent;
    this.time = time;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent for layout params only; the addView below does any attaching, so
    // attachToParent true requires a parent.
    View root = inflater.inflate(R.layout.item_evaluation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if content, img and img_like resolve but layout_like does not, id is
    // R.id.layout_like when the block is left, and the later lookups for name through tv_like
    // never run.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_like;
      ImageView imgLike = ViewBindings.findChildViewById(rootView, id);
      if (imgLike == null) {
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

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_content;
      RoundTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root is cast only after all nine children are found, so a root that is not a
      // LinearLayout fails here.
      return new ItemEvaluationBinding((LinearLayout) rootView, content, img, imgLike, layoutLike,
          name, reply, replyContent, time, tvLike);
    }
    // Reached only by a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
