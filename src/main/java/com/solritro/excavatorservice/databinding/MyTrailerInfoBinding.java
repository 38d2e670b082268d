/*
 * Holds typed references to the views of the my_trailer_info layout, so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind.
 * bind looks up twenty-four child views by id in a fixed order and passes them to the private
 * constructor, together with the root cast to LinearLayout. A missing id stops the lookup at once
 * and raises a NullPointerException naming that id, so an instance exists only when every view was
 * found. All references are final and point into the single tree returned by getRoot.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyTrailerInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to LinearLayout so
   * callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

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
  public final RelativeLayout relativeBirthday;

  @NonNull
  public final RelativeLayout relativeContent;

  @NonNull
  public final RelativeLayout relativeDetailAddress;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout relativeIdentity;

  @NonNull
  public final RelativeLayout relativeName;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout relativeTrailCar;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDetailAddress;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final TextView tvTrailCar;

  /**
   * Private, so bind is the only way to build an instance. Many parameters share a type, so the
   * argument order here must match the call in bind; a swap would compile and silently put one
   * view in another's field.
   */
  private MyTrailerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgLocation, @NonNull RadioGroup newsRgAll,
      @NonNull RadioButton rbCompany, @NonNull RadioButton rbPerson,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeBirthday,
      @NonNull RelativeLayout relativeContent, @NonNull RelativeLayout relativeDetailAddress,
      @NonNull RelativeLayout relativeHead, @NonNull RelativeLayout relativeIdentity,
      @NonNull RelativeLayout relativeName, @NonNull RelativeLayout relativePhone,
      @NonNull RelativeLayout relativeTrailCar, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvContent,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTitleName, @NonNull TextView tvTop, @NonNull TextView tvTrailCar) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.newsRgAll = newsRgAll;
    this.rbCompany = rbCompany;
    this.rbPerson = rbPerson;
    this.relativeAddress = relativeAddress;
    this.relativeBirthday = relativeBirthday;
    this.relativeContent = relativeContent;
    this.relativeDetailAddress = relativeDetailAddress;
    this.relativeHead = relativeHead;
    this.relativeIdentity = relativeIdentity;
    this.relativeName = relativeName;
    this.relativePhone = relativePhone;
    this.relativeTrailCar = relativeTrailCar;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvContent = tvContent;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitleName = tvTitleName;
    this.tvTop = tvTop;
    this.tvTrailCar = tvTrailCar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyTrailerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout parameters from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyTrailerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout parameters for the root.
    // Attaching stays false here because LayoutInflater returns the parent instead of the layout
    // root when it attaches. Attaching is done by hand below, so root is always this layout's own
    // root.
    View root = inflater.inflate(R.layout.my_trailer_info, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null. The one-argument overload passes
      // false, so its null parent is never used here.
      parent.addView(root);
    }
    // Lookups run after attaching, so if a view is missing, root is already in the parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static MyTrailerInfoBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so that after a break the code below the block knows
    // which one failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception. The later String local named missingId does not clash with the label, because
    // Java keeps labels in a separate namespace.
    missingId: {
      id = R.id.img_head;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none has the id.
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.relative_birthday;
      RelativeLayout relativeBirthday = ViewBindings.findChildViewById(rootView, id);
      if (relativeBirthday == null) {
        break missingId;
      }

      id = R.id.relative_content;
      RelativeLayout relativeContent = ViewBindings.findChildViewById(rootView, id);
      if (relativeContent == null) {
        break missingId;
      }

      // The layout id is spelled relative__detailAddress, while the field is
      // relativeDetailAddress; search the layout by the id form when changing this view.
      id = R.id.relative__detailAddress;
      RelativeLayout relativeDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeDetailAddress == null) {
        break missingId;
      }

      id = R.id.relative_head;
      RelativeLayout relativeHead = ViewBindings.findChildViewById(rootView, id);
      if (relativeHead == null) {
        break missingId;
      }

      id = R.id.relative_identity;
      RelativeLayout relativeIdentity = ViewBindings.findChildViewById(rootView, id);
      if (relativeIdentity == null) {
        break missingId;
      }

      id = R.id.relative_name;
      RelativeLayout relativeName = ViewBindings.findChildViewById(rootView, id);
      if (relativeName == null) {
        break missingId;
      }

      id = R.id.relative_phone;
      RelativeLayout relativePhone = ViewBindings.findChildViewById(rootView, id);
      if (relativePhone == null) {
        break missingId;
      }

      id = R.id.relative_trailCar;
      RelativeLayout relativeTrailCar = ViewBindings.findChildViewById(rootView, id);
      if (relativeTrailCar == null) {
        break missingId;
      }

      // The generic lookup casts at this assignment, so the layout's toolbar view must be an
      // ActionBarCommon or a ClassCastException is thrown here.
      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvBirthday == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_detailAddress;
      TextView tvDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailAddress == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tv_trailCar;
      TextView tvTrailCar = ViewBindings.findChildViewById(rootView, id);
      if (tvTrailCar == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeeded. A root of any other type than
      // LinearLayout fails at this cast.
      return new MyTrailerInfoBinding((LinearLayout) rootView, imgHead, imgLocation, newsRgAll,
          rbCompany, rbPerson, relativeAddress, relativeBirthday, relativeContent,
          relativeDetailAddress, relativeHead, relativeIdentity, relativeName, relativePhone,
          relativeTrailCar, toolbar, tvAddress, tvBirthday, tvContent, tvDetailAddress, tvName,
          tvPhone, tvTitleName, tvTop, tvTrailCar);
    }
    // Example: if img_head is found but img_location is not, id still holds R.id.img_location at
    // the break, and getResourceName turns it into a package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id in lookup order is reported; once that one is fixed, the next
    // missing one shows up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
