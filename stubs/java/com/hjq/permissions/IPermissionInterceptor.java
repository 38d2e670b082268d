// Stand-in for XXPermissions (com.hjq.permissions.IPermissionInterceptor).
package com.hjq.permissions;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import java.util.List;

/** Hooks around a permission request; each default just goes on. */
public interface IPermissionInterceptor {

    /**
     * Called when some permissions still need asking. An override may explain them first and then
     * go on with {@code IPermissionInterceptor.super.launchPermissionRequest(...)}.
     */
    default void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        XXPermissions.PermissionFragment.launch((FragmentActivity) activity, allPermissions, this, callback);
    }

    default void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                    boolean all, OnPermissionCallback callback) {
        if (callback != null) callback.onGranted(grantedPermissions, all);
    }

    default void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                   boolean never, OnPermissionCallback callback) {
        if (callback != null) callback.onDenied(deniedPermissions, never);
    }
}
