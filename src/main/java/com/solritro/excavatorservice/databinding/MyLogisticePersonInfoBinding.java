/*
 * Gives typed access to the twenty-six views of the my_logistice_person_info layout: image views,
 * a RadioGroup with two RadioButtons, ten RelativeLayout rows, a toolbar and ten TextViews. The
 * inflate overloads inflate that layout and pass the root to bind. bind searches for every id in
 * declaration order, stops at the first one it cannot find and throws with that id's name. Only
 * when all are present does it build the binding, whose root, returned by getRoot, is the view
 * passed in, cast to LinearLayout.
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

/**
 * Instances exist only through bind, so none of the twenty-six public fields is null.
 */
public final class MyLogisticePersonInfoBinding implements ViewBinding {
  /**
   * Root of the layout. bind casts it without a check, so a non-LinearLayout root throws
   * ClassCastException after the lookups.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

  /**
   * The group and the two buttons below it are looked up separately, so bind does not check that
   * the buttons sit inside this group.
   */
  @NonNull
  public final RadioGroup newsRgAll;

  @NonNull
  public final RadioButton rbLogistics;

  @NonNull
  public final RadioButton rbShort;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeBirthday;

  @NonNull
  public final RelativeLayout relativeContent;

  /**
   * Row found through R.id.relative__detailAddress, whose constant has a double underscore, while
   * the matching text view uses tv_detailAddress.
   */
  @NonNull
  public final RelativeLayout relativeDetailAddress;

  @NonNull
  public final RelativeLayout relativeHead;

  @NonNull
  public final RelativeLayout relativeName;

  @NonNull
  public final RelativeLayout relativePhone;

  @NonNull
  public final RelativeLayout relativeTime;

  @NonNull
  public final RelativeLayout relativeTools;

  @NonNull
  public final RelativeLayout relativeTraffic;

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
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final TextView tvTools;

  @NonNull
  public final TextView tvTop;

  /**
   * Parameters follow field order, and only bind calls this, once every argument has been checked.
   */
  private MyLogisticePersonInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHead,
      @NonNull ImageView imgLocation, @NonNull RadioGroup newsRgAll,
      @NonNull RadioButton rbLogistics, @NonNull RadioButton rbShort,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeBirthday,
      @NonNull RelativeLayout relativeContent, @NonNull RelativeLayout relativeDetailAddress,
      @NonNull RelativeLayout relativeHead, @NonNull RelativeLayout relativeName,
      @NonNull RelativeLayout relativePhone, @NonNull RelativeLayout relativeTime,
      @NonNull RelativeLayout relativeTools, @NonNull RelativeLayout relativeTraffic,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvAddress, @NonNull TextView tvBirthday,
      @NonNull TextView tvContent, @NonNull TextView tvDetailAddress, @NonNull TextView tvName,
      @NonNull TextView tvPhone, @NonNull TextView tvTime, @NonNull TextView tvTitleName,
      @NonNull TextView tvTools, @NonNull TextView tvTop) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.newsRgAll = newsRgAll;
    this.rbLogistics = rbLogistics;
    this.rbShort = rbShort;
    this.relativeAddress = relativeAddress;
    this.relativeBirthday = relativeBirthday;
    this.relativeContent = relativeContent;
    this.relativeDetailAddress = relativeDetailAddress;
    this.relativeHead = relativeHead;
    this.relativeName = relativeName;
    this.relativePhone = relativePhone;
    this.relativeTime = relativeTime;
    this.relativeTools = relativeTools;
    this.relativeTraffic = relativeTraffic;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvBirthday = tvBirthday;
    this.tvContent = tvContent;
    this.tvDetailAddress = tvDetailAddress;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvTime = tvTime;
    this.tvTitleName = tvTitleName;
    this.tvTools = tvTools;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLogisticePersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLogisticePersonInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated root, which bind needs. With true
    // it would return parent, and the cast in bind would apply to the wrong view.
    View root = inflater.inflate(R.layout.my_logistice_person_info, parent, false);
    // When attachToParent is true, parent has to be non-null, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a full binding or throws NullPointerException. Lookups run in field order, so the
   * error names the earliest absent view in that order, not necessarily the only one.
   */
  @NonNull
  public static MyLogisticePersonInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Every step stores its id before searching, so after a break id holds the id that failed.
      // For example, if relative_time and tv_top are both missing, the first twelve lookups pass
      // and the message names relative_time.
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

      // A RadioGroup is required here; if the layout changes this element's type, the assignment
      // to RadioGroup fails at run time.
      id = R.id.news_rg_all;
      RadioGroup newsRgAll = ViewBindings.findChildViewById(rootView, id);
      if (newsRgAll == null) {
        break missingId;
      }

      id = R.id.rb_logistics;
      RadioButton rbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rbLogistics == null) {
        break missingId;
      }

      id = R.id.rb_short;
      RadioButton rbShort = ViewBindings.findChildViewById(rootView, id);
      if (rbShort == null) {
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

      // The double underscore is part of the resource name; a search for relative_detailAddress
      // will not find this constant.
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

      id = R.id.relative_time;
      RelativeLayout relativeTime = ViewBindings.findChildViewById(rootView, id);
      if (relativeTime == null) {
        break missingId;
      }

      id = R.id.relative_tools;
      RelativeLayout relativeTools = ViewBindings.findChildViewById(rootView, id);
      if (relativeTools == null) {
        break missingId;
      }

      id = R.id.relative_traffic;
      RelativeLayout relativeTraffic = ViewBindings.findChildViewById(rootView, id);
      if (relativeTraffic == null) {
        break missingId;
      }

      // Shares the R.id.toolbar id used by other bindings, and is searched under this rootView
      // only.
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

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.tv_tools;
      TextView tvTools = ViewBindings.findChildViewById(rootView, id);
      if (tvTools == null) {
        break missingId;
      }

      id = R.id.tv_top;
      TextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups returned views; the argument order must match the
      // constructor's parameters.
      return new MyLogisticePersonInfoBinding((LinearLayout) rootView, imgHead, imgLocation,
          newsRgAll, rbLogistics, rbShort, relativeAddress, relativeBirthday, relativeContent,
          relativeDetailAddress, relativeHead, relativeName, relativePhone, relativeTime,
          relativeTools, relativeTraffic, toolbar, tvAddress, tvBirthday, tvContent, tvDetailAddress,
          tvName, tvPhone, tvTime, tvTitleName, tvTools, tvTop);
    }
    // getResourceName gives the package:type/name form of the failing id for the message, and
    // throws Resources.NotFoundException if the id is not defined.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
