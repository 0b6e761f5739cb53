package com.woome.woodata.entities;

/**
 * A failed request: its code, message and request id, with optional data such as a position.
 */
public class ErrorData<T> {
    public int code;
    public String msg;
    public String url;
    public T data;

    public ErrorData(int code, String msg, String url) {
        this.code = code;
        this.msg = msg;
        this.url = url;
    }
}
