package com.solritro.excavatorservice.inquiryservice.model;

/**
 * A named tag: certificate type, hot search word or job tag.
 */
public class SearchBean {

    private String id;
    private String name;
    private String logo;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
