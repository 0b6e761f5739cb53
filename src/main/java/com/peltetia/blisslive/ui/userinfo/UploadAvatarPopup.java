/*
 * The constructor only builds the popup and its click handling; showing it is left to whoever
 * holds popupWindow. The popup's only content is one black prompt text on a shaped background, and
 * it keeps the activity so the tap can start the next screen.
 */
package com.peltetia.blisslive.ui.userinfo;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.peltetia.blisslive.R;

/**
 * Asks the user to upload an avatar; a tap on it opens UploadAvatarActivity.
 */
public final class UploadAvatarPopup {
    public final Activity activity;
    public final PopupWindow popupWindow;

    public UploadAvatarPopup(Activity activity) {
        this.activity = activity;
        TextView view = new TextView(activity);
        view.setText(R.string.mine_avatar_prompt);
        view.setTextColor(Color.BLACK);
        // Padding is given in raw pixels, not dp, so the same 48 looks smaller on denser screens.
        view.setPadding(48, 48, 48, 48);
        view.setBackgroundResource(R.drawable.shape_cff58e0_c14);
        // Both -2 values are WRAP_CONTENT, so the popup sizes to the padded text; true makes the
        // window focusable.
        popupWindow = new PopupWindow(view, -2, -2, true);
        view.setOnClickListener(v -> {
            // The popup is dismissed before the new screen starts, so it is no longer on show when
            // the user comes back.
            popupWindow.dismiss();
            activity.startActivity(new Intent(activity, UploadAvatarActivity.class));
        });
    }
}
