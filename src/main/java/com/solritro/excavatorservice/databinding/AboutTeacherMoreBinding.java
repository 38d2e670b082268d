/*
 * Binds about_teacher_more, whose root is a RefreshLayout holding a RecyclerView, and exposes both
 * as fields after inflate hands the new tree to bind.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.donkingliang.refresh.RefreshLayout;
import com.solritro.excavatorservice.R;

/**
 * Binding for about_teacher_more, whose root is the refresh layout.
 */
public final class AboutTeacherMoreBinding implements ViewBinding {
  @NonNull
  private final RefreshLayout rootView;

  @NonNull
  public final RecyclerView ircEvaluate;

  /**
   * Same object as rootView. bind assigns the cast root to both, since findChildViewById searches
   * only below the root and could not find the root by id.
   */
  @NonNull
  public final RefreshLayout refreshLayout;

  private AboutTeacherMoreBinding(@NonNull RefreshLayout rootView,
      @NonNull RecyclerView ircEvaluate, @NonNull RefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.ircEvaluate = ircEvaluate;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public RefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutTeacherMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutTeacherMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so attachToParent true with a
    // null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.about_teacher_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutTeacherMoreBinding bind(@NonNull View rootView) {
    int id;
    // Only irc_evaluate is looked up. If it is missing, break leaves the block and its resource
    // name goes into the exception message.
    missingId: {
      id = R.id.irc_evaluate;
      RecyclerView ircEvaluate = ViewBindings.findChildViewById(rootView, id);
      if (ircEvaluate == null) {
        break missingId;
      }

      RefreshLayout refreshLayout = (RefreshLayout) rootView;

      return new AboutTeacherMoreBinding((RefreshLayout) rootView, ircEvaluate, refreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
