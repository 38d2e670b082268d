/*
 * Binds the main fragment layout, a FrameLayout root holding a tab container, a MenuView and an
 * EasyNavigationBar, into one object with typed, non-null fields. inflate loads the layout and
 * delegates to bind, which must find all three children by id or throw, naming the first absent
 * one.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.next.easynavigation.view.EasyNavigationBar;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.MenuView;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flTabContainer;

  @NonNull
  public final MenuView menuView;

  @NonNull
  public final EasyNavigationBar navigation;

  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flTabContainer,
      @NonNull MenuView menuView, @NonNull EasyNavigationBar navigation) {
    this.rootView = rootView;
    this.flTabContainer = flTabContainer;
    this.menuView = menuView;
    this.navigation = navigation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached; getRoot() still has to be added to a view tree by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so inflate returns the FrameLayout root,
    // not the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookup order is fl_tab_container, menuView, navigation; if several are absent, only the
      // first in this order appears in the exception.
      id = R.id.fl_tab_container;
      FrameLayout flTabContainer = ViewBindings.findChildViewById(rootView, id);
      if (flTabContainer == null) {
        break missingId;
      }

      id = R.id.menuView;
      MenuView menuView = ViewBindings.findChildViewById(rootView, id);
      if (menuView == null) {
        break missingId;
      }

      id = R.id.navigation;
      EasyNavigationBar navigation = ViewBindings.findChildViewById(rootView, id);
      if (navigation == null) {
        break missingId;
      }

      // Casting to FrameLayout relies on the layout's root element being one; getRoot returns this
      // same view.
      return new FragmentMainBinding((FrameLayout) rootView, flTabContainer, menuView, navigation);
    }
    // id holds the last value assigned before the break, which is the missing view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
