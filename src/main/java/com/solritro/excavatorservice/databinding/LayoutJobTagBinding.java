/*
 * Binds the layout layout_job_tag, a MyLaelsView and a submit text view, to typed final fields.
 * Both inflate overloads end in bind, which looks up the two children by ID and throws naming the
 * first one that is not found.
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
import com.solritro.excavatorservice.widget.MyLaelsView;

public final class LayoutJobTagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyLaelsView tags;

  @NonNull
  public final TextView tvSubmit;

  private LayoutJobTagBinding(@NonNull LinearLayout rootView, @NonNull MyLaelsView tags,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.tags = tags;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutJobTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutJobTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params here; it is only dereferenced below when attachToParent is
    // true, so null is acceptable otherwise.
    View root = inflater.inflate(R.layout.layout_job_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutJobTagBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      // tags is checked before tv_submit, so when both are missing the message names tags.
      id = R.id.tags;
      MyLaelsView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Success returns directly from inside the labeled block, skipping the error path after it.
      return new LayoutJobTagBinding((LinearLayout) rootView, tags, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
