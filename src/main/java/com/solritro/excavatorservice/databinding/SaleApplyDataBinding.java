/*
 * Wraps the sale_apply_data layout so callers reach its views through typed fields instead of
 * repeated lookups. Both inflate overloads build the view tree and then hand its root to bind,
 * which finds fifteen required child views by id and passes them, with the root, to the private
 * constructor. Because bind is the only path to an instance, every instance holds non-null
 * references to views inside one inflated tree. A missing id ends binding with a
 * NullPointerException naming that id, and a root that is not a LinearLayout fails the cast in
 * bind.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundImageView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class SaleApplyDataBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers cannot swap the root that the
     * other fields were found under.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CheckBox checkAgreement;

    @NonNull
    public final EditText editBrand;

    @NonNull
    public final EditText editContent;

    @NonNull
    public final EditText editDetailAddress;

    @NonNull
    public final EditText editName;

    @NonNull
    public final EditText editPhone;

    @NonNull
    public final EditText editResidentAddress;

    @NonNull
    public final RoundImageView imgHead;

    @NonNull
    public final ImageView imgLocation;

    @NonNull
    public final RelativeLayout relativeAddress;

    @NonNull
    public final RelativeLayout relativeAddressDetail;

    @NonNull
    public final LinearLayout selectImg;

    @NonNull
    public final ActionBarCommon toolbar;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final TextView tvXieYi;

    /**
     * Private, so the only way to get an instance is bind, which checks every view first.
     */
    private SaleApplyDataBinding(@NonNull LinearLayout rootView,
            @NonNull CheckBox checkAgreement, @NonNull EditText editBrand,
            @NonNull EditText editContent, @NonNull EditText editDetailAddress,
            @NonNull EditText editName, @NonNull EditText editPhone,
            @NonNull EditText editResidentAddress, @NonNull RoundImageView imgHead,
            @NonNull ImageView imgLocation, @NonNull RelativeLayout relativeAddress,
            @NonNull RelativeLayout relativeAddressDetail, @NonNull LinearLayout selectImg,
            @NonNull ActionBarCommon toolbar, @NonNull TextView tvSubmit, @NonNull TextView tvXieYi) {
        this.rootView = rootView;
        this.checkAgreement = checkAgreement;
        this.editBrand = editBrand;
        this.editContent = editContent;
        this.editDetailAddress = editDetailAddress;
        this.editName = editName;
        this.editPhone = editPhone;
        this.editResidentAddress = editResidentAddress;
        this.imgHead = imgHead;
        this.imgLocation = imgLocation;
        this.relativeAddress = relativeAddress;
        this.relativeAddressDetail = relativeAddressDetail;
        this.selectImg = selectImg;
        this.toolbar = toolbar;
        this.tvSubmit = tvSubmit;
        this.tvXieYi = tvXieYi;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SaleApplyDataBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater has no container to build layout params from, so the root's
        // layout attributes are not applied until it is added somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SaleApplyDataBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because attaching there would make it return
        // the parent instead of the layout's own root, and bind needs that root. The parent still
        // supplies layout params.
        View root = inflater.inflate(R.layout.sale_apply_data, parent, false);
        // When attachToParent is true the parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SaleApplyDataBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Every lookup that fails breaks out of this labeled block to the error code below;
        // reaching the return means all fifteen were found.
        missingId: {
            // id is set before each lookup, so after a break it still holds the id that was not
            // found.
            id = R.id.check_agreement;
            // The search covers the children of rootView and their descendants, not rootView
            // itself.
            CheckBox checkAgreement = ViewBindings.findChildViewById(rootView, id);
            if (checkAgreement == null) {
                break missingId;
            }

            id = R.id.edit_brand;
            EditText editBrand = ViewBindings.findChildViewById(rootView, id);
            if (editBrand == null) {
                break missingId;
            }

            id = R.id.edit_content;
            EditText editContent = ViewBindings.findChildViewById(rootView, id);
            if (editContent == null) {
                break missingId;
            }

            id = R.id.edit_detailAddress;
            EditText editDetailAddress = ViewBindings.findChildViewById(rootView, id);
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

            // The cast assumes the layout's root element is a LinearLayout; any other type throws
            // ClassCastException here.
            return new SaleApplyDataBinding((LinearLayout) rootView, checkAgreement, editBrand,
                    editContent, editDetailAddress, editName, editPhone, editResidentAddress,
                    imgHead, imgLocation, relativeAddress, relativeAddressDetail, selectImg,
                    toolbar, tvSubmit, tvXieYi);
        }
        // For example, if every view before edit_name is present but edit_name is absent, id still
        // holds R.id.edit_name, so the message ends with the full resource name of edit_name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
