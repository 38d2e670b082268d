/*
 * Gives typed access to the children of the fragment_comment_detail layout, whose root is a
 * FrameLayout. inflate builds the view tree and hands its root to bind. bind finds nine children
 * by id in a fixed order, wraps the included iw, ll1 and ll2 views in their own binding classes,
 * and passes everything to the private constructor. Once built, the object only exposes those
 * references and reassigns none of them. A layout lacking any of the ids makes bind throw rather
 * than return a binding.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCommentDetailBinding implements ViewBinding {
  /**
   * Layout root returned by getRoot; bind's cast requires the inflated root to be a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentNum;

  /**
   * Nested binding built by ItemWjcircleBinding.bind from the view under iw, not the raw view.
   */
  @NonNull
  public final ItemWjcircleBinding iw;

  @NonNull
  public final ImageView likeImg;

  @NonNull
  public final LinearLayout likeLayout;

  @NonNull
  public final TextView likeNum;

  /**
   * ll1 and ll2 are two separate nested bindings of the same LayoutLineBinding type, one for each
   * included view id.
   */
  @NonNull
  public final LayoutLineBinding ll1;

  @NonNull
  public final LayoutLineBinding ll2;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentCommentDetailBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout commentLayout, @NonNull TextView commentNum,
      @NonNull ItemWjcircleBinding iw, @NonNull ImageView likeImg,
      @NonNull LinearLayout likeLayout, @NonNull TextView likeNum, @NonNull LayoutLineBinding ll1,
      @NonNull LayoutLineBinding ll2, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.commentLayout = commentLayout;
    this.commentNum = commentNum;
    this.iw = iw;
    this.likeImg = likeImg;
    this.likeLayout = likeLayout;
    this.likeNum = likeNum;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and nothing attached, so the root is left
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attachToRoot is false so the
    // returned view is the layout root that bind later casts to FrameLayout.
    View root = inflater.inflate(R.layout.fragment_comment_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Checks follow field order, so the thrown message names the earliest absent id; if like_img
    // and toolbar are both absent, only like_img is reported.
    missingId: {
      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_num;
      TextView commentNum = ViewBindings.findChildViewById(rootView, id);
      if (commentNum == null) {
        break missingId;
      }

      id = R.id.iw;
      View iw = ViewBindings.findChildViewById(rootView, id);
      if (iw == null) {
        break missingId;
      }
      // The nested bind runs as soon as iw is found, before any later id is checked.
      ItemWjcircleBinding binding_iw = ItemWjcircleBinding.bind(iw);

      id = R.id.like_img;
      ImageView likeImg = ViewBindings.findChildViewById(rootView, id);
      if (likeImg == null) {
        break missingId;
      }

      id = R.id.like_layout;
      LinearLayout likeLayout = ViewBindings.findChildViewById(rootView, id);
      if (likeLayout == null) {
        break missingId;
      }

      id = R.id.like_num;
      TextView likeNum = ViewBindings.findChildViewById(rootView, id);
      if (likeNum == null) {
        break missingId;
      }

      id = R.id.ll1;
      View ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }
      LayoutLineBinding binding_ll1 = LayoutLineBinding.bind(ll1);

      id = R.id.ll2;
      View ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }
      LayoutLineBinding binding_ll2 = LayoutLineBinding.bind(ll2);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all nine lookups succeed; a root of another
      // type throws ClassCastException even when every child exists.
      return new FragmentCommentDetailBinding((FrameLayout) rootView, commentLayout, commentNum,
          binding_iw, likeImg, likeLayout, likeNum, binding_ll1, binding_ll2, toolbar);
    }
    // Reached only through a break, with id still holding the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
