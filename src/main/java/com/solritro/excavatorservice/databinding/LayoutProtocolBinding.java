/*
 * Gives typed access to the layout_protocol layout: a LinearLayout root with two RoundTextView
 * children, agree and refuse, and two TextViews, xyYh and xyYs. Both inflate methods end in bind,
 * which can also wrap a view inflated elsewhere. bind looks up the four children in a fixed order
 * and constructs the holder only when all are present, so every public field is non-null for the
 * life of the instance.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutProtocolBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView agree;

  @NonNull
  public final RoundTextView refuse;

  @NonNull
  public final TextView xyYh;

  @NonNull
  public final TextView xyYs;

  /**
   * Private, so bind is the only way to obtain an instance, and its null checks always run first.
   */
  private LayoutProtocolBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView agree,
      @NonNull RoundTextView refuse, @NonNull TextView xyYh, @NonNull TextView xyYs) {
    this.rootView = rootView;
    this.agree = agree;
    this.refuse = refuse;
    this.xyYh = xyYh;
    this.xyYs = xyYs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProtocolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_protocol, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProtocolBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order, so when several views are missing the message names the
      // earliest; for example, with both refuse and xy_ys absent it reports refuse.
      id = R.id.agree;
      RoundTextView agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.refuse;
      RoundTextView refuse = ViewBindings.findChildViewById(rootView, id);
      if (refuse == null) {
        break missingId;
      }

      id = R.id.xy_yh;
      TextView xyYh = ViewBindings.findChildViewById(rootView, id);
      if (xyYh == null) {
        break missingId;
      }

      id = R.id.xy_ys;
      TextView xyYs = ViewBindings.findChildViewById(rootView, id);
      if (xyYs == null) {
        break missingId;
      }

      return new LayoutProtocolBinding((LinearLayout) rootView, agree, refuse, xyYh, xyYs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
