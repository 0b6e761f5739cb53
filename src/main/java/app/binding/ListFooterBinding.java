/*
 * Holds a list layout's parts: container and footerContainer (both LinearLayouts), a nested
 * toolbar binding named headerView, a nested empty-state binding, a RecyclerView and a title
 * TextView.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.empty.EmptyViewBinding;
import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class ListFooterBinding implements ViewBinding {
    public final LinearLayout container;
    public final ToolbarBinding headerView;
    public final EmptyViewBinding emptyView;
    public final LinearLayout footerContainer;
    public final RecyclerView recyclerView;
    public final TextView titleView;

    /**
     * container and footerContainer share a type, as does rootView, so swapping any of them
     * compiles; keep this parameter order at every call site.
     */
    public ListFooterBinding(LinearLayout rootView, LinearLayout container, ToolbarBinding headerView,
            EmptyViewBinding emptyView, LinearLayout footerContainer, RecyclerView recyclerView, TextView titleView) {
        this.container = container;
        this.headerView = headerView;
        this.emptyView = emptyView;
        this.footerContainer = footerContainer;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
    }
}
