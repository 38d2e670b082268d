/*
 * Holds typed references to the seven required child views of the fragment_brand_feedback layout,
 * including a RecyclerView and two text inputs. inflate inflates the layout and may attach it to a
 * parent; bind then finds each view by id in a fixed order. Only when all seven are found does
 * bind call the private constructor, which fills the final fields. A lookup that returns null
 * stops bind and ends in a NullPointerException naming that view's resource.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentBrandFeedbackBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind requires the root to be a LinearLayout, since it casts the root
   * before building the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText content;

  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final EditText phone;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  /**
   * Arguments are stored as given, with no checks; bind has already confirmed they are all
   * non-null.
   */
  private FragmentBrandFeedbackBinding(@NonNull LinearLayout rootView, @NonNull EditText content,
      @NonNull RoundTextView imgAdd, @NonNull EditText phone, @NonNull RecyclerView recyclerView,
      @NonNull ActionBarCommon toolbar, @NonNull TextView tvNum, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.content = content;
    this.imgAdd = imgAdd;
    this.phone = phone;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvNum = tvNum;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBrandFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root has no container layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBrandFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching is done by hand below;
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_brand_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBrandFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // Each miss breaks out of this labeled block with id holding the failed lookup, and the
    // success path returns from inside it. For example, if only tvTotal were missing, all six
    // earlier lookups would pass and the message would name tv_total.
    missingId: {
      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // This lookup uses the id recyclerView, while the other ids in this method use underscores.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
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

      // Reached only with all seven views found.
      return new FragmentBrandFeedbackBinding((LinearLayout) rootView, content, imgAdd, phone,
          recyclerView, toolbar, tvNum, tvTotal);
    }
    // Resolves the id left by the failed lookup into the resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
