package com.solritro.excavatorservice;

import android.app.Application;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.text.TextUtils;

import com.allen.library.RxHttpUtils;
import com.blankj.utilcode.util.Utils;
import com.solritro.excavatorservice.api.ApiConfig;
import com.solritro.excavatorservice.error.convert.MyGsonConverterFactory;
import com.solritro.excavatorservice.main.model.UserInfos;
import com.solritro.excavatorservice.monitoring.NetworkConnectChangedReceiver;

import okhttp3.Request;

/**
 * Sets up the helpers the screens rely on and holds the session: the access, IM and refresh
 * tokens and the user. The screens store the tokens in preferences themselves and load them back
 * here at launch.
 */
public class ExcavatorApplication extends Application {

    private static String accessToken;
    private static String imToken;
    private static String refreshToken;
    private static UserInfos userInfo;

    @Override
    public void onCreate() {
        super.onCreate();
        Utils.init(this);
        // Every request carries the current access token, which already starts with "Basic".
        RxHttpUtils.init(ApiConfig.BASE_URL, MyGsonConverterFactory.create(), chain -> {
            Request request = chain.request();
            String token = accessToken;
            if (!TextUtils.isEmpty(token)) {
                request = request.newBuilder().header("Authorization", token).build();
            }
            return chain.proceed(request);
        });
        // Connectivity broadcasts reach only receivers registered at run time.
        registerReceiver(new NetworkConnectChangedReceiver(),
                new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /**
     * Null until a login or session refresh has set it.
     */
    public static UserInfos getUserInfo() {
        return userInfo;
    }

    public static void setUserInfo(UserInfos userInfo) {
        ExcavatorApplication.userInfo = userInfo;
    }

    public static String getAccessToken() {
        return accessToken;
    }

    public static void setAccessToken(String accessToken) {
        ExcavatorApplication.accessToken = accessToken;
    }

    public static void setImToken(String imToken) {
        ExcavatorApplication.imToken = imToken;
    }

    public static void setRefreshToken(String refreshToken) {
        ExcavatorApplication.refreshToken = refreshToken;
    }

    public static void clearAccessToken() {
        accessToken = null;
    }

    public static void clearIMToken() {
        imToken = null;
    }
}
