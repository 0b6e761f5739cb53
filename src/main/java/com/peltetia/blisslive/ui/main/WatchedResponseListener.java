/*
 * Receives the reply to a /video/watched post. On success only, it asks VideoFragment to rebind
 * the page at the position captured when the request was made.
 */
package com.peltetia.blisslive.ui.main;

import com.woome.woodata.http.callback.HttpResponeListener;

/**
 * Hands its fixed position back to VideoFragment on success; start, failure and finish do nothing.
 */
public final class WatchedResponseListener implements HttpResponeListener<Object> {
    public final VideoFragment owner;
    /**
     * Fixed when the listener is built, so a later page change does not alter which page gets
     * rebound.
     */
    public final int position;

    public WatchedResponseListener(VideoFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public final void onStart(String id) {
    }

    @Override
    public final void onSuccess(String id, Object data) {
        VideoFragment.onRequestSuccess(owner, position);
    }

    @Override
    public final void onFailure(String id, int code, Throwable error) {
    }

    @Override
    public final void onFinished() {
    }
}
