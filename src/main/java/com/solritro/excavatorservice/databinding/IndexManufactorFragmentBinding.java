/*
 * Binds the index_manufactor_fragment layout, whose LinearLayout root contains a single included
 * layout. bind finds that included view by the id content_layout and wraps it in its own
 * LayoutSmartrefreshlayoutBinding. The views inside it are therefore reached through contentLayout
 * rather than through fields of this class. If content_layout is not found, bind throws a
 * NullPointerException carrying that id's resource name.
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

public final class IndexManufactorFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding that bind creates for the view under content_layout, not the view
   * itself.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding contentLayout;

  private IndexManufactorFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutSmartrefreshlayoutBinding contentLayout) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexManufactorFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexManufactorFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a true attachToParent needs a non-null parent for the addView call
    // below.
    View root = inflater.inflate(R.layout.index_manufactor_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexManufactorFragmentBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.content_layout;
      // Looked up as a plain View, because only the nested binding needs the included view's
      // concrete types.
      View contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }
      // Binding the inner views is delegated here, and anything this call throws propagates
      // unchanged out of this bind.
      LayoutSmartrefreshlayoutBinding binding_contentLayout = LayoutSmartrefreshlayoutBinding.bind(contentLayout);

      return new IndexManufactorFragmentBinding((LinearLayout) rootView, binding_contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
