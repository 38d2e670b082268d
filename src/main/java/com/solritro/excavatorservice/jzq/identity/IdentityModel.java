package com.solritro.excavatorservice.jzq.identity;

/**
 * An identity entry: its name and a drawable resource id.
 */
public class IdentityModel {

    private int image;
    private String name;

    public int getImage() {
        return image;
    }

    public String getName() {
        return name;
    }
}
