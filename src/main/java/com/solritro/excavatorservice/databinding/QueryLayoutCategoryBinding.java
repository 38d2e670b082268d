/*
 * Wraps the inflated query_layout_category layout so callers get typed, non-null references to its
 * views instead of repeated id lookups. An instance comes only from inflate or bind. inflate
 * builds the layout and hands its root to bind. bind resolves every required child id and fails
 * fast, naming the first id it cannot find. The object holds nothing but these final references,
 * so it can be kept as long as the view tree it wraps, and getRoot gives the outer LinearLayout
 * that a caller adds to a window or parent.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.inquiryservice.view.ObservableScrollView;

/**
 * Implements ViewBinding so code that accepts any binding can still reach the root through
 * getRoot. Every public field is final and set once in the private constructor, which only bind
 * calls.
 */
public final class QueryLayoutCategoryBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout. It is not looked up by id, so the layout root
   * needs no id here, but bind throws ClassCastException if the root is another type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Scroll container whose class comes from the project's inquiryservice.view package. The XML
   * must declare that class for this id, or the assignment from findChildViewById in bind fails
   * with ClassCastException.
   */
  @NonNull
  public final ObservableScrollView queryFunctionView;

  /**
   * Twelve ImageView fields follow, from queryIvCc to queryIvYyg. Each matches a query_iv_* id
   * that bind requires, so none is null once the binding exists.
   */
  @NonNull
  public final ImageView queryIvCc;

  @NonNull
  public final ImageView queryIvCcjg;

  @NonNull
  public final ImageView queryIvDh;

  @NonNull
  public final ImageView queryIvJsy;

  @NonNull
  public final ImageView queryIvKyj;

  @NonNull
  public final ImageView queryIvPj;

  @NonNull
  public final ImageView queryIvTc;

  @NonNull
  public final ImageView queryIvWjd;

  @NonNull
  public final ImageView queryIvWl;

  @NonNull
  public final ImageView queryIvXlg;

  @NonNull
  public final ImageView queryIvXsy;

  @NonNull
  public final ImageView queryIvYyg;

  /**
   * Twelve LinearLayout fields follow, one per query_layout_* id, each non-null for the life of
   * the binding.
   */
  @NonNull
  public final LinearLayout queryLayoutAccrssories;

  @NonNull
  public final LinearLayout queryLayoutCc;

  @NonNull
  public final LinearLayout queryLayoutDriver;

  @NonNull
  public final LinearLayout queryLayoutElectricwelding;

  @NonNull
  public final LinearLayout queryLayoutHardware;

  @NonNull
  public final LinearLayout queryLayoutKyj;

  @NonNull
  public final LinearLayout queryLayoutLogistics;

  @NonNull
  public final LinearLayout queryLayoutMachining;

  @NonNull
  public final LinearLayout queryLayoutRepairman;

  @NonNull
  public final LinearLayout queryLayoutSeller;

  @NonNull
  public final LinearLayout queryLayoutTrailer;

  @NonNull
  public final LinearLayout queryLayoutTubing;

  /**
   * Twelve TextView fields follow, with the same suffixes as the LinearLayout fields above,
   * Accrssories through Tubing, each bound from its query_tv_* id.
   */
  @NonNull
  public final TextView queryTvAccrssories;

  @NonNull
  public final TextView queryTvCc;

  @NonNull
  public final TextView queryTvDriver;

  @NonNull
  public final TextView queryTvElectricwelding;

  @NonNull
  public final TextView queryTvHardware;

  @NonNull
  public final TextView queryTvKyj;

  @NonNull
  public final TextView queryTvLogistics;

  @NonNull
  public final TextView queryTvMachining;

  @NonNull
  public final TextView queryTvRepairman;

  @NonNull
  public final TextView queryTvSeller;

  @NonNull
  public final TextView queryTvTrailer;

  @NonNull
  public final TextView queryTvTubing;

  /**
   * Bound from query_view_f1 and query_view_f2 and typed as plain View, so any widget class
   * declared in the XML satisfies the lookup.
   */
  @NonNull
  public final View queryViewF1;

  @NonNull
  public final View queryViewF2;

  /**
   * Private, so an instance only comes from bind after every reference has been checked non-null.
   * The 40 parameters follow the field order. The argument list in bind must stay in step with it,
   * because many neighbouring parameters share a type and a swap would still compile.
   */
  private QueryLayoutCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ObservableScrollView queryFunctionView, @NonNull ImageView queryIvCc,
      @NonNull ImageView queryIvCcjg, @NonNull ImageView queryIvDh, @NonNull ImageView queryIvJsy,
      @NonNull ImageView queryIvKyj, @NonNull ImageView queryIvPj, @NonNull ImageView queryIvTc,
      @NonNull ImageView queryIvWjd, @NonNull ImageView queryIvWl, @NonNull ImageView queryIvXlg,
      @NonNull ImageView queryIvXsy, @NonNull ImageView queryIvYyg,
      @NonNull LinearLayout queryLayoutAccrssories, @NonNull LinearLayout queryLayoutCc,
      @NonNull LinearLayout queryLayoutDriver, @NonNull LinearLayout queryLayoutElectricwelding,
      @NonNull LinearLayout queryLayoutHardware, @NonNull LinearLayout queryLayoutKyj,
      @NonNull LinearLayout queryLayoutLogistics, @NonNull LinearLayout queryLayoutMachining,
      @NonNull LinearLayout queryLayoutRepairman, @NonNull LinearLayout queryLayoutSeller,
      @NonNull LinearLayout queryLayoutTrailer, @NonNull LinearLayout queryLayoutTubing,
      @NonNull TextView queryTvAccrssories, @NonNull TextView queryTvCc,
      @NonNull TextView queryTvDriver, @NonNull TextView queryTvElectricwelding,
      @NonNull TextView queryTvHardware, @NonNull TextView queryTvKyj,
      @NonNull TextView queryTvLogistics, @NonNull TextView queryTvMachining,
      @NonNull TextView queryTvRepairman, @NonNull TextView queryTvSeller,
      @NonNull TextView queryTvTrailer, @NonNull TextView queryTvTubing, @NonNull View queryViewF1,
      @NonNull View queryViewF2) {
    this.rootView = rootView;
    this.queryFunctionView = queryFunctionView;
    this.queryIvCc = queryIvCc;
    this.queryIvCcjg = queryIvCcjg;
    this.queryIvDh = queryIvDh;
    this.queryIvJsy = queryIvJsy;
    this.queryIvKyj = queryIvKyj;
    this.queryIvPj = queryIvPj;
    this.queryIvTc = queryIvTc;
    this.queryIvWjd = queryIvWjd;
    this.queryIvWl = queryIvWl;
    this.queryIvXlg = queryIvXlg;
    this.queryIvXsy = queryIvXsy;
    this.queryIvYyg = queryIvYyg;
    this.queryLayoutAccrssories = queryLayoutAccrssories;
    this.queryLayoutCc = queryLayoutCc;
    this.queryLayoutDriver = queryLayoutDriver;
    this.queryLayoutElectricwelding = queryLayoutElectricwelding;
    this.queryLayoutHardware = queryLayoutHardware;
    this.queryLayoutKyj = queryLayoutKyj;
    this.queryLayoutLogistics = queryLayoutLogistics;
    this.queryLayoutMachining = queryLayoutMachining;
    this.queryLayoutRepairman = queryLayoutRepairman;
    this.queryLayoutSeller = queryLayoutSeller;
    this.queryLayoutTrailer = queryLayoutTrailer;
    this.queryLayoutTubing = queryLayoutTubing;
    this.queryTvAccrssories = queryTvAccrssories;
    this.queryTvCc = queryTvCc;
    this.queryTvDriver = queryTvDriver;
    this.queryTvElectricwelding = queryTvElectricwelding;
    this.queryTvHardware = queryTvHardware;
    this.queryTvKyj = queryTvKyj;
    this.queryTvLogistics = queryTvLogistics;
    this.queryTvMachining = queryTvMachining;
    this.queryTvRepairman = queryTvRepairman;
    this.queryTvSeller = queryTvSeller;
    this.queryTvTrailer = queryTvTrailer;
    this.queryTvTubing = queryTvTubing;
    this.queryViewF1 = queryViewF1;
    this.queryViewF2 = queryViewF2;
  }

  /**
   * Returns the LinearLayout type, narrower than ViewBinding's View, so callers need no cast.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes get no container to build params
   * from and the view is left unattached. The caller must add getRoot to a view tree itself.
   */
  @NonNull
  public static QueryLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing attachToParent false means the null parent is never dereferenced.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QueryLayoutCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToRoot false, the inflater builds layout params from parent for the
    // root's layout_ attributes without adding the view. Attaching is done on the next line
    // instead, so bind always receives the layout's own root rather than the parent that inflate
    // returns when it attaches.
    View root = inflater.inflate(R.layout.query_layout_category, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the 39 required children under rootView in a fixed order, then builds the binding.
   * The first id not found ends the search and is reported in a NullPointerException, so a layout
   * missing several ids names only the earliest in this order.
   */
  @NonNull
  public static QueryLayoutCategoryBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // Labelled block: each failed lookup breaks out to the throw below with id still holding that
    // lookup's id. Success returns from inside the block, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.query_functionView;
      // The pattern repeated below sets id before each lookup so that a break leaves the right id
      // behind. Assigning it after the lookup would report the previous view's id.
      ObservableScrollView queryFunctionView = ViewBindings.findChildViewById(rootView, id);
      if (queryFunctionView == null) {
        break missingId;
      }

      id = R.id.query_iv_cc;
      ImageView queryIvCc = ViewBindings.findChildViewById(rootView, id);
      if (queryIvCc == null) {
        break missingId;
      }

      id = R.id.query_iv_ccjg;
      ImageView queryIvCcjg = ViewBindings.findChildViewById(rootView, id);
      if (queryIvCcjg == null) {
        break missingId;
      }

      id = R.id.query_iv_dh;
      ImageView queryIvDh = ViewBindings.findChildViewById(rootView, id);
      if (queryIvDh == null) {
        break missingId;
      }

      id = R.id.query_iv_jsy;
      ImageView queryIvJsy = ViewBindings.findChildViewById(rootView, id);
      if (queryIvJsy == null) {
        break missingId;
      }

      id = R.id.query_iv_kyj;
      ImageView queryIvKyj = ViewBindings.findChildViewById(rootView, id);
      if (queryIvKyj == null) {
        break missingId;
      }

      id = R.id.query_iv_pj;
      ImageView queryIvPj = ViewBindings.findChildViewById(rootView, id);
      if (queryIvPj == null) {
        break missingId;
      }

      id = R.id.query_iv_tc;
      ImageView queryIvTc = ViewBindings.findChildViewById(rootView, id);
      if (queryIvTc == null) {
        break missingId;
      }

      id = R.id.query_iv_wjd;
      ImageView queryIvWjd = ViewBindings.findChildViewById(rootView, id);
      if (queryIvWjd == null) {
        break missingId;
      }

      id = R.id.query_iv_wl;
      ImageView queryIvWl = ViewBindings.findChildViewById(rootView, id);
      if (queryIvWl == null) {
        break missingId;
      }

      id = R.id.query_iv_xlg;
      ImageView queryIvXlg = ViewBindings.findChildViewById(rootView, id);
      if (queryIvXlg == null) {
        break missingId;
      }

      id = R.id.query_iv_xsy;
      ImageView queryIvXsy = ViewBindings.findChildViewById(rootView, id);
      if (queryIvXsy == null) {
        break missingId;
      }

      id = R.id.query_iv_yyg;
      ImageView queryIvYyg = ViewBindings.findChildViewById(rootView, id);
      if (queryIvYyg == null) {
        break missingId;
      }

      id = R.id.query_layout_accrssories;
      LinearLayout queryLayoutAccrssories = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutAccrssories == null) {
        break missingId;
      }

      id = R.id.query_layout_cc;
      LinearLayout queryLayoutCc = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutCc == null) {
        break missingId;
      }

      id = R.id.query_layout_driver;
      LinearLayout queryLayoutDriver = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutDriver == null) {
        break missingId;
      }

      id = R.id.query_layout_electricwelding;
      LinearLayout queryLayoutElectricwelding = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutElectricwelding == null) {
        break missingId;
      }

      id = R.id.query_layout_hardware;
      LinearLayout queryLayoutHardware = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutHardware == null) {
        break missingId;
      }

      id = R.id.query_layout_kyj;
      LinearLayout queryLayoutKyj = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutKyj == null) {
        break missingId;
      }

      id = R.id.query_layout_logistics;
      LinearLayout queryLayoutLogistics = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutLogistics == null) {
        break missingId;
      }

      id = R.id.query_layout_machining;
      LinearLayout queryLayoutMachining = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutMachining == null) {
        break missingId;
      }

      id = R.id.query_layout_repairman;
      LinearLayout queryLayoutRepairman = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutRepairman == null) {
        break missingId;
      }

      id = R.id.query_layout_seller;
      LinearLayout queryLayoutSeller = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutSeller == null) {
        break missingId;
      }

      id = R.id.query_layout_trailer;
      LinearLayout queryLayoutTrailer = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutTrailer == null) {
        break missingId;
      }

      id = R.id.query_layout_tubing;
      LinearLayout queryLayoutTubing = ViewBindings.findChildViewById(rootView, id);
      if (queryLayoutTubing == null) {
        break missingId;
      }

      id = R.id.query_tv_accrssories;
      TextView queryTvAccrssories = ViewBindings.findChildViewById(rootView, id);
      if (queryTvAccrssories == null) {
        break missingId;
      }

      id = R.id.query_tv_cc;
      TextView queryTvCc = ViewBindings.findChildViewById(rootView, id);
      if (queryTvCc == null) {
        break missingId;
      }

      id = R.id.query_tv_driver;
      TextView queryTvDriver = ViewBindings.findChildViewById(rootView, id);
      if (queryTvDriver == null) {
        break missingId;
      }

      id = R.id.query_tv_electricwelding;
      TextView queryTvElectricwelding = ViewBindings.findChildViewById(rootView, id);
      if (queryTvElectricwelding == null) {
        break missingId;
      }

      id = R.id.query_tv_hardware;
      TextView queryTvHardware = ViewBindings.findChildViewById(rootView, id);
      if (queryTvHardware == null) {
        break missingId;
      }

      id = R.id.query_tv_kyj;
      TextView queryTvKyj = ViewBindings.findChildViewById(rootView, id);
      if (queryTvKyj == null) {
        break missingId;
      }

      id = R.id.query_tv_logistics;
      TextView queryTvLogistics = ViewBindings.findChildViewById(rootView, id);
      if (queryTvLogistics == null) {
        break missingId;
      }

      id = R.id.query_tv_machining;
      TextView queryTvMachining = ViewBindings.findChildViewById(rootView, id);
      if (queryTvMachining == null) {
        break missingId;
      }

      id = R.id.query_tv_repairman;
      TextView queryTvRepairman = ViewBindings.findChildViewById(rootView, id);
      if (queryTvRepairman == null) {
        break missingId;
      }

      id = R.id.query_tv_seller;
      TextView queryTvSeller = ViewBindings.findChildViewById(rootView, id);
      if (queryTvSeller == null) {
        break missingId;
      }

      id = R.id.query_tv_trailer;
      TextView queryTvTrailer = ViewBindings.findChildViewById(rootView, id);
      if (queryTvTrailer == null) {
        break missingId;
      }

      id = R.id.query_tv_tubing;
      TextView queryTvTubing = ViewBindings.findChildViewById(rootView, id);
      if (queryTvTubing == null) {
        break missingId;
      }

      id = R.id.query_view_f1;
      View queryViewF1 = ViewBindings.findChildViewById(rootView, id);
      if (queryViewF1 == null) {
        break missingId;
      }

      id = R.id.query_view_f2;
      View queryViewF2 = ViewBindings.findChildViewById(rootView, id);
      if (queryViewF2 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here, after every child lookup has already passed.
      return new QueryLayoutCategoryBinding((LinearLayout) rootView, queryFunctionView, queryIvCc,
          queryIvCcjg, queryIvDh, queryIvJsy, queryIvKyj, queryIvPj, queryIvTc, queryIvWjd,
          queryIvWl, queryIvXlg, queryIvXsy, queryIvYyg, queryLayoutAccrssories, queryLayoutCc,
          queryLayoutDriver, queryLayoutElectricwelding, queryLayoutHardware, queryLayoutKyj,
          queryLayoutLogistics, queryLayoutMachining, queryLayoutRepairman, queryLayoutSeller,
          queryLayoutTrailer, queryLayoutTubing, queryTvAccrssories, queryTvCc, queryTvDriver,
          queryTvElectricwelding, queryTvHardware, queryTvKyj, queryTvLogistics, queryTvMachining,
          queryTvRepairman, queryTvSeller, queryTvTrailer, queryTvTubing, queryViewF1, queryViewF2);
    }
    // Worked case: if query_tv_cc alone is absent, the lookups through query_tv_accrssories
    // succeed and id is R.id.query_tv_cc at the break. getResourceName turns it into a
    // package:id/query_tv_cc string, giving "Missing required view with ID: " followed by that
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind and both inflate
    // overloads true.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
