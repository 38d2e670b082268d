/*
 * Binds the brand_fragment_detail layout, including two nested layouts that get their own binding
 * objects, LayoutLikeCommentBinding and LayoutRecyclerviewBinding. bind walks the required
 * children in order, hands each nested view to the matching class's bind, and builds the instance
 * only when everything has resolved. The layout root and a child with id root_view are kept apart:
 * the root sits in the private field root, which getRoot returns, while the public rootView field
 * holds the child.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.solritro.excavatorservice.widget.view.RoundTextView;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class BrandFragmentDetailBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; it is not the public rootView field, which holds the
   * child with id root_view.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Banner banner;

  /**
   * A nested binding object, not a view, built by passing the view found under btm_layout to
   * LayoutLikeCommentBinding.bind.
   */
  @NonNull
  public final LayoutLikeCommentBinding btmLayout;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final EditText content;

  @NonNull
  public final TextView desc;

  @NonNull
  public final LinearLayout goodsLayout;

  @NonNull
  public final RoundTextView mName;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView pplogo;

  @NonNull
  public final RecyclerView recyclerViewSorts;

  @NonNull
  public final TextView remarks;

  /**
   * A descendant with id root_view, not the layout root; use getRoot for the root.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView search;

  @NonNull
  public final TextView share;

  /**
   * A nested binding built from the view under smf_layout by LayoutRecyclerviewBinding.bind.
   */
  @NonNull
  public final LayoutRecyclerviewBinding smfLayout;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tv3;

  /**
   * root comes first and rootView later as separate arguments. They are different views, and
   * swapping them would still compile.
   */
  private BrandFragmentDetailBinding(@NonNull LinearLayout root, @NonNull Banner banner,
      @NonNull LayoutLikeCommentBinding btmLayout, @NonNull ImageView collect,
      @NonNull EditText content, @NonNull TextView desc, @NonNull LinearLayout goodsLayout,
      @NonNull RoundTextView mName, @NonNull TextView name, @NonNull ImageView pplogo,
      @NonNull RecyclerView recyclerViewSorts, @NonNull TextView remarks,
      @NonNull LinearLayout rootView, @NonNull NestedScrollView scrollView,
      @NonNull TextView search, @NonNull TextView share, @NonNull LayoutRecyclerviewBinding smfLayout,
      @NonNull ActionBarCommon toolbar, @NonNull LinearLayout topLayout, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tv3) {
    this.root = root;
    this.banner = banner;
    this.btmLayout = btmLayout;
    this.collect = collect;
    this.content = content;
    this.desc = desc;
    this.goodsLayout = goodsLayout;
    this.mName = mName;
    this.name = name;
    this.pplogo = pplogo;
    this.recyclerViewSorts = recyclerViewSorts;
    this.remarks = remarks;
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.search = search;
    this.share = share;
    this.smfLayout = smfLayout;
    this.toolbar = toolbar;
    this.topLayout = topLayout;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static BrandFragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BrandFragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only shapes the root's layout params; attaching is done by addView, so
    // attachToParent true with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.brand_fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BrandFragmentDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // A break leaves this block with id holding the lookup that failed, which skips the return.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btm_layout;
      // Looked up as a plain View because only the nested bind below needs its type; a null here
      // is reported under btm_layout.
      View btmLayout = ViewBindings.findChildViewById(rootView, id);
      if (btmLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups inside this view. If it throws, the exception leaves
      // this method directly and skips the error path below.
      LayoutLikeCommentBinding binding_btmLayout = LayoutLikeCommentBinding.bind(btmLayout);

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.desc;
      TextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.goods_layout;
      LinearLayout goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }

      id = R.id.m_name;
      RoundTextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.pplogo;
      ImageView pplogo = ViewBindings.findChildViewById(rootView, id);
      if (pplogo == null) {
        break missingId;
      }

      id = R.id.recyclerView_sorts;
      RecyclerView recyclerViewSorts = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewSorts == null) {
        break missingId;
      }

      id = R.id.remarks;
      TextView remarks = ViewBindings.findChildViewById(rootView, id);
      if (remarks == null) {
        break missingId;
      }

      id = R.id.root_view;
      // Named rootView2 because the parameter already uses rootView; it ends up in the rootView
      // field, while the parameter becomes root.
      LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
      if (rootView2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.search;
      TextView search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.share;
      TextView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.smf_layout;
      // The same nested pattern as btm_layout: a null here is reported under smf_layout, and the
      // found view is then bound by LayoutRecyclerviewBinding.
      View smfLayout = ViewBindings.findChildViewById(rootView, id);
      if (smfLayout == null) {
        break missingId;
      }
      // Any exception from LayoutRecyclerviewBinding.bind propagates straight out of this method.
      LayoutRecyclerviewBinding binding_smfLayout = LayoutRecyclerviewBinding.bind(smfLayout);

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.top_layout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv3;
      TextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      // The rootView parameter, cast to LinearLayout, becomes the root field, and rootView2
      // becomes the rootView field. The root must be a LinearLayout, or the cast throws
      // ClassCastException.
      return new BrandFragmentDetailBinding((LinearLayout) rootView, banner, binding_btmLayout,
          collect, content, desc, goodsLayout, mName, name, pplogo, recyclerViewSorts, remarks,
          rootView2, scrollView, search, share, binding_smfLayout, toolbar, topLayout, tv1, tv2,
          tv3);
    }
    // For example, if tv2 is absent while banner through tv1 all resolve, id holds tv2 and the
    // message ends in :id/tv2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
