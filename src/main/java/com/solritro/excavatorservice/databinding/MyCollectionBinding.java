/*
 * Binds the my_collection layout to typed fields for an ImageView, a TabLayout, an ActionBarCommon
 * toolbar and a MyViewPager. Callers either go through inflate, which inflates the layout and
 * passes the root to bind, or call bind directly on an inflated view. bind looks up all four
 * children by id and refuses to build an instance if any is missing.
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

import com.google.android.material.tabs.TabLayout;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.jzq.my.weight.MyViewPager;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyCollectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final MyViewPager viewpager;

  private MyCollectionBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgMore,
      @NonNull TabLayout tabLayout, @NonNull ActionBarCommon toolbar,
      @NonNull MyViewPager viewpager) {
    this.rootView = rootView;
    this.imgMore = imgMore;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_collection, parent, false);
    if (attachToParent) {
      // This is only reached when attachToParent is true, and a null parent then throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order img_more, tabLayout, toolbar, viewpager, and the first null breaks
    // out with id still set to that view. If tabLayout is absent, the message names tabLayout even
    // when toolbar is absent too.
    missingId: {
      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.viewpager;
      MyViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // All four views exist at this point, so each public field is non-null once the instance is
      // constructed.
      return new MyCollectionBinding((LinearLayout) rootView, imgMore, tabLayout, toolbar,
          viewpager);
    }
    // Resolves the missing id back to its resource name so the exception message identifies the
    // absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
