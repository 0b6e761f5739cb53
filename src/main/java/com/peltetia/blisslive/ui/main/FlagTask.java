package com.peltetia.blisslive.ui.main;

import analytics.EventTracker;

import com.peltetia.blisslive.ui.login.BaseLoginViewModel;

/** Records that matching was opened for the signed-in user. */
final class FlagTask implements Runnable {
    @Override
    public void run() {
        EventTracker.Holder.INSTANCE.logEvent(System.currentTimeMillis(), BaseLoginViewModel.getUser().userId, "match_open");
    }
}
