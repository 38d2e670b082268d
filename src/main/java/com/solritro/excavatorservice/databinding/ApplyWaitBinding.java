/*
 * Gives typed access to the six required children of the apply_wait layout, whose root is a
 * LinearLayout. Both inflate methods end in bind. bind resolves the children in order and builds
 * the instance only when all six are present; otherwise it throws, naming the first id it could
 * not find.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class ApplyWaitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIssue;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time;

  /**
   * The constructor is private; bind is its only caller and passes views that have already been
   * checked for null.
   */
  private ApplyWaitBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgIssue, @NonNull ImageView imgSuccess,
      @NonNull RelativeLayout relativeTop, @NonNull TextView text3, @NonNull TextView time) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgIssue = imgIssue;
    this.imgSuccess = imgSuccess;
    this.relativeTop = relativeTop;
    this.text3 = text3;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params while inflating. Attaching happens afterwards through
   * addView, so attachToParent true needs a non-null parent or a NullPointerException follows.
   */
  @NonNull
  public static ApplyWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_wait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyWaitBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id set to the lookup that failed, which skips the return
    // below.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_issue;
      ImageView imgIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgIssue == null) {
        break missingId;
      }

      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // The assignment casts the lookup result, so a view of a different class under text3 or time
      // throws ClassCastException and not the missing-view error.
      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the root of apply_wait to be a LinearLayout, or it throws
      // ClassCastException.
      return new ApplyWaitBinding((LinearLayout) rootView, imgBack, imgIssue, imgSuccess,
          relativeTop, text3, time);
    }
    // For example, if img_success is missing, getResourceName yields a name ending in
    // :id/img_success, and that name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
