/*
 * Collects the ten required child views of the fragment_release_components layout, rooted at a
 * LinearLayout, into final public fields. inflate builds the view tree and delegates to bind, and
 * bind can also be used on a tree inflated elsewhere. bind checks the ids in a fixed order. It
 * either returns a fully populated instance or throws, naming the first id it could not find.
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

public final class FragmentReleaseComponentsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. Unlike the child fields, it is reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final TextView province;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  private FragmentReleaseComponentsBinding(@NonNull LinearLayout rootView, @NonNull TextView area,
      @NonNull TextView city, @NonNull EditText editContent, @NonNull RoundTextView imgAdd,
      @NonNull TextView province, @NonNull RecyclerView recyclerView,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tv1, @NonNull TextView tvCount,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.area = area;
    this.city = city;
    this.editContent = editContent;
    this.imgAdd = imgAdd;
    this.province = province;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReleaseComponentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with a null parent, so the returned tree is detached
    // and has no layout parameters supplied by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReleaseComponentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_release_components, parent, false);
    // Attaching after inflation keeps root as the layout's own top view for bind. This branch
    // needs a non-null parent, otherwise addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReleaseComponentsBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup searches below rootView, not rootView itself, and breaks out on the first null.
    // Example: if area, city and edit_content are present but img_add is absent, id is left as
    // R.id.img_add. The six later ids are never looked up, and the exception below names img_add.
    missingId: {
      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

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

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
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

      id = R.id.tv1;
      RoundTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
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

      // Reached only when all ten lookups succeeded. The cast requires the passed view to be a
      // LinearLayout.
      return new FragmentReleaseComponentsBinding((LinearLayout) rootView, area, city, editContent,
          imgAdd, province, recyclerView, toolbar, tv1, tvCount, tvSubmit);
    }
    // getResourceName yields the full package:type/entry form, so the message carries the resource
    // package as well as the id name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
