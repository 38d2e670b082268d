// Stand-in for XXPermissions (com.hjq.permissions.XXPermissions).
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Asks Android for runtime permissions: with(..).permission(..).interceptor(..).request(callback).
 * Permissions already held are reported at once; the others are asked through the activity.
 */
public class XXPermissions {
    private final Activity activity;
    private final List<String> permissions = new ArrayList<>();
    private IPermissionInterceptor interceptor = new IPermissionInterceptor() {
    };

    private XXPermissions(Activity activity) {
        this.activity = activity;
    }

    /** The context must be an activity (a FragmentActivity when a permission must be asked). */
    public static XXPermissions with(Context context) {
        return new XXPermissions((Activity) context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions interceptor(IPermissionInterceptor interceptor) {
        this.interceptor = interceptor;
        return this;
    }

    /**
     * Every permission is checked and requested as an ordinary runtime permission in this stub,
     * including special ones such as overlay or all-files access. The library instead sends
     * special permissions to their settings pages.
     */
    public void request(OnPermissionCallback callback) {
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(activity, p) != PackageManager.PERMISSION_GRANTED) {
                interceptor.launchPermissionRequest(activity, permissions, callback);
                return;
            }
        }
        interceptor.grantedPermissions(activity, permissions, permissions, true, callback);
    }

    /** A view-less fragment that asks for the permissions and reports the answer. */
    public static class PermissionFragment extends Fragment {
        private List<String> permissions;
        private IPermissionInterceptor interceptor;
        private OnPermissionCallback callback;

        static void launch(FragmentActivity activity, List<String> permissions, IPermissionInterceptor interceptor,
                           OnPermissionCallback callback) {
            PermissionFragment fragment = new PermissionFragment();
            fragment.permissions = permissions;
            fragment.interceptor = interceptor;
            fragment.callback = callback;
            activity.getSupportFragmentManager().beginTransaction().add(fragment, null).commitAllowingStateLoss();
        }

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (permissions == null) {
                getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(permissions.toArray(new String[0]), 1);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] names, @NonNull int[] results) {
            Activity activity = requireActivity();
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean never = false;
            for (int i = 0; i < names.length; i++) {
                if (results[i] == PackageManager.PERMISSION_GRANTED) {
                    granted.add(names[i]);
                } else {
                    denied.add(names[i]);
                    never |= !shouldShowRequestPermissionRationale(names[i]);
                }
            }
            if (names.length == 0) denied.addAll(permissions);
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            if (!granted.isEmpty()) interceptor.grantedPermissions(activity, permissions, granted, denied.isEmpty(), callback);
            if (!denied.isEmpty()) interceptor.deniedPermissions(activity, permissions, denied, never, callback);
        }
    }
}
