/*
 * Binds comment_popupwindow, whose RelativeLayout root holds a Button and an EditText. Callers get
 * an instance through inflate or bind. bind looks up btn_confirm and then et_discuss, and throws a
 * NullPointerException naming the first one absent. The third field, rlInputContainer, is not
 * looked up at all; it is taken from the root itself.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

public final class CommentPopupwindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final EditText etDiscuss;

  /**
   * The same object that getRoot returns, so changes made through either reference affect one
   * view.
   */
  @NonNull
  public final RelativeLayout rlInputContainer;

  private CommentPopupwindowBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnConfirm, @NonNull EditText etDiscuss,
      @NonNull RelativeLayout rlInputContainer) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.etDiscuss = etDiscuss;
    this.rlInputContainer = rlInputContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentPopupwindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because attachToRoot is false. Adding to the
    // parent happens separately and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.comment_popupwindow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentPopupwindowBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.et_discuss;
      EditText etDiscuss = ViewBindings.findChildViewById(rootView, id);
      if (etDiscuss == null) {
        break missingId;
      }

      // No lookup is done here, because the root view is itself the container and cannot be
      // missing. id is not updated for it, and a root that is not a RelativeLayout fails on this
      // cast with ClassCastException.
      RelativeLayout rlInputContainer = (RelativeLayout) rootView;

      return new CommentPopupwindowBinding((RelativeLayout) rootView, btnConfirm, etDiscuss,
          rlInputContainer);
    }
    // Reached only through a break, with id left on btn_confirm or et_discuss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
