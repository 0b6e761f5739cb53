/*
 * Holds three TextView tabs and a pager view from a LinearLayout-rooted layout; the tabs share a
 * type, so argument order alone decides which is first, second or third.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.woome.wooui.views.WooViewPager;

import app.viewbinding.ViewBinding;

public final class TabPagerBinding implements ViewBinding {
    public final TextView firstTab;
    public final TextView secondTab;
    public final TextView thirdTab;
    public final WooViewPager viewPager;

    public TabPagerBinding(LinearLayout rootView, TextView firstTab, TextView secondTab, TextView thirdTab,
            WooViewPager viewPager) {
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.viewPager = viewPager;
    }
}
