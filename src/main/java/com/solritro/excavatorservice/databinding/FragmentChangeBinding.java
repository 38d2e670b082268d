/*
 * Holds typed references to the fourteen required child views of the fragment_change layout: four
 * FrameLayout containers with their four RoundImageViews, three text inputs, a TextView, a
 * RoundTextView and the toolbar. A caller gets a binding from inflate, which inflates the layout
 * and may attach it to a parent, or from bind when the root is already inflated. bind resolves
 * every view by id in declaration order and calls the private constructor only when all of them
 * are found. So any binding that exists has non-null fields throughout. A missing view stops the
 * lookups and raises a NullPointerException that names its resource.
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

public final class FragmentChangeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to LinearLayout, so a layout with a root of another
   * type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout cerC;

  @NonNull
  public final FrameLayout cerF;

  @NonNull
  public final FrameLayout cerP;

  @NonNull
  public final FrameLayout cerZ;

  @NonNull
  public final EditText email;

  @NonNull
  public final RoundImageView imgC;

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

  /**
   * Parameters follow field order, and bind passes them the same way. The four FrameLayouts and
   * the four RoundImageViews each share a type, so a reordered argument compiles but binds the
   * wrong view.
   */
  private FragmentChangeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout cerC,
      @NonNull FrameLayout cerF, @NonNull FrameLayout cerP, @NonNull FrameLayout cerZ,
      @NonNull EditText email, @NonNull RoundImageView imgC, @NonNull RoundImageView imgF,
      @NonNull RoundImageView imgP, @NonNull RoundImageView imgZ, @NonNull EditText name,
      @NonNull EditText phone, @NonNull TextView price, @NonNull RoundTextView submit,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.cerC = cerC;
    this.cerF = cerF;
    this.cerP = cerP;
    this.cerZ = cerZ;
    this.email = email;
    this.imgC = imgC;
    this.imgF = imgF;
    this.imgP = imgP;
    this.imgZ = imgZ;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must place getRoot into a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attach is always false; the addView
    // below does the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChangeBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // After a break, id still holds the lookup that failed, and the success path returns from
    // inside the block, so the code after it runs only for a missing view. The order of the checks
    // decides what is reported: with imgC and submit both missing, the message names img_c.
    missingId: {
      // cer_c comes first among the four containers, so a layout missing it fails here before any
      // later view is checked.
      id = R.id.cer_c;
      FrameLayout cerC = ViewBindings.findChildViewById(rootView, id);
      if (cerC == null) {
        break missingId;
      }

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

      id = R.id.img_c;
      RoundImageView imgC = ViewBindings.findChildViewById(rootView, id);
      if (imgC == null) {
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

      // The lookup is scoped to rootView, so a toolbar id used in other layouts resolves to this
      // layout's own toolbar.
      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups have found a view; argument order must match the
      // constructor's parameters.
      return new FragmentChangeBinding((LinearLayout) rootView, cerC, cerF, cerP, cerZ, email, imgC,
          imgF, imgP, imgZ, name, phone, price, submit, toolbar);
    }
    // Converts the id from the failed lookup into its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Rejects the layout outright instead of returning a binding that holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
