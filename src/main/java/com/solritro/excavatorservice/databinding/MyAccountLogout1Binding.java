/*
 * Binds the my_account_logout1 layout, a LinearLayout root, to an ActionBarCommon and a TextView.
 * inflate creates the tree, optionally adds it to a parent, and calls bind, which looks up both
 * ids in turn and returns a binding only if both are found, otherwise throwing with the missing
 * id's name.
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

public final class MyAccountLogout1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvRead;

  /**
   * Reached only from bind, after both lookups have succeeded.
   */
  private MyAccountLogout1Binding(@NonNull LinearLayout rootView,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvRead) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvRead = tvRead;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAccountLogout1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAccountLogout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so bind gets the inflated root, not parent.
    View root = inflater.inflate(R.layout.my_account_logout1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAccountLogout1Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break leaves id on the failing lookup and jumps to the throw; if toolbar is missing,
    // tv_read is never searched for.
    missingId: {
      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_read;
      TextView tvRead = ViewBindings.findChildViewById(rootView, id);
      if (tvRead == null) {
        break missingId;
      }

      return new MyAccountLogout1Binding((LinearLayout) rootView, toolbar, tvRead);
    }
    // Turns the failing id into its resource name, for example tv_read if only that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
