/*
 * Sets up the full-screen portrait one-tap login page in a single call to configAuthPage. It
 * installs a click listener that reacts to the SDK's event codes, clears earlier registered views
 * and adds one link to the SMS code login screen, then applies the page styling, privacy links and
 * orientation. The helper and hosting activity come from the constructor, and both the back action
 * and the SMS link finish that activity.
 */
package com.solritro.excavatorservice.jzq.login.config;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.AuthUIControlClickListener;
import com.mobile.auth.gatewayauth.CustomInterface;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.solritro.excavatorservice.R;
import com.solritro.excavatorservice.constants.Constants;
import com.solritro.excavatorservice.jzq.login.CodeLoginActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {


    private final String TAG = "全屏竖屏样式";

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper phoneNumberAuthHelper) {
        super(activity, phoneNumberAuthHelper);
    }

    @Override
    public void configAuthPage() {
        mAuthHelper.setUIClickListener(new AuthUIControlClickListener() {
            @Override
            public void onClick(String s, Context context, String s1) {
                // The extra payload is parsed only when present; a parse failure falls back to an
                // empty object, whose optBoolean and optString give false and "".
                JSONObject jsonObj = null;
                try {
                    if (!TextUtils.isEmpty(s1)) {
                        jsonObj = new JSONObject(s1);
                    }
                } catch (JSONException e) {
                    jsonObj = new JSONObject();
                }
                switch (s) {
                    case "700000":
                        //点击授权页默认返回
                        Log.e(TAG, "点击了授权页默认返回按钮");
                        // Back quits the SDK's login page and also finishes the hosting activity,
                        // so no blank screen is left behind.
                        mAuthHelper.quitLoginPage();
                        mActivity.finish();
                        break;
                    case "700001":
                        Log.e(TAG, "点击了授权页默认切换其他登录方式");
                        break;
                    case "700003":
                        Log.e(TAG, "checkbox状态变为" + jsonObj.optBoolean("isChecked"));
                        break;
                    case "700002":
                        // This branch shows the app's own prompt only when the payload reports the
                        // box unticked; the SDK's own login-button toast is hidden by
                        // setLogBtnToastHidden(true) below.
                        if (!jsonObj.optBoolean("isChecked")) {
                            ToastUtils.showShort("请勾选协议");
                        }
                        break;
                    case "700004":
                        Log.e(TAG, "点击协议，name: " + jsonObj.optString("name") + ", url: " + jsonObj.optString("url"));
                        break;
                }
            }
        });

        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        // Removing both kinds of registered views first leaves "switch_msg" as the only custom
        // view in the page body, placed 350dp from the top.
        mAuthHelper.addAuthRegistViewConfig(
                "switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(initSwitchView(350)) //设置一个"切换到短信登录页面"按钮
                        .setRootViewId(AuthRegisterViewConfig.RootViewId.ROOT_VIEW_ID_BODY)
                        .setCustomInterface(new CustomInterface() {
                            @Override
                            public void onClick(Context context) {
                                // The link opens the code login screen and finishes the hosting
                                // activity, so back does not return to one-tap login.
                                Intent intent = new Intent(mActivity,CodeLoginActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                mActivity.startActivity(intent);
                                mActivity.finish();
                            }
                        })
                        .build());
        //安卓8.0，屏幕切换竖屏时闪退规避。
        int orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;  //竖屏
        // Only API level 26 gets SCREEN_ORIENTATION_BEHIND; every other level keeps sensor
        // portrait.
        if(Build.VERSION.SDK_INT == 26){
            orientation = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        // The privacy links use Constants.PROTOCOL_YH and PROTOCOL_YS, the same URLs the sign-up
        // screen opens. Animations, background and logo are given as resource names rather than
        // ids, so renaming those resources breaks them without a compile error.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                        /**协议设置*/
                        .setAppPrivacyOne("《用户协议》", Constants.PROTOCOL_YH)
                        .setAppPrivacyTwo("《隐私协议》", Constants.PROTOCOL_YS)
                        .setAppPrivacyColor(Color.GRAY, Color.parseColor("#00be6e"))
                        .setSwitchAccHidden(true)
                        .setLogBtnToastHidden(true)
                        /**导航栏设置*/
                        .setNavColor(Color.parseColor("#00be6e"))
                        /**状态栏设置*/
                        .setStatusBarColor(Color.parseColor("#00be6e"))
                        .setWebViewStatusBarColor(Color.parseColor("#00be6e"))
                        .setLightColor(false)
                        /** 协议webview的导航栏设置*/
                        .setWebNavTextSizeDp(20)
                        .setWebNavColor(Color.parseColor("#00be6e"))
                        /**页面进入、销毁动画*/
                        .setAuthPageActIn("in_activity", "out_activity")
                        .setAuthPageActOut("in_activity","out_activity")
                        .setVendorPrivacyPrefix("《")
                        .setVendorPrivacySuffix("》")
                        .setPageBackgroundPath("page_background_color")
                        /**logo*/
                        .setLogoImgPath("mytel_app_launcher")
                        /**登录按钮*/
                        .setLogBtnBackgroundDrawable(mActivity.getDrawable(R.drawable.query_bg_theme_3))
                        /**屏幕方向*/
                        .setScreenOrientation(orientation)
                        .create());
    }
}
