/*
 * Holds an icon, a RecyclerView, a title TextView and an EditText query input from a
 * LinearLayout-rooted layout.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ViewBinding;

public final class SearchListBinding implements ViewBinding {
    public final ImageView icon;
    public final RecyclerView recyclerView;
    public final TextView titleView;
    public final EditText queryInput;

    /**
     * EditText is a subclass of TextView, so the query input would also type-check in the
     * titleView position; only the reverse is rejected by the compiler.
     */
    public SearchListBinding(LinearLayout rootView, ImageView icon, RecyclerView recyclerView, TextView titleView,
            EditText queryInput) {
        this.icon = icon;
        this.recyclerView = recyclerView;
        this.titleView = titleView;
        this.queryInput = queryInput;
    }
}
