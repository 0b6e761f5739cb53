/*
 * Holds the same three views as ItemHeaderBinding, an ImageView icon plus title and subtitle
 * TextViews, but from a layout rooted in a LinearLayout.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewbinding.ViewBinding;

public final class ItemRowBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemRowBinding(LinearLayout rootView, ImageView icon, TextView titleView, TextView subtitleView) {
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
