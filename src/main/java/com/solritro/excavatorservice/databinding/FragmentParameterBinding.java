/*
 * Binds the fragment_parameter layout, whose root must be a LinearLayout, to typed references for
 * a RecyclerView, a TextView, an ActionBarCommon toolbar and a RoundTextView. Both inflate
 * overloads end in bind, which finds each view by id in a fixed order and builds the instance
 * through the private constructor. Every field is therefore non-null once an object exists.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentParameterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView hotsearchTitle;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tujie;

  private FragmentParameterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView hotRecyclerView, @NonNull TextView hotsearchTitle,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tujie) {
    this.rootView = rootView;
    this.hotRecyclerView = hotRecyclerView;
    this.hotsearchTitle = hotsearchTitle;
    this.toolbar = toolbar;
    this.tujie = tujie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParameterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not resolved against any container
    // and the caller must attach the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed even when not attaching so the inflater can build layout params suited
    // to it. Attaching is done by hand below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_parameter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.hot_recyclerView;
      // Lookups run in the order hot_recyclerView, hotsearch_title, toolbar, tujie. The first one
      // that returns null ends the block, so only that id is reported even if later ones are
      // missing too.
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotsearch_title;
      TextView hotsearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotsearchTitle == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tujie;
      RoundTextView tujie = ViewBindings.findChildViewById(rootView, id);
      if (tujie == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new FragmentParameterBinding((LinearLayout) rootView, hotRecyclerView, hotsearchTitle,
          toolbar, tujie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
