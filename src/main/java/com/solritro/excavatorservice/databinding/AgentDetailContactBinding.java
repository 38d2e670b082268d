/*
 * Binds agent_detail_contact: a LinearLayout with three RoundTextViews and four TextViews. inflate
 * creates the tree and always passes it through bind. bind resolves the seven children by id in
 * declaration order and throws on the first missing one. The finished object keeps the root for
 * getRoot and exposes the children as final fields.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

/**
 * Binding for agent_detail_contact, included as the contact block of agent_detail.
 */
public final class AgentDetailContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * RoundTextView comes from the app's widget package. bind finds it with the same generic lookup,
   * so the layout must declare this id with that class or the assignment throws
   * ClassCastException.
   */
  @NonNull
  public final RoundTextView imgPartsPhone;

  @NonNull
  public final RoundTextView imgSalePhone;

  @NonNull
  public final RoundTextView imgServicePhone;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvPartsPhone;

  @NonNull
  public final TextView tvSalePhone;

  @NonNull
  public final TextView tvServicePhone;

  /**
   * Only bind calls this, after each lookup has returned non-null.
   */
  private AgentDetailContactBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView imgPartsPhone, @NonNull RoundTextView imgSalePhone,
      @NonNull RoundTextView imgServicePhone, @NonNull TextView tvAddress,
      @NonNull TextView tvPartsPhone, @NonNull TextView tvSalePhone,
      @NonNull TextView tvServicePhone) {
    this.rootView = rootView;
    this.imgPartsPhone = imgPartsPhone;
    this.imgSalePhone = imgSalePhone;
    this.imgServicePhone = imgServicePhone;
    this.tvAddress = tvAddress;
    this.tvPartsPhone = tvPartsPhone;
    this.tvSalePhone = tvSalePhone;
    this.tvServicePhone = tvServicePhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentDetailContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AgentDetailContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the inflater uses parent only for layout params. The
    // manual addView then requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.agent_detail_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AgentDetailContactBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id first, so after a break id still names the view that was not found. For
    // example, a missing tv_salePhone skips tv_servicePhone, and tv_salePhone is reported.
    missingId: {
      id = R.id.img_partsPhone;
      RoundTextView imgPartsPhone = ViewBindings.findChildViewById(rootView, id);
      if (imgPartsPhone == null) {
        break missingId;
      }

      id = R.id.img_salePhone;
      RoundTextView imgSalePhone = ViewBindings.findChildViewById(rootView, id);
      if (imgSalePhone == null) {
        break missingId;
      }

      id = R.id.img_servicePhone;
      RoundTextView imgServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (imgServicePhone == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_partsPhone;
      TextView tvPartsPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPartsPhone == null) {
        break missingId;
      }

      id = R.id.tv_salePhone;
      TextView tvSalePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvSalePhone == null) {
        break missingId;
      }

      id = R.id.tv_servicePhone;
      TextView tvServicePhone = ViewBindings.findChildViewById(rootView, id);
      if (tvServicePhone == null) {
        break missingId;
      }

      return new AgentDetailContactBinding((LinearLayout) rootView, imgPartsPhone, imgSalePhone,
          imgServicePhone, tvAddress, tvPartsPhone, tvSalePhone, tvServicePhone);
    }
    // getResourceName turns the numeric id into its package-qualified resource name so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
