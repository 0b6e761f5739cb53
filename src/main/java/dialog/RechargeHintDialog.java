/*
 * Shows the hint dialog with the diamond-shortage message and a recharge button; confirming opens
 * the diamond screen and then dismisses the dialog.
 */
package dialog;

import android.os.Bundle;
import android.view.View;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.match.HintDialog;
import com.peltetia.blisslive.ui.vip.DiamondActivity;

/** Diamonds are short of a match; confirm opens DiamondActivity. */
public class RechargeHintDialog extends HintDialog {
    /**
     * Only resource ids are stored here; no view exists yet at construction.
     */
    public RechargeHintDialog() {
        messageRes = R.string.match_diamond_short;
        confirmRes = R.string.match_recharge;
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        binding.confirmView.setOnClickListener(v -> {
            DiamondActivity.start(requireContext(), false);
            dismiss();
        });
    }
}
