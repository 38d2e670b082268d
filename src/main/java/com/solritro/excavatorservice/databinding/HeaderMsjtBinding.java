/*
 * Binds the header_msjt layout, which has a LinearLayout root, to eight TextView fields. inflate
 * builds the tree and passes it to bind. bind looks up the eight ids in alphabetical order, alsp
 * through ztpx. Instances come only from bind, so all eight fields are non-null. A missing child
 * makes bind throw a NullPointerException naming the first id it could not find.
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

public final class HeaderMsjtBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView alsp;

  @NonNull
  public final TextView gzal;

  @NonNull
  public final TextView gzdm;

  @NonNull
  public final TextView jcsp;

  @NonNull
  public final TextView sjaz;

  @NonNull
  public final TextView tzzl;

  @NonNull
  public final TextView zjdy;

  @NonNull
  public final TextView ztpx;

  /**
   * The arguments follow the same fixed order as the lookups in bind. All are TextViews, so
   * swapping two of them would still compile but would bind the wrong field.
   */
  private HeaderMsjtBinding(@NonNull LinearLayout rootView, @NonNull TextView alsp,
      @NonNull TextView gzal, @NonNull TextView gzdm, @NonNull TextView jcsp,
      @NonNull TextView sjaz, @NonNull TextView tzzl, @NonNull TextView zjdy,
      @NonNull TextView ztpx) {
    this.rootView = rootView;
    this.alsp = alsp;
    this.gzal = gzal;
    this.gzdm = gzdm;
    this.jcsp = jcsp;
    this.sjaz = sjaz;
    this.tzzl = tzzl;
    this.zjdy = zjdy;
    this.ztpx = ztpx;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderMsjtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderMsjtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent's layout params and is added only by the explicit
    // addView. That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.header_msjt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderMsjtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is updated before each of the eight searches, so a break leaves it naming the first
    // missing view. For example, if sjaz and zjdy are both absent, only sjaz is reported, because
    // the lookup stops there.
    missingId: {
      id = R.id.alsp;
      TextView alsp = ViewBindings.findChildViewById(rootView, id);
      if (alsp == null) {
        break missingId;
      }

      id = R.id.gzal;
      TextView gzal = ViewBindings.findChildViewById(rootView, id);
      if (gzal == null) {
        break missingId;
      }

      id = R.id.gzdm;
      TextView gzdm = ViewBindings.findChildViewById(rootView, id);
      if (gzdm == null) {
        break missingId;
      }

      id = R.id.jcsp;
      TextView jcsp = ViewBindings.findChildViewById(rootView, id);
      if (jcsp == null) {
        break missingId;
      }

      id = R.id.sjaz;
      TextView sjaz = ViewBindings.findChildViewById(rootView, id);
      if (sjaz == null) {
        break missingId;
      }

      id = R.id.tzzl;
      TextView tzzl = ViewBindings.findChildViewById(rootView, id);
      if (tzzl == null) {
        break missingId;
      }

      id = R.id.zjdy;
      TextView zjdy = ViewBindings.findChildViewById(rootView, id);
      if (zjdy == null) {
        break missingId;
      }

      id = R.id.ztpx;
      TextView ztpx = ViewBindings.findChildViewById(rootView, id);
      if (ztpx == null) {
        break missingId;
      }

      // This point is reached only after all eight lookups succeed, and the cast requires rootView
      // to be a LinearLayout.
      return new HeaderMsjtBinding((LinearLayout) rootView, alsp, gzal, gzdm, jcsp, sjaz,
          tzzl, zjdy, ztpx);
    }
    // getResourceName converts the saved id to its package:type/entry name, so the message points
    // at the exact view that is missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
