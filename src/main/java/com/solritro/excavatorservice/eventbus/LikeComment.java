package com.solritro.excavatorservice.eventbus;

/**
 * Payload telling a list the new like or comment count of the row that was opened, and whether it
 * is liked.
 */
public class LikeComment {

    private int count;
    /**
     * 1 when liked; no sender sets it yet, so it stays 0.
     */
    private int state;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getState() {
        return state;
    }
}
