/*
 * Holds three EditText fields from a LinearLayout layout; all three share a type, so argument
 * order alone decides which view becomes firstInput, secondInput or thirdInput.
 */
package app.binding;

import android.widget.EditText;
import android.widget.LinearLayout;

import app.viewbinding.ViewBinding;

public final class InputFieldsBinding implements ViewBinding {
    public final EditText firstInput;
    public final EditText secondInput;
    public final EditText thirdInput;

    public InputFieldsBinding(LinearLayout rootView, EditText firstInput, EditText secondInput, EditText thirdInput) {
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.thirdInput = thirdInput;
    }
}
