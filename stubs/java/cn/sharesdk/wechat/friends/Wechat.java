// Stand-in for ShareSDK's WeChat platform (cn.sharesdk), not served here.
package cn.sharesdk.wechat.friends;

/** Names the WeChat contacts platform for ShareSDK.getPlatform. */
public class Wechat {

    public static final String NAME = "Wechat";
}
