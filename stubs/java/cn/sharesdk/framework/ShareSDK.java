// Stand-in for ShareSDK (cn.sharesdk), not served here: WeChat cannot be reached from this build.
package cn.sharesdk.framework;

/** Hands out the platform named by a NAME constant, e.g. Wechat.NAME. */
public class ShareSDK {

    public static Platform getPlatform(String name) {
        return new Platform(name);
    }
}
