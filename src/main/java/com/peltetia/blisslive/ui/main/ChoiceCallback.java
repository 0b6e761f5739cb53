/*
 * Forwards the outcome of a status check for a tapped list item to HomeFragment.openItem, passing
 * the id from the check with the clicked position.
 */
package com.peltetia.blisslive.ui.main;

import manager.StatusChecker;

public final class ChoiceCallback implements StatusChecker.Callback {
    public final HomeFragment owner;
    public final int position;

    public ChoiceCallback(HomeFragment owner, int position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void onFailed() {
        // A failed check still opens the item, with 0 in place of an id.
        HomeFragment.openItem(owner, 0, position);
    }

    @Override
    public void onResult(int id) {
        HomeFragment.openItem(owner, id, position);
    }
}
