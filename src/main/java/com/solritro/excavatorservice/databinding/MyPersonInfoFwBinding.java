/*
 * Holds typed references to the views of the my_person_info_fw layout, so callers can reach them
 * without their own findViewById calls. Either inflate overload builds the view tree and hands it
 * to bind. A caller may also pass an existing tree straight to bind. bind looks up each required
 * child by resource id and stops at the first one that is absent; it then either builds the
 * binding through the private constructor or throws, naming that id. After construction every
 * field is final and non-null, so the references stay fixed for the binding's lifetime.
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
import com.solritro.excavatorservice.widget.view.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * ViewBinding requires only getRoot; every other member here is specific to this one layout.
 */
public final class MyPersonInfoFwBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RadioButton rbCz;

  @NonNull
  public final RadioButton rbWs;

  @NonNull
  public final RadioButton rbXs;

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
  public final RelativeLayout relativeName;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout relativeXsfs;

  /**
   * Typed as the actionbarex library's ActionBarCommon rather than a platform toolbar, so code
   * using it works through that library's API.
   */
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
  public final RadioGroup xsfsRg;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found before any field is assigned.
   */
  private MyPersonInfoFwBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView imgHead,
      @NonNull ImageView imgLocation, @NonNull RadioButton rbCz, @NonNull RadioButton rbWs,
      @NonNull RadioButton rbXs, @NonNull RelativeLayout relativeAddress,
      @NonNull RelativeLayout relativeBirthday, @NonNull RelativeLayout relativeContent,
      @NonNull RelativeLayout relativeDetailAddress, @NonNull RelativeLayout relativeHead,
      @NonNull RelativeLayout relativeName, @NonNull RelativeLayout relativePhone,
      @NonNull RelativeLayout relativeXsfs, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvBirthday, @NonNull TextView tvContent,
      @NonNull TextView tvDetailAddress, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull TextView tvTitleName, @NonNull TextView tvTop, @NonNull RadioGroup xsfsRg) {
    // Plain assignments with no checks; the non-null guarantee on each field rests entirely on the
    // lookups in bind.
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.rbCz = rbCz;
    this.rbWs = rbWs;
    this.rbXs = rbXs;
    this.relativeAddress = relativeAddress;
    this.relativeBirthday = relativeBirthday;
    this.relativeContent = relativeContent;
    this.relativeDetailAddress = relativeDetailAddress;
    this.relativeHead = relativeHead;
    this.relativeName = relativeName;
    this.relativePhone = relativePhone;
    this.relativeXsfs = relativeXsfs;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvContent = tvContent;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTitleName = tvTitleName;
    this.tvTop = tvTop;
    this.xsfsRg = xsfsRg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, so attaching it to a screen shows
    // every view the fields point to.
    return rootView;
  }

  @NonNull
  public static MyPersonInfoFwBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root and nothing is attached;
    // the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyPersonInfoFwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout parameters suited to
    // parent while leaving the view detached; attaching is done separately just below.
    View root = inflater.inflate(R.layout.my_person_info_fw, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the inflated root in both cases, so a layout lacking any required id fails here
    // with the exception thrown by bind.
    return bind(root);
  }

  @NonNull
  public static MyPersonInfoFwBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Lookups run in the order written, so only the earliest missing view is reported: if img_head
    // and tv_top were both absent, the message would name img_head alone.
    missingId: {
      // id is set before each lookup, which is what lets the code after the block report the
      // failing view; setting it after findChildViewById would report the previous id.
      id = R.id.img_head;
      // The search covers only views inside rootView. The result is assigned to the declared type,
      // so a view with this id but of another class fails with a ClassCastException instead of the
      // missing-view error.
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.rb_cz;
      RadioButton rbCz = ViewBindings.findChildViewById(rootView, id);
      if (rbCz == null) {
        break missingId;
      }

      id = R.id.rb_ws;
      RadioButton rbWs = ViewBindings.findChildViewById(rootView, id);
      if (rbWs == null) {
        break missingId;
      }

      id = R.id.rb_xs;
      RadioButton rbXs = ViewBindings.findChildViewById(rootView, id);
      if (rbXs == null) {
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

      id = R.id.relative_xsfs;
      RelativeLayout relativeXsfs = ViewBindings.findChildViewById(rootView, id);
      if (relativeXsfs == null) {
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

      id = R.id.xsfs_rg;
      RadioGroup xsfsRg = ViewBindings.findChildViewById(rootView, id);
      if (xsfsRg == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups succeed. The cast requires the layout's root to
      // be a LinearLayout; any other root type throws ClassCastException here.
      return new MyPersonInfoFwBinding((LinearLayout) rootView, imgHead, imgLocation, rbCz, rbWs,
          rbXs, relativeAddress, relativeBirthday, relativeContent, relativeDetailAddress,
          relativeHead, relativeName, relativePhone, relativeXsfs, toolbar, tvAddress, tvBirthday,
          tvContent, tvDetailAddress, tvName, tvPhone, tvTitleName, tvTop, xsfsRg);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than returning null, keeping the @NonNull contract
    // of bind; a caller never gets a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
