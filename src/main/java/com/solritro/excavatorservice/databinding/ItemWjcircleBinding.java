/*
 * Binds the item_wjcircle layout, giving typed access to its image, text, rounded text, grid and
 * layout views. Both inflate overloads create the view tree, optionally add it to a parent, and
 * pass it to bind. bind searches for sixteen children by ID in a fixed order and casts the root
 * itself for bgComment. Any absent child stops the search with a NullPointerException naming that
 * ID, so a returned binding has every field non-null.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.solritro.excavatorservice.widget.view.circleimg.NineGridTestLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemWjcircleBinding implements ViewBinding {
  /**
   * The layout root; bgComment holds this same LinearLayout, not a separate child.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addfriend;

  @NonNull
  public final TextView address;

  /**
   * Set from the root cast in bind, so changing this view's background or visibility affects the
   * whole item.
   */
  @NonNull
  public final LinearLayout bgComment;

  @NonNull
  public final RoundTextView cCall;

  @NonNull
  public final TextView content;

  @NonNull
  public final NineGridTestLayout gridImage;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final ImageView ivComment;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final LinearLayout layoutComment;

  @NonNull
  public final LinearLayout layoutLike;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView roleTag;

  @NonNull
  public final RoundTextView shop;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvLike;

  private ItemWjcircleBinding(@NonNull LinearLayout rootView, @NonNull ImageView addfriend,
      @NonNull TextView address, @NonNull LinearLayout bgComment, @NonNull RoundTextView cCall,
      @NonNull TextView content, @NonNull NineGridTestLayout gridImage,
      @NonNull CircleImageView img, @NonNull ImageView ivComment, @NonNull ImageView ivLike,
      @NonNull LinearLayout layoutComment, @NonNull LinearLayout layoutLike, @NonNull TextView name,
      @NonNull RoundTextView roleTag, @NonNull RoundTextView shop, @NonNull TextView time,
      @NonNull TextView tvComment, @NonNull TextView tvLike) {
    this.rootView = rootView;
    this.addfriend = addfriend;
    this.address = address;
    this.bgComment = bgComment;
    this.cCall = cCall;
    this.content = content;
    this.gridImage = gridImage;
    this.img = img;
    this.ivComment = ivComment;
    this.ivLike = ivLike;
    this.layoutComment = layoutComment;
    this.layoutLike = layoutLike;
    this.name = name;
    this.roleTag = roleTag;
    this.shop = shop;
    this.time = time;
    this.tvComment = tvComment;
    this.tvLike = tvLike;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWjcircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWjcircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is done by the explicit addView
    // below.
    View root = inflater.inflate(R.layout.item_wjcircle, parent, false);
    // true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWjcircleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    // A failed lookup breaks out of this block past the return to the throw below, with id holding
    // the last ID tried. If role_tag is missing, eleven lookups have succeeded, id holds
    // R.id.role_tag, and the message reports that name.
    missingId: {
      id = R.id.addfriend;
      ImageView addfriend = ViewBindings.findChildViewById(rootView, id);
      if (addfriend == null) {
        break missingId;
      }

      id = R.id.address;
      TextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      // Not a lookup: the root itself is cast, so this step never reaches the missing-view throw;
      // a root of another type fails here with ClassCastException.
      LinearLayout bgComment = (LinearLayout) rootView;

      id = R.id.c_call;
      RoundTextView cCall = ViewBindings.findChildViewById(rootView, id);
      if (cCall == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.grid_image;
      // The generic return type casts the found view to NineGridTestLayout at this assignment. A
      // view of another class under this ID fails with ClassCastException, not the missing-view
      // error.
      NineGridTestLayout gridImage = ViewBindings.findChildViewById(rootView, id);
      if (gridImage == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_comment;
      ImageView ivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivComment == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayout layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_like;
      LinearLayout layoutLike = ViewBindings.findChildViewById(rootView, id);
      if (layoutLike == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.role_tag;
      RoundTextView roleTag = ViewBindings.findChildViewById(rootView, id);
      if (roleTag == null) {
        break missingId;
      }

      id = R.id.shop;
      RoundTextView shop = ViewBindings.findChildViewById(rootView, id);
      if (shop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_like;
      TextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      // The root and bgComment receive the same object, so getRoot and bgComment return one view.
      return new ItemWjcircleBinding((LinearLayout) rootView, addfriend, address, bgComment, cCall,
          content, gridImage, img, ivComment, ivLike, layoutComment, layoutLike, name, roleTag,
          shop, time, tvComment, tvLike);
    }
    // getResourceName turns the integer ID into a package:type/entry string for the message. It
    // throws Resources.NotFoundException if the ID is not among the app's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
