package com.woome.woodata.http.parser;

/**
 * A reply whose code is not 0: the server's code and message.
 */
public class BaseReParseException extends Exception {
    private final int errorCode;

    public BaseReParseException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
