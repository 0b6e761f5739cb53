/*
 * Handles the reply of a diamond balance check started from MatchFragment. It hides the loading
 * view, then either opens the match-call screen or shows a recharge hint dialog. On both reply and
 * error it sets the fragment's clickable flag back to true.
 */
package com.peltetia.blisslive.ui.main;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.match.MatchCallActivity;
import com.woome.woodata.entities.response.DiamondEnoughRe;

import dialog.RechargeHintDialog;
import manager.DiamondChecker;
import util.ToastUtil;

public final class DiamondEnoughCallback implements DiamondChecker.Listener {
    public final MatchFragment fragment;

    public DiamondEnoughCallback(MatchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onResult(DiamondEnoughRe rsp) {
        fragment.hideLoading();

        if (rsp.enough) {
            Context ctx = fragment.getContext();
            // Reached only when the reply marks the balance as enough; the activity is launched
            // from the fragment's context.
            ctx.startActivity(new Intent(ctx, MatchCallActivity.class));
        } else {
            new RechargeHintDialog()
                    .show(fragment.getChildFragmentManager(), "hintRechargeDialog");
        }

        // Reset after the branch, so a further tap is accepted whichever branch ran.
        fragment.clickable = true;
    }

    @Override
    public void onError() {
        fragment.clickable = true;

        ToastUtil.show(R.string.get_diamond_enough_error, Toast.LENGTH_SHORT);
        fragment.hideLoading();
    }
}
