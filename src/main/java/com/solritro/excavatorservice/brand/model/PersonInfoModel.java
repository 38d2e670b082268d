/*
 * Holds one profile as a flat set of fields with getters only. A screen reads only the fields for
 * its kind, so the fields of the other kinds are left null or 0.
 */
package com.solritro.excavatorservice.brand.model;

/**
 * Profile of a member, merchant or service provider; it carries the fields of all three
 * kinds, and each screen reads those of its own.
 */
public class PersonInfoModel {

    private String avatar;
    private String nickname;
    /**
     * Kept as the text received; nothing here parses it as a date.
     */
    private String birthday;
    private String prefecture;
    private String mobile;
    private String introduce;
    private String name;
    private String address;
    private String steer;
    private String identity;
    /**
     * number, saleType and identityType are ints, so a missing value reads as 0 and cannot be told
     * apart from a 0 the server sent.
     */
    private int number;
    private String transportTool;
    private String workTime;
    private String transportType;
    private int saleType;
    private String brandName;
    private String speciality;
    private String trailCar;
    private int identityType;
    /**
     * An array rather than a List. getImg returns this same array, not a copy, so writing into the
     * result changes the model.
     */
    private String[] img;

    public String getAvatar() {
        return avatar;
    }

    public String getNickname() {
        return nickname;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getPrefecture() {
        return prefecture;
    }

    public String getMobile() {
        return mobile;
    }

    public String getIntroduce() {
        return introduce;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getSteer() {
        return steer;
    }

    public String getIdentity() {
        return identity;
    }

    public int getNumber() {
        return number;
    }

    public String getTransportTool() {
        return transportTool;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getTransportType() {
        return transportType;
    }

    public int getSaleType() {
        return saleType;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getSpeciality() {
        return speciality;
    }

    public String getTrailCar() {
        return trailCar;
    }

    public int getIdentityType() {
        return identityType;
    }

    public String[] getImg() {
        return img;
    }
}
