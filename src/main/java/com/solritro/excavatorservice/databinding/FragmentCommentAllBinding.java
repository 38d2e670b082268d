/*
 * Wraps the views of the fragment_comment_all layout in one object whose final fields point
 * straight at its children, so callers need no repeated findViewById calls. Both inflate overloads
 * end in the three-argument form, which builds the view tree and passes its root to bind. bind
 * looks up each required child by id, wraps the two included layouts in their own binding classes,
 * and only then calls the private constructor. Fields never change after construction, and a child
 * absent from the layout makes bind throw instead of returning a partial binding.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class FragmentCommentAllBinding implements ViewBinding {
  /**
   * Top view of the inflated layout, returned by getRoot; bind casts it to LinearLayout, so the
   * layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout close;

  /**
   * Holds the result of LayoutCommentBinding.bind on the view found under comment_layout, not that
   * view itself; reach the included layout's children through it.
   */
  @NonNull
  public final LayoutCommentBinding commentLayout;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding contentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView title;

  private FragmentCommentAllBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout close, @NonNull LayoutCommentBinding commentLayout,
      @NonNull LayoutSmartrefreshlayoutBinding contentLayout, @NonNull ScrollView scrollView,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.close = close;
    this.commentLayout = commentLayout;
    this.contentLayout = contentLayout;
    this.scrollView = scrollView;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the root's
    // layout attributes take effect only once something adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommentAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from parent
    // while still returning the layout's own root, which bind needs; any attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.fragment_comment_all, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommentAllBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // Lookups run in field order, so when several views are absent the error names the first: with
    // no close view, id stays R.id.close and no later id is checked.
    missingId: {
      id = R.id.close;
      RelativeLayout close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.comment_layout;
      View commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }
      LayoutCommentBinding binding_commentLayout = LayoutCommentBinding.bind(commentLayout);

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      LayoutSmartrefreshlayoutBinding binding_contentLayout = LayoutSmartrefreshlayoutBinding.bind(contentLayout);

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast runs only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentCommentAllBinding((LinearLayout) rootView, close, binding_commentLayout,
          binding_contentLayout, scrollView, title);
    }
    // getResourceName gives the full name in package:type/entry form, for example
    // com.solritro.excavatorservice:id/title, which is appended to the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
