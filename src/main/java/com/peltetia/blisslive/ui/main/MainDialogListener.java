/*
 * RetentionPopup listener that holds MainActivity; BackgroundRunnable reads its activity to move
 * the task back.
 */
package com.peltetia.blisslive.ui.main;

import popup.RetentionPopup;

public final class MainDialogListener implements RetentionPopup.Listener {
    public final MainActivity activity;

    public MainDialogListener(MainActivity activity) {
        this.activity = activity;
    }
}
