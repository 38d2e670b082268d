/*
 * Binds the view_guide_circle_people layout, a RelativeLayout root containing an ImageView, a
 * LinearLayout and a RoundTextView, to final fields. The inflate overloads create the tree and
 * delegate to bind. bind resolves img, llayout and tv_ok in that order and builds the binding only
 * when all three are present; otherwise it throws, naming the first missing one.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class ViewGuideCirclePeopleBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final LinearLayout llayout;

    @NonNull
    public final RoundTextView tvOk;

    /**
     * Private, so instances come only from bind, after its three null checks pass.
     */
    private ViewGuideCirclePeopleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
            @NonNull LinearLayout llayout, @NonNull RoundTextView tvOk) {
      this.rootView = rootView;
      this.img = img;
      this.llayout = llayout;
      this.tvOk = tvOk;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ViewGuideCirclePeopleBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, leaving the root detached and without container layout params.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideCirclePeopleBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Attachment is not left to the inflater; parent here affects only layout params, and
      // addView below needs a non-null parent when the flag is true.
      View root = inflater.inflate(R.layout.view_guide_circle_people, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewGuideCirclePeopleBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // Example: with img present but llayout absent, the break leaves id at R.id.llayout, so the
      // exception names llayout even if tv_ok is missing too.
      missingId: {
        id = R.id.img;
        ImageView img = ViewBindings.findChildViewById(rootView, id);
        if (img == null) {
          break missingId;
        }

        id = R.id.llayout;
        LinearLayout llayout = ViewBindings.findChildViewById(rootView, id);
        if (llayout == null) {
          break missingId;
        }

        id = R.id.tv_ok;
        RoundTextView tvOk = ViewBindings.findChildViewById(rootView, id);
        if (tvOk == null) {
          break missingId;
        }

        // The root cast throws ClassCastException unless the layout's root is a RelativeLayout.
        return new ViewGuideCirclePeopleBinding((RelativeLayout) rootView, img, llayout, tvOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
