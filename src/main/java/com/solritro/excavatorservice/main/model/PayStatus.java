/*
 * Holds plan prices as Strings, one field per plan. Each field stays null when the reply leaves it
 * out, so a screen that reads a field its endpoint did not send gets null rather than a price.
 */
package com.solritro.excavatorservice.main.model;

/**
 * Price reply shared by the PayApi price endpoints. Most use amount; the VIP screens read the
 * period prices.
 */
public class PayStatus {

    /**
     * Prices are text, so any arithmetic or comparison needs parsing first. No currency or decimal
     * format is enforced here.
     */
    private String amount;
    private String yearVip;
    private String lifeVip;
    /**
     * week, month, quarter and year are independent of yearVip and lifeVip. Nothing here links or
     * derives one from another.
     */
    private String week;
    private String month;
    private String quarter;
    private String year;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getYearVip() {
        return yearVip;
    }

    public void setYearVip(String yearVip) {
        this.yearVip = yearVip;
    }

    public String getLifeVip() {
        return lifeVip;
    }

    public void setLifeVip(String lifeVip) {
        this.lifeVip = lifeVip;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public String getMonth() {
        return month;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public String getQuarter() {
        return quarter;
    }

    public void setQuarter(String quarter) {
        this.quarter = quarter;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }
}
