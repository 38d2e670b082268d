/*
 * Collects the fourteen views of the code_login layout into one object with a field per view. The
 * layout has a RelativeLayout root and holds a CheckBox, two EditText inputs, an ImageView, layout
 * groups and several TextViews. inflate builds the view tree and passes its root to bind, and bind
 * can also be called directly on a tree inflated elsewhere. bind resolves the ids one by one in
 * the order the fields are declared and stops at the first absent one, throwing a
 * NullPointerException with that id's resource name. Only when all fourteen are found does it cast
 * the root and call the private constructor, so every public field of a returned instance is set.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public final class CodeLoginBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which narrows the ViewBinding return type to
   * RelativeLayout so callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView protocolYh;

  @NonNull
  public final TextView protocolYs;

  /**
   * Typed as a LinearLayout whatever its name suggests. The type in bind must match the layout, or
   * the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout relativeCheck;

  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativePassword;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvSendCode;

  private CodeLoginBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkAgreement,
      @NonNull EditText editCode, @NonNull EditText editPhone, @NonNull ImageView imgLogo,
      @NonNull TextView protocolYh, @NonNull TextView protocolYs,
      @NonNull LinearLayout relativeCheck, @NonNull RelativeLayout relativeCode,
      @NonNull RelativeLayout relativePassword, @NonNull RelativeLayout relativePhone,
      @NonNull TextView text, @NonNull TextView tvAccountLogin, @NonNull TextView tvLogin,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgLogo = imgLogo;
    this.protocolYh = protocolYh;
    this.protocolYs = protocolYs;
    this.relativeCheck = relativeCheck;
    this.relativeCode = relativeCode;
    this.relativePassword = relativePassword;
    this.relativePhone = relativePhone;
    this.text = text;
    this.tvAccountLogin = tvAccountLogin;
    this.tvLogin = tvLogin;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's own root rather than the parent,
    // which bind needs. Attaching is done below by hand, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.code_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CodeLoginBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      // Lookups follow field declaration order, so when several ids are missing the message names
      // the earliest one in this sequence.
      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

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

      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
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

      id = R.id.relative_check;
      LinearLayout relativeCheck = ViewBindings.findChildViewById(rootView, id);
      if (relativeCheck == null) {
        break missingId;
      }

      id = R.id.relative_code;
      RelativeLayout relativeCode = ViewBindings.findChildViewById(rootView, id);
      if (relativeCode == null) {
        break missingId;
      }

      // If check_agreement through relative_code are all found but relative_password is absent, id
      // holds R.id.relative_password when the block exits. The message names it, and
      // relative_phone onward are never searched.
      id = R.id.relative_password;
      RelativeLayout relativePassword = ViewBindings.findChildViewById(rootView, id);
      if (relativePassword == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.tv_accountLogin;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The layout's top view must be a RelativeLayout; the cast runs only after all fourteen
      // lookups succeed.
      return new CodeLoginBinding((RelativeLayout) rootView, checkAgreement, editCode, editPhone,
          imgLogo, protocolYh, protocolYs, relativeCheck, relativeCode, relativePassword,
          relativePhone, text, tvAccountLogin, tvLogin, tvSendCode);
    }
    // getResourceName gives the full resource name of whichever id the break left behind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
