/*
 * Groups a scrolling screen's views under a RelativeLayout root: a Banner, a NestedScrollView,
 * nested toolbar and empty-state bindings, a RecyclerView and a TextView.
 */
package app.binding;

import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import app.empty.EmptyViewBinding;
import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class ScrollBannerBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Banner banner;
    /**
     * Unlike the platform ScrollView, NestedScrollView takes part in nested scrolling with
     * children that support it, such as RecyclerView.
     */
    public final NestedScrollView scrollView;
    public final ToolbarBinding headerView;
    public final EmptyViewBinding emptyView;
    public final RecyclerView recyclerView;
    public final TextView textView;

    public ScrollBannerBinding(RelativeLayout root, Banner banner, NestedScrollView scrollView,
            ToolbarBinding headerView, EmptyViewBinding emptyView, RecyclerView recyclerView, TextView textView) {
        this.root = root;
        this.banner = banner;
        this.scrollView = scrollView;
        this.headerView = headerView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.textView = textView;
    }
}
