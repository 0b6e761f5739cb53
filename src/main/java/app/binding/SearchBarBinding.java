/*
 * Holds a search bar's views: a LinearLayout container, two EditTexts for query and filter, and a
 * TextView named searchButton.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.viewbinding.ViewBinding;

public final class SearchBarBinding implements ViewBinding {
    public final LinearLayout container;
    public final EditText queryInput;
    public final EditText filterInput;
    public final TextView searchButton;

    public SearchBarBinding(LinearLayout container, EditText queryInput, EditText filterInput,
            TextView searchButton) {
        this.container = container;
        this.queryInput = queryInput;
        this.filterInput = filterInput;
        this.searchButton = searchButton;
    }
}
