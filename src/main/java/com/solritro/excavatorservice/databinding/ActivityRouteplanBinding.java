/*
 * Wraps the activity_routeplan layout so callers reach its root LinearLayout and eight Buttons
 * through final fields instead of repeated lookups. Both inflate overloads end in bind, which
 * searches beneath the root for each button id in a fixed order. It builds the object only when
 * every button is found, and otherwise throws with the resource name of the first absent id.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class ActivityRouteplanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bike;

  @NonNull
  public final Button customicon;

  @NonNull
  public final Button drive;

  @NonNull
  public final Button mass;

  @NonNull
  public final Button next;

  @NonNull
  public final Button pre;

  @NonNull
  public final Button transit;

  @NonNull
  public final Button walk;

  /**
   * Private, so instances come only from bind, which has already found every button, so no field
   * is ever null.
   */
  private ActivityRouteplanBinding(@NonNull LinearLayout rootView, @NonNull Button bike,
      @NonNull Button customicon, @NonNull Button drive, @NonNull Button mass, @NonNull Button next,
      @NonNull Button pre, @NonNull Button transit, @NonNull Button walk) {
    this.rootView = rootView;
    this.bike = bike;
    this.customicon = customicon;
    this.drive = drive;
    this.mass = mass;
    this.next = next;
    this.pre = pre;
    this.transit = transit;
    this.walk = walk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRouteplanBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the three-argument form with a null parent and false, giving a detached view with no
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRouteplanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, so the parent only supplies layout
    // params. Attaching is done separately below, so bind always receives the inflated root itself
    // and not the parent.
    View root = inflater.inflate(R.layout.activity_routeplan, parent, false);
    // Passing true with a null parent fails here at addView, so a parent is required whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRouteplanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run bike, customicon, drive, mass, next, pre, transit, walk. If both drive and walk
    // are absent, id still holds R.id.drive when the block exits, so only drive is reported.
    missingId: {
      id = R.id.bike;
      Button bike = ViewBindings.findChildViewById(rootView, id);
      if (bike == null) {
        break missingId;
      }

      id = R.id.customicon;
      Button customicon = ViewBindings.findChildViewById(rootView, id);
      if (customicon == null) {
        break missingId;
      }

      id = R.id.drive;
      Button drive = ViewBindings.findChildViewById(rootView, id);
      if (drive == null) {
        break missingId;
      }

      id = R.id.mass;
      Button mass = ViewBindings.findChildViewById(rootView, id);
      if (mass == null) {
        break missingId;
      }

      id = R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.pre;
      Button pre = ViewBindings.findChildViewById(rootView, id);
      if (pre == null) {
        break missingId;
      }

      id = R.id.transit;
      Button transit = ViewBindings.findChildViewById(rootView, id);
      if (transit == null) {
        break missingId;
      }

      id = R.id.walk;
      Button walk = ViewBindings.findChildViewById(rootView, id);
      if (walk == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException if the layout's top element is
      // another type.
      return new ActivityRouteplanBinding((LinearLayout) rootView, bike, customicon, drive, mass,
          next, pre, transit, walk);
    }
    // getResourceName turns the int id back into its package:id/entry string, for example one
    // ending in id/bike, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
