/*
 * Binds a layout whose LinearLayout root holds a layoutSearch container, a search TextView, a
 * SearchEditText, an ActionBarCommon toolbar, and an include bound as a
 * LayoutSmartrefreshlayoutBinding under ls. The flow is inflate, look up each id in order, bind
 * the include when it is reached, then construct. A missing view throws NullPointerException
 * naming its id.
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

public final class FragmentMsjtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutSearch;

  /**
   * Typed as the include's binding, not a View, so the included children are reached through this
   * object.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final TextView search;

  @NonNull
  public final SearchEditText searchContent;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentMsjtBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout layoutSearch,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull TextView search,
      @NonNull SearchEditText searchContent, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.layoutSearch = layoutSearch;
    this.ls = ls;
    this.search = search;
    this.searchContent = searchContent;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMsjtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMsjtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Even when attachToParent is true, attaching happens after inflation via addView, never
    // inside the inflater call.
    View root = inflater.inflate(R.layout.fragment_msjt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMsjtBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.ls;
      // Fetched as a View; only the nested binding resolves the include's children.
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      // The nested bind runs before search, search_content and toolbar are checked, so its own
      // exception takes precedence over theirs.
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All five children are non-null here; the arguments follow the constructor order, where
      // layoutSearch precedes the include.
      return new FragmentMsjtBinding((LinearLayout) rootView, layoutSearch, binding_ls, search,
          searchContent, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
