/*
 * Gives typed access to the views of the fragment_job_data_list layout. Two of them, lsa and smf,
 * are included layouts held as their own binding objects. inflate builds the tree and passes its
 * root to bind, which finds each part by ID, binds the includes, and builds the instance or
 * throws, naming the first absent ID.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentJobDataListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout addrLayout;

  @NonNull
  public final LayoutSelectedAddressBinding lsa;

  @NonNull
  public final ImageView release;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding smf;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentJobDataListBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout addrLayout, @NonNull LayoutSelectedAddressBinding lsa,
      @NonNull ImageView release, @NonNull LayoutSmartrefreshlayoutBinding smf,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.addrLayout = addrLayout;
    this.lsa = lsa;
    this.release = release;
    this.smf = smf;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentJobDataListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot derive layout parameters for the root, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentJobDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, it only informs the root's layout parameters here; the actual attach
    // happens in addView when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_job_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentJobDataListBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.addr_layout;
      LinearLayout addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }

      id = R.id.lsa;
      // An included layout is looked up as a plain View and passed to
      // LayoutSelectedAddressBinding.bind only after the null check, so that call never receives
      // null.
      View lsa = ViewBindings.findChildViewById(rootView, id);
      if (lsa == null) {
        break missingId;
      }
      LayoutSelectedAddressBinding binding_lsa = LayoutSelectedAddressBinding.bind(lsa);

      id = R.id.release;
      ImageView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.smf;
      View smf = ViewBindings.findChildViewById(rootView, id);
      if (smf == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_smf = LayoutSmartrefreshlayoutBinding.bind(smf);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new FragmentJobDataListBinding((FrameLayout) rootView, addrLayout, binding_lsa,
          release, binding_smf, toolbar);
    }
    // Example: if addr_layout exists but lsa does not, the break leaves id at R.id.lsa, so the
    // message names lsa and release, smf and toolbar are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
