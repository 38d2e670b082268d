/*
 * Wraps the header_parameter layout so callers get typed references to its Banner and four
 * TextViews without repeated lookups. inflate builds the view tree and hands it to bind, and bind
 * can also take a tree built elsewhere. bind resolves each id once and stores the results in final
 * fields, and getRoot returns the LinearLayout at the top.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.youth.banner.Banner;

public final class HeaderParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView spec;

  @NonNull
  public final TextView time;

  private HeaderParameterBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull TextView desc, @NonNull TextView name, @NonNull TextView spec, @NonNull TextView time) {
    this.rootView = rootView;
    this.banner = banner;
    this.desc = desc;
    this.name = name;
    this.spec = spec;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching is always left to addView
    // below. A null parent therefore works unless attachToParent is true, in which case addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.header_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderParameterBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    // Ids are checked in field order, so the message names the first missing one; with both desc
    // and time absent, it reports desc.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.spec;
      TextView spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException after all
      // five lookups succeed.
      return new HeaderParameterBinding((LinearLayout) rootView, banner, desc, name, spec, time);
    }
    // getResourceName turns the numeric id into its package:type/name form, which keeps the
    // message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
