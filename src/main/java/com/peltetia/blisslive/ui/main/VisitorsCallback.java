/*
 * Picks the visitors screen once the status check answers: an id of 1 opens
 * RecentVisitorsActivity, and any other id or a failed check opens VisitorsActivity.
 */
package com.peltetia.blisslive.ui.main;

import android.content.Context;
import android.content.Intent;

import com.peltetia.blisslive.ui.vip.RecentVisitorsActivity;
import com.peltetia.blisslive.ui.vip.VisitorsActivity;

import manager.StatusChecker;

public final class VisitorsCallback implements StatusChecker.Callback {
    public final MineFragment owner;

    public VisitorsCallback(MineFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFailed() {
        Context context = owner.getContext();
        context.startActivity(new Intent(context, VisitorsActivity.class));
    }

    @Override
    public void onResult(int id) {
        // Only 1 leads to the recent list; 0, 2 or a negative id all fall back to the general
        // screen.
        if (id == 1) {
            Context context = owner.getContext();
            context.startActivity(new Intent(context, RecentVisitorsActivity.class));
        } else {
            Context context = owner.getContext();
            context.startActivity(new Intent(context, VisitorsActivity.class));
        }
    }
}
