/*
 * Binds the my_about layout, a LinearLayout root, to three fields: an ImageView, an
 * ActionBarCommon and a TextView. inflate builds the tree, optionally attaches it to a parent, and
 * then calls bind; bind looks up each id and returns a binding only when all three are present,
 * and otherwise throws with the missing id's name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MyAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind creates instances, after every lookup has returned a non-null view.
   */
  private MyAboutBinding(@NonNull LinearLayout rootView, @NonNull ImageView img,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.img = img;
    this.toolbar = toolbar;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAboutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is left false so that bind receives the inflated LinearLayout, not parent; attaching
    // happens on the next lines when requested.
    View root = inflater.inflate(R.layout.my_about, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAboutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break jumps here with id still set to the view that was not found, skipping the return.
    missingId: {
      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The lookup result is cast to ActionBarCommon; a view with this id of a different class
      // throws ClassCastException here.
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new MyAboutBinding((LinearLayout) rootView, img, toolbar, tvVersion);
    }
    // Builds the message from the id's resource name, for example the entry tv_version if that
    // view alone is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
