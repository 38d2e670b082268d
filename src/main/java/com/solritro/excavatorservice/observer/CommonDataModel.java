package com.solritro.excavatorservice.observer;

/**
 * The envelope read without a typed payload, for calls whose data the screen only passes on or
 * ignores.
 */
public class CommonDataModel {

    private int ret;
    private String msg;
    private Object data;

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public Object getData() {
        return data;
    }
}
