/*
 * A single-method callback, onTokenError, which takes no arguments.
 */
package com.woome.woodata.http.callback;

public interface OnTokenErrorListener {
    void onTokenError();
}
