/*
 * Holds typed references to every view of the trailer_apply_data layout that carries one of the
 * listed ids, so screen code can reach them without its own lookups. Callers get an instance
 * either from inflate, which inflates the layout and then hands its root to bind, or from bind
 * directly on a root inflated elsewhere. bind looks up each id in a fixed order and builds the
 * object only once all twenty are found, so an instance never holds a null view. The root must be
 * a LinearLayout, since bind casts it to that type.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class TrailerApplyDataBinding implements ViewBinding {
  /**
   * Top-level view of the inflated layout, kept private and exposed only through getRoot. It is
   * typed as LinearLayout to match the cast in bind.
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
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editResidentAddress;

  @NonNull
  public final EditText editTrail;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RadioGroup newsRgAll;

  @NonNull
  public final RadioButton rbCompany;

  @NonNull
  public final RadioButton rbPerson;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeAddressDetail;

  @NonNull
  public final RelativeLayout relativeIdentity;

  @NonNull
  public final RelativeLayout relativeTrail;

  @NonNull
  public final LinearLayout selectImg;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXieYi;

  /**
   * Private so that bind is the only way to build an instance. It just stores the views that bind
   * has already checked for null.
   */
  private TrailerApplyDataBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAgreement,
      @NonNull EditText editContent, @NonNull EditText editDetailAddress,
      @NonNull EditText editName, @NonNull EditText editPhone,
      @NonNull EditText editResidentAddress, @NonNull EditText editTrail,
      @NonNull RoundImageView imgHead, @NonNull ImageView imgLocation,
      @NonNull RadioGroup newsRgAll, @NonNull RadioButton rbCompany, @NonNull RadioButton rbPerson,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeAddressDetail,
      @NonNull RelativeLayout relativeIdentity, @NonNull RelativeLayout relativeTrail,
      @NonNull LinearLayout selectImg, @NonNull ActionBarCommon toolbar, @NonNull TextView tvSubmit,
      @NonNull TextView tvXieYi) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.editContent = editContent;
    this.editDetailAddress = editDetailAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editResidentAddress = editResidentAddress;
    this.editTrail = editTrail;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.newsRgAll = newsRgAll;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.relativeAddress = relativeAddress;
    this.relativeAddressDetail = relativeAddressDetail;
    this.relativeIdentity = relativeIdentity;
    this.relativeTrail = relativeTrail;
    this.selectImg = selectImg;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvXieYi = tvXieYi;
  }

  /**
   * Returns the root that was passed to bind, which spans the whole layout. The interface method
   * is narrowed to LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent: the root is built without a parent and left detached, so the caller
   * must place it in a hierarchy itself.
   */
  @NonNull
  public static TrailerApplyDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TrailerApplyDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout parameters can be built for it, but attachToRoot
    // is always false here. Attaching is done by hand below, so bind always receives the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.trailer_apply_data, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so a missing id throws only after the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static TrailerApplyDataBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view can be named in the exception.
    int id;
    // Each lookup stores its id first and breaks out of this block on the first null, so the throw
    // below reports the earliest missing view in this order. For example, if edit_name is absent,
    // the three earlier checks pass and the exception names edit_name.
    missingId: {
      id = R.id.check_agreement;
      // findChildViewById searches beneath rootView for the id. A view that is present but of
      // another class fails the implicit cast at this assignment rather than returning null.
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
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

      id = R.id.edit_trail;
      EditText editTrail = ViewBindings.findChildViewById(rootView, id);
      if (editTrail == null) {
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

      id = R.id.news_rg_all;
      RadioGroup newsRgAll = ViewBindings.findChildViewById(rootView, id);
      if (newsRgAll == null) {
        break missingId;
      }

      id = R.id.rb_company;
      RadioButton rbCompany = ViewBindings.findChildViewById(rootView, id);
      if (rbCompany == null) {
        break missingId;
      }

      id = R.id.rb_person;
      RadioButton rbPerson = ViewBindings.findChildViewById(rootView, id);
      if (rbPerson == null) {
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

      id = R.id.relative_trail;
      RelativeLayout relativeTrail = ViewBindings.findChildViewById(rootView, id);
      if (relativeTrail == null) {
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

      id = R.id.tv_xieYi;
      TextView tvXieYi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieYi == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The cast throws ClassCastException if the
      // root handed to bind is not a LinearLayout.
      return new TrailerApplyDataBinding((LinearLayout) rootView, checkAgreement, editContent,
          editDetailAddress, editName, editPhone, editResidentAddress, editTrail, imgHead,
          imgLocation, newsRgAll, rbCompany, rbPerson, relativeAddress, relativeAddressDetail,
          relativeIdentity, relativeTrail, selectImg, toolbar, tvSubmit, tvXieYi);
    }
    // Only a break reaches this line, so id is the lookup that just failed. getResourceName turns
    // it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
