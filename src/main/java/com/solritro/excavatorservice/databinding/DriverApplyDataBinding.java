/*
 * Binds the driver_apply_data layout to typed fields: a LinearLayout root holding a CheckBox,
 * seven EditText inputs, a RoundImageView, an ImageView, four RelativeLayout rows, a LinearLayout,
 * an ActionBarCommon toolbar and two TextView items. Either inflate overload creates the tree and
 * passes its root to bind, which looks up the eighteen children by id in a fixed order. The first
 * missing child aborts with an exception naming it. Otherwise the private constructor stores every
 * reference in a final field, so a returned binding holds a complete, unchanging set of views tied
 * to one inflated root.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class DriverApplyDataBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; the cast in bind guarantees that type, and getRoot is
   * the only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editDetailAddress;

  @NonNull
  public final EditText editIdentity;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editResidentAddress;

  @NonNull
  public final EditText editSteer;

  /**
   * Declared as the custom RoundImageView, so the view bind finds for img_head must be of that
   * type.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeAddressDetail;

  @NonNull
  public final RelativeLayout relativeIdentity;

  @NonNull
  public final RelativeLayout relativeSteer;

  @NonNull
  public final LinearLayout selectImg;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXieYi;

  /**
   * Takes the eighteen children in the same order bind finds them; only bind calls it, so the
   * arguments are never null.
   */
  private DriverApplyDataBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkAgreement, @NonNull EditText editContent,
      @NonNull EditText editDetailAddress, @NonNull EditText editIdentity, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editResidentAddress, @NonNull EditText editSteer,
      @NonNull RoundImageView imgHead, @NonNull ImageView imgLocation,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeAddressDetail,
      @NonNull RelativeLayout relativeIdentity, @NonNull RelativeLayout relativeSteer,
      @NonNull LinearLayout selectImg, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvSubmit, @NonNull TextView tvXieYi) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.editContent = editContent;
    this.editDetailAddress = editDetailAddress;
    this.editIdentity = editIdentity;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editResidentAddress = editResidentAddress;
    this.editSteer = editSteer;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.relativeAddress = relativeAddress;
    this.relativeAddressDetail = relativeAddressDetail;
    this.relativeIdentity = relativeIdentity;
    this.relativeSteer = relativeSteer;
    this.selectImg = selectImg;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvXieYi = tvXieYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverApplyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DriverApplyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The flag given to the inflater stays false. When attachToParent is true, the root is added
    // to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.driver_apply_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DriverApplyDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each of the eighteen searches, so it always holds the lookup in
    // progress. If check_agreement through img_head are found and img_location is not, the break
    // leaves id at img_location.
    missingId: {
      id = R.id.check_agreement;
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      // If an id occurs twice under rootView, the search returns one match, and only that view is
      // bound to the field.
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

      id = R.id.edit_residentAddress;
      EditText editResidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (editResidentAddress == null) {
        break missingId;
      }

      id = R.id.edit_steer;
      EditText editSteer = ViewBindings.findChildViewById(rootView, id);
      if (editSteer == null) {
        break missingId;
      }

      // A view found for img_head that is not a RoundImageView fails with a ClassCastException on
      // this assignment, not with the missing-view error.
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

      id = R.id.relative_identity;
      RelativeLayout relativeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (relativeIdentity == null) {
        break missingId;
      }

      id = R.id.relative_steer;
      RelativeLayout relativeSteer = ViewBindings.findChildViewById(rootView, id);
      if (relativeSteer == null) {
        break missingId;
      }

      id = R.id.select_img;
      LinearLayout selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tv_xieYi is the last lookup; when only it is absent, every earlier search has already run
      // before the exception.
      id = R.id.tv_xieYi;
      TextView tvXieYi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieYi == null) {
        break missingId;
      }

      // Reached only after all eighteen searches succeed; the root must be a LinearLayout for the
      // cast to pass.
      return new DriverApplyDataBinding((LinearLayout) rootView, checkAgreement, editContent,
          editDetailAddress, editIdentity, editName, editPhone, editResidentAddress, editSteer,
          imgHead, imgLocation, relativeAddress, relativeAddressDetail, relativeIdentity,
          relativeSteer, selectImg, toolbar, tvSubmit, tvXieYi);
    }
    // Runs only on a break; getResourceName gives the full name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Absence is reported as a NullPointerException, so code that catches by type must catch that
    // one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
