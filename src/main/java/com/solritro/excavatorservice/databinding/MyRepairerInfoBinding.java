/*
 * Binds the my_repairer_info layout, whose root must be a LinearLayout, to one object with a final
 * field for each required child view: two images, nine rows, the toolbar and ten text views.
 * Callers either inflate the layout through an inflate overload or pass an existing view tree to
 * bind, and both paths end in bind. bind looks up every id in a fixed order and calls the private
 * constructor only after all of them are found. If any id is absent it stops at that id and throws
 * an exception naming it, so a returned binding never holds a null view.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyRepairerInfoBinding implements ViewBinding {
  /**
   * The root is not looked up by id; it is the view given to bind, cast to LinearLayout, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view is assigned once in the constructor after bind has checked it is non-null, so
   * callers can use these fields without null checks.
   */
  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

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
  public final RelativeLayout relativeSpeciality;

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
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSpeciality;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTop;

  /**
   * Only bind calls this, after every lookup has succeeded. Many parameters share a type, so
   * swapping two arguments would still compile but would wire the wrong view; keep the order the
   * same as in bind's call.
   */
  private MyRepairerInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout relativeAddress,
      @NonNull RelativeLayout relativeBirthday, @NonNull RelativeLayout relativeContent,
      @NonNull RelativeLayout relativeDetailAddress, @NonNull RelativeLayout relativeHead,
      @NonNull RelativeLayout relativeIdentity, @NonNull RelativeLayout relativeName,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout relativeSpeciality,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBirthday,
      @NonNull TextView tvContent, @NonNull TextView tvDetailAddress, @NonNull TextView tvIdentity,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSpeciality,
      @NonNull TextView tvTitleName, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.relativeAddress = relativeAddress;
    this.relativeBirthday = relativeBirthday;
    this.relativeContent = relativeContent;
    this.relativeDetailAddress = relativeDetailAddress;
    this.relativeHead = relativeHead;
    this.relativeIdentity = relativeIdentity;
    this.relativeName = relativeName;
    this.relativePhone = relativePhone;
    this.relativeSpeciality = relativeSpeciality;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvContent = tvContent;
    this.tvDetailAddress = tvDetailAddress;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSpeciality = tvSpeciality;
    this.tvTitleName = tvTitleName;
    this.tvTop = tvTop;
  }

  /**
   * Returns the same LinearLayout that bind received, so showing it on screen shows the views
   * these fields point at.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and is not attached; the
   * caller must add getRoot() to the screen itself.
   */
  @NonNull
  public static MyRepairerInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs and a
   * null parent throws NullPointerException.
   */
  @NonNull
  public static MyRepairerInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the inflater returns the layout's own root instead of
    // parent; parent is still passed so the root can get layout params that suit it.
    View root = inflater.inflate(R.layout.my_repairer_info, parent, false);
    // Attaching by hand after inflation keeps root, not parent, as the view that bind receives.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflation and binding share one path, so a layout that lacks a required id fails here with
    // the same exception bind throws.
    return bind(root);
  }

  /**
   * Works on any tree already inflated from this layout. rootView must be a LinearLayout, or the
   * cast before the constructor call throws ClassCastException.
   */
  @NonNull
  public static MyRepairerInfoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // The labeled block is the single failure exit: every break leaves id set to the first id not
    // found, and the code after the block turns it into a message. Lookups run in a fixed order,
    // so if several views are missing only the first one in that order is reported.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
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

      // This id has two underscores after relative, unlike tv_detailAddress below; the layout must
      // keep exactly this name or binding fails here.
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

      id = R.id.relative_speciality;
      RelativeLayout relativeSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (relativeSpeciality == null) {
        break missingId;
      }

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

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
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

      id = R.id.tv_speciality;
      TextView tvSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeciality == null) {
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

      // Reached only when all twenty-two lookups succeeded. The cast requires the layout root to
      // be a LinearLayout, which matches getRoot's return type.
      return new MyRepairerInfoBinding((LinearLayout) rootView, imgHead, imgLocation,
          relativeAddress, relativeBirthday, relativeContent, relativeDetailAddress, relativeHead,
          relativeIdentity, relativeName, relativePhone, relativeSpeciality, toolbar, tvAddress,
          tvBirthday, tvContent, tvDetailAddress, tvIdentity, tvName, tvPhone, tvSpeciality,
          tvTitleName, tvTop);
    }
    // Example: if every view up to tv_speciality is found but tv_title_name is not, id holds
    // R.id.tv_title_name and getResourceName returns a string of the form
    // package:id/tv_title_name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of inflate and bind need no try block; it means the
    // layout and this class no longer list the same ids.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
