/*
 * Binds the difficult_parts layout to typed fields: a RelativeLayout root holding an ImageView, an
 * XRecyclerView, a ConstraintLayout, a LinearLayout, an ActionBarCommon toolbar and a TextView.
 * The inflate overloads create the tree and forward its root to bind, which looks up all six
 * children by id and throws on the first one that is absent. The holder only stores references;
 * the visibility and content of the views are left to the caller.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class DifficultPartsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgIssue;

  @NonNull
  public final XRecyclerView irc;

  @NonNull
  public final ConstraintLayout layoutFb;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvEmpty;

  private DifficultPartsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgIssue,
      @NonNull XRecyclerView irc, @NonNull ConstraintLayout layoutFb,
      @NonNull LinearLayout linearEmpty, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.imgIssue = imgIssue;
    this.irc = irc;
    this.layoutFb = layoutFb;
    this.linearEmpty = linearEmpty;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DifficultPartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DifficultPartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root; with true it would return
    // parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.difficult_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DifficultPartsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The sequence runs img_issue, irc, layout_fb, linear_empty, toolbar, tv_empty. Because id is
    // set before each search, a missing layout_fb, with img_issue and irc found, is reported as
    // layout_fb.
    missingId: {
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

      id = R.id.layout_fb;
      ConstraintLayout layoutFb = ViewBindings.findChildViewById(rootView, id);
      if (layoutFb == null) {
        break missingId;
      }

      id = R.id.linear_empty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here even
      // after all lookups have passed.
      return new DifficultPartsBinding((RelativeLayout) rootView, imgIssue, irc, layoutFb,
          linearEmpty, toolbar, tvEmpty);
    }
    // Runs only after a break, using the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
