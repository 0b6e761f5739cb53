package ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Like FragmentListAdapter, but getItemPosition() also returns -2 for every item.
 */
public final class RefreshFragmentAdapter extends FragmentStatePagerAdapter {
    public final List<Fragment> fragments;

    /**
     * The list is kept by reference, so later changes to it change getCount().
     */
    public RefreshFragmentAdapter(FragmentManager manager, List<Fragment> fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final int getItemPosition(Object object) {
        return POSITION_NONE;
    }

    @Override
    public final Fragment getItem(int position) {
        return fragments.get(position);
    }
}
