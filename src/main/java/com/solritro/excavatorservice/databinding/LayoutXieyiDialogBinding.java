/*
 * Binds the layout_xieyi_dialog tree, a LinearLayout root holding a title TextView, a content
 * TextView, a ScrollView, a LinearLayout cl_content and two buttons: a TextView agree_no and a
 * RoundTextView agree_yes. The inflate overloads produce the tree and call bind. bind fetches the
 * six children by id and returns a binding only when all are present. The first absent id ends the
 * lookup and is reported by resource name in a NullPointerException.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutXieyiDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as a plain TextView, while agreeYes is a RoundTextView, so only agreeYes gives access
   * to RoundTextView members.
   */
  @NonNull
  public final TextView agreeNo;

  @NonNull
  public final RoundTextView agreeYes;

  @NonNull
  public final LinearLayout clContent;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private LayoutXieyiDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView agreeNo,
      @NonNull RoundTextView agreeYes, @NonNull LinearLayout clContent,
      @NonNull ScrollView scrollView, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agreeNo = agreeNo;
    this.agreeYes = agreeYes;
    this.clContent = clContent;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXieyiDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXieyiDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params matching the parent while
    // keeping the returned view as the dialog root.
    View root = inflater.inflate(R.layout.layout_xieyi_dialog, parent, false);
    // parent must be non-null here when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXieyiDialogBinding bind(@NonNull View rootView) {
    // Breaking out of the block leaves id set to the view that was not found.
    int id;
    // Lookup order is agree_no, agree_yes, cl_content, scrollView, tv_content, tv_title. If, say,
    // cl_content and tv_title are both missing, the message names cl_content, and later ids are
    // never searched.
    missingId: {
      id = R.id.agree_no;
      TextView agreeNo = ViewBindings.findChildViewById(rootView, id);
      if (agreeNo == null) {
        break missingId;
      }

      id = R.id.agree_yes;
      RoundTextView agreeYes = ViewBindings.findChildViewById(rootView, id);
      if (agreeYes == null) {
        break missingId;
      }

      id = R.id.cl_content;
      LinearLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      // Each lookup reassigns id first, so the label exit always sees the id of the lookup that
      // returned null.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Arguments follow the lookup order, and the root is cast to LinearLayout only once all six
      // children exist.
      return new LayoutXieyiDialogBinding((LinearLayout) rootView, agreeNo, agreeYes, clContent,
          scrollView, tvContent, tvTitle);
    }
    // getResourceName gives the full package:type/entry name of the failed id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
