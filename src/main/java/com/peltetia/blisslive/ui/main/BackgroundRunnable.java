/*
 * Runnable that sends the MainDialogListener's activity task to the background when run.
 */
package com.peltetia.blisslive.ui.main;

public final class BackgroundRunnable implements Runnable {
    public final MainDialogListener owner;

    public BackgroundRunnable(MainDialogListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        // Passing true moves the task back even when this activity is not the task's root.
        owner.activity.moveTaskToBack(true);
    }
}
