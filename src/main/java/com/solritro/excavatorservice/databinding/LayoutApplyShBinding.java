/*
 * Gives typed, non-null access to the six child views of the layout_apply_sh layout, whose root
 * must be a LinearLayout. inflate creates the hierarchy and delegates to bind, which resolves each
 * child by id and builds the instance only when every one is found. A missing id makes bind throw
 * with that id's resource name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

public final class LayoutApplyShBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final EditText company;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView shName;

  /**
   * Typed as RoundTextView here, while R.id.submit is a TextView in JobFragmentReleaseBinding; a
   * shared id can carry different view classes because each binding searches only its own root.
   */
  @NonNull
  public final RoundTextView submit;

  /**
   * Private; reached only from bind once all six views are non-null.
   */
  private LayoutApplyShBinding(@NonNull LinearLayout rootView, @NonNull ImageView close,
      @NonNull EditText company, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TextView shName, @NonNull RoundTextView submit) {
    this.rootView = rootView;
    this.close = close;
    this.company = company;
    this.name = name;
    this.phone = phone;
    this.shName = shName;
    this.submit = submit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutApplyShBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no generated LayoutParams and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutApplyShBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that the returned view is this layout's root, which bind
    // requires.
    View root = inflater.inflate(R.layout.layout_apply_sh, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutApplyShBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so it survives a break and identifies the missing
    // view.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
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

      id = R.id.sh_name;
      TextView shName = ViewBindings.findChildViewById(rootView, id);
      if (shName == null) {
        break missingId;
      }

      id = R.id.submit;
      // A view with this id that is not a RoundTextView throws ClassCastException here rather than
      // being reported as missing.
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      // The LinearLayout cast is the last check; it fails only if every child was found but the
      // root has another class.
      return new LayoutApplyShBinding((LinearLayout) rootView, close, company, name, phone, shName,
          submit);
    }
    // Example: if close, company and name are found but phone is not, the message names R.id.phone
    // and the sh_name and submit lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
