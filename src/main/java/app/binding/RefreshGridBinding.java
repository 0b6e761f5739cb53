/*
 * Gathers an icon, a nested toolbar binding, a nested loading binding, a RecyclerView and a
 * SmartRefreshLayout for a LinearLayout-rooted screen.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import app.toolbar.ToolbarBinding;
import app.viewbinding.ViewBinding;

public final class RefreshGridBinding implements ViewBinding {
    public final ImageView icon;
    public final ToolbarBinding toolbar;
    public final LoadingBinding loadingView;
    public final RecyclerView recyclerView;
    public final SmartRefreshLayout refreshLayout;

    /**
     * toolbar and loadingView are binding objects, so their inner views are reached through them;
     * the other arguments are plain views stored as given.
     */
    public RefreshGridBinding(LinearLayout rootView, ImageView icon, ToolbarBinding toolbar,
            LoadingBinding loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        this.icon = icon;
        this.toolbar = toolbar;
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
