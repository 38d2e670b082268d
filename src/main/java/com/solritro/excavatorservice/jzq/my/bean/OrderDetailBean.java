/*
 * Read-only order record that is Serializable, so an instance can be written whole, for example
 * into a Bundle; MyInviteListFragment passes one to InviteCommentFragment.newInstance.
 */
package com.solritro.excavatorservice.jzq.my.bean;

import java.io.Serializable;

/**
 * Details of a repair order to be rated.
 */
public class OrderDetailBean implements Serializable {

    private String avatar;
    private String nickname;
    private String startTime;
    /**
     * MyInviteListFragment opens InviteCommentFragment only when this equals 4.
     */
    private int state;
    private String id;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getStartTime() {
        return startTime;
    }

    public int getState() {
        return state;
    }

    public String getId() {
        return id;
    }
}
