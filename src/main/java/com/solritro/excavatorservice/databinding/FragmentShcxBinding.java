/*
 * Binds the fragment_shcx layout: two included sub-layouts, each wrapped in its own binding class,
 * plus a toolbar. bind checks addr_layout, content_layout and toolbar in that order, binding each
 * include right after it is found. Only then does it call the private constructor, so a returned
 * binding always has all three parts.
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentShcxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSelectedAddressBinding addrLayout;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding contentLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentShcxBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSelectedAddressBinding addrLayout,
      @NonNull LayoutSmartrefreshlayoutBinding contentLayout, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.addrLayout = addrLayout;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShcxBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation. The root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShcxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attaching is a separate step. That
    // step needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shcx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShcxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.addr_layout;
      View addrLayout = ViewBindings.findChildViewById(rootView, id);
      if (addrLayout == null) {
        break missingId;
      }
      // The include is bound on the spot with LayoutSelectedAddressBinding.bind. A view missing
      // inside it therefore fails before content_layout is examined.
      LayoutSelectedAddressBinding binding_addrLayout = LayoutSelectedAddressBinding.bind(addrLayout);

      id = R.id.content_layout;
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // The content_layout include becomes a LayoutSmartrefreshlayoutBinding, the same nested type
      // other screens use.
      LayoutSmartrefreshlayoutBinding binding_contentLayout = LayoutSmartrefreshlayoutBinding.bind(contentLayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the layout's root element to be one.
      return new FragmentShcxBinding((LinearLayout) rootView, binding_addrLayout,
          binding_contentLayout, toolbar);
    }
    // Only reachable through break, with id naming the first view not found. For example, if
    // addr_layout is missing, the message ends in id/addr_layout and nothing after it was checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
