/*
 * Binds the chat title bar layout layout_im_chat_title, a back image, a title text and two
 * RoundTextView items, to typed final fields. inflate builds the tree and may attach it, then
 * delegates to bind, which finds each child by ID and throws on the first one absent. A returned
 * instance therefore never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutImChatTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final RoundTextView complaint;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView wxyy;

  private LayoutImChatTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageView back,
      @NonNull RoundTextView complaint, @NonNull TextView title, @NonNull RoundTextView wxyy) {
    this.rootView = rootView;
    this.back = back;
    this.complaint = complaint;
    this.title = title;
    this.wxyy = wxyy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutImChatTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutImChatTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so parent only supplies layout params; the explicit
    // addView below does the attaching and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_im_chat_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutImChatTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // The four IDs are checked in the order back, complaint, title, wxyy, which decides which
      // name the error message reports when several are missing.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.complaint;
      RoundTextView complaint = ViewBindings.findChildViewById(rootView, id);
      if (complaint == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.wxyy;
      RoundTextView wxyy = ViewBindings.findChildViewById(rootView, id);
      if (wxyy == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so the layout's top element has to be a
      // LinearLayout.
      return new LayoutImChatTitleBinding((LinearLayout) rootView, back, complaint, title, wxyy);
    }
    // Runs only after a break, converting the failed ID to a resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
