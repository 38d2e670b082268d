// Stand-in for RongCloud's push-permission helper (io.rong.pushperm), not served here.
package io.rong.pushperm;

import android.app.Activity;

import androidx.core.app.NotificationManagerCompat;

import io.rong.pushperm.perm.PermissionType;

/**
 * Checks whether the app may post notifications. Shows no dialog: an enabled permission is
 * reported as already open, a disabled one as failed with NO_DIALOG.
 */
public class RongPushPremissionsCheckHelper {

    public static void checkAndShowDialog(Activity activity, PermissionType type, ResultCallback callback) {
        if (NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
            callback.onAreadlyOpened(type.name());
        } else {
            callback.onFailed(type.name(), ResultCallback.FailedType.NO_DIALOG);
        }
    }
}
