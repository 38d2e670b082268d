/*
 * Holds one used-parts post together with its author's id, phone and nickname, read-only once
 * filled. Here img is a list of paths rather than the single string of a list row.
 */
package com.solritro.excavatorservice.components;

import java.util.List;

/**
 * Details of a used-parts post and of its author.
 */
public class ComponentDetailBean {

    private List<String> img;
    private String createTime;
    private String desc;
    private String userId;
    private String mobile;
    private String nickname;

    public List<String> getImg() {
        return img;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getDesc() {
        return desc;
    }

    public String getUserId() {
        return userId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getNickname() {
        return nickname;
    }
}
