package app.empty;

import android.widget.LinearLayout;

/** The views of an empty-list placeholder. */
public final class EmptyViewBinding {
    public final LinearLayout root;

    public EmptyViewBinding(LinearLayout root) {
        this.root = root;
    }
}
