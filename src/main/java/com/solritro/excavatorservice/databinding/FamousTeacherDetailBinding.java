/*
 * Binds the famous_teacher_detail layout, whose root is a LinearLayout, to fourteen typed
 * children. These include a SuperPlayerView, a SlidingTabLayout paired with a ViewPager, and two
 * top bars with their share and feedback controls. The inflate overloads build the tree from the
 * layout and pass it to bind. bind resolves every child by ID and throws on the first one absent,
 * so a constructed binding has all fields set.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.SlidingTabLayout;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

public final class FamousTeacherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView evaluate;

  /**
   * feedBack and videoFeedBack are both RoundTextView but come from different IDs, R.id.feedBack
   * and R.id.video_feedBack. The same applies to imgShare and videoShare, and to relativeTop and
   * videoTop.
   */
  @NonNull
  public final RoundTextView feedBack;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final ImageView imgShare;

  @NonNull
  public final TextView qus;

  @NonNull
  public final RelativeLayout relativeTop;

  /**
   * The tab strip and the ViewPager below are bound separately. Linking them is left to the code
   * that uses this binding.
   */
  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * The video player view, found under R.id.video and typed as SuperPlayerView.
   */
  @NonNull
  public final SuperPlayerView video;

  @NonNull
  public final RoundTextView videoFeedBack;

  @NonNull
  public final ImageView videoShare;

  @NonNull
  public final RelativeLayout videoTop;

  @NonNull
  public final ViewPager viewpager;

  private FamousTeacherDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView evaluate,
      @NonNull RoundTextView feedBack, @NonNull ImageView imgBack, @NonNull ImageView imgPlay,
      @NonNull ImageView imgShare, @NonNull TextView qus, @NonNull RelativeLayout relativeTop,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView title, @NonNull SuperPlayerView video,
      @NonNull RoundTextView videoFeedBack, @NonNull ImageView videoShare,
      @NonNull RelativeLayout videoTop, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.evaluate = evaluate;
    this.feedBack = feedBack;
    this.imgBack = imgBack;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
    this.qus = qus;
    this.relativeTop = relativeTop;
    this.tabLayout = tabLayout;
    this.title = title;
    this.video = video;
    this.videoFeedBack = videoFeedBack;
    this.videoShare = videoShare;
    this.videoTop = videoTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FamousTeacherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FamousTeacherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching happens in the next step, and only when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.famous_teacher_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FamousTeacherDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen lookups run in this order, each storing its ID first. The first null result jumps
    // past the return, with id still naming that view.
    missingId: {
      id = R.id.evaluate;
      TextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.feedBack;
      RoundTextView feedBack = ViewBindings.findChildViewById(rootView, id);
      if (feedBack == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      id = R.id.qus;
      TextView qus = ViewBindings.findChildViewById(rootView, id);
      if (qus == null) {
        break missingId;
      }

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

      // The ID here is tabLayout in camel case, unlike the underscore style of most IDs in this
      // layout.
      id = R.id.tabLayout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.video;
      SuperPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_feedBack;
      RoundTextView videoFeedBack = ViewBindings.findChildViewById(rootView, id);
      if (videoFeedBack == null) {
        break missingId;
      }

      id = R.id.video_share;
      ImageView videoShare = ViewBindings.findChildViewById(rootView, id);
      if (videoShare == null) {
        break missingId;
      }

      id = R.id.video_top;
      RelativeLayout videoTop = ViewBindings.findChildViewById(rootView, id);
      if (videoTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new FamousTeacherDetailBinding((LinearLayout) rootView, evaluate, feedBack, imgBack,
          imgPlay, imgShare, qus, relativeTop, tabLayout, title, video, videoFeedBack, videoShare,
          videoTop, viewpager);
    }
    // For a missing viewpager, this gives a package:type/entry name ending in id/viewpager, which
    // goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
