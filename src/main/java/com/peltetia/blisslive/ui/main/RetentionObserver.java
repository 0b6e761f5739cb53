/*
 * Applies a retention response to MainActivity and its RetentionPopup. It marks retention ready
 * and stores the response, fills in the text, nickname, avatar and flag where present, then shows
 * the popup centred if the window is attached and the popup is idle. It shares retentionReady with
 * ExitErrorObserver.
 */
package com.peltetia.blisslive.ui.main;

import android.text.TextUtils;
import android.view.Gravity;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.bumptech.glide.Glide;
import com.woome.woodata.entities.response.BlissRetentionRsp;

import image.ImageLoader;
import popup.RetentionPopup;
import res.Drawables;

public final class RetentionObserver implements Observer<BlissRetentionRsp> {
    public final MainActivity activity;
    public final RetentionPopup views;

    public RetentionObserver(MainActivity activity, RetentionPopup views) {
        this.activity = activity;
        this.views = views;
    }

    @Override
    public final void onChanged(final BlissRetentionRsp result) {
        // Both fields are set before any null check, so even a null response marks retention
        // ready.
        activity.retentionReady = true;
        activity.retentionRsp = result;

        // An empty text keeps whatever the popup already shows.
        if (result != null && !TextUtils.isEmpty(result.retentionText)) {
            views.retentionText.setText(result.retentionText);
        }

        if (result != null && result.userDetail != null) {
            if (!TextUtils.isEmpty(result.userDetail.nickname)) {
                views.nicknameText.setText(result.userDetail.nickname);
            }

            // Both images load whenever userDetail exists, whether or not the nickname was empty.
            ImageLoader.load(Glide.with(views.activity).load(result.userDetail.smallIcon), views.avatarImage,
                    -1, -1, Drawables.ic_default_circle_portriat, Drawables.ic_default_circle_portriat);
            ImageLoader.load(Glide.with(views.activity).load(result.userDetail.nationalFlagUrl), views.flagImage,
                    0, 0, Drawables.ic_country_placeholder, Drawables.ic_country_placeholder);
        }

        // This is the same guard as the guide popup: attached window, popup present, not showing,
        // activity alive.
        if (views.activity.getWindow().getDecorView().getRootView().getWindowToken() != null) {
            final PopupWindow retentionPopup = views.popupWindow;
            if (retentionPopup != null && !retentionPopup.isShowing() && !views.activity.isDestroyed()) {
                views.popupWindow.update();
                views.popupWindow.showAtLocation(views.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        }
    }
}
