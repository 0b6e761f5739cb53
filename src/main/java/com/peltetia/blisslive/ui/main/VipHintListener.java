/*
 * VIP-check callback for MatchFragment's option picker. A result of 1 keeps the new choice by
 * saving selectedIndex. Any other result, or an error, restores savedIndex, refreshes the list,
 * closes the picker and shows a HintDialog with only an OK button. Both callbacks hide the
 * progress first.
 */
package com.peltetia.blisslive.ui.main;

import android.view.View;
import android.widget.TextView;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.match.HintDialog;

import dialog.OptionDialog;
import helper.VipChecker;

public final class VipHintListener implements VipChecker.Callback {
    public final MatchFragment.OptionListener host;

    public VipHintListener(MatchFragment.OptionListener host) {
        this.host = host;
    }

    @Override
    public final void onError() {
        MatchFragment fragment = host.fragment;
        fragment.hideProgress();
        OptionDialog picker = fragment.picker;
        // Roll the selection back to the last confirmed one
        picker.selectedIndex = picker.savedIndex;
        // The refresh redraws the list so the restored choice is the one marked.
        picker.adapter.notifyDataSetChanged();
        fragment.picker.dismiss();
        HintDialog dialog = new HintDialog();
        // The values go onto the dialog's fields, and the binding checks also push them to views
        // only if those views already exist.
        dialog.messageRes = R.string.match_hint_vip;
        if (dialog.binding != null) {
            ((TextView) dialog.binding.messageView).setText(R.string.match_hint_vip);
        }

        // Hides the cancel button so OK is the only action.
        dialog.cancelVisibility = View.GONE;
        if (dialog.binding != null) {
            dialog.binding.cancelView.setVisibility(View.GONE);
        }

        dialog.confirmRes = R.string.ok;
        if (dialog.binding != null) {
            ((TextView) dialog.binding.confirmView).setText(R.string.ok);
        }

        // The tag hintVipDialog names this dialog in the fragment's child fragment manager.
        dialog.show(fragment.getChildFragmentManager(), "hintVipDialog");
    }

    @Override
    public final void onResult(int code) {
        MatchFragment fragment = host.fragment;
        fragment.hideProgress();
        // 1 is the only accepted code; every other value takes the rollback path.
        if (code == 1) {
            // Keep the new selection
            OptionDialog picker = fragment.picker;
            // Copying selectedIndex into savedIndex makes it the point later rollbacks return to.
            picker.savedIndex = picker.selectedIndex;
            picker.dismiss();
        } else {
            // This is the same rollback and hint dialog as in onError.
            OptionDialog picker = fragment.picker;
            picker.selectedIndex = picker.savedIndex;
            picker.adapter.notifyDataSetChanged();
            fragment.picker.dismiss();
            HintDialog dialog = new HintDialog();
            dialog.messageRes = R.string.match_hint_vip;
            if (dialog.binding != null) {
                ((TextView) dialog.binding.messageView).setText(R.string.match_hint_vip);
            }

            dialog.cancelVisibility = View.GONE;
            if (dialog.binding != null) {
                dialog.binding.cancelView.setVisibility(View.GONE);
            }

            dialog.confirmRes = R.string.ok;
            if (dialog.binding != null) {
                ((TextView) dialog.binding.confirmView).setText(R.string.ok);
            }

            dialog.show(fragment.getChildFragmentManager(), "hintVipDialog");
        }
    }
}
