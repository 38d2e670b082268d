/*
 * Holds typed references to the views of the apply_data_sj layout, so callers reach them as fields
 * instead of repeating id lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or pass an existing root view to bind directly. bind
 * resolves the twenty-two required children in a fixed order and builds the instance only after
 * all of them are found. As a result, every public field is non-null once an object exists, and a
 * missing child ends in an exception instead of a partly filled binding.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class ApplyDataSjBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is final and is assigned once in the constructor, which only bind
   * calls, so each reference stays fixed to the view found at bind time.
   */
  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editCompanyName;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPartsName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editResidentAddress;

  /**
   * The declared type must match the class of the view under img_add in the layout, because the
   * assignment in bind casts the lookup result to it.
   */
  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RoundTextView jjImgAdd;

  /**
   * jjRecyclerView and recyclerView come from the different ids jj_recyclerView and recyclerView,
   * and each must be given its own adapter by the code that uses this binding.
   */
  @NonNull
  public final RecyclerView jjRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeAddressDetail;

  @NonNull
  public final RelativeLayout relativeCompanyName;

  @NonNull
  public final LinearLayout selectImg;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXieYi;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded;
   * it stores the references without checking them again.
   */
  private ApplyDataSjBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAgreement,
      @NonNull EditText editCompanyName, @NonNull EditText editContent,
      @NonNull EditText editDetailAddress, @NonNull EditText editName,
      @NonNull EditText editPartsName, @NonNull EditText editPhone,
      @NonNull EditText editResidentAddress, @NonNull RoundTextView imgAdd,
      @NonNull RoundImageView imgHead, @NonNull ImageView imgLocation,
      @NonNull RoundTextView jjImgAdd, @NonNull RecyclerView jjRecyclerView,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeAddress,
      @NonNull RelativeLayout relativeAddressDetail, @NonNull RelativeLayout relativeCompanyName,
      @NonNull LinearLayout selectImg, @NonNull ActionBarCommon toolbar, @NonNull TextView tvSubmit,
      @NonNull TextView tvTitle, @NonNull TextView tvXieYi) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.editCompanyName = editCompanyName;
    this.editContent = editContent;
    this.editDetailAddress = editDetailAddress;
    this.editName = editName;
    this.editPartsName = editPartsName;
    this.editPhone = editPhone;
    this.editResidentAddress = editResidentAddress;
    this.imgAdd = imgAdd;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.jjImgAdd = jjImgAdd;
    this.jjRecyclerView = jjRecyclerView;
    this.recyclerView = recyclerView;
    this.relativeAddress = relativeAddress;
    this.relativeAddressDetail = relativeAddressDetail;
    this.relativeCompanyName = relativeCompanyName;
    this.selectImg = selectImg;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvXieYi = tvXieYi;
  }

  /**
   * Returns the same object that was passed to bind, which bind has already cast to LinearLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached, so the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static ApplyDataSjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach; a non-null parent only lets it build layout params
   * for the root that suit the parent's type. Attaching is done afterwards with addView, so
   * attachToParent true with a null parent throws NullPointerException.
   */
  @NonNull
  public static ApplyDataSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.apply_data_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a child is missing the exception comes after the root has
    // already joined parent.
    return bind(root);
  }

  /**
   * Accepts a root inflated elsewhere. That root must be a LinearLayout, or the cast in the return
   * throws ClassCastException.
   */
  @NonNull
  public static ApplyDataSjBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each break leaves this labeled block with id still holding the id that was not found, which
    // skips the return; reaching the return means all 22 lookups found a view.
    missingId: {
      id = R.id.check_agreement;
      // The lookup result is assigned to the declared type through an unchecked cast, so a view of
      // another class under this id throws ClassCastException instead of the missing-view error.
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.edit_companyName;
      EditText editCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (editCompanyName == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_detailAddress;
      EditText editDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editDetailAddress == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_partsName;
      EditText editPartsName = ViewBindings.findChildViewById(rootView, id);
      if (editPartsName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_residentAddress;
      EditText editResidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (editResidentAddress == null) {
        break missingId;
      }

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.jj_img_add;
      RoundTextView jjImgAdd = ViewBindings.findChildViewById(rootView, id);
      if (jjImgAdd == null) {
        break missingId;
      }

      id = R.id.jj_recyclerView;
      RecyclerView jjRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (jjRecyclerView == null) {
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

      id = R.id.relative_companyName;
      RelativeLayout relativeCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (relativeCompanyName == null) {
        break missingId;
      }

      id = R.id.select_img;
      LinearLayout selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // ActionBarCommon comes from the actionbarex library, and the same type rule applies to the
      // view under this id.
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xieYi;
      TextView tvXieYi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieYi == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Several share a type (seven
      // EditTexts, three RelativeLayouts and three TextViews), so a swap would still compile but
      // would bind the wrong views.
      return new ApplyDataSjBinding((LinearLayout) rootView, checkAgreement, editCompanyName,
          editContent, editDetailAddress, editName, editPartsName, editPhone, editResidentAddress,
          imgAdd, imgHead, imgLocation, jjImgAdd, jjRecyclerView, recyclerView, relativeAddress,
          relativeAddressDetail, relativeCompanyName, selectImg, toolbar, tvSubmit, tvTitle,
          tvXieYi);
    }
    // This line is reached only through a break. getResourceName turns the int id into the
    // package:type/entry form; for example, a missing edit_phone gives a message ending in
    // :id/edit_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned on failure, so a caller never receives a binding with missing views.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
