/*
 * Gives typed access to the fragment_fsds_detail layout under a LinearLayout root: a Banner, four
 * TextViews, a NestedScrollView, a rounded submit view and a toolbar. The inflate overloads create
 * the tree and hand it to bind. bind resolves eight child IDs in order and constructs the binding
 * only if each one is found. Otherwise it throws a NullPointerException naming the first missing
 * ID, so no instance ever has a null field.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentFsdsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * This field is typed RoundTextView, so the view with the submit ID in the layout must be of
   * that class. A view of another class fails with a ClassCastException in bind.
   */
  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView txt;

  @NonNull
  public final TextView zxf;

  private FragmentFsdsDetailBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView desc, @NonNull TextView name, @NonNull NestedScrollView scrollView,
      @NonNull RoundTextView submit, @NonNull ActionBarCommon toolbar, @NonNull TextView txt,
      @NonNull TextView zxf) {
    this.rootView = rootView;
    this.banner = banner;
    this.desc = desc;
    this.name = name;
    this.scrollView = scrollView;
    this.submit = submit;
    this.toolbar = toolbar;
    this.txt = txt;
    this.zxf = zxf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFsdsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFsdsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, but passing parent still gives the root matching
    // layout parameters. addView attaches it when attachToParent is true, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_fsds_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFsdsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups go banner, desc, name, scrollView, submit, toolbar, txt, zxf. id is set before each
    // one, so a break leaves it on the one that failed.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      id = R.id.zxf;
      TextView zxf = ViewBindings.findChildViewById(rootView, id);
      if (zxf == null) {
        break missingId;
      }

      // This runs only after all eight lookups succeed. The root cast fails with a
      // ClassCastException if the layout root is not a LinearLayout.
      return new FragmentFsdsDetailBinding((LinearLayout) rootView, banner, desc, name, scrollView,
          submit, toolbar, txt, zxf);
    }
    // Example: with txt absent, the six earlier lookups pass, zxf is never looked up, and the
    // message ends with package:id/txt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
