/*
 * Binds the collect_parts_fragment layout, a RelativeLayout holding an XRecyclerView and a
 * LinearLayout, to typed fields. The inflate overloads inflate the layout without attaching it,
 * add it to a parent only when asked, and pass the root to bind. bind requires irc and then llem
 * to be present and otherwise throws a NullPointerException naming the first one missing.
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

public final class CollectPartsFragmentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final XRecyclerView irc;

  @NonNull
  public final LinearLayout llem;

  private CollectPartsFragmentBinding(@NonNull RelativeLayout rootView,
      @NonNull XRecyclerView irc, @NonNull LinearLayout llem) {
    this.rootView = rootView;
    this.irc = irc;
    this.llem = llem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectPartsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectPartsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return this layout's root instead of the parent.
    // attachToParent true then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.collect_parts_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectPartsFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.irc;
      XRecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      // If irc is found but llem is not, id still holds R.id.llem at the break, so the message
      // names llem.
      id = R.id.llem;
      LinearLayout llem = ViewBindings.findChildViewById(rootView, id);
      if (llem == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException after both
      // lookups have passed.
      return new CollectPartsFragmentBinding((RelativeLayout) rootView, irc, llem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
