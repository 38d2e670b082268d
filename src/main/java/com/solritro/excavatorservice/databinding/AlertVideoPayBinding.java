/*
 * Gives typed access to five child views of the alert_video_pay layout, whose root is a
 * RelativeLayout. Both inflate overloads lead into bind, which looks each child up by id in a
 * fixed order. It either builds the instance or throws a NullPointerException carrying the
 * resource name of the first id not found.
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

public final class AlertVideoPayBinding implements ViewBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView itemMoney;

  @NonNull
  public final LinearLayout linerPay;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  private AlertVideoPayBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull TextView itemMoney, @NonNull LinearLayout linerPay, @NonNull TextView text,
      @NonNull TextView text2) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.itemMoney = itemMoney;
    this.linerPay = linerPay;
    this.text = text;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertVideoPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertVideoPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching, so the result is always the layout root
    // and can be passed straight to bind.
    View root = inflater.inflate(R.layout.alert_video_pay, parent, false);
    if (attachToParent) {
      // Throws NullPointerException here if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertVideoPayBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Breaking out of this block jumps to the error path with id still holding the id of the
    // lookup that failed.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.item_money;
      TextView itemMoney = ViewBindings.findChildViewById(rootView, id);
      if (itemMoney == null) {
        break missingId;
      }

      id = R.id.liner_pay;
      LinearLayout linerPay = ViewBindings.findChildViewById(rootView, id);
      if (linerPay == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast fails with ClassCastException if the
      // root is not a RelativeLayout.
      return new AlertVideoPayBinding((RelativeLayout) rootView, imgClose, itemMoney, linerPay, text,
          text2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
