/*
 * Binds the layout_mine_function_area resource: eleven text views and a nested LinearLayout,
 * ynLayout, under a LinearLayout root. A caller either inflates the resource, which also adds it
 * to a parent on request, or hands an existing tree to bind. bind looks up all twelve ids in a
 * fixed order, stops at the first not found and throws with its resource name; otherwise it builds
 * the binding with every field set. No listeners or text are set here; the fields are only handles
 * for the caller.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class LayoutMineFunctionAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccountManager;

  /**
   * Bound to the separate id tv_account_manager1, not a second reference to tvAccountManager, so
   * both ids must exist in the layout.
   */
  @NonNull
  public final TextView tvAccountManager1;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvMineCollect;

  @NonNull
  public final TextView tvMineDifficult;

  @NonNull
  public final TextView tvMineHomepage;

  @NonNull
  public final TextView tvMineInvite;

  @NonNull
  public final TextView tvMyshop;

  @NonNull
  public final TextView tvOnlineService;

  @NonNull
  public final TextView tvPersonCenter;

  @NonNull
  public final TextView tvSet;

  /**
   * A LinearLayout found by the id yn_layout, distinct from the root itself.
   */
  @NonNull
  public final LinearLayout ynLayout;

  private LayoutMineFunctionAreaBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAccountManager, @NonNull TextView tvAccountManager1,
      @NonNull TextView tvFeedback, @NonNull TextView tvMineCollect,
      @NonNull TextView tvMineDifficult, @NonNull TextView tvMineHomepage,
      @NonNull TextView tvMineInvite, @NonNull TextView tvMyshop,
      @NonNull TextView tvOnlineService, @NonNull TextView tvPersonCenter, @NonNull TextView tvSet,
      @NonNull LinearLayout ynLayout) {
    this.rootView = rootView;
    this.tvAccountManager = tvAccountManager;
    this.tvAccountManager1 = tvAccountManager1;
    this.tvFeedback = tvFeedback;
    this.tvMineCollect = tvMineCollect;
    this.tvMineDifficult = tvMineDifficult;
    this.tvMineHomepage = tvMineHomepage;
    this.tvMineInvite = tvMineInvite;
    this.tvMyshop = tvMyshop;
    this.tvOnlineService = tvOnlineService;
    this.tvPersonCenter = tvPersonCenter;
    this.tvSet = tvSet;
    this.ynLayout = ynLayout;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMineFunctionAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMineFunctionAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters. Passing false makes it return the new
    // root, and adding to parent happens below when requested.
    View root = inflater.inflate(R.layout.layout_mine_function_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMineFunctionAreaBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search so the code after the block knows which view was
    // missing. If every view is present except tv_set, ten lookups pass, the eleventh breaks out,
    // and the message reports tv_set.
    missingId: {
      id = R.id.tv_account_manager;
      TextView tvAccountManager = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager == null) {
        break missingId;
      }

      id = R.id.tv_account_manager1;
      TextView tvAccountManager1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountManager1 == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_mine_collect;
      TextView tvMineCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvMineCollect == null) {
        break missingId;
      }

      id = R.id.tv_mine_difficult;
      TextView tvMineDifficult = ViewBindings.findChildViewById(rootView, id);
      if (tvMineDifficult == null) {
        break missingId;
      }

      id = R.id.tv_mine_homepage;
      TextView tvMineHomepage = ViewBindings.findChildViewById(rootView, id);
      if (tvMineHomepage == null) {
        break missingId;
      }

      id = R.id.tv_mine_invite;
      TextView tvMineInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvMineInvite == null) {
        break missingId;
      }

      id = R.id.tv_myshop;
      TextView tvMyshop = ViewBindings.findChildViewById(rootView, id);
      if (tvMyshop == null) {
        break missingId;
      }

      id = R.id.tv_online_service;
      TextView tvOnlineService = ViewBindings.findChildViewById(rootView, id);
      if (tvOnlineService == null) {
        break missingId;
      }

      id = R.id.tv_person_center;
      TextView tvPersonCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonCenter == null) {
        break missingId;
      }

      id = R.id.tv_set;
      TextView tvSet = ViewBindings.findChildViewById(rootView, id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.yn_layout;
      // The type comes from the variable, so a view with this id that is not a LinearLayout causes
      // ClassCastException instead of the missing-id error.
      LinearLayout ynLayout = ViewBindings.findChildViewById(rootView, id);
      if (ynLayout == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The constructor stores each view as given.
      return new LayoutMineFunctionAreaBinding((LinearLayout) rootView, tvAccountManager,
          tvAccountManager1, tvFeedback, tvMineCollect, tvMineDifficult, tvMineHomepage,
          tvMineInvite, tvMyshop, tvOnlineService, tvPersonCenter, tvSet, ynLayout);
    }
    // Reached only by a break. id holds the id of the failed lookup, which getResourceName turns
    // into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
