/*
 * Binds fragment_video_page, whose LinearLayout root contains thirteen required children,
 * including a SuperPlayerView, a SlidingTabLayout, a ViewPager, two RelativeLayouts and pairs of
 * ImageView and RoundTextView controls. inflate creates the tree, optionally attaches it, and
 * passes the root to bind. bind resolves the thirteen ids one after another and builds the
 * instance only when all are present; otherwise it throws, naming the first id that failed. Fields
 * are final and set once, so a binding always reflects the tree it was built from.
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

public final class FragmentVideoPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView buy;

  /**
   * feedBack and videoFeedBack below are both RoundTextView, and relativeTop and videoTop are both
   * RelativeLayout; only the ids distinguish each pair.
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
  public final RelativeLayout relativeTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView title;

  /**
   * Typed as SuperPlayerView so callers reach the player's own methods without casting.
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

  /**
   * The arguments include runs of the same type (four ImageViews, two RoundTextViews, two
   * RelativeLayouts), so bind must keep this order exactly; a swap compiles and silently binds the
   * wrong view.
   */
  private FragmentVideoPageBinding(@NonNull LinearLayout rootView, @NonNull TextView buy,
      @NonNull RoundTextView feedBack, @NonNull ImageView imgBack, @NonNull ImageView imgPlay,
      @NonNull ImageView imgShare, @NonNull RelativeLayout relativeTop,
      @NonNull SlidingTabLayout tabLayout, @NonNull TextView title, @NonNull SuperPlayerView video,
      @NonNull RoundTextView videoFeedBack, @NonNull ImageView videoShare,
      @NonNull RelativeLayout videoTop, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.buy = buy;
    this.feedBack = feedBack;
    this.imgBack = imgBack;
    this.imgPlay = imgPlay;
    this.imgShare = imgShare;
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
  public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, inflate returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_video_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoPageBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing leaves its id for the error.
    int id;
    missingId: {
      id = R.id.buy;
      TextView buy = ViewBindings.findChildViewById(rootView, id);
      if (buy == null) {
        break missingId;
      }

      // Ids mix naming styles (feedBack, img_back, video_feedBack); field names drop underscores
      // and capitalize the next letter, so video_feedBack becomes videoFeedBack.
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

      id = R.id.relative_top;
      RelativeLayout relativeTop = ViewBindings.findChildViewById(rootView, id);
      if (relativeTop == null) {
        break missingId;
      }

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
      // If the view under this id is not a SuperPlayerView, the assignment throws
      // ClassCastException rather than taking the missing-id path.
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

      // Building the instance needs the root cast to LinearLayout; the earlier lookups do not
      // check the root type.
      return new FragmentVideoPageBinding((LinearLayout) rootView, buy, feedBack, imgBack, imgPlay,
          imgShare, relativeTop, tabLayout, title, video, videoFeedBack, videoShare, videoTop,
          viewpager);
    }
    // The message carries the resource name, for example
    // com.solritro.excavatorservice:id/viewpager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
