/*
 * Holds typed references to the fragment_cer layout: its root LinearLayout and five required child
 * views, one of them a nested LinearLayout. inflate inflates the layout and may attach it to a
 * parent, then calls bind. bind finds each child by id in a fixed order and builds the immutable
 * binding only when all five are present. If any lookup returns null, bind stops and throws a
 * NullPointerException that names the missing view's resource.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentCerBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView apply;

  @NonNull
  public final RoundTextView applyDate;

  @NonNull
  public final RoundTextView check;

  @NonNull
  public final LinearLayout searchLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * apply, applyDate and check share a type, so their order here must match bind's call or the
   * wrong view would land in a field without any compile error.
   */
  private FragmentCerBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView apply,
      @NonNull RoundTextView applyDate, @NonNull RoundTextView check,
      @NonNull LinearLayout searchLayout, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.apply = apply;
    this.applyDate = applyDate;
    this.check = check;
    this.searchLayout = searchLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and the root gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the explicit addView below; when it is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_cer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCerBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A lookup that finds nothing breaks out of this labeled block with id still set to the id it
    // searched for. If, say, check and toolbar were both absent, the message would name check,
    // because lookups stop at the first miss.
    missingId: {
      id = R.id.apply;
      RoundTextView apply = ViewBindings.findChildViewById(rootView, id);
      if (apply == null) {
        break missingId;
      }

      id = R.id.apply_date;
      RoundTextView applyDate = ViewBindings.findChildViewById(rootView, id);
      if (applyDate == null) {
        break missingId;
      }

      id = R.id.check;
      RoundTextView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      // The root and searchLayout are both LinearLayouts, but only searchLayout is looked up by
      // id; the root is taken from the argument itself.
      id = R.id.search_layout;
      LinearLayout searchLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed.
      return new FragmentCerBinding((LinearLayout) rootView, apply, applyDate, check, searchLayout,
          toolbar);
    }
    // The id saved before the break becomes a readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
