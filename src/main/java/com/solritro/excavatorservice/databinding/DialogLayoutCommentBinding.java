/*
 * Gives typed fields for the dialog_layout_comment layout: an EditText, a RoundTextView and a
 * TextView under a LinearLayout root. inflate creates the tree and hands it to bind. bind requires
 * et_comment, send_comment and title in that order; the first absent one ends the search and is
 * reported by its resource name in a NullPointerException. The private constructor runs only after
 * all three are found.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class DialogLayoutCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etComment;

  /**
   * Typed as the app's RoundTextView, so the view with this id must be that class or a subclass. A
   * plain TextView there would make bind fail with ClassCastException.
   */
  @NonNull
  public final RoundTextView sendComment;

  @NonNull
  public final TextView title;

  private DialogLayoutCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText etComment,
      @NonNull RoundTextView sendComment, @NonNull TextView title) {
    this.rootView = rootView;
    this.etComment = etComment;
    this.sendComment = sendComment;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout's root as the returned view. The parent is used only for
    // layout params unless attachToParent asks for addView, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutCommentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.et_comment;
      EditText etComment = ViewBindings.findChildViewById(rootView, id);
      if (etComment == null) {
        break missingId;
      }

      id = R.id.send_comment;
      RoundTextView sendComment = ViewBindings.findChildViewById(rootView, id);
      if (sendComment == null) {
        break missingId;
      }

      // If et_comment and send_comment are present but title is absent, the break leaves id at
      // R.id.title, and the exception names title.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout; the cast happens only after all three lookups succeed.
      return new DialogLayoutCommentBinding((LinearLayout) rootView, etComment, sendComment, title);
    }
    // Converts the id left by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
