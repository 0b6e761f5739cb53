/*
 * Holds a LinearLayout container, a RecyclerView and a SmartRefreshLayout from one layout as final
 * fields assigned once in the constructor.
 */
package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.viewbinding.ViewBinding;

public final class RefreshListBinding implements ViewBinding {
    public final LinearLayout container;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    public RefreshListBinding(LinearLayout container, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.container = container;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
