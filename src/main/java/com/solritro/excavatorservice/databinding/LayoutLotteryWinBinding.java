/*
 * Binds the layout_lottery_win resource, whose ConstraintLayout root holds three RoundTextView
 * children: title, tvCancel and tvOk. Callers inflate the resource through inflate, optionally
 * adding it to a parent, or pass an existing view to bind. bind finds the three children by id in
 * a fixed order and either returns the filled binding or throws NullPointerException naming the
 * first id not found.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutLotteryWinBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundTextView title;

  @NonNull
  public final RoundTextView tvCancel;

  @NonNull
  public final RoundTextView tvOk;

  private LayoutLotteryWinBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView title, @NonNull RoundTextView tvCancel,
      @NonNull RoundTextView tvOk) {
    this.rootView = rootView;
    this.title = title;
    this.tvCancel = tvCancel;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryWinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryWinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, which bind then casts
    // to ConstraintLayout.
    View root = inflater.inflate(R.layout.layout_lottery_win, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryWinBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title;
      RoundTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      // The view passed to bind must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new LayoutLotteryWinBinding((ConstraintLayout) rootView, title, tvCancel, tvOk);
    }
    // getResourceName turns the integer id into its full resource name, so a missing tv_ok yields
    // a message ending in id/tv_ok rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
