/*
 * Binds home_difficult_edit: two EditTexts, a RoundTextView, an ImageView, a RecyclerView and a
 * TextView under a LinearLayout root. inflate builds the views and bind resolves the six children
 * in order. bind returns a binding only when all are found, and otherwise throws with the first
 * missing id.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

/**
 * Binding for home_difficult_edit.
 */
public final class HomeDifficultEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editPhone;

  /**
   * Declared as the app's RoundTextView, so the view with id img_add must be of that class for the
   * generic lookup to succeed.
   */
  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvEdit;

  /**
   * Called only from bind once all six lookups have returned non-null, which keeps every public
   * field non-null.
   */
  private HomeDifficultEditBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editPhone, @NonNull RoundTextView imgAdd, @NonNull ImageView imgBack,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvEdit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editPhone = editPhone;
    this.imgAdd = imgAdd;
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.tvEdit = tvEdit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDifficultEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDifficultEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is done by hand and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.home_difficult_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDifficultEditBinding bind(@NonNull View rootView) {
    int id;
    // The search order edit_content, edit_phone, img_add, img_back, recyclerView, tv_edit decides
    // which id is reported when several are absent. For example, with img_add and tv_edit both
    // missing, only img_add is named.
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_edit;
      TextView tvEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvEdit == null) {
        break missingId;
      }

      return new HomeDifficultEditBinding((LinearLayout) rootView, editContent, editPhone, imgAdd,
          imgBack, recyclerView, tvEdit);
    }
    // Builds the exception message from the id left by the last lookup, the one that returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
