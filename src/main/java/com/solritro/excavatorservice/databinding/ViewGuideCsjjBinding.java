/*
 * Binds the view_guide_csjj layout to final fields for its RelativeLayout root, an ImageView and a
 * RoundTextView. Both inflate overloads finish in bind. bind looks up img and tv_ok in order and
 * constructs the binding only when both exist.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ViewGuideCsjjBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView tvOk;

    /**
     * Private, so bind, which null-checks both children, is the only way in.
     */
    private ViewGuideCsjjBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull RoundTextView tvOk) {
      this.rootView = rootView;
      this.img = img;
      this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewGuideCsjjBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent is given, so the caller must attach getRoot itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideCsjjBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is kept out of the inflater; addView below runs only for a true flag and then
      // requires parent to be non-null.
      View root = inflater.inflate(R.layout.view_guide_csjj, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewGuideCsjjBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // Example: img found and tv_ok missing leaves id as R.id.tv_ok, and the thrown message ends
      // with that full resource name.
      missingId: {
        id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img == null) {
          break missingId;
        }

        id = R.id.tv_ok;
        RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        // A root of any type other than RelativeLayout throws ClassCastException at this cast.
        return new ViewGuideCsjjBinding((RelativeLayout) rootView, img, tvOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
