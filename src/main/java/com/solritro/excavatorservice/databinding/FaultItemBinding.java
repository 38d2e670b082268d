/*
 * Binds the fault_item layout, whose root is a CardView, to an image, a name text view and a
 * ConstraintLayout found under R.id.relative_top. inflate builds the tree and passes it to bind.
 * bind fetches the three children in order and throws naming the first one absent.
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

public final class FaultItemBinding implements ViewBinding {
  /**
   * Typed as CardView, the root that getRoot returns.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView name;

  /**
   * A ConstraintLayout, though its ID is relative_top.
   */
  @NonNull
  public final ConstraintLayout relativeTop;

  private FaultItemBinding(@NonNull CardView rootView, @NonNull ImageView img,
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
  public static FaultItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FaultItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params, and the root is attached below when requested.
    // Attaching requires a non-null parent.
    View root = inflater.inflate(R.layout.fault_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FaultItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the ID of the lookup that just ran, so a break leaves the missing view's ID
    // for the message below.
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

      // Throws ClassCastException if the root is not a CardView.
      return new FaultItemBinding((CardView) rootView, img, name, relativeTop);
    }
    // Turns the numeric ID into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
