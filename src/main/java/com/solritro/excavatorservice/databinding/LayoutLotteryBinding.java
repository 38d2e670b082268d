/*
 * Gives typed access to the layout_lottery resource: three image views and a TurntableView under a
 * LinearLayout root. inflate builds the view tree from that resource and hands it to bind; bind
 * can also be called on a view inflated elsewhere. It resolves img, iv_node, lottery_close and
 * turntable in that order and returns a binding only when all four are present. Otherwise it
 * throws and names the missing id.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.turntableview.TurntableView;

public final class LayoutLotteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivNode;

  @NonNull
  public final ImageView lotteryClose;

  @NonNull
  public final TurntableView turntable;

  private LayoutLotteryBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ImageView ivNode, @NonNull ImageView lotteryClose,
      @NonNull TurntableView turntable) {
    this.rootView = rootView;
    this.img = img;
    this.ivNode = ivNode;
    this.lotteryClose = lotteryClose;
    this.turntable = turntable;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLotteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLotteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters during inflation, while false keeps the inflater from
    // returning parent in place of the new root.
    View root = inflater.inflate(R.layout.layout_lottery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLotteryBinding bind(@NonNull View rootView) {
    int id;
    // The order of lookups decides which id is reported when several are absent. If both iv_node
    // and turntable are missing, the code stops at iv_node, the second lookup, and only that name
    // appears in the message.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_node;
      ImageView ivNode = ViewBindings.findChildViewById(rootView, id);
      if (ivNode == null) {
        break missingId;
      }

      id = R.id.lottery_close;
      ImageView lotteryClose = ViewBindings.findChildViewById(rootView, id);
      if (lotteryClose == null) {
        break missingId;
      }

      id = R.id.turntable;
      // The lookup result is assigned to TurntableView through a generic return. A view of another
      // class under this id therefore throws ClassCastException instead of yielding null.
      TurntableView turntable = ViewBindings.findChildViewById(rootView, id);
      if (turntable == null) {
        break missingId;
      }

      return new LayoutLotteryBinding((LinearLayout) rootView, img, ivNode, lotteryClose,
          turntable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
