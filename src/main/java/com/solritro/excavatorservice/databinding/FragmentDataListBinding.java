/*
 * Binds the fragment_data_list layout to a LinearLayout root and ten typed children, so callers
 * reach them without searching the tree. Both inflate overloads end in the three-argument form,
 * which builds the view tree and sends the root to bind. bind looks up each child by id in a fixed
 * order, turns the included smlayout view into a nested binding, and only then calls the private
 * constructor. No field is reassigned after construction. An absent child makes bind throw with
 * the first failing id's resource name.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.SearchEditText;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentDataListBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; the layout root must be a LinearLayout for bind's cast to
   * succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout layoutQueryTitle;

  @NonNull
  public final TextView queryMore;

  @NonNull
  public final TextView queryTitle;

  @NonNull
  public final TextView queryTitleQuantity;

  @NonNull
  public final TextView roleFifter;

  @NonNull
  public final TextView search;

  /**
   * Typed as the project's SearchEditText; the generic lookup is unchecked, so the assignment
   * throws ClassCastException unless the view under search_content is that class or a subclass.
   */
  @NonNull
  public final SearchEditText searchContent;

  @NonNull
  public final LinearLayout searchLayout;

  /**
   * Holds the LayoutSmartrefreshlayoutBinding made from the included smlayout view, not the view
   * itself.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding smlayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentDataListBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout layoutQueryTitle, @NonNull TextView queryMore,
      @NonNull TextView queryTitle, @NonNull TextView queryTitleQuantity,
      @NonNull TextView roleFifter, @NonNull TextView search,
      @NonNull SearchEditText searchContent, @NonNull LinearLayout searchLayout,
      @NonNull LayoutSmartrefreshlayoutBinding smlayout, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.layoutQueryTitle = layoutQueryTitle;
    this.queryMore = queryMore;
    this.queryTitle = queryTitle;
    this.queryTitleQuantity = queryTitleQuantity;
    this.roleFifter = roleFifter;
    this.search = search;
    this.searchContent = searchContent;
    this.searchLayout = searchLayout;
    this.smlayout = smlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root, not the parent; attaching,
    // if asked for, happens below.
    View root = inflater.inflate(R.layout.fragment_data_list, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException at addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDataListBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in declaration order and the block exits on the first absent one; for
    // example, with search and toolbar both absent, id is R.id.search when the block exits, and
    // toolbar is never checked.
    missingId: {
      id = R.id.layout_query_title;
      RelativeLayout layoutQueryTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutQueryTitle == null) {
        break missingId;
      }

      id = R.id.query_more;
      TextView queryMore = ViewBindings.findChildViewById(rootView, id);
      if (queryMore == null) {
        break missingId;
      }

      id = R.id.query_title;
      TextView queryTitle = ViewBindings.findChildViewById(rootView, id);
      if (queryTitle == null) {
        break missingId;
      }

      id = R.id.query_title_quantity;
      TextView queryTitleQuantity = ViewBindings.findChildViewById(rootView, id);
      if (queryTitleQuantity == null) {
        break missingId;
      }

      id = R.id.role_fifter;
      TextView roleFifter = ViewBindings.findChildViewById(rootView, id);
      if (roleFifter == null) {
        break missingId;
      }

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

      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.smlayout;
      View smlayout = ViewBindings.findChildViewById(rootView, id);
      if (smlayout == null) {
        break missingId;
      }
      // Built as soon as smlayout is found, before toolbar is looked up.
      LayoutSmartrefreshlayoutBinding binding_smlayout = LayoutSmartrefreshlayoutBinding.bind(smlayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten lookups have passed here; the cast of the root to LinearLayout is the last step
      // that can fail.
      return new FragmentDataListBinding((LinearLayout) rootView, layoutQueryTitle, queryMore,
          queryTitle, queryTitleQuantity, roleFifter, search, searchContent, searchLayout,
          binding_smlayout, toolbar);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form of the id
    // left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
