/*
 * Holds three lists of advertisement entries for a mall page, grouped as machine, parts and
 * banner. Each list is read and set through plain accessors that neither copy nor check for null.
 */
package com.solritro.excavatorservice.mall.model;

import com.solritro.excavatorservice.main.model.AdvertisementBean;

import java.util.List;

public class MallPageBean {

    /**
     * All three lists stay null until their setter is called.
     */
    private List<AdvertisementBean> machine;
    private List<AdvertisementBean> parts;
    private List<AdvertisementBean> banner;


    public List<AdvertisementBean> getMachine() {
        return machine;
    }

    public void setMachine(List<AdvertisementBean> machine) {
        this.machine = machine;
    }

    public List<AdvertisementBean> getParts() {
        return parts;
    }

    public void setParts(List<AdvertisementBean> parts) {
        this.parts = parts;
    }

    public List<AdvertisementBean> getBanner() {
        return banner;
    }

    public void setBanner(List<AdvertisementBean> banner) {
        this.banner = banner;
    }
}
