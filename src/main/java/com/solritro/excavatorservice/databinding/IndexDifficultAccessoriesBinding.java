/*
 * Binds the index_difficult_accessories layout, rooted in a RelativeLayout, to nine typed views: a
 * FrameLayout, a RoundImageView, two RoundTextViews, two RelativeLayouts and three TextViews.
 * inflate creates the tree unattached, attaches it to a parent only when attachToParent is set,
 * and passes the root to bind. bind tries the ids in a fixed order from content_frame to tv_more
 * and stores each id just before its lookup. The first null result ends the search, and the stored
 * id goes into the NullPointerException message. Only when all nine views are found does the
 * private constructor store them in final fields.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class IndexDifficultAccessoriesBinding implements ViewBinding {
  /**
   * The root is held apart from relativeCenter and relativeDifficult, which are containers inside
   * it, not the root itself.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Uses the project's RoundImageView type. The assignment in bind requires the view under
   * img_difficult to be that class.
   */
  @NonNull
  public final RoundImageView imgDifficult;

  /**
   * itemChat and itemPhone share the RoundTextView type but are looked up under separate ids,
   * item_chat and then item_phone.
   */
  @NonNull
  public final RoundTextView itemChat;

  @NonNull
  public final RoundTextView itemPhone;

  @NonNull
  public final RelativeLayout relativeCenter;

  @NonNull
  public final RelativeLayout relativeDifficult;

  @NonNull
  public final TextView tvDifficultDetail;

  @NonNull
  public final TextView tvDifficultName;

  @NonNull
  public final TextView tvMore;

  private IndexDifficultAccessoriesBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout contentFrame, @NonNull RoundImageView imgDifficult,
      @NonNull RoundTextView itemChat, @NonNull RoundTextView itemPhone,
      @NonNull RelativeLayout relativeCenter, @NonNull RelativeLayout relativeDifficult,
      @NonNull TextView tvDifficultDetail, @NonNull TextView tvDifficultName,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.contentFrame = contentFrame;
    this.imgDifficult = imgDifficult;
    this.itemChat = itemChat;
    this.itemPhone = itemPhone;
    this.relativeCenter = relativeCenter;
    this.relativeDifficult = relativeDifficult;
    this.tvDifficultDetail = tvDifficultDetail;
    this.tvDifficultName = tvDifficultName;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IndexDifficultAccessoriesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached, with no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IndexDifficultAccessoriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the root itself; whether the root is added
    // to the parent depends only on attachToParent.
    View root = inflater.inflate(R.layout.index_difficult_accessories, parent, false);
    // Calling this with attachToParent true and a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IndexDifficultAccessoriesBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // The lookups follow the constructor's parameter order. For example, if both item_phone and
      // tv_more are missing, item_phone is reported because it is checked first.
      id = R.id.content_frame;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.img_difficult;
      RoundImageView imgDifficult = ViewBindings.findChildViewById(rootView, id);
      if (imgDifficult == null) {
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

      id = R.id.relative_center;
      RelativeLayout relativeCenter = ViewBindings.findChildViewById(rootView, id);
      if (relativeCenter == null) {
        break missingId;
      }

      id = R.id.relative_difficult;
      RelativeLayout relativeDifficult = ViewBindings.findChildViewById(rootView, id);
      if (relativeDifficult == null) {
        break missingId;
      }

      // tv_difficult_detail is checked before tv_difficult_name, which is the order their fields
      // are passed to the constructor.
      id = R.id.tv_difficult_detail;
      TextView tvDifficultDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultDetail == null) {
        break missingId;
      }

      id = R.id.tv_difficult_name;
      TextView tvDifficultName = ViewBindings.findChildViewById(rootView, id);
      if (tvDifficultName == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // All nine lookups succeeded; the root must be a RelativeLayout for this cast, or
      // ClassCastException is thrown.
      return new IndexDifficultAccessoriesBinding((RelativeLayout) rootView, contentFrame,
          imgDifficult, itemChat, itemPhone, relativeCenter, relativeDifficult, tvDifficultDetail,
          tvDifficultName, tvMore);
    }
    // The message names the first missing id in full form, e.g.
    // "com.solritro.excavatorservice:id/tv_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
