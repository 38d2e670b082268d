/*
 * Gives typed access to the views of the my_home layout, so callers do not repeat id lookups. The
 * two inflate overloads inflate R.layout.my_home and pass the new root to bind. bind looks up
 * eleven child ids in a fixed order and builds the binding only when every one is found; otherwise
 * it throws. Apart from the view references it holds no state, and getRoot returns the
 * LinearLayout that bind received.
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

import com.flyco.tablayout.SlidingTabLayout;
import com.solritro.excavatorservice.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Instances come only from bind, through the private constructor, so each public field points to a
 * view that bind checked was non-null.
 */
public final class MyHomeBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the given view to LinearLayout, so a layout whose top
   * element is another type fails with ClassCastException, and only after all eleven lookups have
   * succeeded.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView cirHead;

  @NonNull
  public final ImageView imgArrow;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgIssue;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final RelativeLayout relativePerson;

  @NonNull
  public final RelativeLayout relativeTop;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvMyName;

  @NonNull
  public final ViewPager viewpager;

  /**
   * Private so that no caller can build a binding from unchecked views; bind passes the views in
   * the same order as the fields are declared.
   */
  private MyHomeBinding(@NonNull LinearLayout rootView, @NonNull CircleImageView cirHead,
      @NonNull ImageView imgArrow, @NonNull ImageView imgBack, @NonNull ImageView imgIssue,
      @NonNull ImageView imgVip, @NonNull RelativeLayout relativePerson,
      @NonNull RelativeLayout relativeTop, @NonNull SlidingTabLayout tabLayout,
      @NonNull TextView tvContent, @NonNull TextView tvMyName, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.cirHead = cirHead;
    this.imgArrow = imgArrow;
    this.imgBack = imgBack;
    this.imgIssue = imgIssue;
    this.imgVip = imgVip;
    this.relativePerson = relativePerson;
    this.relativeTop = relativeTop;
    this.tabLayout = tabLayout;
    this.tvContent = tvContent;
    this.tvMyName = tvMyName;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take layout params from parent
    // while still returning the inflated root. With true it would return parent instead, and bind
    // would search and cast the wrong view.
    View root = inflater.inflate(R.layout.my_home, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids. It either returns a complete binding or
   * throws NullPointerException naming the first id it could not find.
   */
  @NonNull
  public static MyHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the failing id. For
      // example, if img_issue is absent, the first three lookups pass and the message names
      // img_issue, even if later views are missing too.
      id = R.id.cir_head;
      CircleImageView cirHead = ViewBindings.findChildViewById(rootView, id);
      if (cirHead == null) {
        break missingId;
      }

      id = R.id.img_arrow;
      ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_issue;
      ImageView imgIssue = ViewBindings.findChildViewById(rootView, id);
      if (imgIssue == null) {
        break missingId;
      }

      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.relative_person;
      RelativeLayout relativePerson = ViewBindings.findChildViewById(rootView, id);
      if (relativePerson == null) {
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

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_my_name;
      TextView tvMyName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyName == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new MyHomeBinding((LinearLayout) rootView, cirHead, imgArrow, imgBack, imgIssue,
          imgVip, relativePerson, relativeTop, tabLayout, tvContent, tvMyName, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
