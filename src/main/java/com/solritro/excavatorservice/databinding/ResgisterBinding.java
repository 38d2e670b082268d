/*
 * Holds typed references to the views of the resgister layout, whose root is a RelativeLayout.
 * Both inflate overloads inflate that layout and pass its root to bind. bind looks up eighteen
 * required views by id in a fixed order, then either builds the binding or throws with the first
 * id it could not find. Every field is final and set only by the private constructor, so a binding
 * keeps the exact views found at bind time.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class ResgisterBinding implements ViewBinding {
  /**
   * Returned by getRoot; a RelativeLayout here because bind casts the root to that type, unlike
   * the LinearLayout roots of the other bindings.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final TextView protocolYh;

  @NonNull
  public final TextView protocolYs;

  /**
   * Typed as LinearLayout, so the view with id relative_check must be a LinearLayout, whatever its
   * name suggests.
   */
  @NonNull
  public final LinearLayout relativeCheck;

  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativeNewPassword;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView text4;

  @NonNull
  public final TextView text5;

  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private, so instances are only made by bind once every lookup has returned a view.
   */
  private ResgisterBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox checkAgreement,
      @NonNull EditText editCode, @NonNull EditText editNewPassword, @NonNull EditText editPhone,
      @NonNull TextView protocolYh, @NonNull TextView protocolYs,
      @NonNull LinearLayout relativeCheck, @NonNull RelativeLayout relativeCode,
      @NonNull RelativeLayout relativeNewPassword, @NonNull RelativeLayout relativePhone,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView text4, @NonNull TextView text5, @NonNull TextView tvAccountLogin,
      @NonNull TextView tvRegister, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.editCode = editCode;
    this.editNewPassword = editNewPassword;
    this.editPhone = editPhone;
    this.protocolYh = protocolYh;
    this.protocolYs = protocolYs;
    this.relativeCheck = relativeCheck;
    this.relativeCode = relativeCode;
    this.relativeNewPassword = relativeNewPassword;
    this.relativePhone = relativePhone;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.tvAccountLogin = tvAccountLogin;
    this.tvRegister = tvRegister;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResgisterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResgisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent here only supplies layout params; it is attached by hand below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.resgister, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResgisterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup writes its id first, so any break leaves id naming the view that was not found,
    // and the lines after the block report it.
    missingId: {
      // R.id.check_agreement also appears in the repairer_apply_data layout; the search covers
      // only views under this rootView, so the two never mix.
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

      id = R.id.edit_newPassword;
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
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

      id = R.id.relative_newPassword;
      RelativeLayout relativeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewPassword == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      // text through text5 are checked in numeric order; if text3 and text5 are both missing,
      // text3 is the one named in the exception.
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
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

      id = R.id.text5;
      TextView text5 = ViewBindings.findChildViewById(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = R.id.tv_accountLogin;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Runs only after all eighteen views were found; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ResgisterBinding((RelativeLayout) rootView, checkAgreement, editCode,
          editNewPassword, editPhone, protocolYh, protocolYs, relativeCheck, relativeCode,
          relativeNewPassword, relativePhone, text, text2, text3, text4, text5, tvAccountLogin,
          tvRegister, tvSendCode);
    }
    // Reached only through a break; the int id is turned into its full package:id/entry resource
    // name for the message, e.g. ending in id/tv_send_code when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
