/*
 * Gives typed, non-null access to the nine child views of the layout_appointmentdialog layout,
 * whose root must be a LinearLayout. The inflate overloads inflate the layout and hand the root to
 * bind; bind can also wrap a hierarchy inflated elsewhere. bind resolves the children by id in a
 * fixed order and either returns a fully populated instance or throws naming the first missing id.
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
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAppointmentdialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText address;

  /**
   * cancel, otherTag and submit are all typed as the project's RoundTextView, so each layout
   * element with those ids must be that class.
   */
  @NonNull
  public final RoundTextView cancel;

  /**
   * Typed as CircleImageView from the hdodenhof circleimageview library, so the view under
   * R.id.img must be that class.
   */
  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  @NonNull
  public final RoundTextView otherTag;

  @NonNull
  public final EditText phone;

  @NonNull
  public final EditText remark;

  @NonNull
  public final RoundTextView submit;

  @NonNull
  public final TextView time;

  /**
   * Private; only bind constructs instances, and only after all nine lookups returned non-null
   * views.
   */
  private LayoutAppointmentdialogBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull RoundTextView cancel, @NonNull CircleImageView img, @NonNull TextView name,
      @NonNull RoundTextView otherTag, @NonNull EditText phone, @NonNull EditText remark,
      @NonNull RoundTextView submit, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.cancel = cancel;
    this.img = img;
    this.name = name;
    this.otherTag = otherTag;
    this.phone = phone;
    this.remark = remark;
    this.submit = submit;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view object bind was given, already cast to LinearLayout.
    return rootView;
  }

  @NonNull
  public static LayoutAppointmentdialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no LayoutParams are generated for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppointmentdialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's root rather than the
    // parent.
    View root = inflater.inflate(R.layout.layout_appointmentdialog, parent, false);
    // Passing attachToParent as true requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppointmentdialogBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the last assigned id remains available to the error
    // path after a break.
    int id;
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.cancel;
      RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.img;
      // The lookup result is cast to CircleImageView; a view with this id but another class throws
      // ClassCastException instead of taking the break.
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.other_tag;
      RoundTextView otherTag = ViewBindings.findChildViewById(rootView, id);
      if (otherTag == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.remark;
      EditText remark = ViewBindings.findChildViewById(rootView, id);
      if (remark == null) {
        break missingId;
      }

      id = R.id.submit;
      RoundTextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Runs only when all nine views exist; the root cast then throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutAppointmentdialogBinding((LinearLayout) rootView, address, cancel, img, name,
          otherTag, phone, remark, submit, time);
    }
    // Example: if address, cancel, img and name are found but other_tag is not, id still holds
    // R.id.other_tag, so the message names it and the phone, remark, submit and time lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
