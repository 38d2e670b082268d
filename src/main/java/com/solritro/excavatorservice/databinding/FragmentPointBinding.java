/*
 * Holds typed references to the views of the fragment_point layout, whose top view is a
 * LinearLayout. A caller gets an instance from inflate, which inflates the layout and hands its
 * top view to bind, or calls bind directly on a view that is already inflated. bind looks up each
 * required child by id, wraps the root_layout child in its own LayoutSmartrefreshlayoutBinding,
 * and throws if any child is absent. Every field is final and set once in the constructor, so an
 * instance shares no changing state.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class FragmentPointBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot. bind casts the passed view to LinearLayout, so a
   * root of any other type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final TextView cj;

  @NonNull
  public final TextView dh;

  @NonNull
  public final TextView pointNum;

  @NonNull
  public final TextView pointQus;

  @NonNull
  public final ImageView pointRule;

  /**
   * Holds the nested binding built from the root_layout child, not the raw view, so that child's
   * contents are reached through this object.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding rootLayout;

  private FragmentPointBinding(@NonNull LinearLayout rootView, @NonNull TextView back,
      @NonNull TextView cj, @NonNull TextView dh, @NonNull TextView pointNum,
      @NonNull TextView pointQus, @NonNull ImageView pointRule,
      @NonNull LayoutSmartrefreshlayoutBinding rootLayout) {
    this.rootView = rootView;
    this.back = back;
    this.cj = cj;
    this.dh = dh;
    this.pointNum = pointNum;
    this.pointQus = pointQus;
    this.pointRule = pointRule;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets parent supply layout parameters without attaching the view. Attachment is
    // done separately below, so bind always receives the inflated layout's own top view rather
    // than parent. When attachToParent is true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPointBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. When a lookup returns null and breaks out of this
    // block, id therefore still names the first missing view in this fixed order. For example, if
    // back is found but cj is not, the message below names R.id.cj and the later ids are never
    // checked.
    missingId: {
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cj;
      TextView cj = ViewBindings.findChildViewById(rootView, id);
      if (cj == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = ViewBindings.findChildViewById(rootView, id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.point_num;
      TextView pointNum = ViewBindings.findChildViewById(rootView, id);
      if (pointNum == null) {
        break missingId;
      }

      id = R.id.point_qus;
      TextView pointQus = ViewBindings.findChildViewById(rootView, id);
      if (pointQus == null) {
        break missingId;
      }

      id = R.id.point_rule;
      ImageView pointRule = ViewBindings.findChildViewById(rootView, id);
      if (pointRule == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_rootLayout = LayoutSmartrefreshlayoutBinding.bind(rootLayout);

      return new FragmentPointBinding((LinearLayout) rootView, back, cj, dh, pointNum, pointQus,
          pointRule, binding_rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
