/*
 * Holds typed references to three views of the layout_loading_data resource, a loading indicator,
 * a message text and an image, under a LinearLayout root. Callers either inflate the layout
 * through one of two inflate overloads, both ending in bind, or bind a view tree they already
 * have. bind checks the ids avi, progress_message and progress_view in that order and fails on the
 * first one not found.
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
import com.wang.avi.AVLoadingIndicatorView;

public final class LayoutLoadingDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AVLoadingIndicatorView avi;

  @NonNull
  public final TextView progressMessage;

  @NonNull
  public final ImageView progressView;

  private LayoutLoadingDataBinding(@NonNull LinearLayout rootView,
      @NonNull AVLoadingIndicatorView avi, @NonNull TextView progressMessage,
      @NonNull ImageView progressView) {
    this.rootView = rootView;
    this.avi = avi;
    this.progressMessage = progressMessage;
    this.progressView = progressView;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from the inflater unattached, so bind receives the layout's own root. A
    // true attachToParent with a null parent fails at the addView call.
    View root = inflater.inflate(R.layout.layout_loading_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingDataBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this labeled block skips the return and reaches the throw, with id still set
    // to the last id tried.
    missingId: {
      id = R.id.avi;
      AVLoadingIndicatorView avi = ViewBindings.findChildViewById(rootView, id);
      if (avi == null) {
        break missingId;
      }

      id = R.id.progress_message;
      TextView progressMessage = ViewBindings.findChildViewById(rootView, id);
      if (progressMessage == null) {
        break missingId;
      }

      id = R.id.progress_view;
      ImageView progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // Reached only after all three lookups returned non-null, so every public field of a
      // returned binding refers to a found view.
      return new LayoutLoadingDataBinding((LinearLayout) rootView, avi, progressMessage,
          progressView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
