/*
 * Binds the fragment_tj_detail layout, a LinearLayout root with three TextViews, a RecyclerView
 * and an ActionBarCommon toolbar, each exposed as a final public field. inflate builds the view
 * tree, attaches it to the given parent if asked, then hands the root to bind. bind finds each
 * child by id among the root's descendants and either returns a complete binding or throws on the
 * first absent one. The same flow serves a view inflated elsewhere, by calling bind directly.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentTjDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView stitle;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Only stores references; all null checks happen in bind before this runs.
   */
  private FragmentTjDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull TextView name, @NonNull RecyclerView recyclerView, @NonNull TextView stitle,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.desc = desc;
    this.name = name;
    this.recyclerView = recyclerView;
    this.stitle = stitle;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the very view given to bind, already cast, so no lookup happens here.
    return rootView;
  }

  @NonNull
  public static FragmentTjDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTjDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_tj_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTjDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      id = R.id.desc;
      // findChildViewById searches the root's descendants, not the root itself, and its result
      // type is inferred from the variable, so a view of another class under this id fails with
      // ClassCastException.
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.stitle;
      TextView stitle = ViewBindings.findChildViewById(rootView, id);
      if (stitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since three are TextViews and
      // a swap would still compile.
      return new FragmentTjDetailBinding((LinearLayout) rootView, desc, name, recyclerView, stitle,
          toolbar);
    }
    // The message reads like "Missing required view with ID:
    // com.solritro.excavatorservice:id/desc".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
