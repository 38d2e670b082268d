/*
 * Binds the fragment_parameter_home layout to final public fields: a LinearLayout root holding
 * four TextViews, four EditTexts, a NestedScrollView, an ActionBarCommon toolbar and one more
 * TextView. Callers reach it through inflate, which inflates the layout and optionally adds it to
 * a parent, or through bind when the view tree already exists. bind checks eleven ids one after
 * another and either returns a fully populated instance or throws, so code using the fields never
 * needs null checks.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentParameterHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cLx;

  @NonNull
  public final TextView cPsc;

  @NonNull
  public final TextView cQg;

  @NonNull
  public final TextView cWj;

  @NonNull
  public final EditText et1;

  @NonNull
  public final EditText et2;

  @NonNull
  public final EditText et3;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final EditText tResult;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tujie;

  /**
   * Only bind calls this private constructor, after every lookup has succeeded; it stores the
   * references without further checks.
   */
  private FragmentParameterHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView cLx,
      @NonNull TextView cPsc, @NonNull TextView cQg, @NonNull TextView cWj, @NonNull EditText et1,
      @NonNull EditText et2, @NonNull EditText et3, @NonNull NestedScrollView scrollView,
      @NonNull EditText tResult, @NonNull ActionBarCommon toolbar, @NonNull TextView tujie) {
    this.rootView = rootView;
    this.cLx = cLx;
    this.cPsc = cPsc;
    this.cQg = cQg;
    this.cWj = cWj;
    this.et1 = et1;
    this.et2 = et2;
    this.et3 = et3;
    this.scrollView = scrollView;
    this.tResult = tResult;
    this.toolbar = toolbar;
    this.tujie = tujie;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentParameterHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentParameterHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater; the root is added with addView instead. After
    // that, bind runs on the same view either way.
    View root = inflater.inflate(R.layout.fragment_parameter_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentParameterHomeBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.c_lx;
      // Each lookup searches below rootView for the id. On null, the labeled break skips straight
      // to the error path with id still naming the view that was not found.
      TextView cLx = ViewBindings.findChildViewById(rootView, id);
      if (cLx == null) {
        break missingId;
      }

      id = R.id.c_psc;
      TextView cPsc = ViewBindings.findChildViewById(rootView, id);
      if (cPsc == null) {
        break missingId;
      }

      id = R.id.c_qg;
      TextView cQg = ViewBindings.findChildViewById(rootView, id);
      if (cQg == null) {
        break missingId;
      }

      id = R.id.c_wj;
      TextView cWj = ViewBindings.findChildViewById(rootView, id);
      if (cWj == null) {
        break missingId;
      }

      // Example: if et1 and t_result are both absent, the search stops at et1 and only et1 is
      // named in the exception.
      id = R.id.et1;
      EditText et1 = ViewBindings.findChildViewById(rootView, id);
      if (et1 == null) {
        break missingId;
      }

      id = R.id.et2;
      EditText et2 = ViewBindings.findChildViewById(rootView, id);
      if (et2 == null) {
        break missingId;
      }

      id = R.id.et3;
      EditText et3 = ViewBindings.findChildViewById(rootView, id);
      if (et3 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.t_result;
      EditText tResult = ViewBindings.findChildViewById(rootView, id);
      if (tResult == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tujie;
      TextView tujie = ViewBindings.findChildViewById(rootView, id);
      if (tujie == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view; the cast requires the root to be a
      // LinearLayout.
      return new FragmentParameterHomeBinding((LinearLayout) rootView, cLx, cPsc, cQg, cWj, et1,
          et2, et3, scrollView, tResult, toolbar, tujie);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
