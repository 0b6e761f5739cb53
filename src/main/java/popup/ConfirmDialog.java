package popup;

import android.app.AlertDialog;
import android.content.Context;

/** Asks to confirm a message: OK calls onConfirm, Cancel onCancel; either closes it. */
public final class ConfirmDialog {
    public interface Listener {
        void onConfirm();

        void onCancel();
    }

    public static void show(Context context, String message, Listener listener) {
        new AlertDialog.Builder(context).setMessage(message)
                .setPositiveButton(android.R.string.ok, (d, which) -> listener.onConfirm())
                .setNegativeButton(android.R.string.cancel, (d, which) -> listener.onCancel()).show();
    }
}
