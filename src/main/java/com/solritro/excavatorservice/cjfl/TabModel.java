package com.solritro.excavatorservice.cjfl;

/**
 * A manufacturer category shown as a tab.
 */
public class TabModel {

    private String name;
    private String id;

    public String getName() {
        return name;
    }

    public String getId() {
        return id;
    }
}
