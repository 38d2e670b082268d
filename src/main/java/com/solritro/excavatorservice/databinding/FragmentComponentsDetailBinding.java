/*
 * Maps the fragment_components_detail layout onto typed fields for a root LinearLayout and nine
 * children. inflate builds the view tree and passes its root to bind, which finds each child by id
 * in a fixed order and then calls the private constructor. The layout root is kept in rootView_
 * and returned by getRoot. The public rootView field is a separate child found under the id
 * root_view. Any absent child makes bind throw instead of returning a binding.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentComponentsDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final TextView address;

  @NonNull
  public final Banner banner;

  @NonNull
  public final RoundTextView chat;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView phone;

  /**
   * Child LinearLayout found under R.id.root_view, separate from rootView_; code that needs the
   * layout root should call getRoot instead.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView time;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentComponentsDetailBinding(@NonNull LinearLayout rootView_,
      @NonNull TextView address, @NonNull Banner banner, @NonNull RoundTextView chat,
      @NonNull TextView content, @NonNull TextView name, @NonNull RoundTextView phone,
      @NonNull LinearLayout rootView, @NonNull TextView time, @NonNull ActionBarCommon toolbar) {
    this.rootView_ = rootView_;
    this.address = address;
    this.banner = banner;
    this.chat = chat;
    this.content = content;
    this.name = name;
    this.phone = phone;
    this.rootView = rootView;
    this.time = time;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static FragmentComponentsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComponentsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout root itself, which bind needs to search
    // and cast.
    View root = inflater.inflate(R.layout.fragment_components_detail, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComponentsDetailBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error message.
    int id;
    // The nine lookups run in declaration order and the first one that returns null ends the
    // block; for example, with phone and time both absent, only phone is reported.
    missingId: {
      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.chat;
      RoundTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      RoundTextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The bind parameter is already called rootView, so the found child goes into rootViewLayout
      // and is passed as the constructor's rootView argument.
      id = R.id.root_view;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The parameter rootView is cast to become rootView_, while rootViewLayout becomes the
      // public rootView field.
      return new FragmentComponentsDetailBinding((LinearLayout) rootView, address, banner, chat,
          content, name, phone, rootViewLayout, time, toolbar);
    }
    // id still holds the failing id; its full resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
