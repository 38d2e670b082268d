/*
 * Collects the children of the fragment_company_info layout into final fields so callers reach
 * them without searching the tree. Both inflate overloads end in the three-argument form, which
 * builds the view tree and hands the root to bind. bind checks ten ids in a fixed order, turns the
 * two included views, btm_layout and rv_layout, into nested bindings, then builds the object
 * around a LinearLayout root. The fields are never reassigned after construction. If any lookup
 * fails, bind throws with the resource name of the first failing id and no binding is made.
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
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCompanyInfoBinding implements ViewBinding {
  /**
   * Top view returned by getRoot; bind casts to LinearLayout, so the layout's root must be that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  /**
   * btmLayout and rvLayout hold nested bindings for included views, whereas commentLayout is the
   * plain LinearLayout found under comment_layout.
   */
  @NonNull
  public final LayoutCommentBinding btmLayout;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView commentTotal;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView likeTotal;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding rvLayout;

  /**
   * A NestedScrollView here, unlike the plain ScrollView that fragment_comment_all finds under the
   * same scrollView id; the lookup's result type must match the view in each layout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shName;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentCompanyInfoBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull LayoutCommentBinding btmLayout, @NonNull LinearLayout commentLayout,
      @NonNull TextView commentTotal, @NonNull TextView desc, @NonNull TextView likeTotal,
      @NonNull LayoutSmartrefreshlayoutBinding rvLayout, @NonNull NestedScrollView scrollView,
      @NonNull TextView shName, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.btmLayout = btmLayout;
    this.commentLayout = commentLayout;
    this.commentTotal = commentTotal;
    this.desc = desc;
    this.likeTotal = likeTotal;
    this.rvLayout = rvLayout;
    this.scrollView = scrollView;
    this.shName = shName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching; the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so the inflater returns the layout's
    // root rather than the parent, and bind receives the right view.
    View root = inflater.inflate(R.layout.fragment_company_info, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCompanyInfoBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Ids are checked in the order the fields are declared; for example, if desc and toolbar are
    // both absent, id is R.id.desc when the block exits and only desc is named.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btm_layout;
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as btm_layout is found, before the later ids are
      // looked up.
      LayoutCommentBinding binding_btmLayout = LayoutCommentBinding.bind(btmLayout);

      id = R.id.comment_layout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.comment_total;
      TextView commentTotal = ViewBindings.findChildViewById(rootView, id);
      if (commentTotal == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.like_total;
      TextView likeTotal = ViewBindings.findChildViewById(rootView, id);
      if (likeTotal == null) {
        break missingId;
      }

      id = R.id.rv_layout;
      View rvLayout = ViewBindings.findChildViewById(rootView, id);
      if (rvLayout == null) {
        break missingId;
      }
      // rvLayout reuses LayoutSmartrefreshlayoutBinding, the same nested type that
      // fragment_comment_all binds under content_layout.
      LayoutSmartrefreshlayoutBinding binding_rvLayout = LayoutSmartrefreshlayoutBinding.bind(rvLayout);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sh_name;
      TextView shName = ViewBindings.findChildViewById(rootView, id);
      if (shName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All ten lookups have passed at this point; only the cast of the root to LinearLayout can
      // still fail, with ClassCastException.
      return new FragmentCompanyInfoBinding((LinearLayout) rootView, banner, binding_btmLayout,
          commentLayout, commentTotal, desc, likeTotal, binding_rvLayout, scrollView, shName,
          toolbar);
    }
    // id holds the failing id here; getResourceName turns it into a package:type/entry string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
