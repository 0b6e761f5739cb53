package com.woome.woodata.http.callback;

/**
 * Answer of a file upload; every call arrives on the main thread.
 */
public interface UpFileListener<T> {
    void onSuccess(String url, T response);

    void onProgressUpdate(int totalSize, long uploadSize, long progress);

    void onFailure(String tag, int errorNum, Throwable errorMsg);
}
