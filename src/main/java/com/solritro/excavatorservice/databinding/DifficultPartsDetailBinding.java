/*
 * Binds the difficult_parts_detail layout to typed fields: a RelativeLayout root holding a
 * BannerView, two ImageView items, a nested RelativeLayout, a ConstraintLayout and three TextView
 * items. Either inflate overload leads into bind, which resolves the eight children by id in a
 * fixed order before calling the private constructor. Construction is all or nothing: the first
 * missing child raises an exception naming it, and no partly filled binding is returned.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;

public final class DifficultPartsDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout relativeBack;

  @NonNull
  public final ConstraintLayout relativeTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvName;

  private DifficultPartsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerView bannerView, @NonNull ImageView imgCollect, @NonNull ImageView imgShare,
      @NonNull RelativeLayout relativeBack, @NonNull ConstraintLayout relativeTop,
      @NonNull TextView tvContent, @NonNull TextView tvFeedBack, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.relativeBack = relativeBack;
    this.relativeTop = relativeTop;
    this.tvContent = tvContent;
    this.tvFeedBack = tvFeedBack;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifficultPartsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifficultPartsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. Attachment is done separately below, so
    // bind always inspects the inflated root.
    View root = inflater.inflate(R.layout.difficult_parts_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultPartsDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eight lookups share the id variable. For example, if banner_view through relative_back
    // are found and relative_top is missing, id holds relative_top at the break and the message
    // names it.
    missingId: {
      id = R.id.banner_view;
      BannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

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

      id = R.id.relative_back;
      RelativeLayout relativeBack = ViewBindings.findChildViewById(rootView, id);
      if (relativeBack == null) {
        break missingId;
      }

      // The view with id relative_top is typed as ConstraintLayout; the field type follows the
      // view's class in the layout, not its id.
      id = R.id.relative_top;
      ConstraintLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_feedBack;
      TextView tvFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedBack == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only after all eight searches returned views, so every field is non-null; the root
      // cast requires a RelativeLayout.
      return new DifficultPartsDetailBinding((RelativeLayout) rootView, bannerView, imgCollect,
          imgShare, relativeBack, relativeTop, tvContent, tvFeedBack, tvName);
    }
    // The labeled block exists to jump here with id still set to the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
