/*
 * Declares the VIP screen with a start helper that forwards to PlainActivity. onCreate takes a
 * source from three shared holders and then clears all three.
 */
package com.peltetia.blisslive.ui.vip;

import android.content.Context;
import android.os.Bundle;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

import analytics.EventTracker;
import stat.PaySource;
import stats.VipSourceTracker;

/**
 * The VIP screen; shows the source that opened it, read once from whichever tracker holds one.
 */
public final class VipActivity extends PlainActivity {
    public VipActivity() {
        super(R.string.mine_vip);
    }

    public static void start(Context context, boolean flag) {
        start(context, VipActivity.class, flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String source = VipSourceTracker.Holder.INSTANCE.source;
        // The order is VipSourceTracker, then EventTracker, then PaySource. For example, a null
        // Vip source and an Event source of "x" show "x", even if PaySource also holds a value.
        source = source != null ? source : EventTracker.Holder.INSTANCE.source;
        showSource(source != null ? source : PaySource.Holder.INSTANCE.from);
        // All three holders are cleared, not just the one used, so a leftover lower-priority
        // source cannot show on a later open.
        VipSourceTracker.Holder.INSTANCE.source = EventTracker.Holder.INSTANCE.source = PaySource.Holder.INSTANCE.from = null;
    }
}
