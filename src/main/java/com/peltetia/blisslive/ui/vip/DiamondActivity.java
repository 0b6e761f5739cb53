/*
 * Declares the diamonds screen, titled with mine_diamonds, with a start helper that forwards to
 * PlainActivity's start. On creation it shows the pay source held in the shared PaySource holder
 * and then clears it.
 */
package com.peltetia.blisslive.ui.vip;

import android.content.Context;
import android.os.Bundle;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.PlainActivity;

import stat.PaySource;

/**
 * The diamonds screen; shows the pay source that opened it, read once.
 */
public final class DiamondActivity extends PlainActivity {
    public DiamondActivity() {
        super(R.string.mine_diamonds);
    }

    public static void start(Context context, boolean flag) {
        start(context, DiamondActivity.class, flag);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSource(PaySource.Holder.INSTANCE.from);
        // Clearing after showing makes the source one-shot: a later open with no new source passes
        // null to showSource.
        PaySource.Holder.INSTANCE.from = null;
    }
}
