/*
 * Holds one page of point records as parsed from the server response, with plain getters and
 * setters and no logic of its own.
 */
package com.solritro.excavatorservice.wallet;

import java.util.List;

/**
 * One page of point records (MainApi.getPointData).
 */
public class IntegralData {

    /**
     * Stays null until set, for example when the response carries no list, so callers reading
     * getList must expect null.
     */
    private List<IntegralDataBean> list;

    public List<IntegralDataBean> getList() {
        return list;
    }

    public void setList(List<IntegralDataBean> list) {
        this.list = list;
    }

    /** One point record; a type of 1 is a gain. */
    public static class IntegralDataBean {

        private String title;
        private String createTime;
        /**
         * Per the class comment, 1 marks a gain; no other value is interpreted here.
         */
        private int type;
        /**
         * Kept as text, so the amount is shown as sent, without number parsing.
         */
        private String amount;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }
    }
}
