package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyOrderCompleteDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cirCommentHead;

  /**
   * Unlike the other fields this is a binding, not a view: bind finds the iod view and wraps it
   * with ItemOrderDetailBinding.bind, so the views inside it are reached through this object's own
   * fields.
   */
  @NonNull
  public final ItemOrderDetailBinding iod;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final RelativeLayout relativeComment;

  @NonNull
  public final RoundTextView replyContent;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvCommentContent;

  @NonNull
  public final TextView tvCommentName;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvState;

  /**
   * Private; its only caller is bind, after every lookup has succeeded, so none of the fields is
   * null.
   */
  private MyOrderCompleteDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirCommentHead, @NonNull ItemOrderDetailBinding iod,
      @NonNull RecyclerView irc, @NonNull RelativeLayout relativeComment,
      @NonNull RoundTextView replyContent, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvCommentContent, @NonNull TextView tvCommentName,
      @NonNull TextView tvCommentTime, @NonNull TextView tvState) {
    this.rootView = rootView;
    this.cirCommentHead = cirCommentHead;
    this.iod = iod;
    this.irc = irc;
    this.relativeComment = relativeComment;
    this.replyContent = replyContent;
    this.toolbar = toolbar;
    this.tvCommentContent = tvCommentContent;
    this.tvCommentName = tvCommentName;
    this.tvCommentTime = tvCommentTime;
    this.tvState = tvState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the layout attributes on the root get no container to build layout
   * parameters from until the view is added somewhere.
   */
  @NonNull
  public static MyOrderCompleteDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderCompleteDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout parameters here; attaching is done below so that the view
    // handed to bind is always the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.my_order_complete_detail, parent, false);
    // When this is true the parent must be non-null, or addView is called on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderCompleteDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cir_comment_head;
      CircleImageView cirCommentHead = ViewBindings.findChildViewById(rootView, id);
      if (cirCommentHead == null) {
        break missingId;
      }

      id = R.id.iod;
      // Found as a plain View because its typed wrapper comes from ItemOrderDetailBinding.bind a
      // few lines down.
      View iod = ViewBindings.findChildViewById(rootView, id);
      if (iod == null) {
        break missingId;
      }
      // Runs before irc and the later ids are looked up, so if ItemOrderDetailBinding.bind throws,
      // that exception surfaces ahead of any report about a missing irc or tv_state.
      ItemOrderDetailBinding binditod = ItemOrderDetailBinding.bind(iod);

      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.relative_comment;
      RelativeLayout relativeComment = ViewBindings.findChildViewById(rootView, id);
      if (relativeComment == null) {
        break missingId;
      }

      id = R.id.reply_content;
      RoundTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_comment_content;
      TextView tvCommentContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentContent == null) {
        break missingId;
      }

      id = R.id.tv_comment_name;
      TextView tvCommentName = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentName == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      // The cast raises ClassCastException when rootView is not a LinearLayout, even after all ten
      // lookups have succeeded.
      return new MyOrderCompleteDetailBinding((LinearLayout) rootView, cirCommentHead, binditod,
          irc, relativeComment, replyContent, toolbar, tvCommentContent, tvCommentName,
          tvCommentTime, tvState);
    }
    // Gives the full resource name, in the form package:id/entry. For example, a missing tv_state
    // reads "com.solritro.excavatorservice:id/tv_state".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
