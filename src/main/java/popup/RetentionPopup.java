/*
 * Inflates the retention layout into a focusable PopupWindow and exposes its text and image views
 * for the caller to fill. The leave button dismisses the window and then posts a
 * BackgroundRunnable, built around a MainDialogListener for the activity, onto the activity's
 * handler; the stay button only dismisses.
 */
package popup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltetia.blisslive.R;
import com.peltetia.blisslive.ui.main.BackgroundRunnable;
import com.peltetia.blisslive.ui.main.MainActivity;
import com.peltetia.blisslive.ui.main.MainDialogListener;

/** Asks a leaving user to stay: leave sends the task back, stay closes the popup. */
public final class RetentionPopup {
    public interface Listener {
    }

    /**
     * Typed as MainActivity because the leave button needs its handler field.
     */
    public final MainActivity activity;
    public final PopupWindow popupWindow;
    public final TextView retentionText;
    public final TextView nicknameText;
    public final ImageView avatarImage;
    public final ImageView flagImage;

    public RetentionPopup(MainActivity activity) {
        this.activity = activity;
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_retention, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        retentionText = view.findViewById(R.id.retention_text);
        nicknameText = view.findViewById(R.id.retention_nickname);
        avatarImage = view.findViewById(R.id.retention_avatar);
        flagImage = view.findViewById(R.id.retention_flag);
        view.findViewById(R.id.retention_leave).setOnClickListener(v -> {
            // Dismissing first means the window is gone before the posted task runs on the
            // handler.
            popupWindow.dismiss();
            activity.handler.post(new BackgroundRunnable(new MainDialogListener(activity)));
        });
        view.findViewById(R.id.retention_stay).setOnClickListener(v -> popupWindow.dismiss());
    }
}
