/*
 * Gives typed access to the views of classify_manufator_detail, including a nested
 * LayoutLikeCommentBinding for the btm_layout section. Both inflate overloads funnel into bind.
 * bind checks ten ids in a fixed order: banner_view, btm_layout, img_collect, img_share,
 * relative_top, toolbar, tv_address, tv_content, tv_distance and tv_name. The first absent id ends
 * the search and is reported through a NullPointerException that carries its resource name, so the
 * private constructor runs only when every view is present. The nested binding is built from the
 * btm_layout view as soon as that view is found, before the later ids are checked.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.ActionBarEx;

public final class ClassifyManufatorDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  /**
   * Holds a binding object rather than a raw view, so callers go through that object to reach the
   * btm_layout section.
   */
  @NonNull
  public final LayoutLikeCommentBinding btmLayout;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final ConstraintLayout relativeTop;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so the only way in is bind, whose checks ensure none of these arguments is null.
   */
  private ClassifyManufatorDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull LayoutLikeCommentBinding btmLayout,
      @NonNull ImageView imgCollect, @NonNull ImageView imgShare,
      @NonNull ConstraintLayout relativeTop, @NonNull ActionBarEx toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvContent, @NonNull TextView tvDistance,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.btmLayout = btmLayout;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.relativeTop = relativeTop;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyManufatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyManufatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout's own root, which bind needs. The parent
    // is still used for layout params, and attachToParent true needs a non-null parent for the
    // manual addView.
    View root = inflater.inflate(R.layout.classify_manufator_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyManufatorDetailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.btm_layout;
      // Only the section's presence is checked here, so it is held as a plain View. Its own
      // children are resolved by the nested bind on the next line.
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      // An exception thrown by this nested bind reaches the caller directly, before img_collect
      // and the later ids are looked up. It is not turned into the missing-id message below.
      LayoutLikeCommentBinding binding_btmLayout = LayoutLikeCommentBinding.bind(btmLayout);

      id = R.id.img_collect;
      ImageView imgCollect = ViewBindings.findChildViewById(rootView, id);
      if (imgCollect == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.relative_top;
      ConstraintLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      // If every earlier view is present but tv_name is absent, the block exits here with id set
      // to R.id.tv_name. The nested binding built above is then discarded, and the exception names
      // tv_name.
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all ten lookups have passed.
      return new ClassifyManufatorDetailBinding((LinearLayout) rootView, bannerView,
          binding_btmLayout, imgCollect, imgShare, relativeTop, toolbar, tvAddress, tvContent,
          tvDistance, tvName);
    }
    // Runs only when a break left id on the missing view; a successful bind returns before
    // reaching this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
