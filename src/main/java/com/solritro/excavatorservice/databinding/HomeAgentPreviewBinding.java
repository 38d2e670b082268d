/*
 * Binds home_agent_preview, a LinearLayout root holding six EditTexts, a RecyclerView named rcy
 * and an ActionBarCommon toolbar. Both inflate overloads finish in bind. bind checks the eight
 * children one by one in a fixed order and builds the binding only if every one exists. Callers
 * keep the returned object and read views from its public final fields.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;

import per.goweii.actionbarex.common.ActionBarCommon;

/**
 * Binding for home_agent_preview.
 */
public final class HomeAgentPreviewBinding implements ViewBinding {
  /**
   * Exposed through getRoot as LinearLayout. The cast in bind fails with ClassCastException for
   * any other root class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editContact;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RecyclerView rcy;

  /**
   * ActionBarCommon comes from the per.goweii library. It is looked up below the root like the
   * other children, not treated as the root.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  private HomeAgentPreviewBinding(@NonNull LinearLayout rootView, @NonNull EditText editAddress,
      @NonNull EditText editArea, @NonNull EditText editContact, @NonNull EditText editContent,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull RecyclerView rcy,
      @NonNull ActionBarCommon toolbar) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editArea = editArea;
    this.editContact = editContact;
    this.editContent = editContent;
    this.editName = editName;
    this.editPhone = editPhone;
    this.rcy = rcy;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeAgentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached tree with a null parent and no attach; the caller adds the root
    // itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeAgentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. A true attachToParent triggers the addView below, which needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.home_agent_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeAgentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run from edit_address to toolbar. The first null breaks out with id set to that
    // view: a missing edit_name stops the search before edit_phone, rcy and toolbar are looked up.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_area;
      EditText editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_contact;
      EditText editContact = ViewBindings.findChildViewById(rootView, id);
      if (editContact == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      EditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.rcy;
      RecyclerView rcy = ViewBindings.findChildViewById(rootView, id);
      if (rcy == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new HomeAgentPreviewBinding((LinearLayout) rootView, editAddress, editArea, editContact,
          editContent, editName, editPhone, rcy, toolbar);
    }
    // The resource name is used because the raw int id alone would not show which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
