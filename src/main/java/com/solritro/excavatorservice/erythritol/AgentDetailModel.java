/*
 * Read-only holder of one agent store's details. It has getters but no setters, so values come
 * from creation alone. Fields never set stay null, or 0 for collect.
 */
package com.solritro.excavatorservice.erythritol;

/**
 * Details of an agent store.
 */
public class AgentDetailModel {

    private String content;
    private String storeName;
    private String address;
    private String liaisons;
    private String area;
    private String createTime;
    /**
     * An array that is null when absent, so check it before reading its length.
     */
    private String[] img;
    private int collect;
    private String mobile;

    public String getContent() {
        return content;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getAddress() {
        return address;
    }

    public String getLiaisons() {
        return liaisons;
    }

    public String getArea() {
        return area;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String[] getImg() {
        return img;
    }

    public int getCollect() {
        return collect;
    }

    public String getMobile() {
        return mobile;
    }
}
