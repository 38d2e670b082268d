// Stand-in for ShareSDK (cn.sharesdk), not served here.
package cn.sharesdk.framework;

/** A platform's stored account; empty, since no account is ever authorised here. */
public class PlatformDb {

    /** The stored account data as JSON. */
    public String exportData() {
        return "{}";
    }

    public String getUserName() {
        return null;
    }
}
