// Stand-in for ShareSDK (cn.sharesdk), not served here.
package cn.sharesdk.framework;

import java.util.HashMap;

/** The outcome of a share or sign-in; action says which. */
public interface PlatformActionListener {

    void onComplete(Platform platform, int action, HashMap<String, Object> result);

    void onError(Platform platform, int action, Throwable error);

    void onCancel(Platform platform, int action);
}
