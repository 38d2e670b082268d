/*
 * Binds the fragment_shop_info layout: seven direct child views and one included sub-layout with
 * its own nested binding. inflate creates the tree and passes the root to bind. bind checks each
 * id in field order and binds the root_layout include when it is reached. Only a fully resolved
 * set of views reaches the private constructor, so an instance's fields are never null.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class FragmentShopInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's RoundTextView, so the layout element with id evaluate must be that widget.
   */
  @NonNull
  public final RoundTextView evaluate;

  @NonNull
  public final CircleImageView img;

  @NonNull
  public final TextView name;

  /**
   * The RatingBar with id rating_br. Its field name drops the underscore, following the id's word
   * split.
   */
  @NonNull
  public final RatingBar ratingBr;

  /**
   * A nested LayoutSmartrefreshlayoutBinding built from the root_layout include. Despite its name,
   * it is a child of rootView, not the root itself.
   */
  @NonNull
  public final LayoutSmartrefreshlayoutBinding rootLayout;

  @NonNull
  public final TextView starName;

  @NonNull
  public final ImageView tagImg;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentShopInfoBinding(@NonNull LinearLayout rootView, @NonNull RoundTextView evaluate,
      @NonNull CircleImageView img, @NonNull TextView name, @NonNull RatingBar ratingBr,
      @NonNull LayoutSmartrefreshlayoutBinding rootLayout, @NonNull TextView starName,
      @NonNull ImageView tagImg, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.evaluate = evaluate;
    this.img = img;
    this.name = name;
    this.ratingBr = ratingBr;
    this.rootLayout = rootLayout;
    this.starName = starName;
    this.tagImg = tagImg;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout bind received. It is never re-inflated or replaced.
    return rootView;
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root is not attached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to build layout params, then attaches by hand if asked.
    // Attaching requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_shop_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShopInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // The eight lookups stop at the first null. For example, if evaluate, img, name and rating_br
    // exist but root_layout does not, id holds the root_layout id, and star_name, tag_img and
    // toolbar are not checked.
    missingId: {
      id = R.id.evaluate;
      RoundTextView evaluate = ViewBindings.findChildViewById(rootView, id);
      if (evaluate == null) {
        break missingId;
      }

      id = R.id.img;
      CircleImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rating_br;
      RatingBar ratingBr = ViewBindings.findChildViewById(rootView, id);
      if (ratingBr == null) {
        break missingId;
      }

      id = R.id.root_layout;
      View rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }
      // The nested bind runs straight after its include is found, so failures inside the include
      // surface before star_name is looked up.
      LayoutSmartrefreshlayoutBinding binding_rootLayout = LayoutSmartrefreshlayoutBinding.bind(rootLayout);

      id = R.id.star_name;
      TextView starName = ViewBindings.findChildViewById(rootView, id);
      if (starName == null) {
        break missingId;
      }

      id = R.id.tag_img;
      ImageView tagImg = ViewBindings.findChildViewById(rootView, id);
      if (tagImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout.
      return new FragmentShopInfoBinding((LinearLayout) rootView, evaluate, img, name, ratingBr,
          binding_rootLayout, starName, tagImg, toolbar);
    }
    // Reached only through break, so id is the missing view's id, and its resource name is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
