/*
 * A custom RongIM message that carries a booking's phone, sender name, time and address. It has
 * two matched forms. encode and the byte-array constructor use a JSON object with fixed keys.
 * writeToParcel and the Parcel constructor copy the same fields plus user info and the
 * burn-after-read settings. Each pair must change together, because keys and parcel order on the
 * writing side must match the reading side.
 */
package com.solritro.excavatorservice.im.model;

import android.os.Parcel;
import android.util.Log;

import io.rong.common.ParcelUtils;
import io.rong.common.RLog;
import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

import java.io.UnsupportedEncodingException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联系人卡片消息
 */
@MessageTag(value = "app:custom", flag = 3)
public class ContactMessage extends MessageContent {
    private static final String TAG = "ContactMessage";
    private String sendUserPhone;
    private String sendUserName;
    private String time;
    private String address;

    /**
     * Parcelable needs a CREATOR; it rebuilds messages through the Parcel constructor.
     */
    public static final Creator<ContactMessage> CREATOR = new Creator<ContactMessage>() {
        @Override
        public ContactMessage createFromParcel(Parcel source) {
            return new ContactMessage(source);
        }

        @Override
        public ContactMessage[] newArray(int size) {
            return new ContactMessage[size];
        }
    };

    /**
     * Reads in exactly the order writeToParcel writes; a changed order would put values in the
     * wrong fields.
     */
    public ContactMessage(Parcel in) {
        setSendUserPhone(ParcelUtils.readFromParcel(in));
        setSendUserName(ParcelUtils.readFromParcel(in));
        setTime(ParcelUtils.readFromParcel(in));
        setAddress(ParcelUtils.readFromParcel(in));
        setUserInfo(ParcelUtils.readFromParcel(in, UserInfo.class));
        // The burn-after-read flag travels as an int, 1 for true and 0 for false, matching the
        // write below.
        setDestruct(ParcelUtils.readIntFromParcel(in) == 1);
        setDestructTime(ParcelUtils.readLongFromParcel(in));
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ParcelUtils.writeToParcel(dest, getSendUserPhone());
        ParcelUtils.writeToParcel(dest, getSendUserName());
        ParcelUtils.writeToParcel(dest, getTime());
        ParcelUtils.writeToParcel(dest, getAddress());
        ParcelUtils.writeToParcel(dest, getUserInfo());
        ParcelUtils.writeToParcel(dest, isDestruct() ? 1 : 0);
        ParcelUtils.writeToParcel(dest, getDestructTime());
    }

    /**
     * Sets only the four booking fields; user info and burn-after-read keep their defaults until
     * set.
     */
    public ContactMessage(String sendUserPhone, String sendUserName, String time, String address) {
        this.sendUserPhone = sendUserPhone;
        this.sendUserName = sendUserName;
        this.time = time;
        this.address = address;
    }

    public static ContactMessage obtain(String sendUserPhone, String sendUserName, String time, String address) {
        return new ContactMessage(sendUserPhone, sendUserName, time, address);
    }

    /**
     * 封装消息内容。将消息的属性封装至JSON Object 中，再转成byte数组。
     *
     * @return 消息内容实例的 byte 数组。
     */
    @Override
    public byte[] encode() {
        JSONObject jsonObj = new JSONObject();
        try {
            jsonObj.put("sendUserPhone", this.getSendUserPhone());
            // The name goes through getEmotion, so "[/u41]" is stored as "A" (0x41 = 65). A null
            // name stays null, so the sendUserName key is left out.
            jsonObj.put("sendUserName", this.getEmotion(getSendUserName()));
            jsonObj.put("time", this.getTime());
            jsonObj.put("address", this.getAddress());
            // The user key is added only when there is JSON user info.
            if (this.getJSONUserInfo() != null)
                jsonObj.putOpt("user", this.getJSONUserInfo());
            jsonObj.put("isBurnAfterRead", this.isDestruct());
            jsonObj.put("burnDuration", this.getDestructTime());
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }

        try {
            // UTF-8 is always available in Java, so the null return below is not reached in
            // practice.
            return jsonObj.toString().getBytes("UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Reverses encode: each field is set only if its key is present, so missing keys leave fields
     * null.
     */
    public ContactMessage(byte[] data) {
        String jsonStr = null;

        try {
            jsonStr = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        try {
            JSONObject jsonObj = new JSONObject(jsonStr);
            if (jsonObj.has("sendUserPhone"))
                this.setSendUserPhone(jsonObj.optString("sendUserPhone"));
            if (jsonObj.has("sendUserName"))
                this.setSendUserName(jsonObj.optString("sendUserName"));
            if (jsonObj.has("time"))
                this.setTime(jsonObj.optString("time"));
            if (jsonObj.has("address"))
                this.setAddress(jsonObj.optString("address"));
            if (jsonObj.has("user"))
                this.setUserInfo(parseJsonToUserInfo(jsonObj.getJSONObject("user")));
            if (jsonObj.has("isBurnAfterRead"))
                this.setDestruct(jsonObj.getBoolean("isBurnAfterRead"));
            if (jsonObj.has("burnDuration"))
                this.setDestructTime(jsonObj.getLong("burnDuration"));
        } catch (JSONException e) {
            RLog.e(TAG, "JSONException " + e.getMessage());
        }
    }

    /**
     * 将 [/uXXXX] 形式的十六进制编码替换为对应字符
     *
     * @return 转码之后的字符串
     */
    private String getEmotion(String str) {
        if (str == null)
            return null;
        String patternStr = "\\[/u([0-9A-Fa-f]+)\\]";
        Pattern pattern = Pattern.compile(patternStr);
        Matcher matcher = pattern.matcher(str);
        StringBuffer sb = new StringBuffer();
        while (matcher.find()) {
            matcher.appendReplacement(sb, String.valueOf(Character.toChars(Integer.parseInt(matcher.group(1), 16))));
        }
        matcher.appendTail(sb);
        return sb.toString();
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSendUserPhone() {
        return sendUserPhone;
    }

    public void setSendUserPhone(String sendUserPhone) {
        this.sendUserPhone = sendUserPhone;
    }

    public String getSendUserName() {
        return sendUserName;
    }

    public void setSendUserName(String sendUserName) {
        this.sendUserName = sendUserName;
    }

    @Override
    public int describeContents() {
        // Returns 0 because the parcel holds no file descriptors.
        return 0;
    }
}
