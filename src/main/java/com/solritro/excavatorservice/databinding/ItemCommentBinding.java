/*
 * Gives typed access to the views of the item_comment layout, which has a LinearLayout root and
 * seven children found by resource ID. The inflate overloads inflate the layout and pass its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind searches for the
 * children in a fixed order and builds the binding only when all of them exist; otherwise it
 * throws an exception naming the first one missing. Unlike some sibling bindings, the root is not
 * also exposed as an item field.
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

public final class ItemCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView reply;

  @NonNull
  public final LinearLayout replyLayout;

  @NonNull
  public final TextView rname;

  @NonNull
  public final TextView time;

  /**
   * Private; reached only from bind once every view has been found.
   */
  private ItemCommentBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull RoundImageView img, @NonNull TextView name, @NonNull TextView reply,
      @NonNull LinearLayout replyLayout, @NonNull TextView rname, @NonNull TextView time) {
    this.rootView = rootView;
    this.content = content;
    this.img = img;
    this.name = name;
    this.reply = reply;
    this.replyLayout = replyLayout;
    this.rname = rname;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so root is always the layout root. When a parent is
    // passed, it still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.item_comment, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommentBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out to the error below.
    int id;
    // Before each lookup id is set to that view's ID, so leaving the block early reports exactly
    // the view that failed. If reply is found but reply_layout is not, the exception names
    // reply_layout and rname and time are skipped.
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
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

      id = R.id.reply;
      TextView reply = ViewBindings.findChildViewById(rootView, id);
      if (reply == null) {
        break missingId;
      }

      id = R.id.reply_layout;
      LinearLayout replyLayout = ViewBindings.findChildViewById(rootView, id);
      if (replyLayout == null) {
        break missingId;
      }

      id = R.id.rname;
      TextView rname = ViewBindings.findChildViewById(rootView, id);
      if (rname == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // All seven lookups have passed here. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new ItemCommentBinding((LinearLayout) rootView, content, img, name, reply, replyLayout,
          rname, time);
    }
    // The integer ID is turned into its readable resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
