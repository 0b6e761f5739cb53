/*
 * Holds two EditText fields from a LinearLayout layout; argument order alone decides which one
 * becomes firstInput and which secondInput.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import app.viewbinding.ViewBinding;

public final class InputPairBinding implements ViewBinding {
    public final EditText firstInput;
    public final EditText secondInput;

    public InputPairBinding(LinearLayout rootView, EditText firstInput, EditText secondInput) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
    }
}
