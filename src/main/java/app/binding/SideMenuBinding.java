/*
 * Holds a LinearLayout root, a RelativeLayout content container and a nested TitleBarBinding from
 * this package, all exposed as final fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import app.viewbinding.ViewBinding;

public final class SideMenuBinding implements ViewBinding {
    public final LinearLayout root;
    public final RelativeLayout contentContainer;
    public final TitleBarBinding toolbar;

    public SideMenuBinding(LinearLayout root, RelativeLayout contentContainer, TitleBarBinding toolbar) {
        this.root = root;
        this.contentContainer = contentContainer;
        this.toolbar = toolbar;
    }
}
