/*
 * Looks up each view of the main layout by id once, in the constructor, and keeps them in final
 * fields; the root is kept for the caller. An id missing from the layout leaves its field null.
 */
package databinding;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.peltetia.blisslive.R;
import com.woome.wooui.views.QuickMatchView;

import app.viewbinding.ViewBinding;

/** The views of activity_main. */
public final class ActivityMainBinding implements ViewBinding {
    public final View root;
    public final BottomNavigationView bottomNav;
    public final ViewPager viewPager;
    public final QuickMatchView matchView;
    public final View drawerMask;

    public ActivityMainBinding(View root) {
        this.root = root;
        bottomNav = root.findViewById(R.id.main_nav);
        viewPager = root.findViewById(R.id.main_pager);
        matchView = root.findViewById(R.id.main_match_view);
        drawerMask = root.findViewById(R.id.main_drawer_mask);
    }
}
