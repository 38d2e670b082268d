package com.solritro.excavatorservice.main.model;

/**
 * Daily sign-in state and score. status is null when unknown; only 0 means not signed in today.
 */
public class SignInfo {

    private Integer score;
    private Integer status;
    private String num;

    public Integer getScore() {
        return score;
    }

    public void setScore(Integer score) {
        this.score = score;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public String getNum() {
        return num;
    }

    public void setNum(String num) {
        this.num = num;
    }
}
