/*
 * Binds the mod_password2 layout, a RelativeLayout root, to ten typed fields: one EditText, two
 * ImageViews, three RelativeLayouts and four TextViews. inflate and bind work together as one
 * path: inflate builds the tree detached, optionally adds it to a parent, then hands the root to
 * bind. bind checks each id in turn and returns a binding only when all ten are present. Because
 * every field is final and public, callers read views straight off the object after bind returns,
 * with no further lookups.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class ModPassword2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editNewPassword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout relativeBg;

  @NonNull
  public final RelativeLayout relativeNewPassword;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvNext;

  /**
   * Reached only from bind once every lookup has succeeded; keeping it private stops a binding
   * from being built with null views.
   */
  private ModPassword2Binding(@NonNull RelativeLayout rootView,
      @NonNull EditText editNewPassword, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull RelativeLayout relativeBg, @NonNull RelativeLayout relativeNewPassword,
      @NonNull RelativeLayout relativeTop, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView text3, @NonNull TextView tvNext) {
    this.rootView = rootView;
    this.editNewPassword = editNewPassword;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.relativeBg = relativeBg;
    this.relativeNewPassword = relativeNewPassword;
    this.relativeTop = relativeTop;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModPassword2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent is used for layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModPassword2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false keeps
    // the return value the inflated root rather than parent.
    View root = inflater.inflate(R.layout.mod_password2, parent, false);
    // attachToParent true with a null parent would fail at addView, so callers pair true with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModPassword2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this label leaves id set to the view that failed and goes straight to the
    // throw, so later lookups are skipped.
    missingId: {
      id = R.id.edit_newPassword;
      // The result is cast to EditText on assignment, so a view with this id but of another class
      // fails with ClassCastException rather than a null.
      EditText editNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (editNewPassword == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.relative_bg;
      RelativeLayout relativeBg = ViewBindings.findChildViewById(rootView, id);
      if (relativeBg == null) {
        break missingId;
      }

      // The lookup order follows the field order; for example, if both relative_newPassword and
      // tv_next were absent, only relative_newPassword would be reported.
      id = R.id.relative_newPassword;
      RelativeLayout relativeNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (relativeNewPassword == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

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

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout for this cast to succeed.
      return new ModPassword2Binding((RelativeLayout) rootView, editNewPassword, imgBack, imgBg,
          relativeBg, relativeNewPassword, relativeTop, text, text2, text3, tvNext);
    }
    // Converts the failing id into its resource name, for example the entry name img_bg if that
    // lookup was the first to return null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
