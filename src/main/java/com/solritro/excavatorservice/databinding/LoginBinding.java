/*
 * Binds the login tree: a RelativeLayout root with a logo ImageView and six TextViews, namely
 * protocol_yh, protocol_ys, text2, tv_account_login, tv_login and tv_register. The inflate
 * overloads inflate the layout and delegate to bind. bind looks up each id in turn and returns a
 * binding only when all seven children exist, otherwise throwing NullPointerException with the
 * resource name of the first missing id.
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

public final class LoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView protocolYh;

  @NonNull
  public final TextView protocolYs;

  @NonNull
  public final TextView text2;

  /**
   * tvAccountLogin, tvLogin and tvRegister are separate views with separate ids, so each needs its
   * own listener.
   */
  @NonNull
  public final TextView tvAccountLogin;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvRegister;

  private LoginBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLogo,
      @NonNull TextView protocolYh, @NonNull TextView protocolYs, @NonNull TextView text2,
      @NonNull TextView tvAccountLogin, @NonNull TextView tvLogin, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.protocolYh = protocolYh;
    this.protocolYs = protocolYs;
    this.text2 = text2;
    this.tvAccountLogin = tvAccountLogin;
    this.tvLogin = tvLogin;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot false keeps the returned view as the login root, while passing parent lets its
    // layout_* attributes become params of the parent's type.
    View root = inflater.inflate(R.layout.login, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    // Lookup runs img_logo, protocol_yh, protocol_ys, text2, tv_account_login, tv_login,
    // tv_register. If protocol_ys and tv_login are both absent, the message names protocol_ys,
    // because lookup stops at the first null.
    missingId: {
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

      // text2 is looked up by that exact id, and a view of a type other than TextView under it
      // fails the generic cast here.
      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_account_login;
      TextView tvAccountLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountLogin == null) {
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

      // Arguments follow lookup order, and the root must be a RelativeLayout or this cast throws
      // ClassCastException.
      return new LoginBinding((RelativeLayout) rootView, imgLogo, protocolYh, protocolYs, text2,
          tvAccountLogin, tvLogin, tvRegister);
    }
    // getResourceName converts the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
