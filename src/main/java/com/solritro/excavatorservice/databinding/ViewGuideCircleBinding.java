/*
 * Binds the view_guide_circle layout to final fields for its RelativeLayout root, an ImageView and
 * a RoundTextView. The inflate overloads create the views and then call bind. bind resolves img
 * and tv_ok in that order and throws, naming the first absent ID, before any binding is built.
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

public final class ViewGuideCircleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView tvOk;

    /**
     * Only bind calls this, once both children are known to be non-null.
     */
    private ViewGuideCircleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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
    public static ViewGuideCircleBinding inflate(@NonNull LayoutInflater inflater) {
      // No parent and no attachment, so the caller must add getRoot to a container itself.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideCircleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is not asked to attach; when attachToParent is true, the code below adds the
      // root and requires parent to be non-null.
      View root = inflater.inflate(R.layout.view_guide_circle, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewGuideCircleBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // Example: if img is found and tv_ok is not, the break leaves id as R.id.tv_ok, and the
      // message ends with that resource name.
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

        // Throws ClassCastException unless the layout root is a RelativeLayout.
        return new ViewGuideCircleBinding((RelativeLayout) rootView, img, tvOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
