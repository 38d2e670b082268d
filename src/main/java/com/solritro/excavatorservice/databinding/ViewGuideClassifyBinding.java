/*
 * Binds the view_guide_classify layout, whose RelativeLayout root holds an ImageView and a
 * RoundTextView, to two final fields. The inflate overloads build the view tree and hand it to
 * bind. bind finds img, then tv_ok, and throws before constructing if either is absent.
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

public final class ViewGuideClassifyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView img;

    @NonNull
    public final RoundTextView tvOk;

    /**
     * Private, so bind is the sole caller, and every argument has passed its null check.
     */
    private ViewGuideClassifyBinding(@NonNull RelativeLayout rootView, @NonNull ImageView img,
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
    public static ViewGuideClassifyBinding inflate(@NonNull LayoutInflater inflater) {
      // Detached inflation: no parent, so no container layout params and no attachment.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewGuideClassifyBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater does not attach; parent only shapes layout params, and a true attachToParent
      // with a null parent makes addView throw.
      View root = inflater.inflate(R.layout.view_guide_classify, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ViewGuideClassifyBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // Each break keeps id at the failed lookup; for instance, a missing tv_ok leaves R.id.tv_ok
      // for the message after the block.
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

        // A root that is not a RelativeLayout throws ClassCastException here.
        return new ViewGuideClassifyBinding((RelativeLayout) rootView, img, tvOk);
      }
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
