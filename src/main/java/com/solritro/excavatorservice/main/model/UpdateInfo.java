package com.solritro.excavatorservice.main.model;

/**
 * Latest app version: its code, its update notes and a state (0 = optional update).
 */
public class UpdateInfo {

    private long versionCode;
    private int state;
    private String content;

    public long getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(long versionCode) {
        this.versionCode = versionCode;
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
