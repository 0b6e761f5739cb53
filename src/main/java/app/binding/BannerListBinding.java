/*
 * Holds the views of one layout under a RelativeLayout root as public final fields: a Banner, a
 * container, nested toolbar and empty-state bindings, and two RecyclerViews.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.Banner;

import app.empty.EmptyViewBinding;
import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class BannerListBinding implements ViewBinding {
    public final RelativeLayout root;
    public final Banner banner;
    public final LinearLayout container;
    public final ToolbarBinding headerView;
    public final EmptyViewBinding emptyView;
    public final RecyclerView recyclerView;
    public final RecyclerView recyclerViewTwo;

    /**
     * Each argument is stored as given, with no null checks. recyclerView and recyclerViewTwo
     * share a type, so swapping them still compiles; keep call sites in this order.
     */
    public BannerListBinding(RelativeLayout root, Banner banner, LinearLayout container, ToolbarBinding headerView,
            EmptyViewBinding emptyView, RecyclerView recyclerView, RecyclerView recyclerViewTwo) {
        this.root = root;
        this.banner = banner;
        this.container = container;
        this.headerView = headerView;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
        this.recyclerViewTwo = recyclerViewTwo;
    }
}
