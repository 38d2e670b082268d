/*
 * Binds the issue_erythritol_agent layout, rooted in a LinearLayout, to a holder of sixteen child
 * views: seven EditTexts and nine others, among them a RecyclerView, two RelativeLayouts and a
 * toolbar. inflate builds the tree and hands it to bind, and bind can also be called on a tree
 * created elsewhere. bind resolves the ids one after another inside a labeled block and either
 * returns a fully populated holder or throws a NullPointerException naming the first id it could
 * not find. Every field is final and set only through the private constructor, so the view
 * references never change after bind returns.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class IssueErythritolAgentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editAddress;

  @NonNull
  public final EditText editAddressDetail;

  @NonNull
  public final EditText editArea;

  @NonNull
  public final EditText editContactName;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  /**
   * Typed as RoundTextView, so the layout element with id img_add must be that class or a
   * subclass, otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeCity;

  @NonNull
  public final RelativeLayout relativeDetail;

  @NonNull
  public final ActionBarCommon toolbar;

  /**
   * Typed as ImageView, so the element with id tv_choose must be an ImageView or subclass for bind
   * to succeed.
   */
  @NonNull
  public final ImageView tvChoose;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so instances come only from bind, and only after all sixteen lookups returned
   * non-null views.
   */
  private IssueErythritolAgentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editAddress, @NonNull EditText editAddressDetail, @NonNull EditText editArea,
      @NonNull EditText editContactName, @NonNull EditText editContent, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull RoundTextView imgAdd, @NonNull ImageView imgLocation,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relativeCity,
      @NonNull RelativeLayout relativeDetail, @NonNull ActionBarCommon toolbar,
      @NonNull ImageView tvChoose, @NonNull TextView tvCount, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editAddressDetail = editAddressDetail;
    this.editArea = editArea;
    this.editContactName = editContactName;
    this.editContent = editContent;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imgAdd = imgAdd;
    this.imgLocation = imgLocation;
    this.recyclerView = recyclerView;
    this.relativeCity = relativeCity;
    this.relativeDetail = relativeDetail;
    this.toolbar = toolbar;
    this.tvChoose = tvChoose;
    this.tvCount = tvCount;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueErythritolAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueErythritolAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; when it is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.issue_erythritol_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueErythritolAgentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // id is updated before each lookup and read only after a break; for example, if edit_address
    // and edit_addressDetail are found but edit_area is missing, id holds R.id.edit_area, the
    // remaining thirteen lookups are skipped and the message names edit_area.
    missingId: {
      id = R.id.edit_address;
      EditText editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_addressDetail;
      EditText editAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDetail == null) {
        break missingId;
      }

      id = R.id.edit_area;
      EditText editArea = ViewBindings.findChildViewById(rootView, id);
      if (editArea == null) {
        break missingId;
      }

      id = R.id.edit_contactName;
      EditText editContactName = ViewBindings.findChildViewById(rootView, id);
      if (editContactName == null) {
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

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The generic result is cast to RecyclerView at this assignment, so an element of another
      // type fails here with ClassCastException instead of returning null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_city;
      RelativeLayout relativeCity = ViewBindings.findChildViewById(rootView, id);
      if (relativeCity == null) {
        break missingId;
      }

      id = R.id.relative_detail;
      RelativeLayout relativeDetail = ViewBindings.findChildViewById(rootView, id);
      if (relativeDetail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_choose;
      ImageView tvChoose = ViewBindings.findChildViewById(rootView, id);
      if (tvChoose == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the seventeen arguments must match the
      // constructor's parameter order, since several share the EditText type and a swap would
      // still compile.
      return new IssueErythritolAgentBinding((LinearLayout) rootView, editAddress, editAddressDetail,
          editArea, editContactName, editContent, editName, editPhone, imgAdd, imgLocation,
          recyclerView, relativeCity, relativeDetail, toolbar, tvChoose, tvCount, tvSubmit);
    }
    // Reached only through a break; converts the last assigned id into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
