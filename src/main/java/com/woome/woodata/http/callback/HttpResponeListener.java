package com.woome.woodata.http.callback;

/**
 * Answer of one request; every call arrives on the main thread. id is the request path.
 */
public interface HttpResponeListener<T> {
    void onStart(String id);

    void onSuccess(String id, T result);

    void onFailure(String id, int code, Throwable error);

    void onFinished();
}
