/*
 * Gives typed access to the views of the fragment_html layout, whose root must be a
 * StatusBarHeightView. inflate builds the tree and hands the root to bind, which checks the four
 * required children by ID. bind either constructs the instance or throws, so a returned binding
 * never has a missing view.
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
import com.solritro.excavatorservice.widget.ProgressWebView;
import com.solritro.excavatorservice.widget.StatusBarHeightView;

public final class FragmentHtmlBinding implements ViewBinding {
  @NonNull
  private final StatusBarHeightView rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout onlineService;

  @NonNull
  public final TextView release;

  @NonNull
  public final ProgressWebView webView;

  private FragmentHtmlBinding(@NonNull StatusBarHeightView rootView, @NonNull ImageView back,
      @NonNull LinearLayout onlineService, @NonNull TextView release,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.back = back;
    this.onlineService = onlineService;
    this.release = release;
    this.webView = webView;
  }

  @Override
  @NonNull
  public StatusBarHeightView getRoot() {
    // Returns the inflated root itself, which is the view a caller places into the hierarchy.
    return rootView;
  }

  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_html, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHtmlBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // back, online_service, release and webView are searched in that order. A break leaves id at
    // the first one not found, and the lookups after it are skipped.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.online_service;
      LinearLayout onlineService = ViewBindings.findChildViewById(rootView, id);
      if (onlineService == null) {
        break missingId;
      }

      id = R.id.release;
      TextView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a StatusBarHeightView; with another root class, bind
      // throws a ClassCastException instead of the missing-view error.
      return new FragmentHtmlBinding((StatusBarHeightView) rootView, back, onlineService, release,
          webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
