/*
 * Subclasses override only the calls they need, as the anonymous listeners in VideoPlayActivity
 * and GiftPanel override onSuccess alone. Starts, failures and finishes are then ignored by
 * default.
 */
package com.woome.woodata.http.callback;

/**
 * {@link HttpResponeListener} whose calls do nothing until overridden.
 */
public class HttpResponeListenerImpl<T> implements HttpResponeListener<T> {
    @Override
    public void onStart(String id) {
    }

    @Override
    public void onSuccess(String id, T result) {
    }

    @Override
    public void onFailure(String id, int code, Throwable error) {
    }

    @Override
    public void onFinished() {
    }
}
