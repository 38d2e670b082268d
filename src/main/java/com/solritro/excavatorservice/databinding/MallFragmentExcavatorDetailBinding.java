/*
 * Gives typed access to the views of the mall_fragment_excavator_detail layout, a FrameLayout root
 * with twenty-three required children. Among them are an ImageView under id iv and a nested
 * binding for the child under id lr. Both inflate overloads inflate the layout detached and hand
 * the root to bind; callers holding an inflated root may call bind directly. bind resolves each id
 * in turn and returns a fully populated instance. If any lookup fails, it throws a
 * NullPointerException naming the first missing id instead of returning a partial object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.xiaozhiguang.views.TagTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Every field is final and assigned once in the private constructor, so an instance never changes
 * after bind returns it.
 */
public final class MallFragmentExcavatorDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView desc1;

  @NonNull
  public final TextView desc2;

  @NonNull
  public final TextView desc3;

  @NonNull
  public final RoundTextView feedback;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout layoutBottom;

  /**
   * Nested binding for the view under id lr; its inner children are accessed through this object
   * rather than through fields here.
   */
  @NonNull
  public final LayoutRecyclerviewBinding lr;

  @NonNull
  public final RoundTextView mallChat;

  @NonNull
  public final ImageView mallCollect;

  @NonNull
  public final RoundTextView mallContactSeller;

  @NonNull
  public final TextView mallDesc;

  @NonNull
  public final TextView mallPrice;

  @NonNull
  public final TextView mallRule;

  @NonNull
  public final ImageView mallShare;

  @NonNull
  public final TextView mallTime;

  @NonNull
  public final TagTextView name;

  /**
   * The child LinearLayout with id root_view, distinct from the root that getRoot() returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvDesc1;

  @NonNull
  public final TextView tvDesc2;

  @NonNull
  public final TextView tvDesc3;

  /**
   * Only bind calls this, and only after all lookups succeed, which is why every reference it
   * stores is non-null.
   */
  private MallFragmentExcavatorDetailBinding(@NonNull FrameLayout rootView_,
      @NonNull Banner banner, @NonNull TextView desc1, @NonNull TextView desc2,
      @NonNull TextView desc3, @NonNull RoundTextView feedback, @NonNull ImageView iv,
      @NonNull LinearLayout layoutBottom, @NonNull LayoutRecyclerviewBinding lr,
      @NonNull RoundTextView mallChat, @NonNull ImageView mallCollect,
      @NonNull RoundTextView mallContactSeller, @NonNull TextView mallDesc,
      @NonNull TextView mallPrice, @NonNull TextView mallRule, @NonNull ImageView mallShare,
      @NonNull TextView mallTime, @NonNull TagTextView name, @NonNull LinearLayout rootView,
      @NonNull NestedScrollView scrollView, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvDesc1, @NonNull TextView tvDesc2, @NonNull TextView tvDesc3) {
    this.rootView_ = rootView_;
    this.banner = banner;
    this.desc1 = desc1;
    this.desc2 = desc2;
    this.desc3 = desc3;
    this.feedback = feedback;
    this.iv = iv;
    this.layoutBottom = layoutBottom;
    this.lr = lr;
    this.mallChat = mallChat;
    this.mallCollect = mallCollect;
    this.mallContactSeller = mallContactSeller;
    this.mallDesc = mallDesc;
    this.mallPrice = mallPrice;
    this.mallRule = mallRule;
    this.mallShare = mallShare;
    this.mallTime = mallTime;
    this.name = name;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.toolbar = toolbar;
    this.tvDesc1 = tvDesc1;
    this.tvDesc2 = tvDesc2;
    this.tvDesc3 = tvDesc3;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind was given, not the root_view child.
    return rootView_;
  }

  @NonNull
  public static MallFragmentExcavatorDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached and the root's layout attributes are resolved
    // without a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MallFragmentExcavatorDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the call returns the new layout root rather than parent, which
    // bind requires, while parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.mall_fragment_excavator_detail, parent, false);
    // Attaching is done manually, so a true attachToParent needs a non-null parent, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView has to be this layout's FrameLayout root; any other type fails the cast when the
   * instance is built.
   */
  @NonNull
  public static MallFragmentExcavatorDetailBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so the error path can name the view that broke out.
    int id;
    // Lookups run in field order, and the first null breaks to the error path, so only the
    // earliest missing id is reported.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.desc1;
      TextView desc1 = ViewBindings.findChildViewById(rootView, id);
      if (desc1 == null) {
        break missingId;
      }

      id = R.id.desc2;
      TextView desc2 = ViewBindings.findChildViewById(rootView, id);
      if (desc2 == null) {
        break missingId;
      }

      id = R.id.desc3;
      TextView desc3 = ViewBindings.findChildViewById(rootView, id);
      if (desc3 == null) {
        break missingId;
      }

      id = R.id.feedback;
      RoundTextView feedback = ViewBindings.findChildViewById(rootView, id);
      if (feedback == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      LinearLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.lr;
      // Looked up as a plain View because LayoutRecyclerviewBinding.bind turns it into the nested
      // binding on the next step.
      View lr = ViewBindings.findChildViewById(rootView, id);
      if (lr == null) {
        break missingId;
      }
      LayoutRecyclerviewBinding binding_lr = LayoutRecyclerviewBinding.bind(lr);

      id = R.id.mall_chat;
      RoundTextView mallChat = ViewBindings.findChildViewById(rootView, id);
      if (mallChat == null) {
        break missingId;
      }

      id = R.id.mall_collect;
      ImageView mallCollect = ViewBindings.findChildViewById(rootView, id);
      if (mallCollect == null) {
        break missingId;
      }

      id = R.id.mall_contact_seller;
      RoundTextView mallContactSeller = ViewBindings.findChildViewById(rootView, id);
      if (mallContactSeller == null) {
        break missingId;
      }

      id = R.id.mall_desc;
      TextView mallDesc = ViewBindings.findChildViewById(rootView, id);
      if (mallDesc == null) {
        break missingId;
      }

      id = R.id.mall_price;
      TextView mallPrice = ViewBindings.findChildViewById(rootView, id);
      if (mallPrice == null) {
        break missingId;
      }

      id = R.id.mall_rule;
      TextView mallRule = ViewBindings.findChildViewById(rootView, id);
      if (mallRule == null) {
        break missingId;
      }

      id = R.id.mall_share;
      ImageView mallShare = ViewBindings.findChildViewById(rootView, id);
      if (mallShare == null) {
        break missingId;
      }

      id = R.id.mall_time;
      TextView mallTime = ViewBindings.findChildViewById(rootView, id);
      if (mallTime == null) {
        break missingId;
      }

      id = R.id.name;
      TagTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootViewLayout because the parameter already holds the name rootView.
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_desc1;
      TextView tvDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc1 == null) {
        break missingId;
      }

      id = R.id.tv_desc2;
      TextView tvDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc2 == null) {
        break missingId;
      }

      id = R.id.tv_desc3;
      TextView tvDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc3 == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups, iv included, returned non-null.
      return new MallFragmentExcavatorDetailBinding((FrameLayout) rootView, banner, desc1, desc2,
          desc3, feedback, iv, layoutBottom, binding_lr, mallChat, mallCollect, mallContactSeller,
          mallDesc, mallPrice, mallRule, mallShare, mallTime, name, rootViewLayout, scrollView,
          toolbar, tvDesc1, tvDesc2, tvDesc3);
    }
    // getResourceName yields the package:type/entry form, so a missing iv gives a name ending in
    // id/iv.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never see a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
