/*
 * Binds the register_success layout: a RelativeLayout root with one ImageView and three TextViews,
 * text3, text4 and tvJump. inflate inflates the layout and delegates to bind. bind resolves each
 * id in order and throws naming the first absent one, and the resulting object only holds these
 * final references.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class RegisterSuccessBinding implements ViewBinding {
  /**
   * The root is a RelativeLayout. bind casts the passed view to it, so a layout with another root
   * type throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView tvJump;

  private RegisterSuccessBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSuccess,
      @NonNull TextView text3, @NonNull TextView text4, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.text3 = text3;
    this.text4 = text4;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegisterSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent only to build layout params, then attaches explicitly when asked, so
    // bind receives the layout root. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.register_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegisterSuccessBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Order is img_success, text3, text4, tv_jump. If both text4 and tv_jump were missing, the
    // break happens at text4 and only R.id.text4 is named in the message.
    missingId: {
      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.text4;
      TextView text4 = ViewBindings.findChildViewById(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      return new RegisterSuccessBinding((RelativeLayout) rootView, imgSuccess, text3, text4, tvJump);
    }
    // getResourceName converts the int id into its package:type/entry name, so the exception names
    // the id rather than showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
