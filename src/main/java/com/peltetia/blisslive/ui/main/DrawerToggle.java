/*
 * Drawer toggle for the home screen that keeps the usual open and close handling of
 * ActionBarDrawerToggle and also asks the hosting MainActivity to show its drawer mask while the
 * drawer is open and hide it once closed.
 */
package com.peltetia.blisslive.ui.main;

import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;

import com.peltetia.blisslive.R;

public final class DrawerToggle extends ActionBarDrawerToggle {
    public final HomeFragment fragment;

    public DrawerToggle(HomeFragment fragment, FragmentActivity activity,
                        DrawerLayout drawerLayout) {
        // The two string resources are the accessibility descriptions for the open and close
        // actions.
        super(activity, drawerLayout, R.string.home_drawer_open, R.string.home_drawer_close);
        this.fragment = fragment;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        // 抽屉打开
        super.onDrawerOpened(drawerView);

        FragmentActivity activity = fragment.getActivity();
        // The instanceof check skips the mask when getActivity returns null because the fragment
        // is detached, or when another activity hosts the fragment.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showDrawerMask(true);
        }
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        // 抽屉关闭
        super.onDrawerClosed(drawerView);

        FragmentActivity activity = fragment.getActivity();
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).showDrawerMask(false);
        }
    }
}
