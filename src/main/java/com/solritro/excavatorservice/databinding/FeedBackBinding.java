/*
 * Binds the feed_back layout, whose root is a LinearLayout, to the views of a form. These are two
 * EditText fields, an add control, a RecyclerView, a count label, a submit label, a title and an
 * ActionBarCommon toolbar. The inflate overloads create the tree and pass it to bind. bind
 * resolves the eight children in order and throws naming the first missing one, so each field is
 * non-null once the binding exists.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The editContent and editPhone fields come from R.id.edit_content and R.id.edit_phone. Their
   * text is read from these views directly, since the binding keeps no copy.
   */
  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editPhone;

  /**
   * A RoundTextView despite the img prefix, found under R.id.img_add.
   */
  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final TextView qusTitle;

  /**
   * The list is bound here without an adapter or layout manager. Callers must set those before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  private FeedBackBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull EditText editPhone, @NonNull RoundTextView imgAdd, @NonNull TextView qusTitle,
      @NonNull RecyclerView recyclerView, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.editPhone = editPhone;
    this.imgAdd = imgAdd;
    this.qusTitle = qusTitle;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds the tree with no parent and no attach, so layout params come from whoever adds the
    // root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedBackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against parent lends its layout params without attaching. The root joins parent
    // only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedBackBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first records its ID, so a null result breaks out with id naming the absent
    // view. With both tv_count and tv_submit missing, only tv_count is reported.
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

      id = R.id.qus_title;
      TextView qusTitle = ViewBindings.findChildViewById(rootView, id);
      if (qusTitle == null) {
        break missingId;
      }

      // This ID is recyclerView in camel case, so it must match that spelling in the layout.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FeedBackBinding((LinearLayout) rootView, editContent, editPhone, imgAdd, qusTitle,
          recyclerView, toolbar, tvCount, tvSubmit);
    }
    // Turns the recorded ID into a package:type/entry name, such as one ending in id/edit_phone,
    // for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
