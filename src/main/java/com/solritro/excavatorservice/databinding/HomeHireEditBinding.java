/*
 * Wraps one inflated LinearLayout and exposes eleven of its descendants as typed fields: five
 * EditTexts, two RoundTextViews, an ImageView, two RecyclerViews and a TextView. Both inflate
 * overloads end in bind, which looks up each required id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. The constructor is private, so bind is
 * the only way to get an instance, and every field of an instance is non-null.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

/**
 * Binding for home_hire_edit.
 */
public final class HomeHireEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAddressDetail;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  /**
   * bind assigns whatever view carries img_add to this field, so the layout must declare that id
   * on a RoundTextView or a subclass, or the assignment throws a ClassCastException.
   */
  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final RoundTextView imgAdd2;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final TextView tvEdit;

  private HomeHireEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editAddressDetail, @NonNull EditText editContent,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull RoundTextView imgAdd,
      @NonNull RoundTextView imgAdd2, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerView2,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editAddressDetail = editAddressDetail;
    this.editContent = editContent;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imgAdd = imgAdd;
    this.imgAdd2 = imgAdd2;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeHireEditBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is not attached; use
    // the three-argument overload when either matters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeHireEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply LayoutParams without attaching, so
    // the explicit addView below decides attachment; when attachToParent is true the parent must
    // be non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_hire_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeHireEditBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the last identifier tried, so after a break it names the missing view.
    // Lookups stop at the first miss: if edit_address resolves but edit_addressDetail does not,
    // the message names edit_addressDetail and the nine ids after it are never checked.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_addressDetail;
      EditText editAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDetail == null) {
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

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_add2;
      RoundTextView imgAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd2 == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null; the cast requires the root view
      // itself to be a LinearLayout.
      return new HomeHireEditBinding((LinearLayout) rootView, editAddress, editAddressDetail,
          editContent, editName, editPhone, imgAdd, imgAdd2, imgBack, recyclerView, recyclerView2,
          tvEdit);
    }
    // getResourceName turns the numeric id into its resource name for the message, so callers that
    // catch this failure must catch NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
