/*
 * Plain data holder for one point's name, three phone numbers and address, read and written
 * through getters and setters.
 */
package com.solritro.excavatorservice.jzq.agent.bean;

public class PointS {

    /**
     * Every field starts null and no setter checks its input, so callers must allow for missing
     * phones or address.
     */
    private String agentPointName;
    private String pointSalePhone;
    private String pointServicePhone;
    private String pointPartPhone;
    private String pointAddress;

    public String getAgentPointName() {
        return agentPointName;
    }

    public void setAgentPointName(String agentPointName) {
        this.agentPointName = agentPointName;
    }

    public String getPointSalePhone() {
        return pointSalePhone;
    }

    public void setPointSalePhone(String pointSalePhone) {
        this.pointSalePhone = pointSalePhone;
    }

    public String getPointServicePhone() {
        return pointServicePhone;
    }

    public void setPointServicePhone(String pointServicePhone) {
        this.pointServicePhone = pointServicePhone;
    }

    public String getPointPartPhone() {
        return pointPartPhone;
    }

    public void setPointPartPhone(String pointPartPhone) {
        this.pointPartPhone = pointPartPhone;
    }

    public String getPointAddress() {
        return pointAddress;
    }

    public void setPointAddress(String pointAddress) {
        this.pointAddress = pointAddress;
    }
}
