/*
 * Holds a LinearLayout container, a SmartRefreshLayout for pull-to-refresh, a title TextView and a
 * ViewPager2 from one layout, each kept as a final field assigned in the constructor.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.viewbinding.ViewBinding;

public final class PagedRefreshBinding implements ViewBinding {
    public final LinearLayout container;
    public final SmartRefreshLayout refreshLayout;
    public final TextView titleView;
    public final ViewPager2 viewPager;

    public PagedRefreshBinding(LinearLayout container, SmartRefreshLayout refreshLayout, TextView titleView,
            ViewPager2 viewPager) {
        this.container = container;
        this.refreshLayout = refreshLayout;
        this.titleView = titleView;
        this.viewPager = viewPager;
    }
}
