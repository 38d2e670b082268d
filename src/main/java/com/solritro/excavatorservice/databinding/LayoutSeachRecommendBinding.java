/*
 * Gives typed access to the layout_seach_recommend layout: a LinearLayout root with an ImageView
 * clear, a LabelsView historyLabels, a nested LinearLayout historyLayout, a RecyclerView
 * hotRecyclerView and a TextView hotsearchTitle. The inflate methods end in bind, which resolves
 * the five children in that order and returns a holder only when all of them exist, so no public
 * field is ever null.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.LabelsView;

public final class LayoutSeachRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView clear;

  @NonNull
  public final LabelsView historyLabels;

  /**
   * historyLayout is a LinearLayout distinct from the root; both are bound, and getRoot returns
   * the root, not this one.
   */
  @NonNull
  public final LinearLayout historyLayout;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final TextView hotsearchTitle;

  private LayoutSeachRecommendBinding(@NonNull LinearLayout rootView, @NonNull ImageView clear,
      @NonNull LabelsView historyLabels, @NonNull LinearLayout historyLayout,
      @NonNull RecyclerView hotRecyclerView, @NonNull TextView hotsearchTitle) {
    this.rootView = rootView;
    this.clear = clear;
    this.historyLabels = historyLabels;
    this.historyLayout = historyLayout;
    this.hotRecyclerView = hotRecyclerView;
    this.hotsearchTitle = hotsearchTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSeachRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSeachRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false gives the root layout parameters from parent and
    // leaves the adding to the line below.
    View root = inflater.inflate(R.layout.layout_seach_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSeachRecommendBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.clear;
      ImageView clear = ViewBindings.findChildViewById(rootView, id);
      if (clear == null) {
        break missingId;
      }

      id = R.id.history_labels;
      // The result is typed as LabelsView by assignment, so if the view with this ID is another
      // class, the call fails with ClassCastException rather than breaking out.
      LabelsView historyLabels = ViewBindings.findChildViewById(rootView, id);
      if (historyLabels == null) {
        break missingId;
      }

      id = R.id.history_layout;
      LinearLayout historyLayout = ViewBindings.findChildViewById(rootView, id);
      if (historyLayout == null) {
        break missingId;
      }

      id = R.id.hot_recyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.hotsearch_title;
      TextView hotsearchTitle = ViewBindings.findChildViewById(rootView, id);
      if (hotsearchTitle == null) {
        break missingId;
      }

      return new LayoutSeachRecommendBinding((LinearLayout) rootView, clear, historyLabels,
          historyLayout, hotRecyclerView, hotsearchTitle);
    }
    // Only the first missing ID reaches the message; for example, with history_labels and
    // hotsearch_title both absent, the exception names history_labels.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
