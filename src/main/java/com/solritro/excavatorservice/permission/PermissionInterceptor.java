/*
 * Hooks into the permission library's request flow. launchPermissionRequest shows a full-width
 * note at the top of the window and then lets the default request run. Both result hooks remove
 * the note before passing the result on to the callback. The popup field is the only state these
 * calls share, and dismiss clears it so that a second result call does nothing.
 */
package com.solritro.excavatorservice.permission;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.solritro.excavatorservice.R;

import java.util.List;

/**
 * Shows why the permissions are needed at the top of the screen while the system prompt is up,
 * and takes the note away once the user has answered.
 */
public class PermissionInterceptor implements IPermissionInterceptor {

    private final String description;
    /**
     * Holds only the latest popup; it is set in launchPermissionRequest and reset to null in
     * dismiss.
     */
    private PopupWindow popup;

    public PermissionInterceptor(String description) {
        this.description = description;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        View content = View.inflate(activity, R.layout.permission_description_popup, null);
        ((TextView) content.findViewById(R.id.tv_permission_description_message)).setText(description);
        popup = new PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Gives the popup a solid white panel behind the description text.
        popup.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        popup.showAtLocation(activity.getWindow().getDecorView(), Gravity.TOP, 0, 0);
        // Runs after the popup is shown, so the note is already on screen when the system prompt
        // appears.
        IPermissionInterceptor.super.launchPermissionRequest(activity, allPermissions, callback);
    }

    @Override
    public void grantedPermissions(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
                                   boolean all, OnPermissionCallback callback) {
        // Removed before the default handling, so the note never stays above whatever the callback
        // does next.
        dismiss();
        IPermissionInterceptor.super.grantedPermissions(activity, allPermissions, grantedPermissions, all, callback);
    }

    @Override
    public void deniedPermissions(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
                                  boolean never, OnPermissionCallback callback) {
        dismiss();
        IPermissionInterceptor.super.deniedPermissions(activity, allPermissions, deniedPermissions, never, callback);
    }

    private void dismiss() {
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        popup = null;
    }
}
