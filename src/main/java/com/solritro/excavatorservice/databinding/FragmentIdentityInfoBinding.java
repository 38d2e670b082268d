/*
 * Gives typed access to the nine required views of the fragment_identity_info layout, among them
 * several text inputs and a RecyclerView. inflate builds the tree and passes its root to bind,
 * which checks each view by ID in a fixed order. Only when all nine are found does it call the
 * private constructor; otherwise it throws, naming the first absent ID.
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

public final class FragmentIdentityInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText company;

  @NonNull
  public final EditText content;

  @NonNull
  public final RoundTextView imgAdd;

  @NonNull
  public final EditText jobtitle;

  @NonNull
  public final EditText name;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTotal;

  /**
   * Private, so bind is the only source of instances; every argument has been checked for null
   * there before this runs.
   */
  private FragmentIdentityInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText company,
      @NonNull EditText content, @NonNull RoundTextView imgAdd, @NonNull EditText jobtitle,
      @NonNull EditText name, @NonNull RecyclerView recyclerView, @NonNull ActionBarCommon toolbar,
      @NonNull TextView tvNum, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.company = company;
    this.content = content;
    this.imgAdd = imgAdd;
    this.jobtitle = jobtitle;
    this.name = name;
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
  public static FragmentIdentityInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIdentityInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent and attachToRoot false, the parent shapes the root's layout
    // parameters but does not receive the view. The addView call below attaches it if asked.
    View root = inflater.inflate(R.layout.fragment_identity_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIdentityInfoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing ID is reported.
    int id;
    // All checks share one exit: a break jumps past the return to the code after this block, where
    // id still holds the ID whose lookup returned null.
    missingId: {
      id = R.id.company;
      EditText company = ViewBindings.findChildViewById(rootView, id);
      if (company == null) {
        break missingId;
      }

      id = R.id.content;
      EditText content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.img_add;
      // The lookup is typed by the variable, so a view with this ID whose class is not
      // RoundTextView fails with a ClassCastException instead of returning null.
      RoundTextView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.jobtitle;
      EditText jobtitle = ViewBindings.findChildViewById(rootView, id);
      if (jobtitle == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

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

      return new FragmentIdentityInfoBinding((LinearLayout) rootView, company, content, imgAdd,
          jobtitle, name, recyclerView, toolbar, tvNum, tvTotal);
    }
    // Example: if name and tv_total are both missing, checking stops at name, which comes earlier.
    // The message is the missing-view text followed by the full resource name of name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
