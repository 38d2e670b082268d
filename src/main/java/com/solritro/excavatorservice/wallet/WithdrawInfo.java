/*
 * Carries the withdraw screen's data: the points balance and bound WeChat name as text, plus a
 * list of exchange rules. Only RulesBean holds state beyond what the server sends, namely the
 * selected flag that the screen sets to mark the chosen rule.
 */
package com.solritro.excavatorservice.wallet;

import java.util.List;

/**
 * Points, bound WeChat name and exchange rules of the withdraw screen (MainApi.queryWithdraw).
 */
public class WithdrawInfo {

    /**
     * The balance is kept as text, exactly as received.
     */
    private String score;
    private String nickname;
    /**
     * Null when not set; no empty list is supplied by default.
     */
    private List<RulesBean> rules;

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public List<RulesBean> getRules() {
        return rules;
    }

    public void setRules(List<RulesBean> rules) {
        this.rules = rules;
    }

    /** One exchange rule; selected is set by the screen, not the server. */
    public static class RulesBean {

        private String amount;
        private String desc;
        /**
         * Defaults to false, so each rule starts unselected until the screen sets it.
         */
        private boolean selected;
        private int type;

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
