package com.solritro.excavatorservice.main.model;

/**
 * Count of unread system messages.
 */
public class SystemMsg {

    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
