/*
 * Binds the view_guide_bsdt layout, whose RelativeLayout root holds an ImageView and a
 * RoundTextView, to two final fields. Both inflate overloads build the tree and pass it to bind.
 * bind looks up img and then tv_ok, and constructs the binding only when both exist.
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

public final class ViewGuideBsdtBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView tvOk;

    /**
     * Private, so bind is the only path here, and it checks both children first.
     */
    private ViewGuideBsdtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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
    public static ViewGuideBsdtBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideBsdtBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // parent only informs the root's layout params; attachment is decided by the flag below, and
      // a true flag with a null parent fails in addView.
      View root = inflater.inflate(R.layout.view_guide_bsdt, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewGuideBsdtBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // img is looked up before tv_ok, so when both IDs are absent the exception names img.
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

        // Casting the root throws ClassCastException if the layout's root is not a RelativeLayout.
        return new ViewGuideBsdtBinding((RelativeLayout) rootView, img, tvOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
