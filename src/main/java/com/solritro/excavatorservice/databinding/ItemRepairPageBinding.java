/*
 * Binds the repair-page comment item, a LinearLayout root with eight children found by id: a
 * circular image, three rounded images, an image row, name and time texts and a rounded reply
 * text. Each inflate overload builds the tree from R.layout.item_repair_page and passes its root
 * to bind. Bind checks the children in a fixed order and builds the binding only after all are
 * found, so no field is null. If a child is absent, it throws with the first missing id. bgComment
 * is the root itself and is not looked up.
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
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemRepairPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, so it always equals what getRoot returns.
   */
  @NonNull
  public final LinearLayout bgComment;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final RoundImageView img1;

  @NonNull
  public final RoundImageView img2;

  @NonNull
  public final RoundImageView img3;

  @NonNull
  public final LinearLayout layoutImg;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView replyContent;

  @NonNull
  public final TextView time;

  /**
   * Only bind calls this, once all eight lookups have succeeded.
   */
  private ItemRepairPageBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgComment,
      @NonNull CircleImageView img, @NonNull RoundImageView img1, @NonNull RoundImageView img2,
      @NonNull RoundImageView img3, @NonNull LinearLayout layoutImg, @NonNull TextView name,
      @NonNull RoundTextView replyContent, @NonNull TextView time) {
    this.rootView = rootView;
    this.bgComment = bgComment;
    this.img = img;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.layoutImg = layoutImg;
    this.name = name;
    this.replyContent = replyContent;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRepairPageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRepairPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root, since attaching happens by hand below;
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_repair_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRepairPageBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Taken before any lookup, so a root that is not a LinearLayout throws ClassCastException
      // before any id is checked; this step can never break out.
      LinearLayout bgComment = (LinearLayout) rootView;

      id = R.id.img;
      // The assignment casts the found view, so a view with this id of another class throws
      // ClassCastException rather than breaking out.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      // The three image slots are required one by one, so a layout with only img1 and img2 fails
      // and names img3.
      id = R.id.img1;
      RoundImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      RoundImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      RoundImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.replyContent;
      RoundTextView replyContent = ViewBindings.findChildViewById(rootView, id);
      if (replyContent == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as bgComment.
      return new ItemRepairPageBinding((LinearLayout) rootView, bgComment, img, img1, img2, img3,
          layoutImg, name, replyContent, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
