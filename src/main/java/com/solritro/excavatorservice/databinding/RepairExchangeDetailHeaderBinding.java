/*
 * Holds typed references to the views of the repair_exchange_detail_header layout, including a
 * nested LayoutLikeCommentBinding for the btm_layout child. Both inflate overloads inflate the
 * layout and pass its root to bind. bind finds each required view by id in a fixed order, wraps
 * btm_layout in its own binding as soon as it is found, and then builds this binding or throws
 * with the id that was missing. All fields are final and are set once by the private constructor.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lany.banner.BannerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class RepairExchangeDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the btm_layout view, not that view itself, so its child
   * views are reached through this field.
   */
  @NonNull
  public final LayoutLikeCommentBinding btmLayout;

  @NonNull
  public final BannerView headerBanner;

  @NonNull
  public final CircleImageView headerCir;

  @NonNull
  public final TextView headerContent;

  @NonNull
  public final TextView headerName;

  @NonNull
  public final TextView headerTime;

  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final RoundTextView itemPhone;

  /**
   * Uses the same R.id.toolbar as other layouts; the lookup in bind only searches under this root,
   * so it finds this layout's own toolbar.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Private, so every instance comes from bind, with each argument already checked for null.
   */
  private RepairExchangeDetailHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutLikeCommentBinding btmLayout, @NonNull BannerView headerBanner,
      @NonNull CircleImageView headerCir, @NonNull TextView headerContent,
      @NonNull TextView headerName, @NonNull TextView headerTime,
      @NonNull RoundTextView itemChat, @NonNull RoundTextView itemPhone,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.btmLayout = btmLayout;
    this.headerBanner = headerBanner;
    this.headerCir = headerCir;
    this.headerContent = headerContent;
    this.headerName = headerName;
    this.headerTime = headerTime;
    this.itemChat = itemChat;
    this.itemPhone = itemPhone;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairExchangeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairExchangeDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; when attachToParent is true, the root is added
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.repair_exchange_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairExchangeDetailHeaderBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Every lookup sets id first, so a break leaves id naming the first view, in this order, that
    // was not found.
    missingId: {
      id = R.id.btm_layout;
      // Fetched as a plain View because it is only passed on to build the nested binding.
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      // Runs before header_banner is looked up, so any exception from building the nested binding
      // comes before the later checks.
      LayoutLikeCommentBinding binding_btmLayout = LayoutLikeCommentBinding.bind(btmLayout);

      id = R.id.header_banner;
      BannerView headerBanner = ViewBindings.findChildViewById(rootView, id);
      if (headerBanner == null) {
        break missingId;
      }

      id = R.id.header_cir;
      CircleImageView headerCir = ViewBindings.findChildViewById(rootView, id);
      if (headerCir == null) {
        break missingId;
      }

      id = R.id.header_content;
      TextView headerContent = ViewBindings.findChildViewById(rootView, id);
      if (headerContent == null) {
        break missingId;
      }

      id = R.id.header_name;
      TextView headerName = ViewBindings.findChildViewById(rootView, id);
      if (headerName == null) {
        break missingId;
      }

      id = R.id.header_time;
      TextView headerTime = ViewBindings.findChildViewById(rootView, id);
      if (headerTime == null) {
        break missingId;
      }

      id = R.id.item_chat;
      RoundTextView itemChat = ViewBindings.findChildViewById(rootView, id);
      if (itemChat == null) {
        break missingId;
      }

      id = R.id.item_phone;
      RoundTextView itemPhone = ViewBindings.findChildViewById(rootView, id);
      if (itemPhone == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new RepairExchangeDetailHeaderBinding((LinearLayout) rootView, binding_btmLayout,
          headerBanner, headerCir, headerContent, headerName, headerTime, itemChat, itemPhone,
          toolbar);
    }
    // Reached only by a break; e.g. if header_time is missing, id still holds R.id.header_time,
    // and its full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
