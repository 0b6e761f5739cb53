/*
 * Holds an ImageView icon plus title and subtitle TextViews from a RelativeLayout-rooted layout;
 * the two TextViews share a type, so argument order decides which is which.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewbinding.ViewBinding;

public final class ItemHeaderBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView titleView;
    public final TextView subtitleView;

    public ItemHeaderBinding(RelativeLayout rootView, ImageView icon, TextView titleView, TextView subtitleView) {
        this.icon = icon;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
