/*
 * Wraps one inflated LinearLayout and exposes eight of its descendants as typed fields: four
 * EditTexts, two ImageViews, a RecyclerView and a TextView. Either inflate overload inflates the
 * layout and hands the root to bind. bind resolves each id in a fixed order and either builds the
 * binding through the private constructor or throws naming the first id that was absent.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

/**
 * Binding for home_hire_preview.
 */
public final class HomeHirePreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imgBack;

  /**
   * Resolved from img_license right after img_back; a layout that lacks this id fails bind with
   * img_license in the message.
   */
  @NonNull
  public final ImageView imgLicense;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final TextView tvEdit;

  private HomeHirePreviewBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull ImageView imgBack, @NonNull ImageView imgLicense, @NonNull RecyclerView rcy,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editContent = editContent;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imgBack = imgBack;
    this.imgLicense = imgLicense;
    this.rcy = rcy;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHirePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the root is left detached and without
    // container LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHirePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here; attachment is done by the explicit addView,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.home_hire_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHirePreviewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before testing, so a break leaves id on the missing view. For
    // example, if only rcy is absent, the six lookups before it succeed, the message names rcy,
    // and tv_edit is never tried.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_license;
      ImageView imgLicense = ViewBindings.findChildViewById(rootView, id);
      if (imgLicense == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // All eight lookups succeeded; the root is cast to LinearLayout, which throws a
      // ClassCastException for any other root type.
      return new HomeHirePreviewBinding((LinearLayout) rootView, editAddress, editContent, editName,
          editPhone, imgBack, imgLicense, rcy, tvEdit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
