/*
 * Holds the state shared by auth-page configurations: the calling activity, its application
 * context and the PhoneNumberAuthHelper. It also builds the text view used as a link to SMS login.
 * The static init is the factory, and only key 0 yields a config, a FullPortConfig. Any other key
 * yields null, so callers check the result before calling configAuthPage.
 */
package com.solritro.excavatorservice.jzq.login.config;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.shehuan.nicedialog.Utils;

/**
 * 设置配置类
 */

public abstract class BaseUIConfig {

    public int mScreenHeightDp, mScreenWidthDp;
    public Activity mActivity;
    public Context mContext;
    public PhoneNumberAuthHelper mAuthHelper;

    public BaseUIConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        mActivity = activity;
        mContext = activity.getApplicationContext();
        mAuthHelper = phoneNumberAuthHelper;
    }

    public static BaseUIConfig init(int key, Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        if (key != 0) {
            // Every non-zero key returns null.
            return null;
        }
        //全屏竖屏样式
        return new FullPortConfig(activity, phoneNumberAuthHelper);
    }

    public abstract void configAuthPage();

    /**
     * Builds a 50dp-high text view centred horizontally; the argument sets its top margin in dp,
     * so 350 puts it 350dp below the top of its parent.
     */
    protected View initSwitchView(int padding_horizontal) {
        TextView switchView = new TextView(mActivity);
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Utils.dp2px(mActivity, 50));
        lp.setMargins(0, Utils.dp2px(mContext, padding_horizontal), 0, 0);
        lp.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        switchView.setText("切换到短信登录页面");
        switchView.setTextColor(Color.BLACK);
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        switchView.setLayoutParams(lp);
        return switchView;
    }

    /**
     * Does nothing by default, so subclasses override it only when they need resume-time work.
     */
    public void onResume() {
    }

}
