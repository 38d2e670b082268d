/*
 * Binds the home_trends_preview layout, whose root is a LinearLayout, to six typed view fields.
 * inflate creates the view tree unattached, adds it to the given parent only on request, and then
 * hands the root to bind. bind resolves the ids one after another and constructs the binding only
 * when every lookup returns a view. Otherwise, the id held at the moment of failure is turned into
 * a resource name and reported in a NullPointerException.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class HomeTrendsPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView rcy;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvEdit;

  @NonNull
  public final TextView tvTitle;

  private HomeTrendsPreviewBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull ImageView imgBack, @NonNull RecyclerView rcy, @NonNull RelativeLayout relativeTop,
      @NonNull TextView tvEdit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgBack = imgBack;
    this.rcy = rcy;
    this.relativeTop = relativeTop;
    this.tvEdit = tvEdit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeTrendsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the returned root is unattached and has no parent to
    // resolve its layout attributes against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeTrendsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view. Attaching is done below through addView, so bind
    // always receives the inflated root and not the parent.
    View root = inflater.inflate(R.layout.home_trends_preview, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeTrendsPreviewBinding bind(@NonNull View rootView) {
    // Each lookup that fails breaks out with its id so the error can name the missing view.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at any break it holds exactly the id that was
      // just not found.
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      // Each result is narrowed to the declared class of its local variable. A view of another
      // class under this id raises ClassCastException instead of taking the break.
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all six lookups pass.
      return new HomeTrendsPreviewBinding((LinearLayout) rootView, editContent, imgBack, rcy,
          relativeTop, tvEdit, tvTitle);
    }
    // For example, if rcy is missing, the message ends with
    // "com.solritro.excavatorservice:id/rcy".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
