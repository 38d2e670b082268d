/*
 * Binds the issue_fragment layout, rooted in a LinearLayout, to a holder of six child views: an
 * XRecyclerView, a LinearLayout, a TextView, a RadioGroup and two RadioButtons. inflate creates
 * the tree and passes it to bind, which looks up each id in turn and either builds the holder or
 * throws a NullPointerException naming the first id it could not find. The two RadioButtons are
 * stored as their own fields and each is found by its own id below the root, independent of the
 * RadioGroup lookup.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;

public final class IssueFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView irc;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final RadioGroup newsRgAll;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbParts;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so only bind builds an instance, after every lookup succeeded; the argument order in
   * bind must match these parameters because several share a type.
   */
  private IssueFragmentBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView irc,
      @NonNull LinearLayout linearEmpty, @NonNull RadioGroup newsRgAll, @NonNull RadioButton rbAll,
      @NonNull RadioButton rbParts, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.irc = irc;
    this.linearEmpty = linearEmpty;
    this.newsRgAll = newsRgAll;
    this.rbAll = rbAll;
    this.rbParts = rbParts;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; with attachToParent true, a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.issue_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id always holds the id of the lookup in progress, so a break reports that view; for example,
    // if irc, linear_empty and news_rg_all are found but rb_all is not, the message names rb_all
    // and rb_parts and tv_empty are never looked up.
    missingId: {
      id = R.id.irc;
      XRecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.linear_empty;
      LinearLayout linearEmpty = ViewBindings.findChildViewById(rootView, id);
      if (linearEmpty == null) {
        break missingId;
      }

      id = R.id.news_rg_all;
      RadioGroup newsRgAll = ViewBindings.findChildViewById(rootView, id);
      if (newsRgAll == null) {
        break missingId;
      }

      id = R.id.rb_all;
      RadioButton rbAll = ViewBindings.findChildViewById(rootView, id);
      if (rbAll == null) {
        break missingId;
      }

      id = R.id.rb_parts;
      RadioButton rbParts = ViewBindings.findChildViewById(rootView, id);
      if (rbParts == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
      return new IssueFragmentBinding((LinearLayout) rootView, irc, linearEmpty, newsRgAll, rbAll,
          rbParts, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
