// Stand-in for ShareSDK (cn.sharesdk), not served here: WeChat cannot be reached from this build.
package cn.sharesdk.framework;

import android.graphics.Bitmap;

import java.util.HashMap;
import java.util.Map;

/**
 * A share target. No WeChat client or service is reachable here, so sharing and sign-in end in
 * the listener's onError, on the calling thread; nothing is ever authorised.
 */
public class Platform {

    public static final int SHARE_WEBPAGE = 1;
    public static final int SHARE_IMAGE = 2;

    /** Action codes passed to the listener. */
    private static final int ACTION_SHARE = 1;
    private static final int ACTION_USER = 2;

    private final String name;
    private final PlatformDb db = new PlatformDb();
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    public void share(ShareParams params) {
        fail(ACTION_SHARE);
    }

    /** Asks for the user's account; fails like share. */
    public void showUser(String account) {
        fail(ACTION_USER);
    }

    /** Nothing is stored, so there is nothing to remove. */
    public void removeAccount(boolean removeCookie) {
    }

    public PlatformDb getDb() {
        return db;
    }

    private void fail(int action) {
        if (listener != null) {
            listener.onError(this, action,
                    new UnsupportedOperationException(name + " cannot be reached in this build"));
        }
    }

    /** What to share; kept by key. */
    public static class ShareParams {
        private final Map<String, Object> values = new HashMap<>();

        public void setTitle(String title) {
            values.put("title", title);
        }

        public void setText(String text) {
            values.put("text", text);
        }

        public void setUrl(String url) {
            values.put("url", url);
        }

        public void setImageUrl(String imageUrl) {
            values.put("imageUrl", imageUrl);
        }

        public void setImageData(Bitmap imageData) {
            values.put("imageData", imageData);
        }

        public void setShareType(int shareType) {
            values.put("shareType", shareType);
        }
    }
}
