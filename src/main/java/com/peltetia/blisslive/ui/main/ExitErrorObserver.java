/*
 * Reacts to an ErrorData by marking retention ready on MainActivity and sending its task to the
 * background.
 */
package com.peltetia.blisslive.ui.main;

import androidx.lifecycle.Observer;

import com.woome.woodata.entities.ErrorData;

public final class ExitErrorObserver implements Observer<ErrorData> {
    public final MainActivity activity;

    public ExitErrorObserver(MainActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onChanged(ErrorData error) {
        // RetentionObserver sets the same flag, so a failed request and a successful one both
        // leave retentionReady true.
        this.activity.retentionReady = true;
        this.activity.moveTaskToBack(true);
    }
}
