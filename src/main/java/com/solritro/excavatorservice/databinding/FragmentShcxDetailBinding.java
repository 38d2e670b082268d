/*
 * Gives typed access to the twelve child views of the fragment_shcx_detail layout, one of them an
 * included sub-layout with its own binding. inflate builds the tree and hands the root to bind.
 * bind looks up each id in field order, binds the btm_layout include as soon as it is found, and
 * builds the binding only if all twelve are present. The constructor is private, so every instance
 * comes from bind and all fields are non-null and fixed.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentShcxDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addr;

  @NonNull
  public final Banner banner;

  /**
   * A nested LayoutLikeCommentBinding rather than a plain view, so the include's inner views are
   * reached through it.
   */
  @NonNull
  public final LayoutLikeCommentBinding btmLayout;

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView email;

  /**
   * Typed as the app's own RoundTextView widget, so the layout must declare that widget class for
   * the id join_sh.
   */
  @NonNull
  public final RoundTextView joinSh;

  @NonNull
  public final CircleImageView logo;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final TextView phone;

  /**
   * The NestedScrollView found under the root. It is a child of rootView, not the root itself,
   * because rootView is a LinearLayout.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView shName;

  @NonNull
  public final ActionBarEx toolbar;

  private FragmentShcxDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView addr,
      @NonNull Banner banner, @NonNull LayoutLikeCommentBinding btmLayout,
      @NonNull TextView desc, @NonNull TextView email, @NonNull RoundTextView joinSh,
      @NonNull CircleImageView logo, @NonNull RecyclerView memberRecyclerView,
      @NonNull TextView phone, @NonNull NestedScrollView scrollView, @NonNull TextView shName,
      @NonNull ActionBarEx toolbar) {
    this.rootView = rootView;
    this.addr = addr;
    this.banner = banner;
    this.btmLayout = btmLayout;
    this.desc = desc;
    this.email = email;
    this.joinSh = joinSh;
    this.logo = logo;
    this.memberRecyclerView = memberRecyclerView;
    this.phone = phone;
    this.scrollView = scrollView;
    this.shName = shName;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed to bind. Each call returns that same instance.
    return rootView;
  }

  @NonNull
  public static FragmentShcxDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent. The root is not attached and its layout_ attributes are not turned
    // into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShcxDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached but with parent's layout params. The manual attach below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_shcx_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws with the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentShcxDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The twelve lookups follow declaration order and stop at the first null. For example, if
    // addr, banner, btm_layout and desc are found but email is not, id holds the email id at the
    // break, and join_sh onward are never checked.
    missingId: {
      id = R.id.addr;
      TextView addr = ViewBindings.findChildViewById(rootView, id);
      if (addr == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btm_layout;
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      // The include is bound immediately. A view missing inside it fails here, before desc and the
      // remaining ids are looked up.
      LayoutLikeCommentBinding binding_btmLayout = LayoutLikeCommentBinding.bind(btmLayout);

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.email;
      TextView email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.join_sh;
      RoundTextView joinSh = ViewBindings.findChildViewById(rootView, id);
      if (joinSh == null) {
        break missingId;
      }

      id = R.id.logo;
      CircleImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.member_recyclerView;
      // The id string is member_recyclerView, with mixed case. It must match the layout's id
      // exactly.
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sh_name;
      TextView shName = ViewBindings.findChildViewById(rootView, id);
      if (shName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new FragmentShcxDetailBinding((LinearLayout) rootView, addr, banner, binding_btmLayout,
          desc, email, joinSh, logo, memberRecyclerView, phone, scrollView, shName, toolbar);
    }
    // getResourceName maps the saved int id to its package:type/entry form, so the message ends in
    // a readable id such as id/email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
