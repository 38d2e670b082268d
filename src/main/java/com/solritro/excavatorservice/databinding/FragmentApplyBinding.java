/*
 * Holds typed references to the thirteen required child views of the fragment_apply layout,
 * together with its root LinearLayout. Callers get a binding from inflate, which inflates the
 * layout and may attach it to a parent, or from bind when they already have the root. bind looks
 * up each view by id in a fixed order and fills the final fields through the private constructor
 * only when every lookup has returned a view. The first id that finds nothing ends the lookups,
 * and its resource name goes into a NullPointerException.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentApplyBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so the layout's root must be of that
   * type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cerF;

  @NonNull
  public final FrameLayout cerP;

  @NonNull
  public final FrameLayout cerZ;

  @NonNull
  public final EditText email;

  @NonNull
  public final RoundImageView imgF;

  @NonNull
  public final RoundImageView imgP;

  @NonNull
  public final RoundImageView imgZ;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView type;

  /**
   * Parameters follow field order, and bind passes them in that same order. Because several share
   * a type, such as the three FrameLayouts or the three RoundImageViews, swapping two arguments
   * would still compile but would bind the wrong views.
   */
  private FragmentApplyBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cerF,
      @NonNull FrameLayout cerP, @NonNull FrameLayout cerZ, @NonNull EditText email,
      @NonNull RoundImageView imgF, @NonNull RoundImageView imgP, @NonNull RoundImageView imgZ,
      @NonNull EditText name, @NonNull EditText phone, @NonNull TextView price,
      @NonNull RoundTextView submit, @NonNull ActionBarCommon toolbar,
      @NonNull RoundTextView type) {
    this.rootView = rootView;
    this.cerF = cerF;
    this.cerP = cerP;
    this.cerZ = cerZ;
    this.email = email;
    this.imgF = imgF;
    this.imgP = imgP;
    this.imgZ = imgZ;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.submit = submit;
    this.toolbar = toolbar;
    this.type = type;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attaches nothing, so the root keeps only its own layout params
    // until the caller adds it to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is left to the optional addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentApplyBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // id always holds the id being looked up, so after a break it names the missing view. The
    // order of the checks decides which view is reported when several are absent: with both email
    // and phone missing, the message names email.
    missingId: {
      id = R.id.cer_f;
      FrameLayout cerF = ViewBindings.findChildViewById(rootView, id);
      if (cerF == null) {
        break missingId;
      }

      id = R.id.cer_p;
      FrameLayout cerP = ViewBindings.findChildViewById(rootView, id);
      if (cerP == null) {
        break missingId;
      }

      id = R.id.cer_z;
      FrameLayout cerZ = ViewBindings.findChildViewById(rootView, id);
      if (cerZ == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.img_f;
      RoundImageView imgF = ViewBindings.findChildViewById(rootView, id);
      if (imgF == null) {
        break missingId;
      }

      id = R.id.img_p;
      RoundImageView imgP = ViewBindings.findChildViewById(rootView, id);
      if (imgP == null) {
        break missingId;
      }

      id = R.id.img_z;
      RoundImageView imgZ = ViewBindings.findChildViewById(rootView, id);
      if (imgZ == null) {
        break missingId;
      }

      // The lookup only searches below rootView, so an id such as name can also appear in another
      // layout without the two lookups clashing.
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

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.type;
      RoundTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups have found a view; the cast throws
      // ClassCastException for a root of another type.
      return new FragmentApplyBinding((LinearLayout) rootView, cerF, cerP, cerZ, email, imgF, imgP,
          imgZ, name, phone, price, submit, toolbar, type);
    }
    // Resolves the id saved by the failed lookup to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time, so a layout that lacks one of these views never produces a binding with
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
