/*
 * Holds the three Button children of the bottom_dialog_layout layout, which sit under a
 * LinearLayout root. Instances are built only by bind, which is reached from either inflate method
 * or called with an existing view. bind checks the buttons in order and throws on the first one
 * missing, so a returned binding always holds all three.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class BottomDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button dfMyselfPersonalInfoHideMenu;

  @NonNull
  public final Button dfMyselfPersonalInfoOpenCamera;

  @NonNull
  public final Button dfMyselfPersonalInfoOpenPhtots;

  /**
   * The constructor is private and does no checks; all its arguments come from bind after their
   * null checks.
   */
  private BottomDialogLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button dfMyselfPersonalInfoHideMenu,
      @NonNull Button dfMyselfPersonalInfoOpenCamera,
      @NonNull Button dfMyselfPersonalInfoOpenPhtots) {
    this.rootView = rootView;
    this.dfMyselfPersonalInfoHideMenu = dfMyselfPersonalInfoHideMenu;
    this.dfMyselfPersonalInfoOpenCamera = dfMyselfPersonalInfoOpenCamera;
    this.dfMyselfPersonalInfoOpenPhtots = dfMyselfPersonalInfoOpenPhtots;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent lets the inflater create layout params for the root. Adding the root to parent
   * is a separate step, so attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static BottomDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_dialog_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogLayoutBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break skips the return and carries the id that failed to the error path below.
    missingId: {
      id = R.id.df_myself_personalInfo_hideMenu;
      // The lookup result is cast to Button on assignment, so a view of another class under this
      // id throws ClassCastException.
      Button dfMyselfPersonalInfoHideMenu = ViewBindings.findChildViewById(rootView, id);
      if (dfMyselfPersonalInfoHideMenu == null) {
        break missingId;
      }

      id = R.id.df_myself_personalInfo_openCamera;
      Button dfMyselfPersonalInfoOpenCamera = ViewBindings.findChildViewById(rootView, id);
      if (dfMyselfPersonalInfoOpenCamera == null) {
        break missingId;
      }

      id = R.id.df_myself_personalInfo_openPhtots;
      Button dfMyselfPersonalInfoOpenPhtots = ViewBindings.findChildViewById(rootView, id);
      if (dfMyselfPersonalInfoOpenPhtots == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new BottomDialogLayoutBinding((LinearLayout) rootView, dfMyselfPersonalInfoHideMenu,
          dfMyselfPersonalInfoOpenCamera, dfMyselfPersonalInfoOpenPhtots);
    }
    // For example, if df_myself_personalInfo_openCamera is absent from the layout, the message
    // ends in :id/df_myself_personalInfo_openCamera.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
