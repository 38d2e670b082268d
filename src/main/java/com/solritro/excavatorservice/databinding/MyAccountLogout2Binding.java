/*
 * Binds the my_account_logout2 layout to typed final fields: two EditText inputs with their
 * RelativeLayout rows, an ActionBarCommon toolbar, and the tvNext and tvSendCode text views. Both
 * inflate overloads end in bind. A view inflated elsewhere can also go straight to bind. bind
 * resolves every child by id before the private constructor builds the instance.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyAccountLogout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSendCode;

  private MyAccountLogout2Binding(@NonNull LinearLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull RelativeLayout relativeCode,
      @NonNull RelativeLayout relativePhone, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvNext, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.relativeCode = relativeCode;
    this.relativePhone = relativePhone;
    this.toolbar = toolbar;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLogout2Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false give a detached root that has no layout params from a container, so
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLogout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive the root's layout params. Attaching is
    // always left to the explicit step below.
    View root = inflater.inflate(R.layout.my_account_logout2, parent, false);
    if (attachToParent) {
      // This needs a non-null parent whenever attachToParent is true, or it throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLogout2Binding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before the lookup, so a break leaves id holding the first missing
    // view. Order matters for the report: if edit_code is found but edit_phone is not, the
    // exception names edit_phone and the later views are never searched.
    missingId: {
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.relative_code;
      RelativeLayout relativeCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeCode == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // This is reached only after all seven lookups succeed. The cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new MyAccountLogout2Binding((LinearLayout) rootView, editCode, editPhone,
          relativeCode, relativePhone, toolbar, tvNext, tvSendCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
