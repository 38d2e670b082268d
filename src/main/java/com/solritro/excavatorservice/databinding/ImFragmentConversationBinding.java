/*
 * Binds the im_fragment_conversation layout: a LinearLayout root holding a FrameLayout container
 * and an ActionBarEx toolbar from the actionbarex library. inflate builds the tree without
 * attaching it, optionally adds it to a parent, and then bind finds the two children by id. If
 * either child is absent, bind throws a NullPointerException naming the id it was looking for.
 * container is checked before toolbar, so container is the one named when both are missing.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.ActionBarEx;

public final class ImFragmentConversationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only referenced by the binding; nothing here adds views to it.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ActionBarEx toolbar;

  private ImFragmentConversationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.container = container;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImFragmentConversationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImFragmentConversationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout parameters during inflation; attaching is left to
    // the addView call below.
    View root = inflater.inflate(R.layout.im_fragment_conversation, parent, false);
    // A true attachToParent with a null parent fails here, since addView is called directly on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImFragmentConversationBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Assigned as ActionBarEx, so the view under toolbar must be that class or a subclass, or a
      // ClassCastException is raised.
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a LinearLayout for this cast.
      return new ImFragmentConversationBinding((LinearLayout) rootView, container, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
