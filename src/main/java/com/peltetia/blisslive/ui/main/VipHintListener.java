package com.peltetia.blisslive.ui.main;

import android.widget.TextView;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.match.HintDialog;

import dialog.OptionDialog;
import helper.VipChecker;
import widget.DialogViews;

/**
 * Settles the match option picker after a VIP check; onError and any result other than 1 take the
 * same rollback path.
 */
public final class VipHintListener implements VipChecker.Callback {
    public final MatchFragment.OptionListener host;

    public VipHintListener(MatchFragment.OptionListener host) {
        this.host = host;
    }

    @Override
    public final void onError() {
        MatchFragment.OptionListener listener = host;
        // Progress is hidden first on every outcome.
        listener.fragment.hideProgress();
        MatchFragment fragment = listener.fragment;
        OptionDialog picker = fragment.picker;
        // Roll the selection back to the last confirmed one
        picker.selectedIndex = picker.savedIndex;
        // Notify so the list redraws the restored choice before the picker closes.
        picker.adapter.notifyDataSetChanged();
        fragment.picker.dismiss();
        HintDialog dialog = new HintDialog();
        dialog.messageRes = R.string.match_hint_vip;
        DialogViews messageViews = dialog.binding;
        // Fields are set for when the dialog builds its views; if it already has them, they are
        // updated directly too.
        if (messageViews != null) {
            ((TextView) messageViews.messageView).setText(R.string.match_hint_vip);
        }

        // 8 is View.GONE, hiding the cancel button so OK is the only action.
        dialog.cancelVisibility = 8;
        DialogViews cancelViews = dialog.binding;
        if (cancelViews != null) {
            cancelViews.cancelView.setVisibility(8);
        }

        dialog.confirmRes = R.string.ok;
        DialogViews confirmViews = dialog.binding;
        if (confirmViews != null) {
            ((TextView) confirmViews.confirmView).setText(R.string.ok);
        }

        dialog.show(fragment.getChildFragmentManager(), "hintVipDialog");
    }

    @Override
    public final void onResult(int code) {
        MatchFragment.OptionListener listener = host;
        listener.fragment.hideProgress();
        MatchFragment fragment = listener.fragment;
        if (code == 1) {
            // Keep the new selection
            OptionDialog picker = fragment.picker;
            // Result 1 commits the choice, so a later failure rolls back to this one.
            picker.savedIndex = picker.selectedIndex;
            picker.dismiss();
        } else {
            OptionDialog picker = fragment.picker;
            picker.selectedIndex = picker.savedIndex;
            picker.adapter.notifyDataSetChanged();
            fragment.picker.dismiss();
            HintDialog dialog = new HintDialog();
            dialog.messageRes = R.string.match_hint_vip;
            DialogViews messageViews = dialog.binding;
            if (messageViews != null) {
                ((TextView) messageViews.messageView).setText(R.string.match_hint_vip);
            }

            dialog.cancelVisibility = 8;
            DialogViews cancelViews = dialog.binding;
            if (cancelViews != null) {
                cancelViews.cancelView.setVisibility(8);
            }

            dialog.confirmRes = R.string.ok;
            DialogViews confirmViews = dialog.binding;
            if (confirmViews != null) {
                ((TextView) confirmViews.confirmView).setText(R.string.ok);
            }

            dialog.show(fragment.getChildFragmentManager(), "hintVipDialog");
        }
    }
}
