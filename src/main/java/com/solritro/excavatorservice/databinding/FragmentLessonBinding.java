/*
 * Gives typed access to the views of the fragment_lesson layout, including an included layout
 * bound as ls and a SearchEditText. inflate builds the tree and passes its root to bind, which
 * checks five parts by ID in a fixed order. It calls the private constructor only when all are
 * found; otherwise it throws with the first absent ID.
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
import com.solritro.excavatorservice.widget.SearchEditText;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentLessonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final TextView search;

  @NonNull
  public final SearchEditText searchContent;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentLessonBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull TextView search,
      @NonNull SearchEditText searchContent, @NonNull LinearLayout searchLayout,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.ls = ls;
    this.search = search;
    this.searchContent = searchContent;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root, not the parent, is returned; addView below
    // attaches it when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLessonBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // id is set before each lookup, so a break leaves it at the ID just searched for the code
    // after this block.
    missingId: {
      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      // The variable's type drives the cast inside findChildViewById, so a view with this ID of
      // another class throws a ClassCastException.
      SearchEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentLessonBinding((LinearLayout) rootView, binding_ls, search, searchContent,
          searchLayout, toolbar);
    }
    // Example: with ls and search found but search_content missing, the break leaves id at
    // search_content. The message names it, and search_layout and toolbar are not searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
