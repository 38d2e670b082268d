/*
 * Binds the fragment_partner layout to a LinearLayout root, three EditTexts, three TextViews, an
 * ActionBarCommon toolbar and a nested LayoutHeaderBannerBinding for the included banner_layout
 * view. inflate produces the view tree and passes it to bind. bind resolves banner_layout first,
 * binds it through the nested class, then checks the remaining seven ids in order. Any missing id
 * ends the search and raises a NullPointerException carrying that id's resource name; otherwise
 * the private constructor fills all fields.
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

public final class FragmentPartnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutHeaderBannerBinding bannerLayout;

  @NonNull
  public final TextView city;

  @NonNull
  public final EditText experience;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView province;

  @NonNull
  public final TextView submit;

  @NonNull
  public final ActionBarCommon toolbar;

  private FragmentPartnerBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutHeaderBannerBinding bannerLayout, @NonNull TextView city,
      @NonNull EditText experience, @NonNull EditText name, @NonNull EditText phone,
      @NonNull TextView province, @NonNull TextView submit, @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.bannerLayout = bannerLayout;
    this.city = city;
    this.experience = experience;
    this.name = name;
    this.phone = phone;
    this.province = province;
    this.submit = submit;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller is responsible for adding getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPartnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by hand only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_partner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPartnerBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view, so a missing one is reported by name.
    int id;
    missingId: {
      id = R.id.banner_layout;
      // banner_layout is looked up as a plain View because it is the root of an included layout
      // that gets its own binding.
      View bannerLayout = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayout == null) {
        break missingId;
      }
      // The nested bind runs before city is looked up, so if it throws, the later ids in this
      // method are never checked.
      LayoutHeaderBannerBinding binding_bannerLayout = LayoutHeaderBannerBinding.bind(bannerLayout);

      // From here on the checks follow the order city, experience, name, phone, province, submit,
      // toolbar. That order decides which id is reported when several are missing.
      id = R.id.city;
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.experience;
      EditText experience = ViewBindings.findChildViewById(rootView, id);
      if (experience == null) {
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

      // The root is cast to LinearLayout, and the banner field holds the nested binding rather
      // than the raw included view.
      return new FragmentPartnerBinding((LinearLayout) rootView, binding_bannerLayout, city,
          experience, name, phone, province, submit, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the full name, for example "com.solritro.excavatorservice:id/submit"
    // when submit is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
