/*
 * Binds the erythritol_agent_detail layout, whose root is a LinearLayout, to nineteen typed view
 * fields. The views include a BannerView, an ActionBarCommon toolbar, collect and share images,
 * many text views and a DashedLineView. The inflate overloads create the tree from the layout and
 * pass it to bind. bind resolves each child by ID in a fixed order and throws on the first one it
 * cannot find. The private constructor is reached only after every lookup succeeds, so callers can
 * use any field without a null check.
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

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.DashedLineView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class ErythritolAgentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BannerView bannerView;

  @NonNull
  public final ImageView imgCollect;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * tex2 and text2 are separate views found under R.id.tex2 and R.id.text2, so renaming either ID
   * in the layout also changes which field it fills.
   */
  @NonNull
  public final TextView tex2;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView text3;

  @NonNull
  public final TextView time;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvContactAddress;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDistance;

  /**
   * Found under R.id.tv_feedBack, an ID written with a capital B, which the lookup must match
   * exactly.
   */
  @NonNull
  public final TextView tvFeedBack;

  @NonNull
  public final TextView tvName;

  /**
   * A DashedLineView bound under R.id.view. Code that needs it as a plain View can use it
   * directly, since it is one.
   */
  @NonNull
  public final DashedLineView view;

  private ErythritolAgentDetailBinding(@NonNull LinearLayout rootView,
      @NonNull BannerView bannerView, @NonNull ImageView imgCollect, @NonNull ImageView imgShare,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tex2, @NonNull TextView text,
      @NonNull TextView text2, @NonNull TextView text3, @NonNull TextView time,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvAddress,
      @NonNull TextView tvContactAddress, @NonNull TextView tvContactName,
      @NonNull TextView tvContent, @NonNull TextView tvDistance, @NonNull TextView tvFeedBack,
      @NonNull TextView tvName, @NonNull DashedLineView view) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.imgCollect = imgCollect;
    this.imgShare = imgShare;
    this.relativeTop = relativeTop;
    this.tex2 = tex2;
    this.text = text;
    this.text2 = text2;
    this.text3 = text3;
    this.time = time;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvContactAddress = tvContactAddress;
    this.tvContactName = tvContactName;
    this.tvContent = tvContent;
    this.tvDistance = tvDistance;
    this.tvFeedBack = tvFeedBack;
    this.tvName = tvName;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErythritolAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so any layout params must be set by whoever adds
    // the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErythritolAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching it, then adds the root to parent only on request.
    // Passing true with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.erythritol_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErythritolAgentDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so when any lookup yields null, the break leaves id
    // holding that view's ID for the message below. Reordering these steps changes which absent
    // view is reported when several are missing.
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

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tex2;
      TextView tex2 = ViewBindings.findChildViewById(rootView, id);
      if (tex2 == null) {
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

      id = R.id.text3;
      TextView text3 = ViewBindings.findChildViewById(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The toolbar lookup is typed as ActionBarCommon, so the view under R.id.toolbar must be
      // that widget for this assignment to work.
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

      id = R.id.tv_contact_address;
      TextView tvContactAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAddress == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      TextView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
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

      id = R.id.view;
      DashedLineView view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ErythritolAgentDetailBinding((LinearLayout) rootView, bannerView, imgCollect,
          imgShare, relativeTop, tex2, text, text2, text3, time, toolbar, tvAddress,
          tvContactAddress, tvContactName, tvContent, tvDistance, tvFeedBack, tvName, view);
    }
    // Resolves the ID to its package:type/entry name. For example, a missing tv_distance gives an
    // error ending in id/tv_distance.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
