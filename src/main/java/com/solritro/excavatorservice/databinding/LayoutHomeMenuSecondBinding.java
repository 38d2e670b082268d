/*
 * Inflates or wraps layout_home_menu_second and keeps eight TextView references under a
 * LinearLayout root. The inflate overloads always end in bind. bind checks the eight ids from czz
 * through zx in order and builds the binding only when each is present, otherwise throwing with
 * the first absent id's resource name.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class LayoutHomeMenuSecondBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView czz;

  @NonNull
  public final TextView esjr;

  @NonNull
  public final TextView jiz;

  @NonNull
  public final TextView shcx;

  @NonNull
  public final TextView tgdr;

  @NonNull
  public final TextView tuoche;

  /**
   * R.id.zlgs is the same id constant used by LayoutHomeMenuBinding; each binding searches only
   * under its own root, so the two lookups do not interfere.
   */
  @NonNull
  public final TextView zlgs;

  @NonNull
  public final TextView zx;

  private LayoutHomeMenuSecondBinding(@NonNull LinearLayout rootView, @NonNull TextView czz,
      @NonNull TextView esjr, @NonNull TextView jiz, @NonNull TextView shcx,
      @NonNull TextView tgdr, @NonNull TextView tuoche, @NonNull TextView zlgs,
      @NonNull TextView zx) {
    this.rootView = rootView;
    this.czz = czz;
    this.esjr = esjr;
    this.jiz = jiz;
    this.shcx = shcx;
    this.tgdr = tgdr;
    this.tuoche = tuoche;
    this.zlgs = zlgs;
    this.zx = zx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeMenuSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeMenuSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when parent is non-null it only provides layout parameters, and attaching
    // is left to the next step.
    View root = inflater.inflate(R.layout.layout_home_menu_second, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeMenuSecondBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.czz;
      TextView czz = ViewBindings.findChildViewById(rootView, id);
      if (czz == null) {
        break missingId;
      }

      id = R.id.esjr;
      TextView esjr = ViewBindings.findChildViewById(rootView, id);
      if (esjr == null) {
        break missingId;
      }

      id = R.id.jiz;
      TextView jiz = ViewBindings.findChildViewById(rootView, id);
      if (jiz == null) {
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

      id = R.id.tuoche;
      TextView tuoche = ViewBindings.findChildViewById(rootView, id);
      if (tuoche == null) {
        break missingId;
      }

      id = R.id.zlgs;
      TextView zlgs = ViewBindings.findChildViewById(rootView, id);
      if (zlgs == null) {
        break missingId;
      }

      id = R.id.zx;
      TextView zx = ViewBindings.findChildViewById(rootView, id);
      if (zx == null) {
        break missingId;
      }

      // All eight views resolved; the cast requires rootView to be a LinearLayout.
      return new LayoutHomeMenuSecondBinding((LinearLayout) rootView, czz, esjr, jiz, shcx, tgdr,
          tuoche, zlgs, zx);
    }
    // For example, with czz, esjr and jiz present but shcx missing, id equals shcx here and the
    // exception message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
