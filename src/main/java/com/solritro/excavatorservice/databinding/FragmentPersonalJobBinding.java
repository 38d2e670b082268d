/*
 * Binds the fragment_personal_job layout to a LinearLayout root, a CircleImageView, a TextView, an
 * ActionBarCommon toolbar and a nested LayoutRecyclerviewBinding for the included revlayout view.
 * bind resolves img, name, revlayout and toolbar in that order, binding revlayout through its own
 * class as soon as it is found. The first id that cannot be found is turned into its resource name
 * and thrown in a NullPointerException, so a returned instance has every field set.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentPersonalJobBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final LayoutRecyclerviewBinding revlayout;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentPersonalJobBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView img,
      @NonNull TextView name, @NonNull LayoutRecyclerviewBinding revlayout,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.img = img;
    this.name = name;
    this.revlayout = revlayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalJobBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalJobBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than the inflater. bind then runs on the
    // root whether or not it was attached.
    View root = inflater.inflate(R.layout.fragment_personal_job, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalJobBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.img;
      // Example: with img present but name missing, the block breaks at name, and revlayout and
      // toolbar are not searched.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.revlayout;
      View revlayout = ViewBindings.findChildViewById(rootView, id);
      if (revlayout == null) {
        break missingId;
      }
      // The nested binding is built before toolbar is searched; if it throws, bind does not reach
      // toolbar.
      LayoutRecyclerviewBinding binding_revlayout = LayoutRecyclerviewBinding.bind(revlayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root, and revlayout is stored as the nested binding
      // object.
      return new FragmentPersonalJobBinding((LinearLayout) rootView, img, name, binding_revlayout,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name has the form "com.solritro.excavatorservice:id/name" when name is the first view
    // missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
