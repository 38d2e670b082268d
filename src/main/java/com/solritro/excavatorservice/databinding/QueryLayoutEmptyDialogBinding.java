/*
 * Holds typed references to the three views of the query_layout_empty_dialog layout: an EditText,
 * a CircleImageView from the circleimageview library and a project RoundTextView. inflate builds
 * the layout and passes its root to bind. bind checks each id in turn and throws on the first one
 * missing, and the binding keeps only these final references and the root.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class QueryLayoutEmptyDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final CircleImageView img3;

  @NonNull
  public final RoundTextView querySubmit;

  /**
   * Private. bind supplies all four references only after each lookup has returned non-null.
   */
  private QueryLayoutEmptyDialogBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull CircleImageView img3, @NonNull RoundTextView querySubmit) {
    this.rootView = rootView;
    this.content = content;
    this.img3 = img3;
    this.querySubmit = querySubmit;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryLayoutEmptyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryLayoutEmptyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params from parent. Attachment is
    // done separately so bind gets the layout root, and a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.query_layout_empty_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryLayoutEmptyDialogBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Lookups run content, then img3, then query_submit. The first null breaks out with id naming
    // that view, and the throw below runs only then.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img3;
      CircleImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.query_submit;
      RoundTextView querySubmit = ViewBindings.findChildViewById(rootView, id);
      if (querySubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new QueryLayoutEmptyDialogBinding((LinearLayout) rootView, content, img3, querySubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
