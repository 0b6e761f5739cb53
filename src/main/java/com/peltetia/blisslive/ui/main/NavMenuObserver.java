/*
 * Reacts to MainActivity's data in two ways, chosen by kind. Kind 0 takes the match permission
 * flag and rebuilds the bottom menu and page list to add or drop the match tab. Any other kind
 * treats the value as an error and feeds the match view five empty placeholder entries before
 * starting it.
 */
package com.peltetia.blisslive.ui.main;

import android.view.Menu;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.peltetia.blisslive.R;
import com.woome.woodata.entities.ErrorData;
import com.woome.woodata.entities.response.ClientMatchRe;

import java.util.ArrayList;

public final class NavMenuObserver implements Observer {
    public final int kind;
    public final MainActivity activity;

    public NavMenuObserver(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onChanged(Object response) {
        switch (kind) {
            case 0: {
                // 根据是否开放匹配切换底部菜单
                Boolean permit = (Boolean) response;
                // Unboxing needs a non-null Boolean, so the observed stream must deliver true or
                // false.
                activity.matchEnabled = permit;
                Menu menu = activity.binding.bottomNav.getMenu();
                if (activity.matchEnabled) {
                    // The third menu slot shows which layout is active; if it already holds the
                    // match item, nothing is rebuilt, so repeated true values do nothing.
                    if (menu.getItem(2).getItemId() != R.id.menu_match) {
                        // The fragment goes in at index 2 so it lines up with the match item of
                        // the full menu before the adapter is notified.
                        activity.fragments.add(2, new MatchFragment());
                        menu.clear();
                        activity.binding.bottomNav.inflateMenu(R.menu.main_nav_menu);
                        activity.pagerAdapter.notifyDataSetChanged();
                        // The offscreen limit is set to the page count plus one, so the pager
                        // keeps every page alive.
                        activity.binding.viewPager.setOffscreenPageLimit(activity.fragments.size() + 1);
                        // After the page set changes, the pager returns to the first page without
                        // animation.
                        activity.binding.viewPager.setCurrentItem(0, false);
                    }
                } else if (menu.getItem(2).getItemId() != R.id.menu_msg) {
                    menu.clear();
                    activity.binding.bottomNav.inflateMenu(R.menu.main_nav_menu_no_match);
                    for (Fragment fragment : activity.fragments) {
                        if (fragment instanceof MatchFragment) {
                            // Breaking right after the removal keeps the for-each loop from
                            // stepping the list again, which would throw a
                            // ConcurrentModificationException.
                            activity.fragments.remove(fragment);
                            break;
                        }
                    }
                    activity.pagerAdapter.notifyDataSetChanged();
                    activity.binding.viewPager.setOffscreenPageLimit(activity.fragments.size() + 1);
                    activity.binding.viewPager.setCurrentItem(0, false);
                }
                activity.onNavMenuChanged();
                break;
            }
            default: {
                // 请求失败时填充占位数据
                ErrorData data = (ErrorData) response;
                ArrayList list = new ArrayList<>();
                for (int i = 0; i < 5; i++) {
                    list.add(new ClientMatchRe());
                }
                activity.binding.matchView.setData(list);
                activity.binding.matchView.start();
                break;
            }
        }
    }
}
