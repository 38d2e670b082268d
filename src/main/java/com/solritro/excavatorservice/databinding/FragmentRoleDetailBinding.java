/*
 * Gives typed access to the fragment_role_detail layout, whose top view is a FrameLayout rather
 * than a LinearLayout, so getRoot returns FrameLayout. Of its eleven required children, the views
 * with ids lc and ls are each wrapped by their own binding, LayoutCommentBinding and
 * LayoutSmartrefreshlayoutBinding. The other nine are stored as views. inflate creates the tree
 * and calls bind, which resolves ids in a fixed order and throws a NullPointerException for the
 * first one missing.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentRoleDetailBinding implements ViewBinding {
  /**
   * Declared as FrameLayout. bind casts the passed view to this type, so a layout whose top view
   * is of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout circle;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout evaluate;

  @NonNull
  public final LinearLayout feedback;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final LayoutCommentBinding lc;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout repairCircle;

  @NonNull
  public final LinearLayout sendMsg;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentRoleDetailBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout circle,
      @NonNull TextView desc, @NonNull LinearLayout evaluate, @NonNull LinearLayout feedback,
      @NonNull CircleImageView headimg, @NonNull LayoutCommentBinding lc,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull TextView name,
      @NonNull LinearLayout repairCircle, @NonNull LinearLayout sendMsg,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.circle = circle;
    this.desc = desc;
    this.evaluate = evaluate;
    this.feedback = feedback;
    this.headimg = headimg;
    this.lc = lc;
    this.ls = ls;
    this.name = name;
    this.repairCircle = repairCircle;
    this.sendMsg = sendMsg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRoleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRoleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so root is this layout's own FrameLayout. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_role_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRoleDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.circle;
      LinearLayout circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.evaluate;
      LinearLayout evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.feedback;
      LinearLayout feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.headimg;
      CircleImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.lc;
      // Looked up as a plain View because only the nested binding's bind needs it. The raw view is
      // not stored.
      View lc = ViewBindings.findChildViewById(rootView, id);
      if (lc == null) {
        break missingId;
      }
      LayoutCommentBinding binding_lc = LayoutCommentBinding.bind(lc);

      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      // Each nested bind runs as soon as its view is found. If a later id such as name or toolbar
      // is missing, both nested bindings have already been built and are dropped when the block is
      // exited.
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // Unlike most ids here, repairCircle is written in camel case in R.id, and the field keeps
      // the same name.
      id = R.id.repairCircle;
      LinearLayout repairCircle = ViewBindings.findChildViewById(rootView, id);
      if (repairCircle == null) {
        break missingId;
      }

      id = R.id.send_msg;
      LinearLayout sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentRoleDetailBinding((FrameLayout) rootView, circle, desc, evaluate, feedback,
          headimg, binding_lc, binding_ls, name, repairCircle, sendMsg, toolbar);
    }
    // Reached only by a break from the block above. id holds the id of the first failed lookup,
    // and getResourceName turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
