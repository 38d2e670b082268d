package com.solritro.excavatorservice.eventbus;

/**
 * What travels on the event bus: a code saying what happened and an optional payload.
 */
public class Event<T> {

    private final int code;
    private final T data;

    public Event(int code) {
        this(code, null);
    }

    public Event(int code, T data) {
        this.code = code;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }
}
