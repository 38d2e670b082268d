/*
 * Binds query_fragment_inquiryservice, whose LinearLayout root holds an action bar, a
 * NoScrollViewPager and an included layout. The included part is found by id qlc and bound by
 * QueryLayoutCategoryBinding.bind, so the field qlc holds a nested binding rather than a view.
 * bind resolves the three children in order and throws a NullPointerException naming the first id
 * it cannot find.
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

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.NoScrollViewPager;

import per.goweii.actionbarex.ActionBarEx;

public final class QueryFragmentInquiryserviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final QueryLayoutCategoryBinding qlc;

  @NonNull
  public final ActionBarEx toolbar;

  @NonNull
  public final NoScrollViewPager viewPager;

  private QueryFragmentInquiryserviceBinding(@NonNull LinearLayout rootView,
      @NonNull QueryLayoutCategoryBinding qlc, @NonNull ActionBarEx toolbar,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.qlc = qlc;
    this.toolbar = toolbar;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QueryFragmentInquiryserviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryFragmentInquiryserviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.query_fragment_inquiryservice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QueryFragmentInquiryserviceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.qlc;
      // Looked up as a plain View because it is handed on to the nested bind rather than stored.
      View qlc = ViewBindings.findChildViewById(rootView, id);
      if (qlc == null) {
        break missingId;
      }
      // Runs before toolbar and view_pager are checked, so any exception this nested bind throws
      // surfaces first, ahead of a missing toolbar or view pager.
      QueryLayoutCategoryBinding binding_qlc = QueryLayoutCategoryBinding.bind(qlc);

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

      return new QueryFragmentInquiryserviceBinding((LinearLayout) rootView, binding_qlc, toolbar,
          viewPager);
    }
    // Only failures of this method's own three lookups reach here; an error inside the nested bind
    // propagates from that call instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
