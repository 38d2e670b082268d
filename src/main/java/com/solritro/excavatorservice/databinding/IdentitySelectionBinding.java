/*
 * Gives typed access to the identity_selection layout, whose RelativeLayout root holds two
 * RecyclerViews, a CheckBox, two TextViews, an ImageView and a LinearLayout. inflate produces an
 * unattached root, adds it to the parent only when asked, and always ends by calling bind on that
 * root. bind checks seven ids in sequence and keeps the current id in a local, so the first
 * failure can be reported by its resource name. The private constructor stores every found view in
 * a final field, and getRoot returns the RelativeLayout.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class IdentitySelectionBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout here, so getRoot returns that class and bind casts the root to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView nextStep;

  @NonNull
  public final RecyclerView recyclerViewFw;

  @NonNull
  public final RecyclerView recyclerViewSj;

  /**
   * Held as a LinearLayout. bind's lookup for relative_top uses the same type, so the view under
   * that id must be a LinearLayout or a subclass of it.
   */
  @NonNull
  public final LinearLayout relativeTop;

  @NonNull
  public final TextView tv1;

  /**
   * A CheckBox, so its checked state can be read or set directly through this field.
   */
  @NonNull
  public final CheckBox yhName;

  private IdentitySelectionBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull TextView nextStep, @NonNull RecyclerView recyclerViewFw,
      @NonNull RecyclerView recyclerViewSj, @NonNull LinearLayout relativeTop,
      @NonNull TextView tv1, @NonNull CheckBox yhName) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.nextStep = nextStep;
    this.recyclerViewFw = recyclerViewFw;
    this.recyclerViewSj = recyclerViewSj;
    this.relativeTop = relativeTop;
    this.tv1 = tv1;
    this.yhName = yhName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IdentitySelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IdentitySelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root returned here is always the layout's own root; the parent
    // only supplies LayoutParams.
    View root = inflater.inflate(R.layout.identity_selection, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IdentitySelectionBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // The checks run from img_back to yh_name, so if both next_step and tv1 are missing,
      // next_step is the one reported.
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.next_step;
      TextView nextStep = ViewBindings.findChildViewById(rootView, id);
      if (nextStep == null) {
        break missingId;
      }

      id = R.id.recyclerView_fw;
      // The two RecyclerViews have separate ids, and each must be present on its own for the
      // binding to be created.
      RecyclerView recyclerViewFw = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewFw == null) {
        break missingId;
      }

      id = R.id.recyclerView_sj;
      RecyclerView recyclerViewSj = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSj == null) {
        break missingId;
      }

      id = R.id.relative_top;
      LinearLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.yh_name;
      CheckBox yhName = ViewBindings.findChildViewById(rootView, id);
      if (yhName == null) {
        break missingId;
      }

      // On success the root is cast to RelativeLayout; a root of any other class fails here with
      // ClassCastException.
      return new IdentitySelectionBinding((RelativeLayout) rootView, imgBack, nextStep,
          recyclerViewFw, recyclerViewSj, relativeTop, tv1, yhName);
    }
    // Builds a message like "com.solritro.excavatorservice:id/next_step" for the first id that
    // was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
