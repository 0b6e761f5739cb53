/*
 * Exposes a list screen's views: a LinearLayout container, a nested toolbar binding, a nested
 * empty-state binding and a RecyclerView.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.empty.EmptyViewBinding;
import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class ListContainerBinding implements ViewBinding {
    public final LinearLayout container;
    public final ToolbarBinding toolbar;
    public final EmptyViewBinding emptyView;
    public final RecyclerView recyclerView;

    /**
     * The toolbar and empty-view arguments are binding objects, not views; their own fields give
     * access to the views inside them.
     */
    public ListContainerBinding(LinearLayout container, ToolbarBinding toolbar, EmptyViewBinding emptyView,
            RecyclerView recyclerView) {
        this.container = container;
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
