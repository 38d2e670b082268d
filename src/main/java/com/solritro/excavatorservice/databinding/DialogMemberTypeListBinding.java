/*
 * Binds the dialog_member_type_list layout to typed fields: a LinearLayout root with two
 * RoundTextView views, an ImageView and a RecyclerView. Both inflate overloads create the layout
 * and pass its root to bind. bind finds each required child by id and builds the holder, and
 * callers then use the public fields and getRoot. If any child is missing, bind throws instead of
 * returning, so a returned binding has every field set.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class DialogMemberTypeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView chat;

  @NonNull
  public final ImageView close;

  @NonNull
  public final RecyclerView membertypeRecyclerView;

  @NonNull
  public final RoundTextView name;

  private DialogMemberTypeListBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView chat,
      @NonNull ImageView close, @NonNull RecyclerView membertypeRecyclerView,
      @NonNull RoundTextView name) {
    this.rootView = rootView;
    this.chat = chat;
    this.close = close;
    this.membertypeRecyclerView = membertypeRecyclerView;
    this.name = name;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMemberTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMemberTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false defers
    // attaching so bind gets the layout root itself rather than parent.
    View root = inflater.inflate(R.layout.dialog_member_type_list, parent, false);
    // A true flag needs a non-null parent; the one-argument overload passes null with false, so it
    // never reaches addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMemberTypeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a break leaves id at the first missing view: if
    // chat is found but close is not, the message names close.
    missingId: {
      id = R.id.chat;
      RoundTextView chat = ViewBindings.findChildViewById(rootView, id);
      if (chat == null) {
        break missingId;
      }

      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.membertype_recyclerView;
      RecyclerView membertypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (membertypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.name;
      RoundTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new DialogMemberTypeListBinding((LinearLayout) rootView, chat, close,
          membertypeRecyclerView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
