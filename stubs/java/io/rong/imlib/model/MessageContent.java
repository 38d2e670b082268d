// Stand-in for the RongCloud IM SDK (io.rong), not served here: there is no IM server to reach.
package io.rong.imlib.model;

import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The body of an IM message: subclasses encode themselves to bytes; the sender and the
 * burn-after-reading settings are kept here.
 */
public abstract class MessageContent implements Parcelable {

    private UserInfo userInfo;
    private boolean destruct;
    private long destructTime;

    public abstract byte[] encode();

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public boolean isDestruct() {
        return destruct;
    }

    public void setDestruct(boolean destruct) {
        this.destruct = destruct;
    }

    public long getDestructTime() {
        return destructTime;
    }

    public void setDestructTime(long destructTime) {
        this.destructTime = destructTime;
    }

    /** The sender as JSON (keys id, name, portrait), or null without one. */
    public JSONObject getJSONUserInfo() {
        if (userInfo == null) {
            return null;
        }
        JSONObject json = new JSONObject();
        try {
            json.putOpt("id", userInfo.id);
            json.putOpt("name", userInfo.name);
            json.putOpt("portrait", userInfo.portrait);
        } catch (JSONException e) {
            return null;
        }
        return json;
    }

    /** The reverse of getJSONUserInfo; absent keys stay null. */
    public UserInfo parseJsonToUserInfo(JSONObject json) {
        return new UserInfo(json.optString("id", null), json.optString("name", null),
                json.optString("portrait", null));
    }
}
