/*
 * Holds typed references to the img_back, relative_top, tv_ok, tv_title and update_edt_phone views
 * of the update_phone layout. inflate creates the layout and hands its root to bind, and bind also
 * serves a root inflated by other code. Every id must be found before the private constructor
 * runs, so each field of an instance refers to a real view. bind casts the root to LinearLayout,
 * so the layout's top element has to be one.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class UpdatePhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final EditText updateEdtPhone;

  /**
   * Private, so the null checks in bind cannot be bypassed. The constructor only stores what it is
   * given.
   */
  private UpdatePhoneBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvOk, @NonNull TextView tvTitle,
      @NonNull EditText updateEdtPhone) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relativeTop = relativeTop;
    this.tvOk = tvOk;
    this.tvTitle = tvTitle;
    this.updateEdtPhone = updateEdtPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdatePhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdatePhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take layout parameters for that parent.
    // The returned view stays the root itself, which is what bind expects.
    View root = inflater.inflate(R.layout.update_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdatePhoneBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // update_edt_phone is checked last. If it and img_back were both absent, the message would
    // name img_back, the first failure in this order.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.update_edt_phone;
      EditText updateEdtPhone = ViewBindings.findChildViewById(rootView, id);
      if (updateEdtPhone == null) {
        break missingId;
      }

      return new UpdatePhoneBinding((LinearLayout) rootView, imgBack, relativeTop, tvOk, tvTitle,
          updateEdtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
