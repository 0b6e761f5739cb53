/*
 * Holds two LinearLayout panels and two TextView labels from one layout as public final fields.
 */
package app.binding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewbinding.ViewBinding;

public final class DualPanelBinding implements ViewBinding {
    public final LinearLayout leftPanel;
    public final LinearLayout rightPanel;
    public final TextView labelOne;
    public final TextView labelTwo;

    /**
     * The two panels share a type, as do the two labels, so swapped arguments compile without
     * error; keep call sites in this order.
     */
    public DualPanelBinding(RelativeLayout rootView, LinearLayout leftPanel, LinearLayout rightPanel,
            TextView labelOne, TextView labelTwo) {
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
    }
}
