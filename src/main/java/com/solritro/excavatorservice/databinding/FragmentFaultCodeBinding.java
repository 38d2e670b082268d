/*
 * Gives typed access to the fragment_fault_code layout under a LinearLayout root: three TextViews,
 * an image with a play icon and its container, a RecyclerView, a NestedScrollView, a search field
 * with its button, a toolbar, and a video player view with a FrameLayout. The inflate overloads
 * build the tree and pass it to bind. bind resolves thirteen child IDs before it calls the private
 * constructor. A missing child stops bind with a NullPointerException naming that ID, so no partly
 * filled binding is returned.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.SearchEditText;
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.tencent.liteav.demo.superplayer.SuperPlayerView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentFaultCodeBinding implements ViewBinding {
  /**
   * This field is typed as LinearLayout because bind casts the passed root to that type, and
   * getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gzcl;

  @NonNull
  public final TextView gzd;

  @NonNull
  public final TextView gzdm;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final ImageView imgPlay;

  @NonNull
  public final LinearLayout imgPlayLayout;

  @NonNull
  public final RecyclerView irc;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RoundTextView searchBtn;

  @NonNull
  public final SearchEditText searchContent;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Each field comes from its own ID lookup under the root. bind does not check how these views
   * nest, for example whether video sits inside videoLayout.
   */
  @NonNull
  public final SuperPlayerView video;

  @NonNull
  public final FrameLayout videoLayout;

  private FragmentFaultCodeBinding(@NonNull LinearLayout rootView, @NonNull TextView gzcl,
      @NonNull TextView gzd, @NonNull TextView gzdm, @NonNull RoundImageView img,
      @NonNull ImageView imgPlay, @NonNull LinearLayout imgPlayLayout, @NonNull RecyclerView irc,
      @NonNull NestedScrollView scrollView, @NonNull RoundTextView searchBtn,
      @NonNull SearchEditText searchContent, @NonNull ActionBarCommon toolbar,
      @NonNull SuperPlayerView video, @NonNull FrameLayout videoLayout) {
    this.rootView = rootView;
    this.gzcl = gzcl;
    this.gzd = gzd;
    this.gzdm = gzdm;
    this.img = img;
    this.imgPlay = imgPlay;
    this.imgPlayLayout = imgPlayLayout;
    this.irc = irc;
    this.scrollView = scrollView;
    this.searchBtn = searchBtn;
    this.searchContent = searchContent;
    this.toolbar = toolbar;
    this.video = video;
    this.videoLayout = videoLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFaultCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFaultCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always uses attachToRoot false, so the inflater returns the layout's own root,
    // which is what bind needs. addView does the attaching, so a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_fault_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFaultCodeBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so on any break it names the child that failed.
    // Lookups stop at the first null, which leaves the later IDs unchecked.
    missingId: {
      id = R.id.gzcl;
      TextView gzcl = ViewBindings.findChildViewById(rootView, id);
      if (gzcl == null) {
        break missingId;
      }

      id = R.id.gzd;
      TextView gzd = ViewBindings.findChildViewById(rootView, id);
      if (gzd == null) {
        break missingId;
      }

      id = R.id.gzdm;
      TextView gzdm = ViewBindings.findChildViewById(rootView, id);
      if (gzdm == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_play;
      ImageView imgPlay = ViewBindings.findChildViewById(rootView, id);
      if (imgPlay == null) {
        break missingId;
      }

      id = R.id.img_play_layout;
      LinearLayout imgPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgPlayLayout == null) {
        break missingId;
      }

      id = R.id.irc;
      RecyclerView irc = ViewBindings.findChildViewById(rootView, id);
      if (irc == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search_btn;
      RoundTextView searchBtn = ViewBindings.findChildViewById(rootView, id);
      if (searchBtn == null) {
        break missingId;
      }

      id = R.id.search_content;
      SearchEditText searchContent = ViewBindings.findChildViewById(rootView, id);
      if (searchContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The view with the video ID must be a SuperPlayerView. A view of another class with this ID
      // would fail with a ClassCastException at this assignment.
      id = R.id.video;
      SuperPlayerView video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      id = R.id.video_layout;
      FrameLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
      if (videoLayout == null) {
        break missingId;
      }

      // This line is reached only when all thirteen lookups returned non-null views, which matches
      // the non-null annotations on the fields.
      return new FragmentFaultCodeBinding((LinearLayout) rootView, gzcl, gzd, gzdm, img, imgPlay,
          imgPlayLayout, irc, scrollView, searchBtn, searchContent, toolbar, video, videoLayout);
    }
    // Example: if only img_play_layout is missing, the first five lookups pass, id is
    // R.id.img_play_layout here, and the message ends with package:id/img_play_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
