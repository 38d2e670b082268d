/*
 * Binds the location_details tree: a LinearLayout root with a keyword EditText, a back ImageView,
 * two LinearLayouts ll_mapView and ll_poiSearch, two RecyclerViews lv_poiSearch and
 * lv_searchAddress, and a top RelativeLayout. Each inflate overload inflates the layout and passes
 * the root to bind. bind resolves all seven ids in a fixed order and either returns a binding
 * whose fields are all non-null or throws NullPointerException naming the first id it could not
 * find.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class LocationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etKeyword;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llMapView;

  @NonNull
  public final LinearLayout llPoiSearch;

  /**
   * Held as a RecyclerView, so list code must use a RecyclerView adapter and layout manager for
   * both this and lvSearchAddress.
   */
  @NonNull
  public final RecyclerView lvPoiSearch;

  @NonNull
  public final RecyclerView lvSearchAddress;

  @NonNull
  public final RelativeLayout relativeTop;

  private LocationDetailsBinding(@NonNull LinearLayout rootView, @NonNull EditText etKeyword,
      @NonNull ImageView imgBack, @NonNull LinearLayout llMapView,
      @NonNull LinearLayout llPoiSearch, @NonNull RecyclerView lvPoiSearch,
      @NonNull RecyclerView lvSearchAddress, @NonNull RelativeLayout relativeTop) {
    this.rootView = rootView;
    this.etKeyword = etKeyword;
    this.imgBack = imgBack;
    this.llMapView = llMapView;
    this.llPoiSearch = llPoiSearch;
    this.lvPoiSearch = lvPoiSearch;
    this.lvSearchAddress = lvSearchAddress;
    this.relativeTop = relativeTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LocationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params while attachToRoot is false, so the returned view is the
    // details root and not the parent.
    View root = inflater.inflate(R.layout.location_details, parent, false);
    // attachToParent true needs a non-null parent for this addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LocationDetailsBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    // Order is et_keyword, img_back, ll_mapView, ll_poiSearch, lv_poiSearch, lv_searchAddress,
    // relative_top. For example, if only lv_searchAddress and relative_top are absent, five
    // lookups succeed and the message names lv_searchAddress.
    missingId: {
      id = R.id.et_keyword;
      EditText etKeyword = ViewBindings.findChildViewById(rootView, id);
      if (etKeyword == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The mixed-case resource names such as ll_mapView are matched exactly as declared in R.id.
      id = R.id.ll_mapView;
      LinearLayout llMapView = ViewBindings.findChildViewById(rootView, id);
      if (llMapView == null) {
        break missingId;
      }

      id = R.id.ll_poiSearch;
      LinearLayout llPoiSearch = ViewBindings.findChildViewById(rootView, id);
      if (llPoiSearch == null) {
        break missingId;
      }

      id = R.id.lv_poiSearch;
      // The variable type drives the generic return of findChildViewById, so a view of another
      // class under this id fails with ClassCastException here rather than as a missing view.
      RecyclerView lvPoiSearch = ViewBindings.findChildViewById(rootView, id);
      if (lvPoiSearch == null) {
        break missingId;
      }

      id = R.id.lv_searchAddress;
      RecyclerView lvSearchAddress = ViewBindings.findChildViewById(rootView, id);
      if (lvSearchAddress == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // All seven children are passed in lookup order, and the root must be a LinearLayout for the
      // cast to succeed.
      return new LocationDetailsBinding((LinearLayout) rootView, etKeyword, imgBack, llMapView,
          llPoiSearch, lvPoiSearch, lvSearchAddress, relativeTop);
    }
    // Only reached by a break, so id names exactly one missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
