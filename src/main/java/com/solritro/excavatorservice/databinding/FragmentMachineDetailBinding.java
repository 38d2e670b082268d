/*
 * Wraps the inflated machine-detail layout in an object holding typed references to its
 * LinearLayout root and nine child views, so callers reach them by field instead of repeated id
 * lookups. Both inflate overloads load the layout and hand the root to bind. bind resolves every
 * child by id before constructing the object, so a returned binding never holds a null view, and a
 * layout lacking any of them fails with an exception instead.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentMachineDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, typed as the LinearLayout that bind's cast
   * requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView collect;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final RoundTextView tag;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentMachineDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull Banner banner, @NonNull TextView collect, @NonNull TextView desc,
      @NonNull TextView name, @NonNull NestedScrollView scrollView, @NonNull ImageView share,
      @NonNull RoundTextView tag, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.address = address;
    this.banner = banner;
    this.collect = collect;
    this.desc = desc;
    this.name = name;
    this.scrollView = scrollView;
    this.share = share;
    this.tag = tag;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root's layout attributes are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forcing attach off makes the inflater return this layout's root rather than the parent,
    // which is the view bind needs; the parent, if given, still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_machine_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent this throws NullPointerException, so that
      // combination needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMachineDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // id is assigned before each lookup so that, when a break leaves the block, it still names
      // the view that was not found.
      id = R.id.address;
      // findChildViewById returns a generic type, so a view of another class under this id fails
      // with ClassCastException at this assignment rather than at a null check.
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.collect;
      TextView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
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

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; any other root type throws
      // ClassCastException.
      return new FragmentMachineDetailBinding((LinearLayout) rootView, address, banner, collect,
          desc, name, scrollView, share, tag, toolbar);
    }
    // Reached only through a break; getResourceName turns the numeric id into package:type/entry
    // form, so a missing banner gives a message ending in id/banner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
