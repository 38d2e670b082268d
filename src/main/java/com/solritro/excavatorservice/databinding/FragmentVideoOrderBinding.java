/*
 * Holds typed references to the thirteen child views of fragment_video_order under its
 * LinearLayout root, among them a RadioGroup, two RadioButtons, two MyLaelsView instances and an
 * ActionBarCommon toolbar. Both inflate overloads feed the new root into bind, and bind can also
 * be used on a view inflated by other code. bind fills the fields only after every id resolves,
 * and the thrown exception names the first id that did not.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.MyLaelsView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentVideoOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton allLesson;

  @NonNull
  public final TextView buyNum;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView img;

  @NonNull
  public final MyLaelsView lessonTags;

  @NonNull
  public final TextView payPrice;

  @NonNull
  public final TextView price;

  /**
   * Holds the RadioGroup itself; allLesson and sigleLesson are looked up separately from the root,
   * so bind does not check that they sit inside this group.
   */
  @NonNull
  public final RadioGroup rgLesson;

  @NonNull
  public final RadioButton sigleLesson;

  @NonNull
  public final MyLaelsView tags;

  @NonNull
  public final TextView title;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Many parameters share a type (six TextViews, two RadioButtons, two MyLaelsViews), so the
   * compiler cannot catch a swapped argument; bind passes them in this exact order.
   */
  private FragmentVideoOrderBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton allLesson, @NonNull TextView buyNum, @NonNull TextView content,
      @NonNull ImageView img, @NonNull MyLaelsView lessonTags, @NonNull TextView payPrice,
      @NonNull TextView price, @NonNull RadioGroup rgLesson, @NonNull RadioButton sigleLesson,
      @NonNull MyLaelsView tags, @NonNull TextView title, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.allLesson = allLesson;
    this.buyNum = buyNum;
    this.content = content;
    this.img = img;
    this.lessonTags = lessonTags;
    this.payPrice = payPrice;
    this.price = price;
    this.rgLesson = rgLesson;
    this.sigleLesson = sigleLesson;
    this.tags = tags;
    this.title = title;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form cannot attach, so the root gets no parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_video_order, parent, false);
    if (attachToParent) {
      // Requires a non-null parent; attachToParent true with a null parent throws
      // NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoOrderBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      id = R.id.all_lesson;
      // Each block reassigns id before searching, so reordering these blocks changes which id a
      // layout with several missing views reports.
      RadioButton allLesson = ViewBindings.findChildViewById(rootView, id);
      if (allLesson == null) {
        break missingId;
      }

      id = R.id.buy_num;
      TextView buyNum = ViewBindings.findChildViewById(rootView, id);
      if (buyNum == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lesson_tags;
      // Same class as tags below; only the id tells the two apart.
      MyLaelsView lessonTags = ViewBindings.findChildViewById(rootView, id);
      if (lessonTags == null) {
        break missingId;
      }

      id = R.id.pay_price;
      TextView payPrice = ViewBindings.findChildViewById(rootView, id);
      if (payPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.rg_lesson;
      RadioGroup rgLesson = ViewBindings.findChildViewById(rootView, id);
      if (rgLesson == null) {
        break missingId;
      }

      id = R.id.sigle_lesson;
      RadioButton sigleLesson = ViewBindings.findChildViewById(rootView, id);
      if (sigleLesson == null) {
        break missingId;
      }

      id = R.id.tags;
      MyLaelsView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      // Reached only if all thirteen lookups succeeded; a root other than LinearLayout then throws
      // ClassCastException instead of the NullPointerException below.
      return new FragmentVideoOrderBinding((LinearLayout) rootView, allLesson, buyNum, content, img,
          lessonTags, payPrice, price, rgLesson, sigleLesson, tags, title, toolbar, tvSubmit);
    }
    // The reported name has the form package:id/entry, for example
    // com.solritro.excavatorservice:id/tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
