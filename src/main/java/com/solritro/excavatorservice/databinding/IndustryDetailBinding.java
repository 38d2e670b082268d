/*
 * Binds the industry_detail layout, whose LinearLayout root holds an included layout under
 * btm_layout, an ActionBarCommon toolbar, and the project's ProgressWebView. bind resolves the
 * three ids in the order btm_layout, toolbar, webView, and wraps the included view in a
 * LayoutLikeCommentBinding as soon as it is found. The first id with no matching view is named in
 * the NullPointerException that bind throws. Otherwise, the private constructor stores all three
 * in final fields.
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
import com.solritro.excavatorservice.widget.ProgressWebView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class IndustryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included view; the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutLikeCommentBinding btmLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Typed as ProgressWebView. The view under webView must be that class for the assignment in bind
   * to succeed.
   */
  @NonNull
  public final ProgressWebView webView;

  private IndustryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLikeCommentBinding btmLayout, @NonNull ActionBarCommon toolbar,
      @NonNull ProgressWebView webView) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.toolbar = toolbar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndustryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndustryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.industry_detail, parent, false);
    // A null parent with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndustryDetailBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.btm_layout;
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      // The nested bind happens right after the lookup, before toolbar and webView are checked, so
      // an exception from it takes precedence over their missing-view errors.
      LayoutLikeCommentBinding binding_btmLayout = LayoutLikeCommentBinding.bind(btmLayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webView;
      ProgressWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Only reached when all three are found; the root must be a LinearLayout for this cast.
      return new IndustryDetailBinding((LinearLayout) rootView, binding_btmLayout, toolbar, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
