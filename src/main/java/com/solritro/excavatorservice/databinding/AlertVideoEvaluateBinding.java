/*
 * Gives typed access to the views of the alert_video_evaluate layout. Either inflate overload
 * inflates the layout and passes the new root to bind. bind looks up each of seven required
 * children by id and builds the instance through the private constructor, or throws a
 * NullPointerException naming the first id it cannot find. All fields are final and set only in
 * that constructor, so after construction none is null.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class AlertVideoEvaluateBinding implements ViewBinding {

  /**
   * Exposed only through getRoot; bind guarantees its type by casting the view it is given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RelativeLayout relativeEdit;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  private AlertVideoEvaluateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editContent, @NonNull ImageView imgClose,
      @NonNull RelativeLayout relativeEdit, @NonNull TextView text, @NonNull TextView text2,
      @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgClose = imgClose;
    this.relativeEdit = relativeEdit;
    this.text = text;
    this.text2 = text2;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlertVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from one and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertVideoEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root itself; a non-null parent
    // only supplies layout params, and attaching happens in the next step.
    View root = inflater.inflate(R.layout.alert_video_evaluate, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertVideoEvaluateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first missing view and
    // skips the rest.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.relative_edit;
      RelativeLayout relativeEdit = ViewBindings.findChildViewById(rootView, id);
      if (relativeEdit == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new AlertVideoEvaluateBinding((RelativeLayout) rootView, editContent, imgClose,
          relativeEdit, text, text2, tvCount, tvSubmit);
    }
    // getResourceName returns the package:type/entry form, so a missing tv_count gives a message
    // ending in id/tv_count.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
