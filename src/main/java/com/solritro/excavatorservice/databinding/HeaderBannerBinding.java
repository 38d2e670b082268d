/*
 * Binds the header_banner layout, which has a LinearLayout root, to typed fields for a Banner, a
 * search area and several other child views. Callers use inflate to build the tree, or bind to
 * wrap a tree they already have. bind looks up the seven required ids in declaration order. It
 * either returns a binding in which every field is non-null or throws a NullPointerException
 * naming the first id it did not find.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.youth.banner.Banner;

public final class HeaderBannerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout categoryLayout;

  @NonNull
  public final ImageView jsbd;

  @NonNull
  public final LinearLayout layoutSearch;

  @NonNull
  public final TextView search;

  /**
   * SearchEditText is a widget from this app's own widget package, so the view under
   * R.id.search_content must be that class.
   */
  @NonNull
  public final SearchEditText searchContent;

  @NonNull
  public final ImageView ztsp;

  private HeaderBannerBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LinearLayout categoryLayout, @NonNull ImageView jsbd,
      @NonNull LinearLayout layoutSearch, @NonNull TextView search,
      @NonNull SearchEditText searchContent, @NonNull ImageView ztsp) {
    this.rootView = rootView;
    this.banner = banner;
    this.categoryLayout = categoryLayout;
    this.jsbd = jsbd;
    this.layoutSearch = layoutSearch;
    this.search = search;
    this.searchContent = searchContent;
    this.ztsp = ztsp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params during inflation, and attachment happens only through the
    // explicit addView below. A true attachToParent with a null parent fails there.
    View root = inflater.inflate(R.layout.header_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderBannerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Before each search, id is overwritten with the next id, so at the break it names the view
    // that was missing. For example, if only ztsp is absent, the message names R.id.ztsp after the
    // other six have been found.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.category_layout;
      LinearLayout categoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (categoryLayout == null) {
        break missingId;
      }

      id = R.id.jsbd;
      ImageView jsbd = ViewBindings.findChildViewById(rootView, id);
      if (jsbd == null) {
        break missingId;
      }

      id = R.id.layout_search;
      LinearLayout layoutSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearch == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      // The returned type is inferred from the local variable, so a search_content view that is
      // not a SearchEditText fails with a ClassCastException at this point, not with the
      // missing-view message.
      id = R.id.search_content;
      SearchEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.ztsp;
      ImageView ztsp = ViewBindings.findChildViewById(rootView, id);
      if (ztsp == null) {
        break missingId;
      }

      // This point is reached only when all seven lookups succeeded, and rootView must be a
      // LinearLayout for the cast to hold.
      return new HeaderBannerBinding((LinearLayout) rootView, banner, categoryLayout, jsbd,
          layoutSearch, search, searchContent, ztsp);
    }
    // This point is reached only through a break, and getResourceName turns the saved id into a
    // readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
