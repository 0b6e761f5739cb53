/*
 * Watches a Boolean and, only when it is true, posts a new FlagTask to MainActivity's handler.
 */
package com.peltetia.blisslive.ui.main;

import androidx.lifecycle.Observer;

public final class FlagObserver implements Observer<Boolean> {
    public final MainActivity activity;

    public FlagObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(Boolean value) {
        if (value) {
            // Posting defers the task to a later pass of the handler's queue instead of running it
            // inside onChanged.
            activity.handler.post(new FlagTask());
        }
    }
}
