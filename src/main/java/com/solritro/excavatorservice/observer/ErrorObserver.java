package com.solritro.excavatorservice.observer;

/**
 * The JSON body of an HTTP error answer: a status text, a message and a numeric code.
 */
public class ErrorObserver {

    private String status;
    private String msg;
    private int iCode;

    public String getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public int getICode() {
        return iCode;
    }
}
