/*
 * Plain holder of one association member: a row id, a name and a separate userId, all strings with
 * no checks.
 */
package com.solritro.excavatorservice.shcx.model;

/**
 * One member of an association.
 */
public class MemberListModel {

    private String id;
    private String name;
    /**
     * Stored separately from id; nothing here links the two values.
     */
    private String userId;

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

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
