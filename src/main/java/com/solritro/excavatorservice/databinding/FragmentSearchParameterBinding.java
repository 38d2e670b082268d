/*
 * Binds the fragment_search_parameter layout. inflate builds the tree, and bind resolves one
 * included sub-layout and three direct views by id, then builds the binding. Since the constructor
 * is private, an instance exists only after every lookup has succeeded.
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

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentSearchParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutSmartrefreshlayoutBinding ls;

  @NonNull
  public final ImageView ppimg;

  @NonNull
  public final TextView ppname;

  @NonNull
  public final ActionBarEx toolbar;

  private FragmentSearchParameterBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding ls, @NonNull ImageView ppimg,
      @NonNull TextView ppname, @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.ls = ls;
    this.ppimg = ppimg;
    this.ppname = ppname;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root's layout_ attributes are not turned
    // into layout params. The caller must place getRoot() in a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent's layout params. It attaches afterwards only on request,
    // and that requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_search_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws even though the root was already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSearchParameterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.ls;
      View ls = ViewBindings.findChildViewById(rootView, id);
      if (ls == null) {
        break missingId;
      }
      // The include is wrapped by LayoutSmartrefreshlayoutBinding.bind at once, so a failure
      // inside it surfaces before ppimg, ppname or toolbar are checked.
      LayoutSmartrefreshlayoutBinding binding_ls = LayoutSmartrefreshlayoutBinding.bind(ls);

      id = R.id.ppimg;
      ImageView ppimg = ViewBindings.findChildViewById(rootView, id);
      if (ppimg == null) {
        break missingId;
      }

      id = R.id.ppname;
      TextView ppname = ViewBindings.findChildViewById(rootView, id);
      if (ppname == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout as the layout's root element.
      return new FragmentSearchParameterBinding((LinearLayout) rootView, binding_ls, ppimg, ppname,
          toolbar);
    }
    // id still holds the last id tried. For example, if ls, ppimg and ppname were found but
    // toolbar was not, the message ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
