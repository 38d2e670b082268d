/*
 * Binds the my_collection_fragment layout, whose root is a RelativeLayout, to typed fields for an
 * XRecyclerView and a LinearLayout. Inflate and bind work as a pair. Inflation produces the root,
 * and bind finds both children by id, throwing an exception that names the first one absent.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;

public final class MyCollectionFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView irc;

  @NonNull
  public final LinearLayout linearEmpty;

  private MyCollectionFragmentBinding(@NonNull RelativeLayout rootView, @NonNull XRecyclerView irc,
      @NonNull LinearLayout linearEmpty) {
    this.rootView = rootView;
    this.irc = irc;
    this.linearEmpty = linearEmpty;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyCollectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here. Attachment happens through addView,
    // and only if requested.
    View root = inflater.inflate(R.layout.my_collection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyCollectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // irc is checked before linear_empty, so when both are missing the exception names irc. id
    // always holds the id of the lookup that just failed.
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

      // Here the root must be a RelativeLayout, matching what getRoot returns; any other root type
      // throws ClassCastException at this cast.
      return new MyCollectionFragmentBinding((RelativeLayout) rootView, irc, linearEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
