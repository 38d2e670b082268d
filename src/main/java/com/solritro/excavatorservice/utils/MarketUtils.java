package com.solritro.excavatorservice.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * The app store side of updates: which build the update check asks about, and opening the store
 * page of the app.
 */
public class MarketUtils {

    /**
     * The update check's type for the Android build.
     */
    private static final int SHOP_TYPE_ANDROID = 1;

    private static final MarketUtils INSTANCE = new MarketUtils();

    public static MarketUtils getTools() {
        return INSTANCE;
    }

    public Integer getShopType() {
        return SHOP_TYPE_ANDROID;
    }

    /**
     * Opens the store page of packageName.
     *
     * @return false when no store app can open it
     */
    public boolean startMarket(Context context, String packageName) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
