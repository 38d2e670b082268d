package com.solritro.excavatorservice.observer;

/**
 * The server's envelope around every answer: ret is the status code, msg the text for the user,
 * data the payload.
 */
public class BaseResponse<T> {

    /**
     * The ret value of a successful answer.
     */
    public static final int SUCCESS = 200;

    private int ret;
    private String msg;
    private T data;

    public boolean isSuccess() {
        return ret == SUCCESS;
    }

    public int getRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
