/*
 * Gives typed, non-null access to the views of the job_fragment_release layout, whose root must be
 * a LinearLayout. Callers either use an inflate overload, which inflates the layout and hands the
 * new root to bind, or call bind directly on a hierarchy inflated elsewhere. bind looks up all
 * eighteen child views by resource id and builds an instance only when every lookup succeeds;
 * otherwise it throws, naming the first id it could not find. All fields are final and set once by
 * the private constructor, so an instance keeps pointing at the same views for its whole life.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class JobFragmentReleaseBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextView area;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText content;

  @NonNull
  public final EditText job;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView tag;

  /**
   * Typed as the actionbarex library's ActionBarCommon, so the view under R.id.toolbar in this
   * layout must be that class or a subclass.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView wage;

  @NonNull
  public final LinearLayout wageLayout;

  /**
   * Declared as plain View, so any view class under R.id.wage_line satisfies the lookup and the
   * cast.
   */
  @NonNull
  public final View wageLine;

  /**
   * Private, so instances come only from bind, which has already checked that none of these
   * arguments is null.
   */
  private JobFragmentReleaseBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextView area, @NonNull TextView city, @NonNull EditText content,
      @NonNull EditText job, @NonNull EditText phone, @NonNull TextView province,
      @NonNull TextView submit, @NonNull TextView tag, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvAddress, @NonNull TextView tvDesc, @NonNull TextView tvJob,
      @NonNull TextView tvNum, @NonNull TextView tvTotal, @NonNull TextView wage,
      @NonNull LinearLayout wageLayout, @NonNull View wageLine) {
    this.rootView = rootView;
    this.address = address;
    this.area = area;
    this.city = city;
    this.content = content;
    this.job = job;
    this.phone = phone;
    this.province = province;
    this.submit = submit;
    this.tag = tag;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvDesc = tvDesc;
    this.tvJob = tvJob;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
    this.wage = wage;
    this.wageLayout = wageLayout;
    this.wageLine = wageLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JobFragmentReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_*
    // attributes are not applied and nothing is attached.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is used only to build LayoutParams for the new root; attaching is a separate step
   * controlled by attachToParent.
   */
  @NonNull
  public static JobFragmentReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent, which is what bind needs.
    View root = inflater.inflate(R.layout.job_fragment_release, parent, false);
    // Passing attachToParent as true therefore requires a non-null parent, because addView is
    // called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JobFragmentReleaseBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id assigned just before a failed lookup is still
    // readable after the break.
    int id;
    // Every break jumps past the constructor call to the error path below; the block can only be
    // left normally through its return.
    missingId: {
      id = R.id.address;
      // The generic result is cast to the declared type, so a view that has this id but a
      // different class throws ClassCastException instead of taking the break.
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.area;
      TextView area = ViewBindings.findChildViewById(rootView, id);
      if (area == null) {
        break missingId;
      }

      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.job;
      EditText job = ViewBindings.findChildViewById(rootView, id);
      if (job == null) {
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

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tag;
      TextView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_job;
      TextView tvJob = ViewBindings.findChildViewById(rootView, id);
      if (tvJob == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_total;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.wage;
      TextView wage = ViewBindings.findChildViewById(rootView, id);
      if (wage == null) {
        break missingId;
      }

      id = R.id.wage_layout;
      LinearLayout wageLayout = ViewBindings.findChildViewById(rootView, id);
      if (wageLayout == null) {
        break missingId;
      }

      id = R.id.wage_line;
      View wageLine = ViewBindings.findChildViewById(rootView, id);
      if (wageLine == null) {
        break missingId;
      }

      // The root is cast only after every child has been found; a root that is not a LinearLayout
      // throws ClassCastException here.
      return new JobFragmentReleaseBinding((LinearLayout) rootView, address, area, city, content,
          job, phone, province, submit, tag, toolbar, tvAddress, tvDesc, tvJob, tvNum, tvTotal,
          wage, wageLayout, wageLine);
    }
    // Example: if address and area are found but city is not, id still holds R.id.city, no later
    // lookups run, and the message names city's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
