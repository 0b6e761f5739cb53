package ui.home;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.z_2;

import java.util.ArrayList;
import java.util.List;

/**
 * The page count follows the list's current size, because the list is held by reference.
 */
public final class FragmentListAdapter extends z_2 {
    public final List<Fragment> fragments;

    public FragmentListAdapter(FragmentManager manager, ArrayList fragments) {
        super(manager);
        this.fragments = fragments;
    }

    @Override
    public final int c() {
        return this.fragments.size();
    }
}
