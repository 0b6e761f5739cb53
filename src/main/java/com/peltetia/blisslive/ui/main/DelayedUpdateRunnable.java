/*
 * Runnable wrapper that calls the static VideoFragment.update for one fragment with 0, so that
 * call can be posted or delayed.
 */
package com.peltetia.blisslive.ui.main;

public final class DelayedUpdateRunnable implements Runnable {
    public final VideoFragment owner;

    public DelayedUpdateRunnable(VideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        VideoFragment.update(owner, 0);
    }
}
