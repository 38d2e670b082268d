/*
 * Binds the view_guide_job layout, whose RelativeLayout root holds an ImageView and a
 * RoundTextView, to two final fields. The inflate overloads produce the tree and hand it to bind.
 * bind resolves img and then tv_ok and throws before construction if either is absent.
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

public final class ViewGuideJobBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView tvOk;

    /**
     * Private, so only bind creates instances, after both lookups succeed.
     */
    private ViewGuideJobBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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
    public static ViewGuideJobBinding inflate(@NonNull LayoutInflater inflater) {
      // Uses a null parent, leaving the root detached for the caller to add.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideJobBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater never attaches here; parent only shapes layout params, and addView below
      // needs a non-null parent when attachToParent is true.
      View root = inflater.inflate(R.layout.view_guide_job, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewGuideJobBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // Example: if tv_ok is missing and img is present, id stays R.id.tv_ok when the block is
      // left, and the message names that resource.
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

        // The cast throws ClassCastException unless the root is a RelativeLayout.
        return new ViewGuideJobBinding((RelativeLayout) rootView, img, tvOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
