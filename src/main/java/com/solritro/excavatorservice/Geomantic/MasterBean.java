package com.solritro.excavatorservice.Geomantic;

import java.util.List;

/**
 * Contact details of one master or insurer: phone, fee and banner image paths.
 */
public class MasterBean {

    private String phone;
    private String price;
    private List<String> img;

    public String getPhone() {
        return phone;
    }

    public String getPrice() {
        return price;
    }

    public List<String> getImg() {
        return img;
    }
}
