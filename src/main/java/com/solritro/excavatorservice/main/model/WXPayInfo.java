package com.solritro.excavatorservice.main.model;

import com.google.gson.annotations.SerializedName;

/**
 * The three WeChat pay parameters whose JSON keys differ from the pay library's request fields.
 */
public class WXPayInfo {

    @SerializedName("package")
    private String packageValue;
    private String noncestr;
    private String prepayid;

    /** The value of the pay JSON key "package", a Java keyword. */
    public String getPackageValue() {
        return packageValue;
    }

    public void setPackageValue(String packageValue) {
        this.packageValue = packageValue;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public void setNoncestr(String noncestr) {
        this.noncestr = noncestr;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public void setPrepayid(String prepayid) {
        this.prepayid = prepayid;
    }
}
