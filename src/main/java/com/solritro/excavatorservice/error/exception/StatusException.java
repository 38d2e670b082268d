package com.solritro.excavatorservice.error.exception;

/**
 * Thrown when the server answers with an envelope that is not successful; carries its ret and msg.
 */
public class StatusException extends RuntimeException {

    private final int status;
    private final String msg;

    public StatusException(int status, String msg) {
        super(msg);
        this.status = status;
        this.msg = msg;
    }

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }
}
