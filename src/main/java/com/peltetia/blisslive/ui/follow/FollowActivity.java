/*
 * Shows three FollowListFragment pages in a ViewPager, with relation types 0, 1 and 2 in tab
 * order. A tab click moves the pager to that page. A page change, whether by swipe or click, marks
 * only that page's tab as selected. The starting page comes from the intent.
 */
package com.peltetia.blisslive.ui.follow;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.peltetia.blisslive.R;

import java.util.ArrayList;

import app.binding.TabPagerBinding;
import ui.home.FragmentListAdapter;

/**
 * Friends, following and fans on three tabs; opens on the tab in "intent_key_curr_tab".
 */
public final class FollowActivity extends FragmentActivity {
    public TabPagerBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow);
        binding = new TabPagerBinding(findViewById(R.id.followRoot), findViewById(R.id.firstTab),
                findViewById(R.id.secondTab), findViewById(R.id.thirdTab), findViewById(R.id.followPager));
        TextView[] tabs = {binding.firstTab, binding.secondTab, binding.thirdTab};
        ArrayList<FollowListFragment> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            pages.add(FollowListFragment.of(i));
            // page copies i because a lambda may capture only an effectively final local. Each tab
            // therefore keeps its own index, for example the third tab opens page 2.
            int page = i;
            tabs[i].setOnClickListener(v -> binding.viewPager.setCurrentItem(page));
        }
        binding.viewPager.setAdapter(new FragmentListAdapter(getSupportFragmentManager(), pages));
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < 3; i++) {
                    tabs[i].setSelected(i == position);
                }
            }
        });
        // The extra must be 0, 1 or 2. Any other value throws ArrayIndexOutOfBoundsException on
        // tabs[tab].
        int tab = getIntent().getIntExtra("intent_key_curr_tab", 0);
        // The tab is marked directly because with tab 0, which is already the current page,
        // setCurrentItem raises no onPageSelected, and the tab would stay unselected.
        tabs[tab].setSelected(true);
        // false moves to the page without a scroll animation.
        binding.viewPager.setCurrentItem(tab, false);
    }
}
