/*
 * Gives code typed access to the views of the fragment_search layout, so callers skip repeated id
 * lookups. Either inflate method builds the view tree and passes its root to bind. bind finds each
 * required child by id, wraps the two included sub-layouts in their own binding classes, and
 * passes everything to the private constructor. Because bind is the only way to get an instance,
 * every field is non-null and set once. A missing child makes bind throw rather than return a
 * partial binding.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.SlidingTabLayout;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.NoScrollViewPager;

import per.goweii.actionbarex.ActionBarEx;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutRecommend;

  /**
   * Holds a nested binding, not a raw view: bind wraps the layout_recommends include with
   * LayoutSeachRecommendBinding.bind, so its inner views are already resolved.
   */
  @NonNull
  public final LayoutSeachRecommendBinding layoutRecommends;

  @NonNull
  public final LinearLayout searchContentLayout;

  @NonNull
  public final LinearLayout searchRecommendLayout;

  /**
   * Holds a nested binding built with FragmentDataListBinding.bind from the sm1layout include.
   */
  @NonNull
  public final FragmentDataListBinding sm1layout;

  @NonNull
  public final SlidingTabLayout tabLayout;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentSearchBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutRecommend, @NonNull LayoutSeachRecommendBinding layoutRecommends,
      @NonNull LinearLayout searchContentLayout, @NonNull LinearLayout searchRecommendLayout,
      @NonNull FragmentDataListBinding sm1layout, @NonNull SlidingTabLayout tabLayout,
      @NonNull ActionBarEx toolbar, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.layoutRecommend = layoutRecommend;
    this.layoutRecommends = layoutRecommends;
    this.searchContentLayout = searchContentLayout;
    this.searchRecommendLayout = searchRecommendLayout;
    this.sm1layout = sm1layout;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was passed to bind, typed as LinearLayout. Repeated calls give
    // one view and never inflate again.
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build layout
    // params from. The caller must also add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent with attachToRoot false, so the inflater builds layout params from parent
    // without attaching. Attaching is done by hand below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if layout_recommend and
    // layout_recommends exist but search_content_layout does not, id holds that third id at the
    // break, and none of the later views are checked.
    missingId: {
      id = R.id.layout_recommend;
      LinearLayout layoutRecommend = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommend == null) {
        break missingId;
      }

      id = R.id.layout_recommends;
      View layoutRecommends = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecommends == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found. A view missing inside the include
      // therefore fails here, before search_content_layout is looked up.
      LayoutSeachRecommendBinding binding_layoutRecommends = LayoutSeachRecommendBinding.bind(layoutRecommends);

      id = R.id.search_content_layout;
      LinearLayout searchContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchContentLayout == null) {
        break missingId;
      }

      id = R.id.search_recommend_layout;
      LinearLayout searchRecommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (searchRecommendLayout == null) {
        break missingId;
      }

      id = R.id.sm1layout;
      View sm1layout = ViewBindings.findChildViewById(rootView, id);
      if (sm1layout == null) {
        break missingId;
      }
      FragmentDataListBinding binding_sm1layout = FragmentDataListBinding.bind(sm1layout);

      id = R.id.tab_layout;
      SlidingTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarEx toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout. Any other root type
      // fails here with ClassCastException.
      return new FragmentSearchBinding((LinearLayout) rootView, layoutRecommend, binding_layoutRecommends,
          searchContentLayout, searchRecommendLayout, binding_sm1layout, tabLayout, toolbar,
          viewPager);
    }
    // Reached only through a break. getResourceName turns the int id into a readable
    // package:type/entry name, such as one ending in id/view_pager when only view_pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
