package com.peltetia.blisslive.ui.main;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

/**
 * Drawer toggle that also asks MainActivity to show the drawer mask on open and hide it on close.
 */
public final class DrawerToggle extends ActionBarDrawerToggle {
    public final HomeFragment fragment;

    public DrawerToggle(HomeFragment fragment, FragmentActivity activity,
                        DrawerLayout drawerLayout) {
        super(activity, drawerLayout);
        this.fragment = fragment;
    }

    @Override
    public void a() {
        // 抽屉打开
        e(1.0f);

        if (e) {
            a.e(g);
        }

        // getActivity() is null once the fragment is detached. The instanceof check skips both a
        // null and a non-MainActivity host.
        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showDrawerMask(true);
        }
    }

    @Override
    public void d() {
        // 抽屉关闭
        e(0.0f);

        if (e) {
            a.e(f);
        }

        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showDrawerMask(false);
        }
    }
}
