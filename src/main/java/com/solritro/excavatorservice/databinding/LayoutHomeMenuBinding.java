/*
 * Inflates or wraps layout_home_menu and keeps typed references to twelve of its views: nine
 * TextViews, two RoundTextViews and one RelativeLayout, under a LinearLayout root. Callers get an
 * instance only through inflate or bind, and bind looks the twelve ids up in a fixed order. If all
 * are found it passes them to the private constructor; the first one that is absent ends the
 * search with a NullPointerException naming that id. A built binding therefore never holds a null
 * reference, and its fields never change after construction.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutHomeMenuBinding implements ViewBinding {
  /**
   * Root of the inflated menu layout, exposed typed as LinearLayout through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cscx;

  @NonNull
  public final TextView czdl;

  /**
   * czdlLayout is the only RelativeLayout in this binding; the view found under czdl_layout must
   * be one, or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout czdlLayout;

  @NonNull
  public final TextView dlscx;

  @NonNull
  public final TextView estb;

  @NonNull
  public final TextView fwcx;

  @NonNull
  public final TextView hyzx;

  @NonNull
  public final TextView jxsp;

  /**
   * Typed as the app's RoundTextView. findChildViewById returns whatever type is assigned, so a
   * view under new_dl of another class throws ClassCastException in bind instead of returning
   * null.
   */
  @NonNull
  public final RoundTextView newDl;

  @NonNull
  public final RoundTextView newZx;

  @NonNull
  public final TextView pppj;

  @NonNull
  public final TextView zlgs;

  private LayoutHomeMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView cscx,
      @NonNull TextView czdl, @NonNull RelativeLayout czdlLayout, @NonNull TextView dlscx,
      @NonNull TextView estb, @NonNull TextView fwcx, @NonNull TextView hyzx,
      @NonNull TextView jxsp, @NonNull RoundTextView newDl, @NonNull RoundTextView newZx,
      @NonNull TextView pppj, @NonNull TextView zlgs) {
    this.rootView = rootView;
    this.cscx = cscx;
    this.czdl = czdl;
    this.czdlLayout = czdlLayout;
    this.dlscx = dlscx;
    this.estb = estb;
    this.fwcx = fwcx;
    this.hyzx = hyzx;
    this.jxsp = jxsp;
    this.newDl = newDl;
    this.newZx = newZx;
    this.pppj = pppj;
    this.zlgs = zlgs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment; the result must be added to a
   * container by the caller.
   */
  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when parent is given, so bind always receives a view that is not yet
    // in the hierarchy.
    View root = inflater.inflate(R.layout.layout_home_menu, parent, false);
    // A null parent with attachToParent true fails here with a NullPointerException from the
    // addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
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

      id = R.id.jxsp;
      TextView jxsp = ViewBindings.findChildViewById(rootView, id);
      if (jxsp == null) {
        break missingId;
      }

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

      id = R.id.zlgs;
      TextView zlgs = ViewBindings.findChildViewById(rootView, id);
      if (zlgs == null) {
        break missingId;
      }

      // Only reached after every one of the twelve lookups succeeded; the root must be a
      // LinearLayout for the cast to hold.
      return new LayoutHomeMenuBinding((LinearLayout) rootView, cscx, czdl, czdlLayout, dlscx, estb,
          fwcx, hyzx, jxsp, newDl, newZx, pppj, zlgs);
    }
    // id names the first failed lookup, since assignments stop at the break. If cscx and czdl
    // exist but czdl_layout does not, the message names czdl_layout and later ids are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
