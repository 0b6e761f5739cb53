/*
 * Pairs an ImageView icon with a TextView from a LinearLayout-rooted layout as two final fields
 * set once in the constructor.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewbinding.ViewBinding;

public final class IconTextBinding implements ViewBinding {
    public final ImageView icon;
    public final TextView textView;

    public IconTextBinding(LinearLayout rootView, ImageView icon, TextView textView) {
        this.icon = icon;
        this.textView = textView;
    }
}
