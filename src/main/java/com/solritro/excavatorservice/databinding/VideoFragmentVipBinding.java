/*
 * Gives typed, final references to the views of the video_fragment_vip layout. Either inflate
 * overload builds the view tree and hands it to bind, which finds each required child by ID and
 * only then calls the private constructor. bind can also wrap a root inflated elsewhere. A layout
 * lacking any listed ID fails inside bind instead of later, when a field is first used.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class VideoFragmentVipBinding implements ViewBinding {
    /**
     * Same object as frame, since bind passes the root view for both.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final CheckBox bxLong;

    @NonNull
    public final CheckBox bxYear;

    @NonNull
    public final FrameLayout frame;

    @NonNull
    public final TextView longNPrice;

    @NonNull
    public final TextView longOPrice;

    @NonNull
    public final LinearLayout longVipN;

    @NonNull
    public final TextView moeny;

    @NonNull
    public final TextView open;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final TextView yearNPrice;

    @NonNull
    public final TextView yearOPrice;

    @NonNull
    public final LinearLayout yearVipN;

    /**
     * Reachable only through bind, which has already checked every argument for null.
     */
    private VideoFragmentVipBinding(@NonNull FrameLayout rootView, @NonNull CheckBox bxLong,
            @NonNull CheckBox bxYear, @NonNull FrameLayout frame, @NonNull TextView longNPrice,
            @NonNull TextView longOPrice, @NonNull LinearLayout longVipN, @NonNull TextView moeny,
            @NonNull TextView open, @NonNull ActionBarCommon toolbar, @NonNull TextView yearNPrice,
            @NonNull TextView yearOPrice, @NonNull LinearLayout yearVipN) {
      this.rootView = rootView;
      this.bxLong = bxLong;
      this.bxYear = bxYear;
      this.frame = frame;
      this.longNPrice = longNPrice;
      this.longOPrice = longOPrice;
      this.longVipN = longVipN;
      this.moeny = moeny;
      this.open = open;
      this.toolbar = toolbar;
      this.yearNPrice = yearNPrice;
      this.yearOPrice = yearOPrice;
      this.yearVipN = yearVipN;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
      return rootView;
    }

    /**
     * Uses no parent, so the root is detached and gets no container layout params.
     */
    @NonNull
    public static VideoFragmentVipBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static VideoFragmentVipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Passing false keeps the inflater from attaching, while parent still shapes the root's
      // layout params; attaching is done below.
      View root = inflater.inflate(R.layout.video_fragment_vip, parent, false);
      // A true flag needs a non-null parent, or addView throws NullPointerException.
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static VideoFragmentVipBinding bind(@NonNull View rootView) {
      // Looks up each required child; the first one missing is reported by its ID.
      int id;
      // A failed lookup breaks out of this labeled block with id still set to the ID just
      // searched, and the code after the block turns that ID into a name.
      missingId: {
        id = R.id.bx_long;
        // The generic lookup is cast at this assignment, so a view of another class under this ID
        // throws ClassCastException instead of breaking out.
        CheckBox bxLong = ViewBindings.findChildViewById(rootView, id);
        if (bxLong == null) {
          break missingId;
        }

        id = R.id.bx_year;
        CheckBox bxYear = ViewBindings.findChildViewById(rootView, id);
        if (bxYear == null) {
          break missingId;
        }

        // The root itself serves as frame, so no child lookup is needed. This cast runs after the
        // two checkbox lookups, so a missing bx_long or bx_year is reported before a wrong root
        // type is.
        FrameLayout frame = (FrameLayout) rootView;

        id = R.id.long_n_price;
        TextView longNPrice = ViewBindings.findChildViewById(rootView, id);
        if (longNPrice == null) {
          break missingId;
        }

        id = R.id.long_o_price;
        TextView longOPrice = ViewBindings.findChildViewById(rootView, id);
        if (longOPrice == null) {
          break missingId;
        }

        id = R.id.long_vip_n;
        LinearLayout longVipN = ViewBindings.findChildViewById(rootView, id);
        if (longVipN == null) {
          break missingId;
        }

        id = R.id.moeny;
        TextView moeny = ViewBindings.findChildViewById(rootView, id);
        if (moeny == null) {
          break missingId;
        }

        id = R.id.open;
        TextView open = ViewBindings.findChildViewById(rootView, id);
        if (open == null) {
          break missingId;
        }

        id = R.id.toolbar;
        ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar == null) {
          break missingId;
        }

        id = R.id.year_n_price;
        TextView yearNPrice = ViewBindings.findChildViewById(rootView, id);
        if (yearNPrice == null) {
          break missingId;
        }

        id = R.id.year_o_price;
        TextView yearOPrice = ViewBindings.findChildViewById(rootView, id);
        if (yearOPrice == null) {
          break missingId;
        }

        id = R.id.year_vip_n;
        LinearLayout yearVipN = ViewBindings.findChildViewById(rootView, id);
        if (yearVipN == null) {
          break missingId;
        }

        return new VideoFragmentVipBinding((FrameLayout) rootView, bxLong, bxYear, frame,
            longNPrice, longOPrice, longVipN, moeny, open, toolbar, yearNPrice, yearOPrice,
            yearVipN);
      }
      // Example: with bx_long and bx_year found but long_n_price absent, id equals
      // R.id.long_n_price here and the message ends with its full resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
