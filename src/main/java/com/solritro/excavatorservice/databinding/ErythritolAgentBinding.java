/*
 * Binds the erythritol_agent layout, whose root is a RelativeLayout, into one object with a typed
 * field for each required child: two images, an XRecyclerView, a top bar, a text view and a plain
 * view. Both inflate overloads build the view tree and pass it to bind. bind looks up every child
 * by ID and throws if one is absent, so no instance holds a missing view.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;

public final class ErythritolAgentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIssue;

  @NonNull
  public final XRecyclerView irc;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final TextView tvIssue;

  @NonNull
  public final View view;

  private ErythritolAgentBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgIssue, @NonNull XRecyclerView irc,
      @NonNull RelativeLayout relativeTop, @NonNull TextView tvIssue, @NonNull View view) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgIssue = imgIssue;
    this.irc = irc;
    this.relativeTop = relativeTop;
    this.tvIssue = tvIssue;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ErythritolAgentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ErythritolAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the parent supply the root's layout params, and
    // attaching is left to the next step. A true attachToParent needs a non-null parent, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.erythritol_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ErythritolAgentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a null result breaks out with id naming the absent
    // view. Only the first absent view in this order is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_issue;
      ImageView imgIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgIssue == null) {
        break missingId;
      }

      id = R.id.irc;
      XRecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      id = R.id.tv_issue;
      TextView tvIssue = ViewBindings.findChildViewById(rootView, id);
      if (tvIssue == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ErythritolAgentBinding((RelativeLayout) rootView, imgBack, imgIssue, irc,
          relativeTop, tvIssue, view);
    }
    // Turns the numeric ID into a name of the form package:type/entry, so a failed second lookup
    // names img_issue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
