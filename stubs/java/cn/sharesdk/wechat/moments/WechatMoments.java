// Stand-in for ShareSDK's WeChat Moments platform (cn.sharesdk), not served here.
package cn.sharesdk.wechat.moments;

/** Names the WeChat Moments platform for ShareSDK.getPlatform. */
public class WechatMoments {

    public static final String NAME = "WechatMoments";
}
