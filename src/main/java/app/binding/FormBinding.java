/*
 * Bundles a form layout's views as final fields set once: four EditText inputs, an avatar
 * ImageView and two TextView labels.
 */
package app.binding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.viewbinding.ViewBinding;

public final class FormBinding implements ViewBinding {
    public final EditText nameInput;
    public final EditText phoneInput;
    public final ImageView avatarIcon;
    public final TextView codeLabel;
    public final EditText passwordInput;
    public final EditText confirmInput;
    public final TextView submitLabel;

    /**
     * The four EditText parameters all have the same type, so passing them out of order compiles
     * and leaves the name, phone, password and confirm fields pointing at the wrong views.
     */
    public FormBinding(RelativeLayout rootView, EditText nameInput, EditText phoneInput, ImageView avatarIcon,
            TextView codeLabel, EditText passwordInput, EditText confirmInput, TextView submitLabel) {
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.avatarIcon = avatarIcon;
        this.codeLabel = codeLabel;
        this.passwordInput = passwordInput;
        this.confirmInput = confirmInput;
        this.submitLabel = submitLabel;
    }
}
