package ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.c0_2;

import java.util.List;

/**
 * Like FragmentListAdapter, but d() also returns -2 for every item.
 */
public final class RefreshFragmentAdapter extends c0_2 {
    public final List<Fragment> fragments;

    /**
     * The list is kept by reference, so later changes to it change c().
     */
    public RefreshFragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }

    @Override
    public final int d() {
        return -2;
    }
}
