/*
 * Holds typed references to a message-detail layout: a LinearLayout root with content, time and
 * title text views and an ActionBarCommon toolbar. The two inflate overloads load the layout and
 * call bind. bind resolves each child by id and returns a binding only when all four exist;
 * otherwise it throws NullPointerException carrying the missing id's resource name.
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

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Fields are final and set once by the private constructor, so instances can only be obtained
 * through inflate or bind.
 */
public final class FragmentMessageDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentMessageDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView time, @NonNull TextView title, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.time = time;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as this layout's root even when a parent
    // is supplied.
    View root = inflater.inflate(R.layout.fragment_message_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // Lookups search the descendants of rootView, so these ids must lie inside this layout, not
      // elsewhere in the window.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null, matching the @NonNull fields.
      return new FragmentMessageDetailBinding((LinearLayout) rootView, content, time, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
