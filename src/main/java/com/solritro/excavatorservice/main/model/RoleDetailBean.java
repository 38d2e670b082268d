/*
 * Carries a provider's avatar, name, introduction, id and collected flag through plain accessors
 * that store and return values with no checks.
 */
package com.solritro.excavatorservice.main.model;

import java.io.Serializable;

/**
 * A service provider's detail (UserApi.getRoleDetailData). Put into a Bundle, so it is
 * Serializable. A collect of 1 means collected.
 */
public class RoleDetailBean implements Serializable {

    private String avatar;
    private String nickName;
    private String introduce;
    private String id;
    /**
     * collect is a primitive int, so a reply without it reads as 0, which is not 1 and so counts
     * as not collected. setCollect accepts any int with no range check.
     */
    private int collect;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getIntroduce() {
        return introduce;
    }

    public void setIntroduce(String introduce) {
        this.introduce = introduce;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getCollect() {
        return collect;
    }

    public void setCollect(int collect) {
        this.collect = collect;
    }
}
