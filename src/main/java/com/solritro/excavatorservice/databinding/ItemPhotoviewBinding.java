/*
 * Holds typed references to the photo item layout: a LinearLayout root with a DragLayout, a
 * PhotoView and a RelativeLayout below it. Both inflate overloads build the tree from
 * R.layout.item_photoview and pass its root to bind. Bind looks up the three children by id and
 * calls the private constructor only after all are found, so every public field is set once and is
 * never null. If a child is absent, bind throws rather than returning a partial binding.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.DragLayout;

public final class ItemPhotoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragLayout dragLayout;

  @NonNull
  public final PhotoView pv;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ItemPhotoviewBinding(@NonNull LinearLayout rootView, @NonNull DragLayout dragLayout,
      @NonNull PhotoView pv, @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.dragLayout = dragLayout;
    this.pv = pv;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPhotoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is done by hand below, so the returned view is always the root. Passing true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_photoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPhotoviewBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.drag_layout;
      // The found view is cast to the declared type on assignment, so a view with this id but of
      // another class throws ClassCastException instead of breaking out.
      DragLayout dragLayout = ViewBindings.findChildViewById(rootView, id);
      if (dragLayout == null) {
        break missingId;
      }

      id = R.id.pv;
      PhotoView pv = ViewBindings.findChildViewById(rootView, id);
      if (pv == null) {
        break missingId;
      }

      id = R.id.relativeLayout;
      RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ItemPhotoviewBinding((LinearLayout) rootView, dragLayout, pv, relativeLayout);
    }
    // Example: if drag_layout is found but pv is not, id still holds R.id.pv, so the message names
    // pv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
