/*
 * Binds query_item_historylabel, a CardView root holding an ImageView img, a TextView name and a
 * ConstraintLayout relativeTop. The inflate overloads build the tree and call bind. bind checks
 * img, name and relative_top in that order and throws a NullPointerException naming the first
 * missing one.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class QueryItemHistorylabelBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * A ConstraintLayout looked up under the id relative_top; the assignment in bind fails with
   * ClassCastException if the layout holds another type there.
   */
  @NonNull
  public final ConstraintLayout relativeTop;

  private QueryItemHistorylabelBinding(@NonNull CardView rootView, @NonNull ImageView img,
      @NonNull TextView name, @NonNull ConstraintLayout relativeTop) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.relativeTop = relativeTop;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryItemHistorylabelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container to build its layout parameters from; pass a
    // container through the three-argument overload when those parameters matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryItemHistorylabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.query_item_historylabel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryItemHistorylabelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.relative_top;
      ConstraintLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // The root is cast to CardView, which fixes the type getRoot returns; a root of another type
      // fails here.
      return new QueryItemHistorylabelBinding((CardView) rootView, img, name, relativeTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
