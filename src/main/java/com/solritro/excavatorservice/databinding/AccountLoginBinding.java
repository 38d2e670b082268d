/*
 * Maps the account_login layout onto typed fields: a LinearLayout root holding a checkbox, two
 * EditTexts and six TextViews. Either inflate overload creates the tree and passes it to bind.
 * bind looks up each of the nine children in a fixed order and constructs the binding only when
 * all are present. Callers then read the views directly from the public final fields.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

/**
 * Binding for account_login.
 */
public final class AccountLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given view to LinearLayout, so the layout's root must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView protocolYh;

  @NonNull
  public final TextView protocolYs;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final TextView tvForgetPassWord;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  /**
   * Private, so instances come only from bind, which passes a non-null value for every argument.
   */
  private AccountLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAgreement,
      @NonNull EditText editPassword, @NonNull EditText editPhone, @NonNull TextView protocolYh,
      @NonNull TextView protocolYs, @NonNull TextView tvCodeLogin,
      @NonNull TextView tvForgetPassWord, @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.editPassword = editPassword;
    this.editPhone = editPhone;
    this.protocolYh = protocolYh;
    this.protocolYs = protocolYs;
    this.tvCodeLogin = tvCodeLogin;
    this.tvForgetPassWord = tvForgetPassWord;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the tree is created detached, with no parent
    // to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added below only when asked, so
    // a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.account_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountLoginBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched. On the first null lookup, break skips the remaining
    // ones: a missing tv_login stops the search before tv_register, and the message names
    // tv_login.
    missingId: {
      id = R.id.check_agreement;
      // findChildViewById returns a generic type, so a child of another class with this id fails
      // with ClassCastException at the assignment, not with the missing-view exception.
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.edit_password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.protocol_yh;
      TextView protocolYh = ViewBindings.findChildViewById(rootView, id);
      if (protocolYh == null) {
        break missingId;
      }

      id = R.id.protocol_ys;
      TextView protocolYs = ViewBindings.findChildViewById(rootView, id);
      if (protocolYs == null) {
        break missingId;
      }

      id = R.id.tv_codeLogin;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_forgetPassWord;
      TextView tvForgetPassWord = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPassWord == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      return new AccountLoginBinding((LinearLayout) rootView, checkAgreement, editPassword, editPhone,
          protocolYh, protocolYs, tvCodeLogin, tvForgetPassWord, tvLogin, tvRegister);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
