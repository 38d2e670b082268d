// Stand-in for RongCloud's push-permission helper (io.rong.pushperm), not served here.
package io.rong.pushperm;

/** The outcome of a permission check; the String is the permission's name. */
public interface ResultCallback {

    /** Why a check failed. */
    enum FailedType {
        /** This build has no dialog leading to the system settings. */
        NO_DIALOG
    }

    boolean onBeforeShowDialog(String permission);

    void onAreadlyOpened(String permission);

    void onFailed(String permission, FailedType type);

    void onGoToSetting(String permission);
}
