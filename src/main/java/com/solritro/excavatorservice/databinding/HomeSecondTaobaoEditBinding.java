/*
 * Wraps one inflated LinearLayout and exposes seventeen of its descendants as typed fields: nine
 * EditTexts, a RoundTextView, an ImageView, a RecyclerView, four RelativeLayouts and a TextView.
 * Both inflate overloads pass the inflated root to bind, which looks up every required id one at a
 * time in a fixed order. The first id not found stops the search and is reported in a
 * NullPointerException. When all seventeen resolve, the private constructor stores them, so every
 * field of an instance is non-null and fixed for its lifetime.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

/**
 * Binding for home_second_taobao_edit.
 */
public final class HomeSecondTaobaoEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAddressDetail;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editDate;

  @NonNull
  public final EditText editHours;

  @NonNull
  public final EditText editIdentity;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editPrice;

  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The four RelativeLayout fields are required like the others; a layout that drops any of
   * relative_address, relative_addressDetail, relative_date or relative_hours fails bind.
   */
  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeAddressDetail;

  @NonNull
  public final RelativeLayout relativeDate;

  @NonNull
  public final RelativeLayout relativeHours;

  @NonNull
  public final TextView tvEdit;

  /**
   * Private; bind is its only caller and passes views already checked for null, in the same order
   * as the lookups.
   */
  private HomeSecondTaobaoEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editAddressDetail, @NonNull EditText editContent,
      @NonNull EditText editDate, @NonNull EditText editHours, @NonNull EditText editIdentity,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull EditText editPrice,
      @NonNull RoundTextView imgAdd, @NonNull ImageView imgBack, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeAddressDetail,
      @NonNull RelativeLayout relativeDate, @NonNull RelativeLayout relativeHours,
      @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editAddressDetail = editAddressDetail;
    this.editContent = editContent;
    this.editDate = editDate;
    this.editHours = editHours;
    this.editIdentity = editIdentity;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editPrice = editPrice;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.relativeAddress = relativeAddress;
    this.relativeAddressDetail = relativeAddressDetail;
    this.relativeDate = relativeDate;
    this.relativeHours = relativeHours;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Typed as LinearLayout rather than View, so callers get the concrete root without a cast.
    return rootView;
  }

  @NonNull
  public static HomeSecondTaobaoEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with no parent, so the root has no LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSecondTaobaoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root for bind to search and
    // cast; the parent, if given, only shapes the LayoutParams. With attachToParent true and a
    // null parent, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.home_second_taobao_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSecondTaobaoEditBinding bind(@NonNull View rootView) {
    int id;
    // The seventeen lookups run in this order and stop at the first null; id is assigned before
    // each lookup, so after a break it names the absent view. For example, if relative_date is
    // missing, fourteen lookups succeed and the fifteenth breaks. The message names relative_date,
    // and relative_hours and tv_edit are never tried.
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

      id = R.id.edit_date;
      EditText editDate = ViewBindings.findChildViewById(rootView, id);
      if (editDate == null) {
        break missingId;
      }

      id = R.id.edit_hours;
      EditText editHours = ViewBindings.findChildViewById(rootView, id);
      if (editHours == null) {
        break missingId;
      }

      id = R.id.edit_identity;
      EditText editIdentity = ViewBindings.findChildViewById(rootView, id);
      if (editIdentity == null) {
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

      id = R.id.edit_price;
      EditText editPrice = ViewBindings.findChildViewById(rootView, id);
      if (editPrice == null) {
        break missingId;
      }

      id = R.id.img_add;
      // img_add is assigned to a RoundTextView, so a view of another type under that id throws a
      // ClassCastException here rather than leading to the null branch.
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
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

      id = R.id.relative_address;
      RelativeLayout relativeAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_addressDetail;
      RelativeLayout relativeAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddressDetail == null) {
        break missingId;
      }

      id = R.id.relative_date;
      RelativeLayout relativeDate = ViewBindings.findChildViewById(rootView, id);
      if (relativeDate == null) {
        break missingId;
      }

      id = R.id.relative_hours;
      RelativeLayout relativeHours = ViewBindings.findChildViewById(rootView, id);
      if (relativeHours == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups succeed; the root view itself must be a LinearLayout
      // or this cast throws.
      return new HomeSecondTaobaoEditBinding((LinearLayout) rootView, editAddress, editAddressDetail,
          editContent, editDate, editHours, editIdentity, editName, editPhone, editPrice, imgAdd,
          imgBack, recyclerView, relativeAddress, relativeAddressDetail, relativeDate, relativeHours,
          tvEdit);
    }
    // getResourceName converts the id into its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
