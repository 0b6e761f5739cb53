/*
 * Looks up the message, cancel and confirm views of a dialog root once, at construction, so
 * callers reach them through fields instead of repeated findViewById.
 */
package widget;

import android.view.View;

import com.peltetia.blisslive.R;

import app.viewbinding.ViewBinding;

/** The views of dialog_hint. */
public final class DialogViews implements ViewBinding {
    public final View messageView;
    public final View cancelView;
    public final View confirmView;

    public DialogViews(View root) {
        messageView = root.findViewById(R.id.hintMessage);
        cancelView = root.findViewById(R.id.hintCancel);
        confirmView = root.findViewById(R.id.hintConfirm);
    }
}
