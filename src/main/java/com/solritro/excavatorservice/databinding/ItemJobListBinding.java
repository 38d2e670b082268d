/*
 * Binds the item_job_list layout, a LinearLayout root with a CircleImageView, two RoundTextView
 * widgets, a MyLaelsView and seven TextViews, to typed fields. An instance comes from inflate,
 * which builds the tree and delegates to bind, or from bind directly on an existing view. bind
 * looks up all eleven children in a fixed order before calling the private constructor, so no
 * field of a returned binding is null. The first lookup that fails stops the sequence and raises a
 * NullPointerException naming that id.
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
import com.solritro.excavatorservice.widget.MyLaelsView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemJobListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView author;

  @NonNull
  public final TextView content;

  @NonNull
  public final CircleImageView head;

  @NonNull
  public final TextView itemTvCount;

  @NonNull
  public final RoundTextView newTag;

  @NonNull
  public final TextView position;

  @NonNull
  public final MyLaelsView tags;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final RoundTextView tvType;

  @NonNull
  public final TextView wage;

  private ItemJobListBinding(@NonNull LinearLayout rootView, @NonNull TextView author,
      @NonNull TextView content, @NonNull CircleImageView head, @NonNull TextView itemTvCount,
      @NonNull RoundTextView newTag, @NonNull TextView position, @NonNull MyLaelsView tags,
      @NonNull TextView time, @NonNull TextView title, @NonNull RoundTextView tvType,
      @NonNull TextView wage) {
    this.rootView = rootView;
    this.author = author;
    this.content = content;
    this.head = head;
    this.itemTvCount = itemTvCount;
    this.newTag = newTag;
    this.position = position;
    this.tags = tags;
    this.time = time;
    this.title = title;
    this.tvType = tvType;
    this.wage = wage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are dropped and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJobListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root, which bind requires; parent only
    // supplies layout parameters.
    View root = inflater.inflate(R.layout.item_job_list, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJobListBinding bind(@NonNull View rootView) {
    // When a required view is missing, id holds the id that was not found.
    int id;
    // id is overwritten before each lookup, so after a break it names the first missing child. For
    // example, with tags absent, the six lookups from author to position succeed and the message
    // names tags.
    missingId: {
      id = R.id.author;
      TextView author = ViewBindings.findChildViewById(rootView, id);
      if (author == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.head;
      CircleImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.item_tv_count;
      TextView itemTvCount = ViewBindings.findChildViewById(rootView, id);
      if (itemTvCount == null) {
        break missingId;
      }

      id = R.id.new_tag;
      RoundTextView newTag = ViewBindings.findChildViewById(rootView, id);
      if (newTag == null) {
        break missingId;
      }

      id = R.id.position;
      TextView position = ViewBindings.findChildViewById(rootView, id);
      if (position == null) {
        break missingId;
      }

      id = R.id.tags;
      // The result is cast to the variable's type, so a view with this id of another class throws
      // ClassCastException rather than the missing-view error.
      MyLaelsView tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_type;
      RoundTextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.wage;
      TextView wage = ViewBindings.findChildViewById(rootView, id);
      if (wage == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast needs a LinearLayout root.
      return new ItemJobListBinding((LinearLayout) rootView, author, content, head, itemTvCount,
          newTag, position, tags, time, title, tvType, wage);
    }
    // Turns the numeric id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
