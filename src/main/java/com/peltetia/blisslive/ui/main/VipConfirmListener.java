/*
 * Confirm-dialog listener for a VideoFragment. Confirming tags the tracker's source as show_hi and
 * opens VipActivity with false; cancelling does nothing.
 */
package com.peltetia.blisslive.ui.main;

import com.peltetia.blisslive.ui.vip.VipActivity;

import analytics.EventTracker;
import popup.ConfirmDialog;

public final class VipConfirmListener implements ConfirmDialog.Listener {
    public final VideoFragment owner;

    public VipConfirmListener(VideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        EventTracker.Holder.INSTANCE.source = "show_hi";
        VipActivity.start(owner.getActivity(), false);
    }
}
