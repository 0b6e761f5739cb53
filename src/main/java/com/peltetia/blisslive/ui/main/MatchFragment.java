/*
 * Builds the match tab. The start button runs a diamond check behind a loading view and locks
 * itself through clickable. The option row opens a picker that is built from the server's match
 * options once they arrive. OptionListener reads the options list and the picker that the post
 * callback fills, so a pick can only happen after that reply. Picking a VIP option shows the
 * progress view and runs a VIP check instead of saving the choice. Any other pick stores its index
 * in the picker and closes it.
 */
package com.peltetia.blisslive.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.peltetia.blisslive.R;
import com.woome.woodata.entities.response.MatchOptionRe;
import com.woome.woodata.http.callback.HttpResponeListenerImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import dialog.OptionDialog;
import helper.VipChecker;
import manager.DiamondChecker;
import network.HttpClient;

/** Match tab: start checks the diamonds; the option row opens the match options. */
public class MatchFragment extends Fragment {
    /**
     * Cleared on a start tap, so further taps do nothing until it is set to true again; nothing in
     * this class sets it back.
     */
    public boolean clickable = true;
    public OptionDialog picker;
    private List<MatchOptionRe> options;
    private View loading;
    private View progress;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        View view = inflater.inflate(R.layout.fragment_match, container, false);
        loading = view.findViewById(R.id.matchLoading);
        progress = view.findViewById(R.id.matchProgress);
        view.findViewById(R.id.matchStart).setOnClickListener(v -> {
            if (clickable) {
                clickable = false;
                loading.setVisibility(View.VISIBLE);
                DiamondChecker.Holder.INSTANCE.check(new DiamondEnoughCallback(this));
            }
        });
        view.findViewById(R.id.matchOption).setOnClickListener(v -> {
            // The picker stays null until the options reply arrives, so taps on the option row
            // before then do nothing.
            if (picker != null) {
                picker.show(getChildFragmentManager(), "optionDialog");
            }
        });
        HttpClient.post("/match/options", new HashMap<>(), MatchOptionRe.class, new HttpResponeListenerImpl<List<MatchOptionRe>>() {
            @Override
            public void onSuccess(String id, List<MatchOptionRe> result) {
                options = result;
                List<String> names = new ArrayList<>();
                for (MatchOptionRe option : result) {
                    names.add(option.name);
                }
                picker = new OptionDialog(names, new OptionListener(MatchFragment.this));
            }
        });
        return view;
    }

    public void hideLoading() {
        loading.setVisibility(View.GONE);
    }

    public void hideProgress() {
        progress.setVisibility(View.GONE);
    }

    public static final class OptionListener implements OptionDialog.Listener {
        public final MatchFragment fragment;

        public OptionListener(MatchFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onPositionClicked(int position) {
            // position indexes options in the same order as the names handed to the dialog, since
            // both come from the same loop over the reply.
            if (fragment.options.get(position).vip) {
                fragment.progress.setVisibility(View.VISIBLE);
                VipChecker.Holder.INSTANCE.check("match_option", new VipHintListener(this));
            } else {
                // Only a free option is kept as the picker's chosen index; a VIP pick is not saved
                // here.
                fragment.picker.savedIndex = position;
                fragment.picker.dismiss();
            }
        }
    }
}
