/*
 * Holds a LinearLayout panel, a nested empty-state binding and a RecyclerView from a
 * RelativeLayout-rooted layout, each stored once by the constructor and never reassigned.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.empty.EmptyViewBinding;
import app.viewbinding.ViewBinding;

public final class ListRowBinding implements ViewBinding {
    public final LinearLayout leftPanel;
    public final EmptyViewBinding emptyView;
    public final RecyclerView recyclerView;

    public ListRowBinding(RelativeLayout rootView, LinearLayout leftPanel, EmptyViewBinding emptyView,
            RecyclerView recyclerView) {
        this.leftPanel = leftPanel;
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }
}
