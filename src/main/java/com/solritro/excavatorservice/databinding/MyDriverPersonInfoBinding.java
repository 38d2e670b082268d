/*
 * Binds the my_driver_person_info layout to typed final fields: two ImageViews, nine
 * RelativeLayout rows, an ActionBarCommon toolbar and ten TextViews. Both inflate overloads finish
 * in bind, and a view inflated elsewhere can be passed to bind directly. bind walks twenty-two id
 * lookups in the same order the fields are declared. It builds the instance through the private
 * constructor only when every lookup succeeds, so a returned binding never holds a null view.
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

public final class MyDriverPersonInfoBinding implements ViewBinding {
  /**
   * This field is private, so it is reachable only through getRoot, which returns it typed as
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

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
  public final RelativeLayout relativeSteer;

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
  public final TextView tvSteer;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTop;

  /**
   * Because the constructor is private, the only way to get an instance is bind, called directly
   * or through inflate, and bind checks each view before calling here. Many parameters share a
   * type, nine RelativeLayouts and ten TextViews, so a swapped argument would still compile but
   * bind the wrong view. Parameter order must therefore stay in step with the call in bind.
   */
  private MyDriverPersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgLocation, @NonNull RelativeLayout relativeAddress,
      @NonNull RelativeLayout relativeBirthday, @NonNull RelativeLayout relativeContent,
      @NonNull RelativeLayout relativeDetailAddress, @NonNull RelativeLayout relativeHead,
      @NonNull RelativeLayout relativeIdentity, @NonNull RelativeLayout relativeName,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout relativeSteer,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBirthday,
      @NonNull TextView tvContent, @NonNull TextView tvDetailAddress, @NonNull TextView tvIdentity,
      @NonNull TextView tvName, @NonNull TextView tvPhone, @NonNull TextView tvSteer,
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
    this.relativeSteer = relativeSteer;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvContent = tvContent;
    this.tvDetailAddress = tvDetailAddress;
    this.tvIdentity = tvIdentity;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvSteer = tvSteer;
    this.tvTitleName = tvTitleName;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDriverPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDriverPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Passing the parent lets the inflater give the root layout
    // params suited to it, and attachment, if any, follows.
    View root = inflater.inflate(R.layout.my_driver_person_info, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDriverPersonInfoBinding bind(@NonNull View rootView) {
    int id;
    // Every step writes its id before searching, so a break exits with id equal to the first view
    // not found and skips all later lookups. For example, if all eleven views up to relative_steer
    // resolve but toolbar does not, id is R.id.toolbar and the exception names it, whatever else
    // is missing after it.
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

      // The field relativeDetailAddress is found through the id relative__detailAddress. A lookup
      // must use the R.id entry exactly as the layout resources declare it, or the code will not
      // compile.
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

      id = R.id.relative_steer;
      RelativeLayout relativeSteer = ViewBindings.findChildViewById(rootView, id);
      if (relativeSteer == null) {
        break missingId;
      }

      // The generic lookup casts whatever view carries this id to ActionBarCommon. If the layout
      // puts another view type under toolbar, the assignment fails with ClassCastException rather
      // than returning null.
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

      id = R.id.tv_steer;
      TextView tvSteer = ViewBindings.findChildViewById(rootView, id);
      if (tvSteer == null) {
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

      // The argument order mirrors the constructor's parameter list. The root cast requires a
      // LinearLayout.
      return new MyDriverPersonInfoBinding((LinearLayout) rootView, imgHead, imgLocation,
          relativeAddress, relativeBirthday, relativeContent, relativeDetailAddress, relativeHead,
          relativeIdentity, relativeName, relativePhone, relativeSteer, toolbar, tvAddress,
          tvBirthday, tvContent, tvDetailAddress, tvIdentity, tvName, tvPhone, tvSteer, tvTitleName,
          tvTop);
    }
    // Turns the failing id into its full resource name so the NullPointerException message states
    // which of the twenty-two views was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
