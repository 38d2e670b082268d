/*
 * Gives typed fields for the views of the classify_list_fragment layout, so callers need not look
 * each one up. A caller either inflates the layout through one of the inflate overloads or passes
 * an already inflated tree to bind; both paths end in bind. bind resolves addText, irc,
 * linear_empty and toolbar in that order and calls the private constructor only after all four are
 * found. The first absent id stops the search and is raised as a NullPointerException naming that
 * id, so a returned instance never holds a null field.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class ClassifyListFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView addText;

  @NonNull
  public final XRecyclerView irc;

  @NonNull
  public final LinearLayout linearEmpty;

  @NonNull
  public final ActionBarCommon toolbar;

  private ClassifyListFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView addText, @NonNull XRecyclerView irc,
      @NonNull LinearLayout linearEmpty, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.addText = addText;
    this.irc = irc;
    this.linearEmpty = linearEmpty;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassifyListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassifyListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the layout's own root as the return value; with true
    // the inflater would return the parent and bind would search the wrong view. Attaching is done
    // by hand instead, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.classify_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ClassifyListFragmentBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id still held in "id".
    int id;
    missingId: {
      id = R.id.addText;
      RoundTextView addText = ViewBindings.findChildViewById(rootView, id);
      if (addText == null) {
        break missingId;
      }

      // If addText was found but irc is absent, the block exits here with id holding R.id.irc, so
      // the message names irc and linear_empty and toolbar are never looked up.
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

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The layout's top view must be a LinearLayout, and the cast runs only after all four
      // lookups succeed.
      return new ClassifyListFragmentBinding((LinearLayout) rootView, addText, irc, linearEmpty,
          toolbar);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
