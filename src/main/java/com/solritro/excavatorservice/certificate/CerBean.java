package com.solritro.excavatorservice.certificate;

/**
 * Answer to a certificate application: the id of the stored application.
 */
public class CerBean {

    private String id;

    public String getId() {
        return id;
    }
}
