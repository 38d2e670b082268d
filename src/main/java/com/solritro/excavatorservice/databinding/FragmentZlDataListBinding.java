/*
 * Binds the views of the fragment_zl_data_list layout, which has a FrameLayout root, to typed
 * fields so callers can skip repeated findViewById calls. Both inflate overloads end in bind. bind
 * looks up every required child by id in a fixed order and passes them all to the private
 * constructor. The first id that is not found stops the lookup and throws a NullPointerException
 * naming that id. The ls and lsa fields hold bindings of their own rather than plain views, so a
 * caller reaches their children through those objects.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentZlDataListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText editSearch;

  @NonNull
  public final ImageView imgBack;

  /**
   * This is a nested binding. bind wraps the view found under R.id.ls with
   * LayoutSmartrefreshlayoutBinding.bind, so the included layout's children are reached through
   * this object.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  /**
   * This is a nested binding built the same way from the view under R.id.lsa.
   */
  @NonNull
  public final LayoutSelectedAddressBinding lsa;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final ImageView release;

  @NonNull
  public final ConstraintLayout releaseLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * The constructor is private, so bind is the only way to create an instance, and bind passes
   * only references it has already null-checked.
   */
  private FragmentZlDataListBinding(@NonNull FrameLayout rootView, @NonNull EditText editSearch,
      @NonNull ImageView imgBack, @NonNull LayoutSmartrefreshlayoutBinding ls,
      @NonNull LayoutSelectedAddressBinding lsa, @NonNull RelativeLayout relativeTop,
      @NonNull ImageView release, @NonNull ConstraintLayout releaseLayout,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.editSearch = editSearch;
    this.imgBack = imgBack;
    this.ls = ls;
    this.lsa = lsa;
    this.relativeTop = relativeTop;
    this.release = release;
    this.releaseLayout = releaseLayout;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentZlDataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentZlDataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed to the inflater so the root gets layout params that fit that parent,
    // but it is never attached there. Attaching is done by hand below, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_zl_data_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentZlDataListBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so breaking out leaves id holding the id that failed.
    // Later views are never looked up once one is missing.
    missingId: {
      id = R.id.edit_search;
      EditText editSearch = ViewBindings.findChildViewById(rootView, id);
      if (editSearch == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      // The child binding is created only after the null check on ls. Whatever
      // LayoutSmartrefreshlayoutBinding.bind throws passes straight out of this method.
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.lsa;
      View lsa = ViewBindings.findChildViewById(rootView, id);
      if (lsa == null) {
        break missingId;
      }
      LayoutSelectedAddressBinding binding_lsa = LayoutSelectedAddressBinding.bind(lsa);

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.release;
      ImageView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.release_layout;
      ConstraintLayout releaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (releaseLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout, the root type of this layout. Passing any
      // other view type fails here with a ClassCastException.
      return new FragmentZlDataListBinding((FrameLayout) rootView, editSearch, imgBack,
          binding_ls, binding_lsa, relativeTop, release, releaseLayout, toolbar, tvSearch);
    }
    // For example, if edit_search is found but img_back is missing, id still holds R.id.img_back.
    // getResourceName then turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
