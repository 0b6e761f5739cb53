/*
 * Groups a nested toolbar binding, a nested empty-state binding, a LinearLayout container and a
 * RecyclerView from one LinearLayout-rooted layout into final fields.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.empty.EmptyViewBinding;
import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class ListWithSectionBinding implements ViewBinding {
    public final ToolbarBinding toolbar;
    public final EmptyViewBinding emptyView;
    public final LinearLayout container;
    public final RecyclerView recyclerView;

    /**
     * rootView has the same LinearLayout type as container, so the two must not be swapped at the
     * call site.
     */
    public ListWithSectionBinding(LinearLayout rootView, ToolbarBinding toolbar, EmptyViewBinding emptyView,
            LinearLayout container, RecyclerView recyclerView) {
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.container = container;
        this.recyclerView = recyclerView;
    }
}
