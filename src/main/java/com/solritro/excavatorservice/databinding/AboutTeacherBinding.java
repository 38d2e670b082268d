/*
 * Connects the about_teacher layout to typed view references. inflate builds the view tree, and
 * bind walks it once, looking up each required child by id and failing on the first one that is
 * absent. The resulting object holds the ScrollView root plus seven children as final fields, so
 * callers read views straight from it instead of calling findViewById. Both inflate overloads end
 * in bind, so every instance comes from the same lookup sequence.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

/**
 * Binding for about_teacher.
 */
public final class AboutTeacherBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot. bind casts the passed view to ScrollView, so a
   * root of a different class fails there with ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView evaluate;

  @NonNull
  public final ImageView imgTeacher;

  @NonNull
  public final RecyclerView ircVideo;

  @NonNull
  public final LinearLayout relativeMore;

  @NonNull
  public final TextView tvIntroduce;

  @NonNull
  public final TextView tvTeacherName;

  @NonNull
  public final TextView tvWorkYears;

  private AboutTeacherBinding(@NonNull ScrollView rootView, @NonNull TextView evaluate,
      @NonNull ImageView imgTeacher, @NonNull RecyclerView ircVideo,
      @NonNull LinearLayout relativeMore, @NonNull TextView tvIntroduce,
      @NonNull TextView tvTeacherName, @NonNull TextView tvWorkYears) {
    this.rootView = rootView;
    this.evaluate = evaluate;
    this.imgTeacher = imgTeacher;
    this.ircVideo = ircVideo;
    this.relativeMore = relativeMore;
    this.tvIntroduce = tvIntroduce;
    this.tvTeacherName = tvTeacherName;
    this.tvWorkYears = tvWorkYears;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AboutTeacherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AboutTeacherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it. Attaching is
    // left false here and done by hand below, so a true attachToParent with a null parent makes
    // addView throw NullPointerException.
    View root = inflater.inflate(R.layout.about_teacher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AboutTeacherBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, and a null result breaks out of this
    // block. The message below therefore names the first missing view in this order: if
    // img_teacher is absent, irc_video and the later views are never searched.
    missingId: {
      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.img_teacher;
      ImageView imgTeacher = ViewBindings.findChildViewById(rootView, id);
      if (imgTeacher == null) {
        break missingId;
      }

      id = R.id.irc_video;
      RecyclerView ircVideo = ViewBindings.findChildViewById(rootView, id);
      if (ircVideo == null) {
        break missingId;
      }

      id = R.id.relative_more;
      LinearLayout relativeMore = ViewBindings.findChildViewById(rootView, id);
      if (relativeMore == null) {
        break missingId;
      }

      id = R.id.tv_introduce;
      TextView tvIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroduce == null) {
        break missingId;
      }

      id = R.id.tv_teacherName;
      TextView tvTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (tvTeacherName == null) {
        break missingId;
      }

      id = R.id.tv_workYears;
      TextView tvWorkYears = ViewBindings.findChildViewById(rootView, id);
      if (tvWorkYears == null) {
        break missingId;
      }

      return new AboutTeacherBinding((ScrollView) rootView, evaluate, imgTeacher, ircVideo,
          relativeMore, tvIntroduce, tvTeacherName, tvWorkYears);
    }
    // getResourceName turns the int id into its package-qualified resource name for the message,
    // which is still thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
