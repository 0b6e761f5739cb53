/*
 * Confirm-dialog listener for a VideoFragment. Confirming opens DiamondActivity from the
 * fragment's host activity with false; cancelling does nothing.
 */
package com.peltetia.blisslive.ui.main;

import com.peltetia.blisslive.ui.vip.DiamondActivity;

import popup.ConfirmDialog;

public final class DiamondConfirmListener implements ConfirmDialog.Listener {
    public final VideoFragment owner;

    public DiamondConfirmListener(VideoFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onConfirm() {
        DiamondActivity.start(owner.getActivity(), false);
    }
}
