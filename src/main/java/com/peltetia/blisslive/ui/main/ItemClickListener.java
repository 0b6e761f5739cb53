/*
 * On a list item click, runs the shared status check keyed by the fragment's toString value and
 * passes the clicked position on through a ChoiceCallback.
 */
package com.peltetia.blisslive.ui.main;

import com.chad.library.adapter.base.BaseQuickAdapter;

import listener.ItemClickCallback;
import manager.StatusChecker;

public final class ItemClickListener implements ItemClickCallback {
    public final HomeFragment fragment;

    public ItemClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, int position) {
        StatusChecker.Holder.INSTANCE.check(fragment.toString(),
                new ChoiceCallback(fragment, position));
    }
}
