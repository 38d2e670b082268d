/*
 * Gives typed, non-null access to the views of the job_fragment_vip layout, whose root must be a
 * FrameLayout. The inflate overloads inflate the layout and pass its root to bind; bind can also
 * be called on a hierarchy inflated elsewhere. bind looks up seventeen children by id and, if any
 * is missing, throws naming the first one. The eighteenth view field, frame, is not looked up at
 * all: it is the root view itself.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class JobFragmentVipBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the same object as frame.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * cbJ, cbN, cbY and cbZ line up with the layoutVip and vip…Price fields that share the same
   * suffix letter, giving four parallel sets of one checkbox, one layout and one price text each.
   */
  @NonNull
  public final CheckBox cbJ;

  @NonNull
  public final CheckBox cbN;

  @NonNull
  public final CheckBox cbY;

  @NonNull
  public final CheckBox cbZ;

  /**
   * Assigned from rootView rather than found by id, so it can never be reported missing, and it
   * aliases the root.
   */
  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView hyxy;

  @NonNull
  public final LinearLayout layoutVipJ;

  @NonNull
  public final LinearLayout layoutVipN;

  @NonNull
  public final LinearLayout layoutVipY;

  @NonNull
  public final LinearLayout layoutVipZ;

  @NonNull
  public final TextView moeny;

  @NonNull
  public final TextView munit;

  @NonNull
  public final TextView open;

  /**
   * R.id.toolbar is shared with other layouts; this binding resolves it only inside its own root.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView vipJPrice;

  @NonNull
  public final TextView vipNPrice;

  @NonNull
  public final TextView vipYPrice;

  @NonNull
  public final TextView vipZPrice;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private JobFragmentVipBinding(@NonNull FrameLayout rootView, @NonNull CheckBox cbJ,
      @NonNull CheckBox cbN, @NonNull CheckBox cbY, @NonNull CheckBox cbZ,
      @NonNull FrameLayout frame, @NonNull TextView hyxy, @NonNull LinearLayout layoutVipJ,
      @NonNull LinearLayout layoutVipN, @NonNull LinearLayout layoutVipY,
      @NonNull LinearLayout layoutVipZ, @NonNull TextView moeny, @NonNull TextView munit,
      @NonNull TextView open, @NonNull ActionBarCommon toolbar, @NonNull TextView vipJPrice,
      @NonNull TextView vipNPrice, @NonNull TextView vipYPrice, @NonNull TextView vipZPrice) {
    this.rootView = rootView;
    this.cbJ = cbJ;
    this.cbN = cbN;
    this.cbY = cbY;
    this.cbZ = cbZ;
    this.frame = frame;
    this.hyxy = hyxy;
    this.layoutVipJ = layoutVipJ;
    this.layoutVipN = layoutVipN;
    this.layoutVipY = layoutVipY;
    this.layoutVipZ = layoutVipZ;
    this.moeny = moeny;
    this.munit = munit;
    this.open = open;
    this.toolbar = toolbar;
    this.vipJPrice = vipJPrice;
    this.vipNPrice = vipNPrice;
    this.vipYPrice = vipYPrice;
    this.vipZPrice = vipZPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout object that is also held in frame.
    return rootView;
  }

  @NonNull
  public static JobFragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no LayoutParams are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JobFragmentVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the layout's own root comes back for bind; attaching
    // happens on the next line if requested.
    View root = inflater.inflate(R.layout.job_fragment_vip, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFragmentVipBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies which view was
    // missing.
    int id;
    missingId: {
      id = R.id.cb_j;
      // The result is cast to CheckBox; a view with this id but another class throws
      // ClassCastException rather than taking the break.
      CheckBox cbJ = ViewBindings.findChildViewById(rootView, id);
      if (cbJ == null) {
        break missingId;
      }

      id = R.id.cb_n;
      CheckBox cbN = ViewBindings.findChildViewById(rootView, id);
      if (cbN == null) {
        break missingId;
      }

      id = R.id.cb_y;
      CheckBox cbY = ViewBindings.findChildViewById(rootView, id);
      if (cbY == null) {
        break missingId;
      }

      id = R.id.cb_z;
      CheckBox cbZ = ViewBindings.findChildViewById(rootView, id);
      if (cbZ == null) {
        break missingId;
      }

      // This cast runs after the four checkbox lookups but before the rest, so a root that is not
      // a FrameLayout throws ClassCastException here, before the remaining ids are checked.
      FrameLayout frame = (FrameLayout) rootView;

      id = R.id.hyxy;
      TextView hyxy = ViewBindings.findChildViewById(rootView, id);
      if (hyxy == null) {
        break missingId;
      }

      id = R.id.layout_vip_j;
      LinearLayout layoutVipJ = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipJ == null) {
        break missingId;
      }

      id = R.id.layout_vip_n;
      LinearLayout layoutVipN = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipN == null) {
        break missingId;
      }

      id = R.id.layout_vip_y;
      LinearLayout layoutVipY = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipY == null) {
        break missingId;
      }

      id = R.id.layout_vip_z;
      LinearLayout layoutVipZ = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipZ == null) {
        break missingId;
      }

      id = R.id.moeny;
      TextView moeny = ViewBindings.findChildViewById(rootView, id);
      if (moeny == null) {
        break missingId;
      }

      id = R.id.munit;
      TextView munit = ViewBindings.findChildViewById(rootView, id);
      if (munit == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vip_j_price;
      TextView vipJPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipJPrice == null) {
        break missingId;
      }

      id = R.id.vip_n_price;
      TextView vipNPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipNPrice == null) {
        break missingId;
      }

      id = R.id.vip_y_price;
      TextView vipYPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipYPrice == null) {
        break missingId;
      }

      id = R.id.vip_z_price;
      TextView vipZPrice = ViewBindings.findChildViewById(rootView, id);
      if (vipZPrice == null) {
        break missingId;
      }

      // The second cast of rootView cannot fail, because the same object already passed the cast
      // into frame.
      return new JobFragmentVipBinding((FrameLayout) rootView, cbJ, cbN, cbY, cbZ, frame, hyxy,
          layoutVipJ, layoutVipN, layoutVipY, layoutVipZ, moeny, munit, open, toolbar, vipJPrice,
          vipNPrice, vipYPrice, vipZPrice);
    }
    // Example: if every lookup through open succeeds but toolbar is missing, id still holds
    // R.id.toolbar, so the message names that id and the four price lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
