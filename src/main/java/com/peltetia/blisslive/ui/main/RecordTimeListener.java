/*
 * VIP-check callback for MineFragment. Status 1 shows the record row with a formatted time, any
 * other status hides it, and an error changes nothing.
 */
package com.peltetia.blisslive.ui.main;

import android.view.View;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import helper.VipChecker;

public final class RecordTimeListener implements VipChecker.Callback {
    public final MineFragment holder;

    public RecordTimeListener(MineFragment owner) {
        this.holder = owner;
    }

    @Override
    public final void onError() {
    }

    @Override
    public final void onResult(int status) {
        if (status == 1) {
            holder.binding.recordLayout.setVisibility(View.VISIBLE);
            holder.binding.recordIcon.setVisibility(View.VISIBLE);
            TextView recordTime = holder.binding.recordTime;
            // duration is treated as epoch milliseconds, because it is passed straight to
            // Date(long).
            long time = VipChecker.Holder.INSTANCE.duration;
            // The pattern stops at minutes, so seconds are dropped; the default time zone is
            // applied below.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm");
            format.setTimeZone(TimeZone.getDefault());
            recordTime.setText(format.format(new Date(time)));
        } else {
            holder.binding.recordLayout.setVisibility(View.GONE);
            // The icon goes INVISIBLE rather than GONE, so it still takes up its layout space.
            holder.binding.recordIcon.setVisibility(View.INVISIBLE);
        }
    }
}
