/*
 * Binds the invite_comment_fragment layout, rooted in a LinearLayout, by looking up six child
 * views once and keeping them as public final fields: a CircleImageView, an EditText, an
 * ActionBarCommon toolbar and three TextViews. Callers either inflate, which creates the tree and
 * then calls bind, or call bind directly on an existing tree. bind checks the ids in a fixed order
 * and stops at the first one absent, so a layout missing several views reports only the earliest
 * of them in that order.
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

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class InviteCommentFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cirHead;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Only bind calls this private constructor, after every lookup has returned a view, so no field
   * is null.
   */
  private InviteCommentFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView cirHead, @NonNull EditText editContent,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvCount, @NonNull TextView tvName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.cirHead = cirHead;
    this.editContent = editContent;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCommentFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCommentFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only shapes the layout params; a true flag with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.invite_comment_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCommentFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each step overwrites id before its lookup, so at a break id names the view that was not
    // found; for example, if cir_head is found but edit_content is not, the exception reports
    // edit_content and the four later ids are never checked.
    missingId: {
      id = R.id.cir_head;
      CircleImageView cirHead = ViewBindings.findChildViewById(rootView, id);
      if (cirHead == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments must follow the
      // constructor's parameter order.
      return new InviteCommentFragmentBinding((LinearLayout) rootView, cirHead, editContent,
          toolbar, tvCount, tvName, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
