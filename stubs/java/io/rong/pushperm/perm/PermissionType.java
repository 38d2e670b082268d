// Stand-in for RongCloud's push-permission helper (io.rong.pushperm), not served here.
package io.rong.pushperm.perm;

/** The permission to check. */
public enum PermissionType {
    PERM_NOTIFICATION
}
