/*
 * Holds typed references to the views of the fragment_add_goods layout, so callers reach each view
 * through a field instead of looking it up by id. Both inflate overloads inflate the layout and
 * pass its root to bind; bind can also be called directly on a root that is already inflated. bind
 * looks up nine child views by id and throws on the first one that is absent. Every view field is
 * final and set once in the private constructor, which only bind calls, so any binding that exists
 * holds all nine views.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

public final class FragmentAddGoodsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the root to LinearLayout, so a
   * layout whose root is any other type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView del;

  @NonNull
  public final RoundImageView img;

  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final FrameLayout layoutImg;

  @NonNull
  public final EditText name;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tv1;

  @NonNull
  public final RoundTextView tv2;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so bind is the only way to build a binding, and a binding is built only after every
   * lookup has returned a view.
   */
  private FragmentAddGoodsBinding(@NonNull LinearLayout rootView, @NonNull ImageView del,
      @NonNull RoundImageView img, @NonNull RoundTextView imgAdd, @NonNull FrameLayout layoutImg,
      @NonNull EditText name, @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tv1,
      @NonNull RoundTextView tv2, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.del = del;
    this.img = img;
    this.imgAdd = imgAdd;
    this.layoutImg = layoutImg;
    this.name = name;
    this.toolbar = toolbar;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container and is attached to
    // nothing; the caller must add getRoot to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false as the attach flag, so the parent only supplies layout params and the
    // optional add below is done here; when attachToParent is true, parent must be non-null for
    // addView to work.
    View root = inflater.inflate(R.layout.fragment_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddGoodsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by resource name.
    int id;
    // A lookup that fails breaks out of this labeled block with id still set, and the success path
    // returns from inside it, so the code after the block runs only on failure. Lookups stop at
    // the first miss: if tv1 and tv2 were both absent, only tv1 would be reported.
    missingId: {
      id = R.id.del;
      ImageView del = ViewBindings.findChildViewById(rootView, id);
      if (del == null) {
        break missingId;
      }

      id = R.id.img;
      RoundImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.layout_img;
      FrameLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv1;
      RoundTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      RoundTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // Reached only when all nine lookups found a view.
      return new FragmentAddGoodsBinding((LinearLayout) rootView, del, img, imgAdd, layoutImg, name,
          toolbar, tv1, tv2, tvSubmit);
    }
    // Turns the numeric id back into its resource name, in the package:type/entry form, for the
    // error message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view is rejected with an exception instead of yielding a
    // binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
