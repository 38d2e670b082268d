/*
 * Binds the view_guide_cscx layout, a RelativeLayout root holding an ImageView and a
 * RoundTextView, to final fields. The inflate overloads create the views and pass the root to
 * bind. bind checks img, then tv_ok, before building the binding, and throws with the first absent
 * ID otherwise.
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

public final class ViewGuideCscxBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView tvOk;

    /**
     * Called only from bind, after both lookups returned non-null.
     */
    private ViewGuideCscxBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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
    public static ViewGuideCscxBinding inflate(@NonNull LayoutInflater inflater) {
      // Creates the root with no parent, so it is not attached and gets no container layout
      // params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideCscxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is told not to attach; parent only informs layout params, and the flag below
      // does any attaching, which needs a non-null parent.
      View root = inflater.inflate(R.layout.view_guide_cscx, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewGuideCscxBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // Because img is searched first, a layout missing both IDs is reported as missing img.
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

        // Throws ClassCastException if the root is not a RelativeLayout.
        return new ViewGuideCscxBinding((RelativeLayout) rootView, img, tvOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
