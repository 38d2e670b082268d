/*
 * Binds query_item_parameter, a LinearLayout root with a RoundImageView and four TextViews: desc,
 * name, nameSpc and time. Inflating goes through bind, which finds the five children by id in the
 * order desc, img, name, name_spc, time. It throws a NullPointerException naming the first one
 * missing, so no binding is ever built with a partial set.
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
import com.solritro.excavatorservice.widget.view.RoundImageView;

public final class QueryItemParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView desc;

  /**
   * RoundImageView comes from the app's widget.view package. The lookup under id img casts to it,
   * so the layout must use that class for img.
   */
  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nameSpc;

  @NonNull
  public final TextView time;

  /**
   * Four of the five view parameters are TextViews, so their order must match the call in bind
   * exactly; a swap would compile and silently put one text view in another's field.
   */
  private QueryItemParameterBinding(@NonNull LinearLayout rootView, @NonNull TextView desc,
      @NonNull RoundImageView img, @NonNull TextView name, @NonNull TextView nameSpc,
      @NonNull TextView time) {
    this.rootView = rootView;
    this.desc = desc;
    this.img = img;
    this.name = name;
    this.nameSpc = nameSpc;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryItemParameterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryItemParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.query_item_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryItemParameterBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The id is name_spc while the field is nameSpc; search the layout by the id form.
      id = R.id.name_spc;
      TextView nameSpc = ViewBindings.findChildViewById(rootView, id);
      if (nameSpc == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new QueryItemParameterBinding((LinearLayout) rootView, desc, img, name, nameSpc, time);
    }
    // Example: a layout without time passes the first four checks, leaves id as R.id.time, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
