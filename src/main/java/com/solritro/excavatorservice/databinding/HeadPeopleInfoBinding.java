/*
 * Binds the head_people_info layout, which has a LinearLayout root, to fields for a circular
 * image, a name TextView and a sendMsg LinearLayout. inflate builds the tree and calls bind. bind
 * looks up the three ids in order and builds the binding only if all of them are present.
 * Otherwise it throws a NullPointerException with the name of the first missing id.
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

public final class HeadPeopleInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type comes from the de.hdodenhof circleimageview library, so the view under R.id.head_img
   * must be that class.
   */
  @NonNull
  public final CircleImageView headImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final LinearLayout sendMsg;

  /**
   * The constructor is private so every instance comes from bind with all three children checked
   * as non-null.
   */
  private HeadPeopleInfoBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView headImg, @NonNull TextView name, @NonNull LinearLayout sendMsg) {
    this.rootView = rootView;
    this.headImg = headImg;
    this.name = name;
    this.sendMsg = sendMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeadPeopleInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeadPeopleInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout params, then added by hand only when
    // attachToParent is true. That case requires a non-null parent.
    View root = inflater.inflate(R.layout.head_people_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeadPeopleInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is head_img, name, then send_msg. If both name and send_msg are missing,
    // only name is reported, because the block is left at the first failure.
    missingId: {
      id = R.id.head_img;
      CircleImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.send_msg;
      LinearLayout sendMsg = ViewBindings.findChildViewById(rootView, id);
      if (sendMsg == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view of any other type throws a
      // ClassCastException.
      return new HeadPeopleInfoBinding((LinearLayout) rootView, headImg, name, sendMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
