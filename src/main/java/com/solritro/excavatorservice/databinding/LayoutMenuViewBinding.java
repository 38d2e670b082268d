/*
 * Binds the layout_menu_view resource: a LinearLayout root holding four badge text views and an
 * image view, plus a field for the tab container. inflate creates the tree and passes it to bind,
 * which finds the five children by id and fails on the first absent one. It then uses the root
 * itself as the tab container, so llTabContainer and getRoot return the same object.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.badgeview.BGABadgeTextView;

public final class LayoutMenuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BGABadgeTextView btMainCircle;

  @NonNull
  public final BGABadgeTextView btMainHome;

  @NonNull
  public final BGABadgeTextView btMainJob;

  @NonNull
  public final BGABadgeTextView btMainMe;

  @NonNull
  public final ImageView ivMainAdd;

  /**
   * Refers to the same LinearLayout as rootView, so changing it, for example by adding or removing
   * children, changes the root.
   */
  @NonNull
  public final LinearLayout llTabContainer;

  private LayoutMenuViewBinding(@NonNull LinearLayout rootView,
      @NonNull BGABadgeTextView btMainCircle, @NonNull BGABadgeTextView btMainHome,
      @NonNull BGABadgeTextView btMainJob, @NonNull BGABadgeTextView btMainMe,
      @NonNull ImageView ivMainAdd, @NonNull LinearLayout llTabContainer) {
    this.rootView = rootView;
    this.btMainCircle = btMainCircle;
    this.btMainHome = btMainHome;
    this.btMainJob = btMainJob;
    this.btMainMe = btMainMe;
    this.ivMainAdd = ivMainAdd;
    this.llTabContainer = llTabContainer;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMenuViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMenuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater returns the layout's root. When attachToParent is true the root is
    // added to parent afterwards, and parent must then be non-null.
    View root = inflater.inflate(R.layout.layout_menu_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMenuViewBinding bind(@NonNull View rootView) {
    int id;
    // Five ids are checked in the order bt_main_circle, bt_main_home, bt_main_job, bt_main_me,
    // iv_main_add. id always holds the one last tried, so the throw below names the first absent
    // view.
    missingId: {
      id = R.id.bt_main_circle;
      BGABadgeTextView btMainCircle = ViewBindings.findChildViewById(rootView, id);
      if (btMainCircle == null) {
        break missingId;
      }

      id = R.id.bt_main_home;
      BGABadgeTextView btMainHome = ViewBindings.findChildViewById(rootView, id);
      if (btMainHome == null) {
        break missingId;
      }

      id = R.id.bt_main_job;
      BGABadgeTextView btMainJob = ViewBindings.findChildViewById(rootView, id);
      if (btMainJob == null) {
        break missingId;
      }

      id = R.id.bt_main_me;
      BGABadgeTextView btMainMe = ViewBindings.findChildViewById(rootView, id);
      if (btMainMe == null) {
        break missingId;
      }

      id = R.id.iv_main_add;
      ImageView ivMainAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMainAdd == null) {
        break missingId;
      }

      // No lookup is done for the tab container because the root view takes that role. No
      // missing-id error can come from it, and a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout llTabContainer = (LinearLayout) rootView;

      // rootView is passed twice: once as the root and once, through llTabContainer, as the
      // container field.
      return new LayoutMenuViewBinding((LinearLayout) rootView, btMainCircle, btMainHome, btMainJob,
          btMainMe, ivMainAdd, llTabContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
