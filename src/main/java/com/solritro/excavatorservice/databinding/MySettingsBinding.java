/*
 * Binds the my_settings layout, whose root must be a LinearLayout, to one object with a final
 * field for each of its eight required child views: five rows, the toolbar, a RoundTextView and a
 * title text view. The inflate overloads inflate the layout and hand its root to bind, and bind
 * can also be called directly on an existing tree. bind checks the ids in a fixed order and
 * throws, naming the first missing one, before any binding is built.
 */
package com.solritro.excavatorservice.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.widget.view.RoundTextView;

import per.goweii.actionbarex.common.ActionBarCommon;

public final class MySettingsBinding implements ViewBinding {
  /**
   * Taken from the view given to bind and cast to LinearLayout, not looked up by id; getRoot
   * returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout relativeAbout;

  @NonNull
  public final RelativeLayout relativeFw;

  @NonNull
  public final RelativeLayout relativeYh;

  @NonNull
  public final RelativeLayout relativeYs;

  @NonNull
  public final ActionBarCommon toolbar;

  @NonNull
  public final RoundTextView tvExitLogin;

  @NonNull
  public final TextView tvTitleName;

  @NonNull
  public final RelativeLayout updateAbout;

  /**
   * Called from bind only after all eight lookups succeed; five parameters are RelativeLayout, so
   * a change in argument order would compile but wire the wrong rows.
   */
  private MySettingsBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout relativeAbout, @NonNull RelativeLayout relativeFw,
      @NonNull RelativeLayout relativeYh, @NonNull RelativeLayout relativeYs,
      @NonNull ActionBarCommon toolbar, @NonNull RoundTextView tvExitLogin,
      @NonNull TextView tvTitleName, @NonNull RelativeLayout updateAbout) {
    this.rootView = rootView;
    this.relativeAbout = relativeAbout;
    this.relativeFw = relativeFw;
    this.relativeYh = relativeYh;
    this.relativeYs = relativeYs;
    this.toolbar = toolbar;
    this.tvExitLogin = tvExitLogin;
    this.tvTitleName = tvTitleName;
    this.updateAbout = updateAbout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is not attached and gets no container layout params, so the caller adds
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so root is the layout's own view; with attachToParent true, a null
    // parent makes parent.addView throw NullPointerException.
    View root = inflater.inflate(R.layout.my_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MySettingsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the first id not found, in the fixed order of the lookups, and
    // the code after the block reports that id.
    missingId: {
      id = R.id.relative_about;
      RelativeLayout relativeAbout = ViewBindings.findChildViewById(rootView, id);
      if (relativeAbout == null) {
        break missingId;
      }

      id = R.id.relative_Fw;
      RelativeLayout relativeFw = ViewBindings.findChildViewById(rootView, id);
      if (relativeFw == null) {
        break missingId;
      }

      id = R.id.relative_Yh;
      RelativeLayout relativeYh = ViewBindings.findChildViewById(rootView, id);
      if (relativeYh == null) {
        break missingId;
      }

      id = R.id.relative_Ys;
      RelativeLayout relativeYs = ViewBindings.findChildViewById(rootView, id);
      if (relativeYs == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ActionBarCommon toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_exitLogin;
      RoundTextView tvExitLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvExitLogin == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.update_about;
      RelativeLayout updateAbout = ViewBindings.findChildViewById(rootView, id);
      if (updateAbout == null) {
        break missingId;
      }

      // The root cast requires the layout root to be a LinearLayout, matching getRoot's return
      // type.
      return new MySettingsBinding((LinearLayout) rootView, relativeAbout, relativeFw, relativeYh,
          relativeYs, toolbar, tvExitLogin, tvTitleName, updateAbout);
    }
    // Example: if only tv_exitLogin is missing, id holds R.id.tv_exitLogin and the message ends
    // with a name of the form package:id/tv_exitLogin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
