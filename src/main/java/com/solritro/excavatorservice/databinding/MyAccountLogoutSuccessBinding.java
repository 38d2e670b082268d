/*
 * Binds the my_account_logout_success layout to typed fields for an ImageView, an ActionBarCommon
 * toolbar, and the tvJump and tvResult text views. The inflate overloads inflate the layout and
 * delegate to bind. bind finds all four children by id and throws if any is absent, so a returned
 * instance never holds a null field.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyAccountLogoutSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvResult;

  private MyAccountLogoutSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgSuccess, @NonNull ActionBarCommon toolbar, @NonNull TextView tvJump,
      @NonNull TextView tvResult) {
    this.rootView = rootView;
    this.imgSuccess = imgSuccess;
    this.toolbar = toolbar;
    this.tvJump = tvJump;
    this.tvResult = tvResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root take layout params from it.
    // Attachment follows only when asked for, and then parent must be non-null.
    View root = inflater.inflate(R.layout.my_account_logout_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLogoutSuccessBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so breaking out leaves it naming the first missing view. For
    // example, with img_success present and toolbar absent, the message names toolbar, and tv_jump
    // and tv_result are never checked.
    missingId: {
      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_result;
      TextView tvResult = ViewBindings.findChildViewById(rootView, id);
      if (tvResult == null) {
        break missingId;
      }

      return new MyAccountLogoutSuccessBinding((LinearLayout) rootView, imgSuccess, toolbar,
          tvJump, tvResult);
    }
    // Turns the numeric id into its full package:type/entry resource name, so the
    // NullPointerException message identifies the view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
