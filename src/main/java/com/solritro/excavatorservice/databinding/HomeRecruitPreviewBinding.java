/*
 * Wraps one inflated LinearLayout and exposes seven of its descendants as typed fields: five
 * EditTexts, an ImageView and a TextView. Inflation and binding are split, so an already inflated
 * view can go straight to bind. bind resolves each id in a fixed order and either builds the
 * binding through the private constructor or throws naming the first id it did not find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

/**
 * Binding for home_recruit_preview.
 */
public final class HomeRecruitPreviewBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, cast to LinearLayout.
   */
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
  public final EditText editSalary;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final TextView tvEdit;

  private HomeRecruitPreviewBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editContent, @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editSalary, @NonNull ImageView imgBack, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editContent = editContent;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editSalary = editSalary;
    this.imgBack = imgBack;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeRecruitPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeRecruitPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind needs;
    // attachment happens only through the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_recruit_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeRecruitPreviewBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id on the view just looked up, so the message names the first missing one;
    // with edit_address absent, none of the other six ids are checked.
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

      id = R.id.edit_salary;
      EditText editSalary = ViewBindings.findChildViewById(rootView, id);
      if (editSalary == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new HomeRecruitPreviewBinding((LinearLayout) rootView, editAddress, editContent,
          editName, editPhone, editSalary, imgBack, tvEdit);
    }
    // The failure is a NullPointerException carrying the resource name, so callers that catch it
    // must catch that type.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
