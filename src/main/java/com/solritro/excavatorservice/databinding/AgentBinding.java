/*
 * Wraps the agent layout: a root LinearLayout with an XRecyclerView, a LinearLayout, a TextView,
 * an ActionBarEx toolbar, and an included layout exposed as its own LayoutSelectedAddressBinding.
 * bind looks up each child in order beneath the root and passes the lsa view to that nested
 * binding's bind. It throws with the resource name of the first missing id.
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

import com.jcodecraeer.xrecyclerview.XRecyclerView;
import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.ActionBarEx;

public final class AgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final XRecyclerView irc;

  @NonNull
  public final LinearLayout linearEmpty;

  /**
   * Unlike the other fields, this holds a nested binding rather than a view, built from the child
   * found under R.id.lsa.
   */
  @NonNull
  public final LayoutSelectedAddressBinding lsa;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private AgentBinding(@NonNull LinearLayout rootView, @NonNull XRecyclerView irc,
      @NonNull LinearLayout linearEmpty, @NonNull LayoutSelectedAddressBinding lsa,
      @NonNull ActionBarEx toolbar, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.irc = irc;
    this.linearEmpty = linearEmpty;
    this.lsa = lsa;
    this.toolbar = toolbar;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // When a parent is given it only supplies layout params, because attachToRoot is false, so
    // bind receives the agent root itself.
    View root = inflater.inflate(R.layout.agent, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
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

      id = R.id.lsa;
      // Fetched as a plain View because it is handed to LayoutSelectedAddressBinding.bind rather
      // than stored directly.
      View lsa = ViewBindings.findChildViewById(rootView, id);
      if (lsa == null) {
        break missingId;
      }
      // The nested bind runs before toolbar and tv_empty are looked up, so anything it throws
      // surfaces ahead of a missing toolbar or tv_empty.
      LayoutSelectedAddressBinding binding_lsa = LayoutSelectedAddressBinding.bind(lsa);

      id = R.id.toolbar;
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // binding_lsa, not the raw lsa view, goes into the constructor, matching the field's type.
      return new AgentBinding((LinearLayout) rootView, irc, linearEmpty, binding_lsa, toolbar,
          tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
