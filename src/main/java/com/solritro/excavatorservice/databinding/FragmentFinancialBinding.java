/*
 * Gives typed access to the fragment_financial form under a LinearLayout root: a Banner, text
 * fields for name, phone, sbModel and sbName, a province TextView, two RadioGroups each with two
 * RadioButtons, a submit TextView and a toolbar. The inflate overloads create the tree and pass it
 * to bind. bind checks fourteen IDs in order and only then calls the private constructor. The
 * first ID with no matching child ends bind with a NullPointerException naming it.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.youth.banner.Banner;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentFinancialBinding implements ViewBinding {
  /**
   * getRoot returns this field. It is set only from the LinearLayout cast that bind applies to the
   * given root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView province;

  /**
   * The sb_fp buttons and group, like the sb_hgz ones below, are looked up as separate children of
   * the root. bind does not check that a button belongs to its group, so that relationship depends
   * on the layout file.
   */
  @NonNull
  public final RadioButton sbFpRbF;

  @NonNull
  public final RadioButton sbFpRbY;

  @NonNull
  public final RadioGroup sbFpRg;

  @NonNull
  public final RadioButton sbHgzRbF;

  @NonNull
  public final RadioButton sbHgzRbY;

  @NonNull
  public final RadioGroup sbHgzRg;

  @NonNull
  public final EditText sbModel;

  @NonNull
  public final EditText sbName;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentFinancialBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull EditText name, @NonNull EditText phone, @NonNull TextView province,
      @NonNull RadioButton sbFpRbF, @NonNull RadioButton sbFpRbY, @NonNull RadioGroup sbFpRg,
      @NonNull RadioButton sbHgzRbF, @NonNull RadioButton sbHgzRbY, @NonNull RadioGroup sbHgzRg,
      @NonNull EditText sbModel, @NonNull EditText sbName, @NonNull TextView submit,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.banner = banner;
    this.name = name;
    this.phone = phone;
    this.province = province;
    this.sbFpRbF = sbFpRbF;
    this.sbFpRbY = sbFpRbY;
    this.sbFpRg = sbFpRg;
    this.sbHgzRbF = sbHgzRbF;
    this.sbHgzRbY = sbHgzRbY;
    this.sbHgzRg = sbHgzRg;
    this.sbModel = sbModel;
    this.sbName = sbName;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFinancialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root take layout parameters from it, while the inflater still
    // returns the layout's own root. addView does any attaching, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_financial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFinancialBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id. A null result breaks out of this labeled block with
    // id still naming that child, and the lookups after it are skipped.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.province;
      TextView province = ViewBindings.findChildViewById(rootView, id);
      if (province == null) {
        break missingId;
      }

      id = R.id.sb_fp_rb_f;
      RadioButton sbFpRbF = ViewBindings.findChildViewById(rootView, id);
      if (sbFpRbF == null) {
        break missingId;
      }

      id = R.id.sb_fp_rb_y;
      RadioButton sbFpRbY = ViewBindings.findChildViewById(rootView, id);
      if (sbFpRbY == null) {
        break missingId;
      }

      // Order matters only for the error: a layout lacking both sb_fp_rg and sb_hgz_rg reports
      // sb_fp_rg, because it is checked first.
      id = R.id.sb_fp_rg;
      RadioGroup sbFpRg = ViewBindings.findChildViewById(rootView, id);
      if (sbFpRg == null) {
        break missingId;
      }

      id = R.id.sb_hgz_rb_f;
      RadioButton sbHgzRbF = ViewBindings.findChildViewById(rootView, id);
      if (sbHgzRbF == null) {
        break missingId;
      }

      id = R.id.sb_hgz_rb_y;
      RadioButton sbHgzRbY = ViewBindings.findChildViewById(rootView, id);
      if (sbHgzRbY == null) {
        break missingId;
      }

      id = R.id.sb_hgz_rg;
      RadioGroup sbHgzRg = ViewBindings.findChildViewById(rootView, id);
      if (sbHgzRg == null) {
        break missingId;
      }

      id = R.id.sb_model;
      EditText sbModel = ViewBindings.findChildViewById(rootView, id);
      if (sbModel == null) {
        break missingId;
      }

      id = R.id.sb_name;
      EditText sbName = ViewBindings.findChildViewById(rootView, id);
      if (sbName == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // All fourteen views were found, so every non-null field is set here.
      return new FragmentFinancialBinding((LinearLayout) rootView, banner, name, phone, province,
          sbFpRbF, sbFpRbY, sbFpRg, sbHgzRbF, sbHgzRbY, sbHgzRg, sbModel, sbName, submit, toolbar);
    }
    // For example, with submit missing, id is R.id.submit and the exception message ends with the
    // name package:id/submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
