package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyOrderServiceDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView imgAdd;

  /**
   * Holds a binding for the iod view, not the view itself, so the views inside the included layout
   * are reached through it.
   */
  @NonNull
  public final ItemOrderDetailBinding iod;

  @NonNull
  public final RadioButton rbNoImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind calls it only after all seven lookups succeed, so no field is null.
   */
  private MyOrderServiceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView imgAdd, @NonNull ItemOrderDetailBinding iod,
      @NonNull RadioButton rbNoImage, @NonNull RecyclerView recyclerView,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvState, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.iod = iod;
    this.rbNoImage = rbNoImage;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvState = tvState;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * A null parent means the root's layout attributes have no container to build layout parameters
   * from until it is added to one.
   */
  @NonNull
  public static MyOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderServiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout parameters; attaching comes next so bind always receives the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.my_order_service_detail, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderServiceDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.iod;
      // Taken as a plain View; the typed wrapper is made from it just below.
      View iod = ViewBindings.findChildViewById(rootView, id);
      if (iod == null) {
        break missingId;
      }
      // Because this is the second lookup, a throw from ItemOrderDetailBinding.bind comes before
      // rb_no_image and the later ids are checked, while a missing img_add is still reported ahead
      // of it.
      ItemOrderDetailBinding binditod = ItemOrderDetailBinding.bind(iod);

      id = R.id.rb_no_image;
      RadioButton rbNoImage = ViewBindings.findChildViewById(rootView, id);
      if (rbNoImage == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after every
      // lookup has succeeded.
      return new MyOrderServiceDetailBinding((LinearLayout) rootView, imgAdd, binditod, rbNoImage,
          recyclerView, toolbar, tvState, tvSubmit);
    }
    // Reports the full name, for example "com.solritro.excavatorservice:id/tv_submit" when that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
