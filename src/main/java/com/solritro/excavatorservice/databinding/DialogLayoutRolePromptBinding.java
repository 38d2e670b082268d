/*
 * Binds dialog_layout_role_prompt, a LinearLayout root that holds a LinearLayout section, three
 * RoundTextViews and a TextView. Both inflate overloads build the tree unattached and funnel into
 * bind. bind looks up cl_content, download_fw, download_sj, know and tv_title in that order. An
 * absent id stops the lookup and is thrown as a NullPointerException with its resource name.
 * Otherwise the root is cast and the five views are passed to the private constructor, so a
 * returned instance has no null fields.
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

public final class DialogLayoutRolePromptBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A child LinearLayout found by id, distinct from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout clContent;

  /**
   * downloadFw, downloadSj and know share one type, so bind cannot tell them apart by class. Only
   * the id decides which field gets which view.
   */
  @NonNull
  public final RoundTextView downloadFw;

  @NonNull
  public final RoundTextView downloadSj;

  @NonNull
  public final RoundTextView know;

  @NonNull
  public final TextView tvTitle;

  private DialogLayoutRolePromptBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clContent, @NonNull RoundTextView downloadFw,
      @NonNull RoundTextView downloadSj, @NonNull RoundTextView know, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.downloadFw = downloadFw;
    this.downloadSj = downloadSj;
    this.know = know;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutRolePromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLayoutRolePromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the returned view the layout's own root. attachToParent
    // true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_layout_role_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLayoutRolePromptBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.download_fw;
      RoundTextView downloadFw = ViewBindings.findChildViewById(rootView, id);
      if (downloadFw == null) {
        break missingId;
      }

      id = R.id.download_sj;
      RoundTextView downloadSj = ViewBindings.findChildViewById(rootView, id);
      if (downloadSj == null) {
        break missingId;
      }

      id = R.id.know;
      RoundTextView know = ViewBindings.findChildViewById(rootView, id);
      if (know == null) {
        break missingId;
      }

      // If the four earlier views are found but tv_title is absent, id holds R.id.tv_title at the
      // break, and the message names tv_title.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all five lookups succeed.
      return new DialogLayoutRolePromptBinding((LinearLayout) rootView, clContent, downloadFw,
          downloadSj, know, tvTitle);
    }
    // Resolves the id left by the break to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
