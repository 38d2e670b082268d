/*
 * Wraps the mall_layout_homepage_title layout, a LinearLayout root holding two ImageViews and a
 * SearchEditText, in one object with typed public fields. Both inflate overloads end in bind,
 * which looks up each child by id in a fixed order and builds an instance only once all three are
 * found; otherwise it throws, naming the first id it could not find. The fields are final and set
 * once, so a binding stays tied to the view tree it was made from.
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
import com.solritro.excavatorservice.widget.SearchEditText;

public final class MallLayoutHomepageTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView mallCreate;

  @NonNull
  public final SearchEditText searchContent;

  /**
   * Private, so every instance comes through bind, which has already checked that each argument is
   * non-null.
   */
  private MallLayoutHomepageTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView mallCreate, @NonNull SearchEditText searchContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mallCreate = mallCreate;
    this.searchContent = searchContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallLayoutHomepageTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallLayoutHomepageTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so that the inflated root itself (not the parent)
    // is what gets returned and passed to bind; attaching is done by hand below.
    View root = inflater.inflate(R.layout.mall_layout_homepage_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MallLayoutHomepageTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that came back null; for example, if iv_back is found but
    // mall_create is not, the message names mall_create.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mall_create;
      ImageView mallCreate = ViewBindings.findChildViewById(rootView, id);
      if (mallCreate == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      return new MallLayoutHomepageTitleBinding((LinearLayout) rootView, ivBack, mallCreate,
          searchContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
