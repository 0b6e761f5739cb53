/*
 * Feeds a match list into MainActivity's QuickMatchView, padding it to at least five items, and
 * starts the view's cycling once.
 */
package com.peltetia.blisslive.ui.main;

import androidx.lifecycle.Observer;

import com.woome.woodata.entities.response.ClientMatchRe;
import com.woome.wooui.views.QuickMatchView;

import java.util.ArrayList;
import java.util.List;

public final class MatchListObserver implements Observer<List<ClientMatchRe>> {
    public final MainActivity activity;

    public MatchListObserver(MainActivity owner) {
        this.activity = owner;
    }

    @Override
    public final void onChanged(List<ClientMatchRe> result) {
        // Null or empty input becomes a single blank ClientMatchRe, so the view always gets at
        // least one item.
        if (result == null) {
            result = new ArrayList<>();
            result.add(new ClientMatchRe());
        } else if (result.size() == 0) {
            result.add(new ClientMatchRe());
        }
        // Repeat the items until there are enough for the match view to cycle through
        while (result.size() < 5) {
            result.addAll(result);
        }

        activity.binding.matchView.setData(result);
        QuickMatchView matchView = activity.binding.matchView;
        // running guards the start, so message 1 is sent only the first time; later lists just
        // replace the data.
        if (!matchView.running) {
            matchView.running = true;
            matchView.handler.sendEmptyMessage(1);
        }
    }
}
