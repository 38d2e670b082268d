/*
 * Binds the mod_password3 layout, a RelativeLayout root, to seven typed fields: three ImageViews,
 * two RelativeLayouts and two TextViews. Either inflate overload builds the view tree without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind resolves the ids
 * one after another and fails fast on the first one absent, so a returned binding always has every
 * field set.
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

public final class ModPassword3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgSuccess;

  @NonNull
  public final RelativeLayout relativeBg;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView tvJump;

  private ModPassword3Binding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgBg, @NonNull ImageView imgSuccess, @NonNull RelativeLayout relativeBg,
      @NonNull RelativeLayout relativeTop, @NonNull TextView text3, @NonNull TextView tvJump) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgBg = imgBg;
    this.imgSuccess = imgSuccess;
    this.relativeBg = relativeBg;
    this.relativeTop = relativeTop;
    this.text3 = text3;
    this.tvJump = tvJump;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModPassword3Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the new root stays detached until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModPassword3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches by itself, so root is the inflated RelativeLayout; with
    // attaching on, it would be the parent instead.
    View root = inflater.inflate(R.layout.mod_password3, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModPassword3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the most recent lookup; a break out of this block carries that id to the exception
    // below.
    missingId: {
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

      // Checked after img_back and img_bg; if those are present but img_success is not, the error
      // names img_success.
      id = R.id.img_success;
      ImageView imgSuccess = ViewBindings.findChildViewById(rootView, id);
      if (imgSuccess == null) {
        break missingId;
      }

      id = R.id.relative_bg;
      RelativeLayout relativeBg = ViewBindings.findChildViewById(rootView, id);
      if (relativeBg == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      // Casts the bound root to RelativeLayout; the layout's top element must be of that type.
      return new ModPassword3Binding((RelativeLayout) rootView, imgBack, imgBg, imgSuccess,
          relativeBg, relativeTop, text3, tvJump);
    }
    // The resource name gives the missing view in package:type/entry form instead of a raw integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
