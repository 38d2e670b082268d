/*
 * Gives typed, non-null access to the six child views of the knowledge_release layout, whose root
 * must be a LinearLayout. inflate inflates the layout and passes the root to bind, which resolves
 * each child by id in a fixed order. If any child is absent, bind throws with the resource name of
 * the first missing id, so no partially filled instance ever exists.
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

public final class KnowledgeReleaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editContent;

  /**
   * Typed as the project's RoundTextView, so the view under R.id.img_add must be that class for
   * the lookup's cast to succeed.
   */
  @NonNull
  public final RoundTextView imgAdd;

  /**
   * Typed as an AndroidX RecyclerView, so the layout element under this id must be that class or a
   * subclass.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private KnowledgeReleaseBinding(@NonNull LinearLayout rootView, @NonNull EditText editContent,
      @NonNull RoundTextView imgAdd, @NonNull RecyclerView recyclerView,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editContent = editContent;
    this.imgAdd = imgAdd;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KnowledgeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no LayoutParams for the root and attaches nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KnowledgeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root; attaching is
    // done afterwards if requested.
    View root = inflater.inflate(R.layout.knowledge_release, parent, false);
    // attachToParent true with a null parent fails at addView, so that combination needs a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KnowledgeReleaseBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still names the view that was not found.
    int id;
    missingId: {
      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root cast comes after all six lookups, so a root that is not a LinearLayout throws
      // ClassCastException only once every child exists.
      return new KnowledgeReleaseBinding((LinearLayout) rootView, editContent, imgAdd, recyclerView,
          toolbar, tvCount, tvSubmit);
    }
    // Example: if edit_content and img_add are found but recyclerView is missing, the thrown
    // message names R.id.recyclerView, and toolbar, tv_count and tv_submit are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
