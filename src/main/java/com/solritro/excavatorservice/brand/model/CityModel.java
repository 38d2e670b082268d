package com.solritro.excavatorservice.brand.model;

/**
 * A province, city or county of the address picker.
 */
public class CityModel {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
