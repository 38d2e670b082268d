package com.solritro.excavatorservice.jzq.trade.bean;

/**
 * One entry shared by three replies: a drawing type (id, name), a case, drawing or pin item (title,
 * code, createTime, views, url) and a recommendation of a fault code.
 */
public class FaultListModel {

    private String title;
    private String createTime;
    private String views;
    private String code;
    private String id;
    private String name;
    private String url;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getViews() {
        return views;
    }

    public void setViews(String views) {
        this.views = views;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
