/*
 * Gives typed access to the thirteen views of the my_invite_detail_fragment layout: a header
 * image, two RoundTextView items, a toolbar and a set of text fields. Either inflate overload
 * inflates that layout and hands the root to bind. bind searches for each id in declaration order
 * and constructs the binding only if none is missing. The object holds only these view references,
 * plus the LinearLayout root returned by getRoot. Nothing is looked up again after bind, so a
 * later change to the view tree is not reflected in these fields.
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

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Built only by bind, so every field holds a view that was found at bind time.
 */
public final class MyInviteDetailFragmentBinding implements ViewBinding {
  /**
   * Root passed to bind, cast to LinearLayout; a different root type ends in ClassCastException
   * once every lookup has passed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cirHead;

  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final RoundTextView itemPhone;

  @NonNull
  public final LinearLayout line;

  /**
   * Toolbar widget from the actionbarex library, found by the shared R.id.toolbar id like the
   * other bindings that declare a toolbar.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRemarks;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatus2;

  @NonNull
  public final TextView tvStatusDesc;

  @NonNull
  public final TextView tvTime;

  /**
   * Parameters follow field order; only bind calls this, after checking each view for null.
   */
  private MyInviteDetailFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirHead, @NonNull RoundTextView itemChat,
      @NonNull RoundTextView itemPhone, @NonNull LinearLayout line,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvAddress, @NonNull TextView tvComment,
      @NonNull TextView tvName, @NonNull TextView tvRemarks, @NonNull TextView tvStatus,
      @NonNull TextView tvStatus2, @NonNull TextView tvStatusDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cirHead = cirHead;
    this.itemChat = itemChat;
    this.itemPhone = itemPhone;
    this.line = line;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvComment = tvComment;
    this.tvName = tvName;
    this.tvRemarks = tvRemarks;
    this.tvStatus = tvStatus;
    this.tvStatus2 = tvStatus2;
    this.tvStatusDesc = tvStatusDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyInviteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyInviteDetailFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the inflater returns the inflated root rather than parent.
    // Attaching is done separately below.
    View root = inflater.inflate(R.layout.my_invite_detail_fragment, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding holding all thirteen views, or throws NullPointerException for the first id
   * in lookup order that is absent beneath rootView.
   */
  @NonNull
  public static MyInviteDetailFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step records its id before the lookup, so a break leaves id naming the view that
      // failed. With cir_head and tv_time both missing, only cir_head is reported.
      id = R.id.cir_head;
      CircleImageView cirHead = ViewBindings.findChildViewById(rootView, id);
      if (cirHead == null) {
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

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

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

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_remarks;
      TextView tvRemarks = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarks == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // This constant is camel case (tvStatus2), unlike tv_status above it; a search for
      // tv_status2 will not find it.
      id = R.id.tvStatus2;
      TextView tvStatus2 = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus2 == null) {
        break missingId;
      }

      id = R.id.tv_statusDesc;
      TextView tvStatusDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Only reached after every lookup returned a view.
      return new MyInviteDetailFragmentBinding((LinearLayout) rootView, cirHead, itemChat,
          itemPhone, line, toolbar, tvAddress, tvComment, tvName, tvRemarks, tvStatus, tvStatus2,
          tvStatusDesc, tvTime);
    }
    // Converts the failing numeric id into its resource name so the message shows which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
