/*
 * Binds the issue_hire layout, rooted in a LinearLayout, to a holder of fifteen child views,
 * including four EditTexts, two RoundTextViews, two RecyclerViews and an ActionBarCommon toolbar.
 * inflate creates the view tree and passes it to bind, which can also wrap a tree built elsewhere.
 * bind looks up the ids in a fixed order inside a labeled block; it either returns a holder whose
 * final fields are all non-null or throws a NullPointerException naming the first id it could not
 * find.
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

public final class IssueHireBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so the element with id edit_address may be any TextView, an EditText
   * included, since EditText extends TextView.
   */
  @NonNull
  public final TextView editAddress;

  @NonNull
  public final EditText editAddressDetail;

  @NonNull
  public final EditText editContent;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final RoundTextView imgAdd;

  /**
   * Paired with imgAdd, and likewise recyclerView2 with recyclerView; each of the two is found by
   * its own id, so both ids must exist in the layout.
   */
  @NonNull
  public final RoundTextView imgAdd2;

  /**
   * Typed as TextView, so the element with id iv_img must be a TextView or subclass for the
   * assignment in bind to succeed.
   */
  @NonNull
  public final TextView ivImg;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerView2;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvAddr;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Private, so only bind creates instances, after all fifteen lookups returned views.
   */
  private IssueHireBinding(@NonNull LinearLayout rootView, @NonNull TextView editAddress,
      @NonNull EditText editAddressDetail, @NonNull EditText editContent,
      @NonNull EditText editName, @NonNull EditText editPhone, @NonNull RoundTextView imgAdd,
      @NonNull RoundTextView imgAdd2, @NonNull TextView ivImg, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView recyclerView2, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvAddr, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.editAddress = editAddress;
    this.editAddressDetail = editAddressDetail;
    this.editContent = editContent;
    this.editName = editName;
    this.editPhone = editPhone;
    this.imgAdd = imgAdd;
    this.imgAdd2 = imgAdd2;
    this.ivImg = ivImg;
    this.recyclerView = recyclerView;
    this.recyclerView2 = recyclerView2;
    this.toolbar = toolbar;
    this.tvAddr = tvAddr;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IssueHireBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IssueHireBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, parent only supplies layout params; a true flag needs a non-null
    // parent because addView is called on it.
    View root = inflater.inflate(R.layout.issue_hire, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IssueHireBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its resource name can be reported.
    int id;
    // Each lookup first stores its id, so a break reports the view that failed; for example, if
    // the first six views are found but img_add2 is not, the message names img_add2 and the
    // remaining eight lookups never run.
    missingId: {
      id = R.id.edit_address;
      TextView editAddress = ViewBindings.findChildViewById(rootView, id);
      if (editAddress == null) {
        break missingId;
      }

      id = R.id.edit_addressDetail;
      EditText editAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDetail == null) {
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

      id = R.id.img_add2;
      RoundTextView imgAdd2 = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd2 == null) {
        break missingId;
      }

      id = R.id.iv_img;
      TextView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.recyclerView2;
      RecyclerView recyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView2 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_addr;
      TextView tvAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvAddr == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast, and the arguments must follow the
      // constructor's order, since many share the TextView or EditText type and a swap would still
      // compile.
      return new IssueHireBinding((LinearLayout) rootView, editAddress, editAddressDetail,
          editContent, editName, editPhone, imgAdd, imgAdd2, ivImg, recyclerView, recyclerView2,
          toolbar, tvAddr, tvDesc, tvName, tvSubmit);
    }
    // Reached only after a break; converts the id of the missing view into its resource name for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
