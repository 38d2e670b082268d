/*
 * Exposes the children of fragment_video_intruc, a layout rooted in a RelativeLayout, as typed
 * final fields: five TextViews, a LinearLayout and a MyLaelsView. Control runs from either inflate
 * overload into bind, which checks seven ids in a fixed order and stops at the first missing one.
 * A layout lacking several of them therefore reports only the earliest in that order. A successful
 * bind produces an object whose fields never change afterwards.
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
import com.solritro.excavatorservice.widget.MyLaelsView;

public final class FragmentVideoIntrucBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView kcld;

  @NonNull
  public final TextView lsjj;

  @NonNull
  public final TextView price;

  @NonNull
  public final LinearLayout relativeMore;

  @NonNull
  public final MyLaelsView tags;

  @NonNull
  public final TextView title;

  /**
   * Parameters arrive in the same order bind looks the ids up.
   */
  private FragmentVideoIntrucBinding(@NonNull RelativeLayout rootView, @NonNull TextView content,
      @NonNull TextView kcld, @NonNull TextView lsjj, @NonNull TextView price,
      @NonNull LinearLayout relativeMore, @NonNull MyLaelsView tags, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.kcld = kcld;
    this.lsjj = lsjj;
    this.price = price;
    this.relativeMore = relativeMore;
    this.tags = tags;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Typed as RelativeLayout, narrower than the View that ViewBinding declares, so callers get
    // the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentVideoIntrucBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoIntrucBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Root layout params come from parent when it is non-null, even when the view is not attached.
    View root = inflater.inflate(R.layout.fragment_video_intruc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoIntrucBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.kcld;
      TextView kcld = ViewBindings.findChildViewById(rootView, id);
      if (kcld == null) {
        break missingId;
      }

      id = R.id.lsjj;
      TextView lsjj = ViewBindings.findChildViewById(rootView, id);
      if (lsjj == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The id is relative_more although the view found under it is a LinearLayout; the variable
      // and field follow the id name, not the class.
      id = R.id.relative_more;
      LinearLayout relativeMore = ViewBindings.findChildViewById(rootView, id);
      if (relativeMore == null) {
        break missingId;
      }

      id = R.id.tags;
      MyLaelsView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all seven
      // lookups have already succeeded.
      return new FragmentVideoIntrucBinding((RelativeLayout) rootView, content, kcld, lsjj, price,
          relativeMore, tags, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // With, say, content and title both absent, only content is named, since it is checked first.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
