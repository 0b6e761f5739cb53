/*
 * Holds a nested toolbar binding, a nested empty-state binding and a RecyclerView for a
 * LinearLayout-rooted list layout, each as a final field fixed at construction.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.empty.EmptyViewBinding;
import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class ListHeaderBinding implements ViewBinding {
    public final ToolbarBinding toolbar;
    public final EmptyViewBinding emptyView;
    public final RecyclerView recyclerView;

    public ListHeaderBinding(LinearLayout rootView, ToolbarBinding toolbar, EmptyViewBinding emptyView,
            RecyclerView recyclerView) {
        this.toolbar = toolbar;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
