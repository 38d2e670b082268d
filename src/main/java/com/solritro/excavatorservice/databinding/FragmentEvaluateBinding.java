/*
 * Gives typed access to the fragment_evaluate layout: five RatingBar views, a toolbar and a submit
 * TextView under a LinearLayout root. The inflate overloads create the tree and pass it to bind.
 * bind resolves seven child IDs in order and constructs the binding only when all of them are
 * present. Otherwise it throws a NullPointerException naming the first absent ID.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentEvaluateBinding implements ViewBinding {
  /**
   * getRoot returns this field. bind casts the given root to LinearLayout, so a layout with a
   * different root type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatingBar star1;

  @NonNull
  public final RatingBar star2;

  @NonNull
  public final RatingBar star3;

  @NonNull
  public final RatingBar star4;

  @NonNull
  public final RatingBar star5;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvSubmit;

  private FragmentEvaluateBinding(@NonNull LinearLayout rootView, @NonNull RatingBar star1,
      @NonNull RatingBar star2, @NonNull RatingBar star3, @NonNull RatingBar star4,
      @NonNull RatingBar star5, @NonNull ActionBarCommon toolbar, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent but never attached by the inflater; addView does the
    // attaching, so attachToParent true with a null parent ends in a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_evaluate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEvaluateBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run star1 to star5, then toolbar, then tv_submit. id is assigned before each one, so
    // a break leaves it on the child that was not found.
    missingId: {
      id = R.id.star1;
      RatingBar star1 = ViewBindings.findChildViewById(rootView, id);
      if (star1 == null) {
        break missingId;
      }

      id = R.id.star2;
      RatingBar star2 = ViewBindings.findChildViewById(rootView, id);
      if (star2 == null) {
        break missingId;
      }

      id = R.id.star3;
      RatingBar star3 = ViewBindings.findChildViewById(rootView, id);
      if (star3 == null) {
        break missingId;
      }

      id = R.id.star4;
      RatingBar star4 = ViewBindings.findChildViewById(rootView, id);
      if (star4 == null) {
        break missingId;
      }

      id = R.id.star5;
      RatingBar star5 = ViewBindings.findChildViewById(rootView, id);
      if (star5 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new FragmentEvaluateBinding((LinearLayout) rootView, star1, star2, star3, star4, star5,
          toolbar, tvSubmit);
    }
    // Example: if star1 to star3 resolve and star4 does not, id is R.id.star4 here and the message
    // ends with its resource name, of the form package:id/star4.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
