/*
 * Gives typed access to the fragment_mine layout: a LinearLayout root with fifteen child
 * references, one of them an included area bound as a LayoutMineFunctionAreaBinding. inflate loads
 * the layout and passes the root to bind. bind resolves all fifteen ids in field order, binds the
 * include along the way, and constructs the binding only when every step succeeds, so no field is
 * null. A missing view stops the checks at the first absence and throws NullPointerException with
 * that id's resource name.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cj;

  @NonNull
  public final TextView dh;

  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final ImageView imgVip;

  /**
   * Not a View but the binding of the included layout; the included views are reached through this
   * object.
   */
  @NonNull
  public final LayoutMineFunctionAreaBinding layoutFunction;

  @NonNull
  public final ConstraintLayout layoutPerson;

  @NonNull
  public final FrameLayout message;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView sign;

  @NonNull
  public final TextView signPoint;

  @NonNull
  public final RoundTextView tag;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvVipData;

  @NonNull
  public final TextView unreadCount;

  @NonNull
  public final LinearLayout vipBg;

  /**
   * Argument order must match the call in bind; several arguments share the TextView type, so
   * swapping two would still compile and bind the wrong views.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull TextView cj,
      @NonNull TextView dh, @NonNull CircleImageView headimg, @NonNull ImageView imgVip,
      @NonNull LayoutMineFunctionAreaBinding layoutFunction,
      @NonNull ConstraintLayout layoutPerson, @NonNull FrameLayout message, @NonNull TextView name,
      @NonNull TextView sign, @NonNull TextView signPoint, @NonNull RoundTextView tag,
      @NonNull TextView tvOpenVip, @NonNull TextView tvVipData, @NonNull TextView unreadCount,
      @NonNull LinearLayout vipBg) {
    this.rootView = rootView;
    this.cj = cj;
    this.dh = dh;
    this.headimg = headimg;
    this.imgVip = imgVip;
    this.layoutFunction = layoutFunction;
    this.layoutPerson = layoutPerson;
    this.message = message;
    this.name = name;
    this.sign = sign;
    this.signPoint = signPoint;
    this.tag = tag;
    this.tvOpenVip = tvOpenVip;
    this.tvVipData = tvVipData;
    this.unreadCount = unreadCount;
    this.vipBg = vipBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false at inflation so the root view, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    missingId: {
      // With fifteen ids, the order matters for diagnosis: only the first missing one, starting
      // here with cj, reaches the exception.
      id = R.id.cj;
      TextView cj = ViewBindings.findChildViewById(rootView, id);
      if (cj == null) {
        break missingId;
      }

      id = R.id.dh;
      TextView dh = ViewBindings.findChildViewById(rootView, id);
      if (dh == null) {
        break missingId;
      }

      id = R.id.headimg;
      // The view under headimg must be a CircleImageView or a subclass, or the assignment fails
      // with ClassCastException.
      CircleImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.imgVip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.layout_function;
      // The include is fetched as a plain View; its typed children are resolved by the nested
      // binding built right after.
      View layoutFunction = ViewBindings.findChildViewById(rootView, id);
      if (layoutFunction == null) {
        break missingId;
      }
      // Binding here, before the remaining lookups, means a fault inside the included layout is
      // reported even when later ids are also missing.
      LayoutMineFunctionAreaBinding binding_layoutFunction = LayoutMineFunctionAreaBinding.bind(layoutFunction);

      id = R.id.layout_person;
      ConstraintLayout layoutPerson = ViewBindings.findChildViewById(rootView, id);
      if (layoutPerson == null) {
        break missingId;
      }

      id = R.id.message;
      FrameLayout message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.sign;
      TextView sign = ViewBindings.findChildViewById(rootView, id);
      if (sign == null) {
        break missingId;
      }

      id = R.id.sign_point;
      TextView signPoint = ViewBindings.findChildViewById(rootView, id);
      if (signPoint == null) {
        break missingId;
      }

      id = R.id.tag;
      RoundTextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.tv_open_vip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tv_vip_data;
      TextView tvVipData = ViewBindings.findChildViewById(rootView, id);
      if (tvVipData == null) {
        break missingId;
      }

      id = R.id.unread_count;
      TextView unreadCount = ViewBindings.findChildViewById(rootView, id);
      if (unreadCount == null) {
        break missingId;
      }

      id = R.id.vip_bg;
      LinearLayout vipBg = ViewBindings.findChildViewById(rootView, id);
      if (vipBg == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, cj, dh, headimg, imgVip,
          binding_layoutFunction, layoutPerson, message, name, sign, signPoint, tag, tvOpenVip,
          tvVipData, unreadCount, vipBg);
    }
    // For example, if imgVip and vipBg are both missing, the break fires at imgVip, so the message
    // ends in id/imgVip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
