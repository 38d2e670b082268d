/*
 * Binds the views of the layout mall_fragment_release_goods to typed final fields. inflate builds
 * the tree from that layout, adds it to a parent only when asked, and passes the root to bind;
 * bind can also be called with a tree the caller already holds. bind looks up nineteen ids in a
 * fixed order and throws at the first missing one, so every instance that exists holds all
 * nineteen views, and getRoot returns the LinearLayout at the top.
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
 * Carries no state other than final references set by the private constructor, so one instance
 * always refers to the same views.
 */
public final class MallFragmentReleaseGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final CheckBox agree;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText content;

  /**
   * Typed as TextView, so it offers no EditText methods; a layout that puts an EditText under this
   * id still binds, because EditText extends TextView.
   */
  @NonNull
  public final TextView date;

  @NonNull
  public final TextView identity;

  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText price;

  @NonNull
  public final TextView province;

  /**
   * No adapter or layout manager is set on it here; the caller or the layout file has to provide
   * them.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvXieYi;

  @NonNull
  public final EditText worklength;

  private MallFragmentReleaseGoodsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText address, @NonNull CheckBox agree, @NonNull TextView area,
      @NonNull TextView city, @NonNull EditText content, @NonNull TextView date,
      @NonNull TextView identity, @NonNull RoundTextView imgAdd, @NonNull EditText name,
      @NonNull EditText phone, @NonNull EditText price, @NonNull TextView province,
      @NonNull RecyclerView recyclerView, @NonNull TextView submit, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvNum, @NonNull TextView tvTotal, @NonNull TextView tvXieYi,
      @NonNull EditText worklength) {
    this.rootView = rootView;
    this.address = address;
    this.agree = agree;
    this.area = area;
    this.city = city;
    this.content = content;
    this.date = date;
    this.identity = identity;
    this.imgAdd = imgAdd;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.province = province;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
    this.tvXieYi = tvXieYi;
    this.worklength = worklength;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MallFragmentReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not added anywhere and the caller must add it
    // to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentReleaseGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, even when a parent is given; the parent is used only to build
    // fitting layout params, and the adding is done by hand below.
    View root = inflater.inflate(R.layout.mall_fragment_release_goods, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call fails.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static MallFragmentReleaseGoodsBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds the id of that view.
    int id;
    // A break from any check skips the constructor call and lands on the throw after the block.
    missingId: {
      id = R.id.address;
      // The view is searched for below rootView; null means no view there has this id, and a view
      // of another class under the id fails with ClassCastException.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.agree;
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
      if (city == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      // For example, if address through content are found but date is not, id is R.id.date when
      // the block is left, and the message names date even if worklength is missing as well.
      if (date == null) {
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

      id = R.id.worklength;
      EditText worklength = ViewBindings.findChildViewById(rootView, id);
      if (worklength == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException; the arguments must
      // keep the constructor's order, since views of the same type could be swapped without a
      // compile error.
      return new MallFragmentReleaseGoodsBinding((LinearLayout) rootView, address, agree, area, city,
          content, date, identity, imgAdd, name, phone, price, province, recyclerView, submit,
          toolbar, tvNum, tvTotal, tvXieYi, worklength);
    }
    // Only reached by a break; the numeric id is turned into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
