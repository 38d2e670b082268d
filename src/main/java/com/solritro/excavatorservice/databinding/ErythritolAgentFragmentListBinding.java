/*
 * Binds the erythritol_agent_fragment_list layout, whose root is a LinearLayout, to a toolbar, a
 * title, a release image, a ConstraintLayout and an included refresh layout. The included part is
 * wrapped in its own LayoutSmartrefreshlayoutBinding rather than a plain view. The inflate
 * overloads create the tree and pass it to bind, which checks each child by ID in turn and throws
 * naming the first one missing.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class ErythritolAgentFragmentListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding for the included layout rather than a view. Its own root is available through
   * getRoot.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding contentLayout;

  /**
   * Typed ConstraintLayout and found under R.id.img_send.
   */
  @NonNull
  public final ConstraintLayout imgSend;

  @NonNull
  public final ImageView release;

  @NonNull
  public final TextView title;

  @NonNull
  public final ActionBarCommon toolbar;

  private ErythritolAgentFragmentListBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding contentLayout,
      @NonNull ConstraintLayout imgSend, @NonNull ImageView release, @NonNull TextView title,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.imgSend = imgSend;
    this.release = release;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErythritolAgentFragmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErythritolAgentFragmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends its layout params here. The root is attached afterwards when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.erythritol_agent_fragment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErythritolAgentFragmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the exit path below name exactly the view that caused the
    // break.
    missingId: {
      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The included view is wrapped right after it is found, before the remaining lookups run,
      // and this step may itself fail.
      LayoutSmartrefreshlayoutBinding binding_contentLayout = LayoutSmartrefreshlayoutBinding.bind(contentLayout);

      id = R.id.img_send;
      ConstraintLayout imgSend = ViewBindings.findChildViewById(rootView, id);
      if (imgSend == null) {
        break missingId;
      }

      id = R.id.release;
      ImageView release = ViewBindings.findChildViewById(rootView, id);
      if (release == null) {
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

      // Throws ClassCastException unless the root is a LinearLayout.
      return new ErythritolAgentFragmentListBinding((LinearLayout) rootView, binding_contentLayout,
          imgSend, release, title, toolbar);
    }
    // Converts the stored ID to a readable package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
