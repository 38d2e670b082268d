/*
 * Binds the views of the layout mall_fragment_release_accressories to typed final fields, so
 * callers reach each view without looking it up themselves. A caller gets an instance from
 * inflate, which builds the tree from that layout and hands its root to bind, or from bind
 * directly with a tree it already holds. bind looks up twenty ids in a fixed order and throws at
 * the first one absent, so every instance that exists holds all twenty views. The root must be a
 * LinearLayout, and getRoot returns it.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Holds nothing but references set once by the constructor; since every field is final, a binding
 * keeps pointing at the same views even if the tree is changed later.
 */
public final class MallFragmentReleaseAccressoriesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText date;

  @NonNull
  public final EditText generalModel;

  @NonNull
  public final TextView identity;

  /**
   * Typed as the app's own RoundTextView, so callers can use that class's methods without a cast.
   */
  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final EditText model;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView province;

  /**
   * This class sets no adapter or layout manager on the list; whatever it needs must come from the
   * caller or the layout file.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText spec;

  @NonNull
  public final TextView submit;

  /**
   * Typed as ActionBarCommon from the actionbarex library, so that library's API can be used on it
   * without a cast.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvXieYi;

  private MallFragmentReleaseAccressoriesBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox agree, @NonNull TextView area, @NonNull TextView city,
      @NonNull EditText content, @NonNull EditText date, @NonNull EditText generalModel,
      @NonNull TextView identity, @NonNull RoundTextView imgAdd, @NonNull EditText model,
      @NonNull EditText name, @NonNull EditText phone, @NonNull EditText price,
      @NonNull TextView province, @NonNull RecyclerView recyclerView, @NonNull EditText spec,
      @NonNull TextView submit, @NonNull ActionBarCommon toolbar, @NonNull TextView tvNum,
      @NonNull TextView tvTotal, @NonNull TextView tvXieYi) {
    this.rootView = rootView;
    this.agree = agree;
    this.area = area;
    this.city = city;
    this.content = content;
    this.date = date;
    this.generalModel = generalModel;
    this.identity = identity;
    this.imgAdd = imgAdd;
    this.model = model;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.province = province;
    this.recyclerView = recyclerView;
    this.spec = spec;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
    this.tvXieYi = tvXieYi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root object on every call; no view is created here.
    return rootView;
  }

  @NonNull
  public static MallFragmentReleaseAccressoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params for, and the
    // caller has to add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentReleaseAccressoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in with attach set to false, so the inflater can give the root layout params
    // that suit that parent while leaving the adding to the lines below; the value returned is
    // then the layout's own top view, not the parent.
    View root = inflater.inflate(R.layout.mall_fragment_release_accressories, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a view is missing and bind throws, the root has already
    // been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MallFragmentReleaseAccressoriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id of that view.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call straight to the
    // throw below; leaving it through the return means every lookup found its view.
    missingId: {
      id = R.id.agree;
      // findChildViewById searches the views below rootView and returns null when none has the id;
      // its result type is taken from the variable, so a view of another class under this id fails
      // with ClassCastException.
      CheckBox agree = ViewBindings.findChildViewById(rootView, id);
      if (agree == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      // For example, if agree and area are found but city is not, the break happens here with id
      // equal to R.id.city, and only city is named even if spec or later views are missing as
      // well.
      if (city == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      EditText date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.general_model;
      EditText generalModel = ViewBindings.findChildViewById(rootView, id);
      if (generalModel == null) {
        break missingId;
      }

      id = R.id.identity;
      TextView identity = ViewBindings.findChildViewById(rootView, id);
      if (identity == null) {
        break missingId;
      }

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.model;
      EditText model = ViewBindings.findChildViewById(rootView, id);
      if (model == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      EditText price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.spec;
      EditText spec = ViewBindings.findChildViewById(rootView, id);
      if (spec == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_xieYi;
      TextView tvXieYi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieYi == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top view is not a LinearLayout. The arguments
      // must follow the constructor's parameter order; swapping two of the same type, such as two
      // EditTexts, would still compile but bind the wrong views.
      return new MallFragmentReleaseAccressoriesBinding((LinearLayout) rootView, agree, area, city,
          content, date, generalModel, identity, imgAdd, model, name, phone, price, province,
          recyclerView, spec, submit, toolbar, tvNum, tvTotal, tvXieYi);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/name form, so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never hold a binding with empty
    // fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
