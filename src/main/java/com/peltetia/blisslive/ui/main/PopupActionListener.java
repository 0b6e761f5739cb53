/*
 * ProfilePopup listener for MainActivity. Closing dismisses the popup; confirming dismisses it and
 * opens UserInformationActivity.
 */
package com.peltetia.blisslive.ui.main;

import android.content.Intent;
import android.widget.PopupWindow;

import com.peltetia.blisslive.ui.setting.UserInformationActivity;

import popup.ProfilePopup;

public final class PopupActionListener implements ProfilePopup.Listener {
    public final MainActivity activity;

    public PopupActionListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClose(PopupWindow window) {
        window.dismiss();
    }

    @Override
    public final void onConfirm(PopupWindow window) {
        // Dismissal comes first in both callbacks, so the window never stays open after either
        // button.
        window.dismiss();
        activity.startActivity(new Intent(activity, UserInformationActivity.class));
    }
}
