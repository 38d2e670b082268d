/*
 * Binds the location_city_address tree: a RelativeLayout root containing a back ImageView, a top
 * RelativeLayout, an OK TextView and three WheelViews for province, city and area. Both inflate
 * overloads inflate the layout and hand the result to bind. bind finds the six children by id in a
 * fixed order and throws NullPointerException naming the first one not found, so all fields of a
 * constructed binding are non-null.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.solritro.excavatorservice.R;

public final class LocationCityAddressBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  /**
   * A RelativeLayout inside the root, distinct from rootView, which is also a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvOk;

  @NonNull
  public final WheelView wlvArea;

  @NonNull
  public final WheelView wlvCity;

  @NonNull
  public final WheelView wlvProvince;

  private LocationCityAddressBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvOk, @NonNull WheelView wlvArea,
      @NonNull WheelView wlvCity, @NonNull WheelView wlvProvince) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.relativeTop = relativeTop;
    this.tvOk = tvOk;
    this.wlvArea = wlvArea;
    this.wlvCity = wlvCity;
    this.wlvProvince = wlvProvince;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationCityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationCityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflated root, not the parent, reaches bind, and parent only
    // shapes its layout params.
    View root = inflater.inflate(R.layout.location_city_address, parent, false);
    // Calling addView requires parent to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationCityAddressBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    // Order is img_back, relative_top, tv_ok, wlv_area, wlv_city, wlv_province. With both tv_ok
    // and wlv_city missing, the exception names tv_ok, since the search stops at the first gap.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.relative_top;
      // The search looks below rootView, so the root RelativeLayout itself is not returned for
      // relative_top even though it has the same type.
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.wlv_area;
      // The three wheels are looked up area, city, province, which is the reverse of their field
      // order in the class.
      WheelView wlvArea = ViewBindings.findChildViewById(rootView, id);
      if (wlvArea == null) {
        break missingId;
      }

      id = R.id.wlv_city;
      WheelView wlvCity = ViewBindings.findChildViewById(rootView, id);
      if (wlvCity == null) {
        break missingId;
      }

      id = R.id.wlv_province;
      WheelView wlvProvince = ViewBindings.findChildViewById(rootView, id);
      if (wlvProvince == null) {
        break missingId;
      }

      // Constructor arguments match lookup order, and the root cast to RelativeLayout runs only
      // after every child is found.
      return new LocationCityAddressBinding((RelativeLayout) rootView, imgBack, relativeTop, tvOk,
          wlvArea, wlvCity, wlvProvince);
    }
    // Reached only by a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
