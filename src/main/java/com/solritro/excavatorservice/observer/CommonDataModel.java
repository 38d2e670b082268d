package com.solritro.excavatorservice.observer;

/**
 * Unwrapped reply of the upload, collect and mark-read endpoints; only its data is read.
 */
public class CommonDataModel {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
