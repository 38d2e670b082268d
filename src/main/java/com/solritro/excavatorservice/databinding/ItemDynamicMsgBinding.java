/*
 * Binds the item_dynamic_msg layout: a LinearLayout root with a text content, a circular headimg,
 * a rounded img and a name. The inflate overloads inflate the layout and pass the root to bind.
 * bind checks the four children in order and returns a binding only when all are present;
 * otherwise it throws, naming the missing id.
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
import com.solritro.excavatorservice.widget.view.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDynamicMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  /**
   * A CircleImageView, unlike the RoundImageView img. The lookup in bind is typed to match, so the
   * view with this id must be one.
   */
  @NonNull
  public final CircleImageView headimg;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  private ItemDynamicMsgBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull CircleImageView headimg, @NonNull RoundImageView img, @NonNull TextView name) {
    this.rootView = rootView;
    this.content = content;
    this.headimg = headimg;
    this.img = img;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView below does, so passing attachToParent true
    // requires a parent.
    View root = inflater.inflate(R.layout.item_dynamic_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicMsgBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // For example, if content and headimg are found but img is missing, id is R.id.img when the
    // block is left, and the message names img.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.headimg;
      CircleImageView headimg = ViewBindings.findChildViewById(rootView, id);
      if (headimg == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast is the last step, so a non-LinearLayout root is caught only after all four
      // children resolve.
      return new ItemDynamicMsgBinding((LinearLayout) rootView, content, headimg, img, name);
    }
    // Maps the stored id back to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
