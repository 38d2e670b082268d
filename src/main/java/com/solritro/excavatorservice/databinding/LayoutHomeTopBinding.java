/*
 * Binds the layout layout_home_top to typed, final fields so callers reach its views without their
 * own lookups. Either inflate overload builds the view tree, may add it to a parent, and always
 * hands the new root to bind. bind looks up every required child by ID in a fixed order and wraps
 * the three included sub-layouts (ida, lhf, lhx) in their own binding objects. It then passes
 * everything to the private constructor. If any child is missing, bind throws instead of returning
 * a partly filled object, so a binding that exists has every field set.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.NoScrollViewPager;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

/**
 * One instance covers one inflated or bound view tree; its fields keep pointing at that tree's
 * views for as long as the instance is held.
 */
public final class LayoutHomeTopBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final ImageView ccjCs;

  @NonNull
  public final ImageView ccjQg;

  @NonNull
  public final TextView cscx;

  @NonNull
  public final TextView czdl;

  @NonNull
  public final RelativeLayout czdlLayout;

  @NonNull
  public final TextView dlscx;

  @NonNull
  public final TextView esjr;

  @NonNull
  public final TextView estb;

  @NonNull
  public final TextView fwcx;

  @NonNull
  public final TextView hyzx;

  /**
   * Not a view but a nested binding built by IndexDifficultAccessoriesBinding.bind on the child
   * whose ID is ida, so that sub-layout's views are reached through this object.
   */
  @NonNull
  public final IndexDifficultAccessoriesBinding ida;

  @NonNull
  public final TextView jxsp;

  @NonNull
  public final FrameLayout kjcxLayout;

  @NonNull
  public final LinearLayout layoutFuncXlg;

  @NonNull
  public final ImageView layoutJsy;

  @NonNull
  public final ImageView layoutPjd;

  @NonNull
  public final ImageView layoutXlg;

  /**
   * Nested binding for the child with ID lhf, created the same way as ida during bind.
   */
  @NonNull
  public final LayoutHomageFunctionBinding lhf;

  /**
   * Nested binding for the child with ID lhx; its radio buttons and text views are read as
   * lhx.rbDay, lhx.rbMonth, lhx.tvCount and lhx.tvOrder.
   */
  @NonNull
  public final LayoutHomepageXlgBinding lhx;

  @NonNull
  public final RoundTextView newDl;

  @NonNull
  public final RoundTextView newZx;

  @NonNull
  public final TextView pppj;

  @NonNull
  public final TextView sccj;

  @NonNull
  public final ImageView shareAppFw1;

  @NonNull
  public final TextView shcx;

  @NonNull
  public final TextView tgdr;

  @NonNull
  public final NoScrollViewPager viewPager;

  @NonNull
  public final ImageView wxzsjl;

  @NonNull
  public final LinearLayout wxzsjlLayout;

  @NonNull
  public final LinearLayout ynLayout;

  @NonNull
  public final TextView zlgs;

  @NonNull
  public final TextView zsjl;

  @NonNull
  public final TextView zx;

  /**
   * Private, so bind is the only way to build an instance, and bind calls this only after every
   * lookup has returned non-null.
   */
  private LayoutHomeTopBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull ImageView ccjCs, @NonNull ImageView ccjQg, @NonNull TextView cscx,
      @NonNull TextView czdl, @NonNull RelativeLayout czdlLayout, @NonNull TextView dlscx,
      @NonNull TextView esjr, @NonNull TextView estb, @NonNull TextView fwcx, @NonNull TextView hyzx,
      @NonNull IndexDifficultAccessoriesBinding ida, @NonNull TextView jxsp,
      @NonNull FrameLayout kjcxLayout, @NonNull LinearLayout layoutFuncXlg,
      @NonNull ImageView layoutJsy, @NonNull ImageView layoutPjd, @NonNull ImageView layoutXlg,
      @NonNull LayoutHomageFunctionBinding lhf, @NonNull LayoutHomepageXlgBinding lhx,
      @NonNull RoundTextView newDl, @NonNull RoundTextView newZx, @NonNull TextView pppj,
      @NonNull TextView sccj, @NonNull ImageView shareAppFw1, @NonNull TextView shcx,
      @NonNull TextView tgdr, @NonNull NoScrollViewPager viewPager, @NonNull ImageView wxzsjl,
      @NonNull LinearLayout wxzsjlLayout, @NonNull LinearLayout ynLayout, @NonNull TextView zlgs,
      @NonNull TextView zsjl, @NonNull TextView zx) {
    this.rootView = rootView;
    this.banner = banner;
    this.ccjCs = ccjCs;
    this.ccjQg = ccjQg;
    this.cscx = cscx;
    this.czdl = czdl;
    this.czdlLayout = czdlLayout;
    this.dlscx = dlscx;
    this.esjr = esjr;
    this.estb = estb;
    this.fwcx = fwcx;
    this.hyzx = hyzx;
    this.ida = ida;
    this.jxsp = jxsp;
    this.kjcxLayout = kjcxLayout;
    this.layoutFuncXlg = layoutFuncXlg;
    this.layoutJsy = layoutJsy;
    this.layoutPjd = layoutPjd;
    this.layoutXlg = layoutXlg;
    this.lhf = lhf;
    this.lhx = lhx;
    this.newDl = newDl;
    this.newZx = newZx;
    this.pppj = pppj;
    this.sccj = sccj;
    this.shareAppFw1 = shareAppFw1;
    this.shcx = shcx;
    this.tgdr = tgdr;
    this.viewPager = viewPager;
    this.wxzsjl = wxzsjl;
    this.wxzsjlLayout = wxzsjlLayout;
    this.ynLayout = ynLayout;
    this.zlgs = zlgs;
    this.zsjl = zsjl;
    this.zx = zx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater take layout params from
    // parent but leaves the view unattached; attaching is done by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_home_top, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because it is dereferenced here.
      parent.addView(root);
    }
    // Binding the fresh root means a layout file that lacks a required ID fails here, at inflate
    // time.
    return bind(root);
  }

  @NonNull
  public static LayoutHomeTopBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the ID that was not
    // found, while full success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      // id is set before each lookup so that a break carries the exact ID that failed.
      id = R.id.banner;
      // findChildViewById is generic and the type comes from the assignment, so a view with this
      // ID but of another class fails with ClassCastException here, not with the missing-view
      // error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.ccj_cs;
      ImageView ccjCs = ViewBindings.findChildViewById(rootView, id);
      if (ccjCs == null) {
        break missingId;
      }

      id = R.id.ccj_qg;
      ImageView ccjQg = ViewBindings.findChildViewById(rootView, id);
      if (ccjQg == null) {
        break missingId;
      }

      id = R.id.cscx;
      TextView cscx = ViewBindings.findChildViewById(rootView, id);
      if (cscx == null) {
        break missingId;
      }

      id = R.id.czdl;
      TextView czdl = ViewBindings.findChildViewById(rootView, id);
      if (czdl == null) {
        break missingId;
      }

      id = R.id.czdl_layout;
      RelativeLayout czdlLayout = ViewBindings.findChildViewById(rootView, id);
      if (czdlLayout == null) {
        break missingId;
      }

      id = R.id.dlscx;
      TextView dlscx = ViewBindings.findChildViewById(rootView, id);
      if (dlscx == null) {
        break missingId;
      }

      id = R.id.esjr;
      TextView esjr = ViewBindings.findChildViewById(rootView, id);
      if (esjr == null) {
        break missingId;
      }

      id = R.id.estb;
      TextView estb = ViewBindings.findChildViewById(rootView, id);
      if (estb == null) {
        break missingId;
      }

      id = R.id.fwcx;
      TextView fwcx = ViewBindings.findChildViewById(rootView, id);
      if (fwcx == null) {
        break missingId;
      }

      id = R.id.hyzx;
      TextView hyzx = ViewBindings.findChildViewById(rootView, id);
      if (hyzx == null) {
        break missingId;
      }

      id = R.id.ida;
      // Fetched as a plain View because it is only handed to the nested binding, which does its
      // own typed lookups.
      View ida = ViewBindings.findChildViewById(rootView, id);
      if (ida == null) {
        break missingId;
      }
      // The nested bind can throw for a view missing inside the sub-layout, and it does so before
      // the remaining outer IDs are checked.
      IndexDifficultAccessoriesBinding binding_ida = IndexDifficultAccessoriesBinding.bind(ida);

      id = R.id.jxsp;
      TextView jxsp = ViewBindings.findChildViewById(rootView, id);
      if (jxsp == null) {
        break missingId;
      }

      id = R.id.kjcx_layout;
      FrameLayout kjcxLayout = ViewBindings.findChildViewById(rootView, id);
      if (kjcxLayout == null) {
        break missingId;
      }

      id = R.id.layout_func_xlg;
      LinearLayout layoutFuncXlg = ViewBindings.findChildViewById(rootView, id);
      if (layoutFuncXlg == null) {
        break missingId;
      }

      id = R.id.layout_jsy;
      ImageView layoutJsy = ViewBindings.findChildViewById(rootView, id);
      if (layoutJsy == null) {
        break missingId;
      }

      id = R.id.layout_pjd;
      ImageView layoutPjd = ViewBindings.findChildViewById(rootView, id);
      if (layoutPjd == null) {
        break missingId;
      }

      id = R.id.layout_xlg;
      ImageView layoutXlg = ViewBindings.findChildViewById(rootView, id);
      if (layoutXlg == null) {
        break missingId;
      }

      id = R.id.lhf;
      View lhf = ViewBindings.findChildViewById(rootView, id);
      if (lhf == null) {
        break missingId;
      }
      LayoutHomageFunctionBinding binding_lhf = LayoutHomageFunctionBinding.bind(lhf);

      id = R.id.lhx;
      View lhx = ViewBindings.findChildViewById(rootView, id);
      if (lhx == null) {
        break missingId;
      }
      // LayoutHomepageXlgBinding.bind throws its own missing-view error, for example naming rb_day
      // if that radio button is absent, so the reported ID can belong to the sub-layout rather
      // than to this one.
      LayoutHomepageXlgBinding binding_lhx = LayoutHomepageXlgBinding.bind(lhx);

      id = R.id.new_dl;
      RoundTextView newDl = ViewBindings.findChildViewById(rootView, id);
      if (newDl == null) {
        break missingId;
      }

      id = R.id.new_zx;
      RoundTextView newZx = ViewBindings.findChildViewById(rootView, id);
      if (newZx == null) {
        break missingId;
      }

      id = R.id.pppj;
      TextView pppj = ViewBindings.findChildViewById(rootView, id);
      if (pppj == null) {
        break missingId;
      }

      id = R.id.sccj;
      TextView sccj = ViewBindings.findChildViewById(rootView, id);
      if (sccj == null) {
        break missingId;
      }

      id = R.id.share_app_fw1;
      ImageView shareAppFw1 = ViewBindings.findChildViewById(rootView, id);
      if (shareAppFw1 == null) {
        break missingId;
      }

      id = R.id.shcx;
      TextView shcx = ViewBindings.findChildViewById(rootView, id);
      if (shcx == null) {
        break missingId;
      }

      id = R.id.tgdr;
      TextView tgdr = ViewBindings.findChildViewById(rootView, id);
      if (tgdr == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.wxzsjl;
      ImageView wxzsjl = ViewBindings.findChildViewById(rootView, id);
      if (wxzsjl == null) {
        break missingId;
      }

      id = R.id.wxzsjl_layout;
      LinearLayout wxzsjlLayout = ViewBindings.findChildViewById(rootView, id);
      if (wxzsjlLayout == null) {
        break missingId;
      }

      id = R.id.yn_layout;
      LinearLayout ynLayout = ViewBindings.findChildViewById(rootView, id);
      if (ynLayout == null) {
        break missingId;
      }

      id = R.id.zlgs;
      TextView zlgs = ViewBindings.findChildViewById(rootView, id);
      if (zlgs == null) {
        break missingId;
      }

      id = R.id.zsjl;
      TextView zsjl = ViewBindings.findChildViewById(rootView, id);
      if (zsjl == null) {
        break missingId;
      }

      id = R.id.zx;
      TextView zx = ViewBindings.findChildViewById(rootView, id);
      if (zx == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so binding a tree whose root is another view type
      // fails with ClassCastException even when every child is present.
      return new LayoutHomeTopBinding((LinearLayout) rootView, banner, ccjCs, ccjQg, cscx, czdl,
          czdlLayout, dlscx, esjr, estb, fwcx, hyzx, binding_ida, jxsp, kjcxLayout, layoutFuncXlg,
          layoutJsy, layoutPjd, layoutXlg, binding_lhf, binding_lhx, newDl, newZx, pppj, sccj,
          shareAppFw1, shcx, tgdr, viewPager, wxzsjl, wxzsjlLayout, ynLayout, zlgs, zsjl, zx);
    }
    // Turns the numeric ID into its full resource name; if banner is found but ccj_cs is not, id
    // still holds R.id.ccj_cs and the name comes back in package:type/entry form, such as
    // com.solritro.excavatorservice:id/ccj_cs.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because lookups stop at the first break; a
    // NullPointerException is thrown on purpose so the message names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
