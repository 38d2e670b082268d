/*
 * Binds the my_account layout, a LinearLayout root, to six typed fields: three RelativeLayouts, an
 * ActionBarCommon and two TextViews. The inflate overloads inflate the tree detached, optionally
 * add it to a parent, and pass the root to bind. bind resolves the ids in a fixed order and builds
 * the binding only when all six are found; the first absent id ends the search and is named in a
 * NullPointerException. Nothing is cached beyond the final fields, so each call to bind does its
 * own lookups.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeLogout;

  @NonNull
  public final RelativeLayout relativePassword;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private, with every view already checked non-null by bind before this runs.
   */
  private MyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeLogout, @NonNull RelativeLayout relativePassword,
      @NonNull RelativeLayout relativePhone, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvPhone, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.relativeLogout = relativeLogout;
    this.relativePassword = relativePassword;
    this.relativePhone = relativePhone;
    this.toolbar = toolbar;
    this.tvPhone = tvPhone;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is created detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attach false makes the inflater return the new root itself, which bind needs;
    // attaching is handled by the addView below.
    View root = inflater.inflate(R.layout.my_account, parent, false);
    // A true flag with a null parent fails at addView, so callers give a parent whenever they ask
    // to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so whichever break fires, the throw reports the view
    // that just failed.
    missingId: {
      id = R.id.relative_logout;
      RelativeLayout relativeLogout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLogout == null) {
        break missingId;
      }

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

      id = R.id.toolbar;
      // The result is cast to ActionBarCommon on assignment; a differently typed view with this id
      // throws ClassCastException instead of breaking out.
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new MyAccountBinding((LinearLayout) rootView, relativeLogout, relativePassword,
          relativePhone, toolbar, tvPhone, tvTitleName);
    }
    // For example, if tv_phone is the first lookup to return null, the message ends with the
    // resource name of tv_phone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
