/*
 * Gives typed access to thirty-one child views of the apply_data_fw layout, whose root is a
 * LinearLayout. These include six EditTexts, a CheckBox, two RadioGroups, five RadioButtons, a
 * RecyclerView, and views from the project widget package and the actionbarex library. The inflate
 * overloads create the root and pass it to bind, which resolves each child by id in the order of
 * its checks. The private constructor is called only once every lookup has succeeded. The first id
 * not found ends binding with a NullPointerException naming it, so a partly bound instance never
 * exists.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class ApplyDataFwBinding implements ViewBinding {

  /**
   * Typed as LinearLayout here and in getRoot, matching the cast bind applies to the view it
   * receives.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkAgreement;

  @NonNull
  public final TextView descTitle;

  @NonNull
  public final EditText editContent;

  /**
   * Declared as TextView, not EditText, despite its prefix, so only TextView methods are available
   * on it; bind fails if the view with this id is not a TextView.
   */
  @NonNull
  public final TextView editDetailAddress;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText editResidentAddress;

  /**
   * Typed as the project's RoundTextView; bind throws ClassCastException if the view under img_add
   * is of another class.
   */
  @NonNull
  public final RoundTextView imgAdd;

  /**
   * Typed as the project's RoundImageView rather than a plain ImageView.
   */
  @NonNull
  public final RoundImageView imgHead;

  @NonNull
  public final ImageView imgLocation;

  @NonNull
  public final LinearLayout layoutImg;

  /**
   * Held apart from the five RadioButton fields; which buttons sit in this group or in rgCckyj is
   * decided by the layout, not by this class.
   */
  @NonNull
  public final RadioGroup newsRgAll;

  @NonNull
  public final EditText ptContent;

  @NonNull
  public final RelativeLayout ptContentLayout;

  @NonNull
  public final RadioButton rbCz;

  @NonNull
  public final RadioButton rbLogistics;

  @NonNull
  public final RadioButton rbShort;

  @NonNull
  public final RadioButton rbWs;

  @NonNull
  public final RadioButton rbXs;

  /**
   * Exposes the list view only; an adapter and layout manager must be set by the caller before it
   * shows items.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relativeAddress;

  @NonNull
  public final RelativeLayout relativeAddressDetail;

  @NonNull
  public final RelativeLayout relativeCckyj;

  @NonNull
  public final RelativeLayout relativeTraffic;

  @NonNull
  public final RelativeLayout relativeXspp;

  @NonNull
  public final RadioGroup rgCckyj;

  @NonNull
  public final LinearLayout selectImg;

  /**
   * Typed as ActionBarCommon from the actionbarex library, looked up under the id toolbar.
   */
  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvXieYi;

  @NonNull
  public final EditText xspp;

  /**
   * Private, so bind is the only path to an instance and each argument has already passed its null
   * check.
   */
  private ApplyDataFwBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkAgreement,
      @NonNull TextView descTitle, @NonNull EditText editContent,
      @NonNull TextView editDetailAddress, @NonNull EditText editName,
      @NonNull EditText editPhone, @NonNull EditText editResidentAddress,
      @NonNull RoundTextView imgAdd, @NonNull RoundImageView imgHead,
      @NonNull ImageView imgLocation, @NonNull LinearLayout layoutImg,
      @NonNull RadioGroup newsRgAll, @NonNull EditText ptContent,
      @NonNull RelativeLayout ptContentLayout, @NonNull RadioButton rbCz,
      @NonNull RadioButton rbLogistics, @NonNull RadioButton rbShort, @NonNull RadioButton rbWs,
      @NonNull RadioButton rbXs, @NonNull RecyclerView recyclerView,
      @NonNull RelativeLayout relativeAddress, @NonNull RelativeLayout relativeAddressDetail,
      @NonNull RelativeLayout relativeCckyj, @NonNull RelativeLayout relativeTraffic,
      @NonNull RelativeLayout relativeXspp, @NonNull RadioGroup rgCckyj,
      @NonNull LinearLayout selectImg, @NonNull ActionBarCommon toolbar, @NonNull TextView tvSubmit,
      @NonNull TextView tvXieYi, @NonNull EditText xspp) {
    this.rootView = rootView;
    this.checkAgreement = checkAgreement;
    this.descTitle = descTitle;
    this.editContent = editContent;
    this.editDetailAddress = editDetailAddress;
    this.editName = editName;
    this.editPhone = editPhone;
    this.editResidentAddress = editResidentAddress;
    this.imgAdd = imgAdd;
    this.imgHead = imgHead;
    this.imgLocation = imgLocation;
    this.layoutImg = layoutImg;
    this.newsRgAll = newsRgAll;
    this.ptContent = ptContent;
    this.ptContentLayout = ptContentLayout;
    this.rbCz = rbCz;
    this.rbLogistics = rbLogistics;
    this.rbShort = rbShort;
    this.rbWs = rbWs;
    this.rbXs = rbXs;
    this.recyclerView = recyclerView;
    this.relativeAddress = relativeAddress;
    this.relativeAddressDetail = relativeAddressDetail;
    this.relativeCckyj = relativeCckyj;
    this.relativeTraffic = relativeTraffic;
    this.relativeXspp = relativeXspp;
    this.rgCckyj = rgCckyj;
    this.selectImg = selectImg;
    this.toolbar = toolbar;
    this.tvSubmit = tvSubmit;
    this.tvXieYi = tvXieYi;
    this.xspp = xspp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ApplyDataFwBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ApplyDataFwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the LinearLayout root expected by bind;
    // parent, if given, only shapes its layout params.
    View root = inflater.inflate(R.layout.apply_data_fw, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ApplyDataFwBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the thirty-one steps assigns id, looks the view up among the descendants of rootView
    // and breaks on null, so id names the first missing view and nothing after it is searched.
    missingId: {
      id = R.id.check_agreement;
      // findChildViewById is generic, so the view is cast to CheckBox on assignment; a view of
      // another class under this id throws ClassCastException rather than breaking to the error
      // path.
      CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
      if (checkAgreement == null) {
        break missingId;
      }

      id = R.id.desc_title;
      TextView descTitle = ViewBindings.findChildViewById(rootView, id);
      if (descTitle == null) {
        break missingId;
      }

      id = R.id.edit_content;
      EditText editContent = ViewBindings.findChildViewById(rootView, id);
      if (editContent == null) {
        break missingId;
      }

      // The id edit_detailAddress is bound as TextView, so an EditText in the layout also passes
      // this check.
      id = R.id.edit_detailAddress;
      TextView editDetailAddress = ViewBindings.findChildViewById(rootView, id);
      if (editDetailAddress == null) {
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

      id = R.id.edit_residentAddress;
      EditText editResidentAddress = ViewBindings.findChildViewById(rootView, id);
      if (editResidentAddress == null) {
        break missingId;
      }

      id = R.id.img_add;
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.img_head;
      RoundImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_location;
      ImageView imgLocation = ViewBindings.findChildViewById(rootView, id);
      if (imgLocation == null) {
        break missingId;
      }

      id = R.id.layout_img;
      LinearLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.news_rg_all;
      RadioGroup newsRgAll = ViewBindings.findChildViewById(rootView, id);
      if (newsRgAll == null) {
        break missingId;
      }

      // Worked case: if pt_content and xspp were both absent, the block would exit here with id
      // set to pt_content, and the message would name pt_content, not xspp.
      id = R.id.pt_content;
      EditText ptContent = ViewBindings.findChildViewById(rootView, id);
      if (ptContent == null) {
        break missingId;
      }

      id = R.id.pt_content_layout;
      RelativeLayout ptContentLayout = ViewBindings.findChildViewById(rootView, id);
      if (ptContentLayout == null) {
        break missingId;
      }

      id = R.id.rb_cz;
      RadioButton rbCz = ViewBindings.findChildViewById(rootView, id);
      if (rbCz == null) {
        break missingId;
      }

      id = R.id.rb_logistics;
      RadioButton rbLogistics = ViewBindings.findChildViewById(rootView, id);
      if (rbLogistics == null) {
        break missingId;
      }

      id = R.id.rb_short;
      RadioButton rbShort = ViewBindings.findChildViewById(rootView, id);
      if (rbShort == null) {
        break missingId;
      }

      id = R.id.rb_ws;
      RadioButton rbWs = ViewBindings.findChildViewById(rootView, id);
      if (rbWs == null) {
        break missingId;
      }

      id = R.id.rb_xs;
      RadioButton rbXs = ViewBindings.findChildViewById(rootView, id);
      if (rbXs == null) {
        break missingId;
      }

      // The resource id is recyclerView in camel case, so the name in any error message reads
      // id/recyclerView.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.relative_address;
      RelativeLayout relativeAddress = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddress == null) {
        break missingId;
      }

      id = R.id.relative_addressDetail;
      RelativeLayout relativeAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (relativeAddressDetail == null) {
        break missingId;
      }

      id = R.id.relative_cckyj;
      RelativeLayout relativeCckyj = ViewBindings.findChildViewById(rootView, id);
      if (relativeCckyj == null) {
        break missingId;
      }

      id = R.id.relative_traffic;
      RelativeLayout relativeTraffic = ViewBindings.findChildViewById(rootView, id);
      if (relativeTraffic == null) {
        break missingId;
      }

      id = R.id.relative_xspp;
      RelativeLayout relativeXspp = ViewBindings.findChildViewById(rootView, id);
      if (relativeXspp == null) {
        break missingId;
      }

      // rgCckyj is looked up after the five relative layouts, so a break here means every earlier
      // view was found.
      id = R.id.rg_cckyj;
      RadioGroup rgCckyj = ViewBindings.findChildViewById(rootView, id);
      if (rgCckyj == null) {
        break missingId;
      }

      id = R.id.select_img;
      LinearLayout selectImg = ViewBindings.findChildViewById(rootView, id);
      if (selectImg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_xieYi;
      TextView tvXieYi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieYi == null) {
        break missingId;
      }

      id = R.id.xspp;
      EditText xspp = ViewBindings.findChildViewById(rootView, id);
      if (xspp == null) {
        break missingId;
      }

      // Reached only after all thirty-one children are found; the LinearLayout cast still throws
      // ClassCastException if the root has another type.
      return new ApplyDataFwBinding((LinearLayout) rootView, checkAgreement, descTitle, editContent,
          editDetailAddress, editName, editPhone, editResidentAddress, imgAdd, imgHead, imgLocation,
          layoutImg, newsRgAll, ptContent, ptContentLayout, rbCz, rbLogistics, rbShort, rbWs, rbXs,
          recyclerView, relativeAddress, relativeAddressDetail, relativeCckyj, relativeTraffic,
          relativeXspp, rgCckyj, selectImg, toolbar, tvSubmit, tvXieYi, xspp);
    }
    // Converts the saved numeric id into its full package:type/entry resource name, which is what
    // the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // The error is a NullPointerException, so callers catching other exception types will not
    // intercept a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
