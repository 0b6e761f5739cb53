/*
 * Holds a toolbar layout's views: a LinearLayout root, a FrameLayout named leftIcon, left and
 * right RelativeLayout containers, and title, subtitle and action TextViews.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewbinding.ViewBinding;

public final class ToolbarContentBinding implements ViewBinding {
    public final LinearLayout root;
    public final FrameLayout leftIcon;
    public final RelativeLayout leftContainer;
    public final RelativeLayout rightContainer;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView actionView;

    /**
     * leftContainer and rightContainer share a type, as do the three TextViews, so swapped
     * arguments still compile; keep call sites in this order.
     */
    public ToolbarContentBinding(LinearLayout root, FrameLayout leftIcon, RelativeLayout leftContainer,
            RelativeLayout rightContainer, TextView titleView, TextView subtitleView, TextView actionView) {
        this.root = root;
        this.leftIcon = leftIcon;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.actionView = actionView;
    }
}
