/*
 * Gives typed, non-null access to the six required child views of the fragment_publish_news
 * layout, whose top view is a LinearLayout. Both inflate overloads end in bind, which finds each
 * child by id. If a child is absent, bind fails fast with a NullPointerException naming the first
 * missing id. Otherwise it passes all the views to the private constructor in one step, so no
 * partly filled instance can exist.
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

public final class FragmentPublishNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final TextView position;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentPublishNewsBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RoundTextView imgAdd, @NonNull TextView position,
      @NonNull RecyclerView recyclerView, @NonNull TextView submit,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.content = content;
    this.imgAdd = imgAdd;
    this.position = position;
    this.recyclerView = recyclerView;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPublishNewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPublishNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attaching, because inflating with attachment
    // returns the parent rather than the layout root. addView below attaches the view instead, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_publish_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPublishNewsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_add;
      // The view with id img_add must be a RoundTextView. findChildViewById is generic, so a view
      // of a different type under this id fails with ClassCastException at this assignment.
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new FragmentPublishNewsBinding((LinearLayout) rootView, content, imgAdd, position,
          recyclerView, submit, toolbar);
    }
    // Reached only by a break. getResourceName turns the stored int id into its package:type/entry
    // name for the message, and throws Resources.NotFoundException if the id is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
