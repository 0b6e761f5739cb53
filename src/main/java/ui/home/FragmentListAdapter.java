/*
 * Feeds a pager from a list of fragments kept by reference: the page count is the list size, and
 * the page at a position is the fragment at that list index, so list order is page order.
 */
package ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class FragmentListAdapter extends FragmentPagerAdapter {
    public final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager manager, ArrayList fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public final int getCount() {
        return this.fragments.size();
    }

    @Override
    public final Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
