/*
 * Binds the mod_password1 layout, a RelativeLayout root, to thirteen typed fields: two EditTexts,
 * two ImageViews, four RelativeLayouts and five TextViews. Callers either inflate through one of
 * the inflate overloads or wrap an existing tree with bind. Both paths end in bind, which resolves
 * every id in declaration order and builds the binding only when none is missing. The first
 * missing view stops the lookup at once and raises a NullPointerException naming that id. getRoot
 * returns the same root that was bound, typed as RelativeLayout.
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

public final class ModPassword1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final RelativeLayout relativeBg;

  @NonNull
  public final RelativeLayout relativeCode;

  @NonNull
  public final RelativeLayout relativePhone;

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

  @NonNull
  public final TextView tvSendCode;

  private ModPassword1Binding(@NonNull RelativeLayout rootView, @NonNull EditText editCode,
      @NonNull EditText editPhone, @NonNull ImageView imgBack, @NonNull ImageView imgBg,
      @NonNull RelativeLayout relativeBg, @NonNull RelativeLayout relativeCode,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout relativeTop,
      @NonNull TextView text, @NonNull TextView text2, @NonNull TextView text3,
      @NonNull TextView tvNext, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.relativeBg = relativeBg;
    this.relativeCode = relativeCode;
    this.relativePhone = relativePhone;
    this.relativeTop = relativeTop;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.tvNext = tvNext;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModPassword1Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attaching, so the root is inflated with no parent to derive
    // layout params from and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModPassword1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false here because an attaching inflate returns the parent instead of
    // the inflated view, and bind needs the inflated view; the manual addView below stands in for
    // attaching.
    View root = inflater.inflate(R.layout.mod_password1, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModPassword1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The local id is reassigned before each lookup, so when a break jumps past the return, id
    // still holds the view that was not found.
    missingId: {
      id = R.id.edit_code;
      // The search runs below rootView; a null result means no view with this id exists in the
      // inflated tree.
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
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

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // text, text2 and text3 are looked up like any other child; any of them being absent stops
      // the lookup just as a missing input field would.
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

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; a root of any other type
      // would throw ClassCastException here.
      return new ModPassword1Binding((RelativeLayout) rootView, editCode, editPhone, imgBack, imgBg,
          relativeBg, relativeCode, relativePhone, relativeTop, text, text2, text3, tvNext,
          tvSendCode);
    }
    // getResourceName turns the numeric id into its full resource name in package:type/entry form,
    // so the message is readable; for example, if tv_next is the first view missing, the text ends
    // with that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
