package com.solritro.excavatorservice.main.video;

/**
 * One lesson of a course; time is its length in seconds. An empty price means bought, "0" free.
 */
public class LessionMsgData {

    private String name;
    private long time;
    private String price;
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
