/*
 * Inflates the profile layout into a focusable PopupWindow and routes its close and confirm
 * buttons to the listener, passing the window itself.
 */
package popup;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.peltetia.blisslive.R;

/** Asks the user to complete the profile; its two buttons go to the listener. */
public final class ProfilePopup {
    public interface Listener {
        void onClose(PopupWindow window);

        void onConfirm(PopupWindow window);
    }

    public final PopupWindow popupWindow;

    public ProfilePopup(Activity activity, Listener listener) {
        View view = LayoutInflater.from(activity).inflate(R.layout.popup_profile, null);
        popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Neither button dismisses by itself; the listener gets the window and decides whether to
        // close it.
        view.findViewById(R.id.profile_close).setOnClickListener(v -> listener.onClose(popupWindow));
        view.findViewById(R.id.profile_confirm).setOnClickListener(v -> listener.onConfirm(popupWindow));
    }
}
