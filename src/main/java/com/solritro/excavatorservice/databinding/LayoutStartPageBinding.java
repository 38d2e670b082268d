/*
 * Binds the layout_start_page tree: a FrameLayout root holding an ImageView bg and a RoundTextView
 * jump, each found by id. The inflate overloads build the tree and pass it to bind. bind checks
 * each id in turn and throws on the first one that is absent, so code holding this object can use
 * both fields without null checks.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutStartPageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final RoundTextView jump;

  private LayoutStartPageBinding(@NonNull FrameLayout rootView, @NonNull ImageView bg,
      @NonNull RoundTextView jump) {
    this.rootView = rootView;
    this.bg = bg;
    this.jump = jump;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStartPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutStartPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching is wanted, so the returned view is the start page
    // root and not the parent, and the parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.layout_start_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutStartPageBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    // Ids are checked bg first, then jump, so if both are missing the message names bg, the first
    // one tried.
    missingId: {
      id = R.id.bg;
      // findChildViewById searches below rootView and returns null when nothing with that id is
      // there, and that null is what triggers the break.
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.jump;
      RoundTextView jump = ViewBindings.findChildViewById(rootView, id);
      if (jump == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout, and it runs only after both children have
      // been found.
      return new LayoutStartPageBinding((FrameLayout) rootView, bg, jump);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
