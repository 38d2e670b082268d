/*
 * Read-only list entry for one agent store, with getters only.
 */
package com.solritro.excavatorservice.erythritol;

/**
 * One agent store of the agent list; state 1 marks a new entry.
 */
public class AgentItemModel {

    private String img;
    private String storeName;
    private String content;
    private String area;
    /**
     * Integer rather than int, so an absent state is null, and unboxing it straight into an int
     * throws NullPointerException.
     */
    private Integer state;
    private String id;
    private String mobile;

    public String getImg() {
        return img;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getContent() {
        return content;
    }

    public String getArea() {
        return area;
    }

    public Integer getState() {
        return state;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }
}
