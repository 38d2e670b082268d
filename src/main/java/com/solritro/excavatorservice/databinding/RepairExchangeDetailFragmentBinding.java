/*
 * Holds typed references to the views of the repair_exchange_detail_fragment layout. Both inflate
 * overloads build the layout and hand its root to bind. bind looks up each required child by id in
 * a fixed order, then either constructs the binding or throws with the first id it could not find.
 * Every field is final and set once in the private constructor, so a binding keeps the views found
 * at bind time.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class RepairExchangeDetailFragmentBinding implements ViewBinding {
  /**
   * Backs getRoot; typed as LinearLayout because bind casts the view it is given to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvChat;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final RoundTextView tvPhone;

  /**
   * Private, so instances come only from bind, after every lookup has returned a non-null view.
   */
  private RepairExchangeDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutBottom, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView tvChat, @NonNull TextView tvComment, @NonNull TextView tvLike,
      @NonNull RoundTextView tvPhone) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.toolbar = toolbar;
    this.tvChat = tvChat;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairExchangeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is built without parent layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairExchangeDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can make layout params for the root; attaching is
    // done by hand below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.repair_exchange_detail_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairExchangeDetailFragmentBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each step stores its id before searching, so after a break, id names the missing view;
    // checks run in field order, so if tv_chat and tv_like are both absent, tv_chat is reported.
    missingId: {
      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_chat;
      RoundTextView tvChat = ViewBindings.findChildViewById(rootView, id);
      if (tvChat == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      RoundTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Throws ClassCastException instead if rootView is not a LinearLayout.
      return new RepairExchangeDetailFragmentBinding((LinearLayout) rootView, layoutBottom,
          toolbar, tvChat, tvComment, tvLike, tvPhone);
    }
    // Reached only through a break; getResourceName turns the int id into its full
    // package:id/entry name, e.g. ending in id/tv_phone when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
