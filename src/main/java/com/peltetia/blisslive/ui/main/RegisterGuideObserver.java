/*
 * Fills MainActivity's GuidePopup with the guide's title, content and users, then shows the popup
 * centred and starts a looping scale pulse on its animated view. The popup opens only when the
 * activity window has a token, the popup exists and is not already showing, and the activity is
 * not destroyed. Dismissing the popup cancels the animation.
 */
package com.peltetia.blisslive.ui.main;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.Gravity;
import android.view.animation.LinearInterpolator;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;

import com.woome.woodata.entities.response.RegisterGuideRe;

import popup.GuidePopup;

public final class RegisterGuideObserver implements Observer<RegisterGuideRe> {
    public final MainActivity activity;

    public RegisterGuideObserver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(RegisterGuideRe result) {
        // A null result leaves the popup untouched and hidden.
        if (result != null) {
            GuidePopup guidePopup = activity.guidePopup;
            guidePopup.contentText.setText(result.content);
            guidePopup.titleText.setText(result.title);
            guidePopup.userAdapter.setList(result.users);
            // showAtLocation needs the decor view attached to a window; without a token, Android
            // rejects showing the popup.
            if (guidePopup.activity.getWindow().getDecorView().getRootView().getWindowToken() != null) {
                final PopupWindow popup = guidePopup.popupWindow;
                if (popup != null && !popup.isShowing() && !guidePopup.activity.isDestroyed()) {
                    guidePopup.popupWindow.update();
                    guidePopup.popupWindow.showAtLocation(guidePopup.activity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                    final AnimatorSet animatorSet = new AnimatorSet();
                    if (!animatorSet.isRunning()) {
                        // Keyframes 1 → 0.9 → 1 → 0.9 → 1 give two pulses per 3000 ms pass; -1
                        // repeats, reversing each time, until the popup is dismissed.
                        ValueAnimator scaleXValueAnimator = ObjectAnimator.ofFloat(guidePopup.animatedView, "scaleX", new float[]{1.0F, 0.9F, 1.0F, 0.9F, 1.0F});
                        ValueAnimator scaleYValueAnimator = ObjectAnimator.ofFloat(guidePopup.animatedView, "scaleY", new float[]{1.0F, 0.9F, 1.0F, 0.9F, 1.0F});
                        scaleXValueAnimator.setRepeatCount(-1);
                        scaleYValueAnimator.setRepeatCount(-1);
                        scaleYValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        scaleXValueAnimator.setRepeatMode(ValueAnimator.REVERSE);
                        animatorSet.play(scaleXValueAnimator).with(scaleYValueAnimator);
                        animatorSet.setDuration(3000);
                        animatorSet.setInterpolator(new LinearInterpolator());
                        // Cancelling on dismiss ends the endless repeat, so the animators stop
                        // once the popup closes.
                        popup.setOnDismissListener(animatorSet::cancel);
                        animatorSet.start();
                    }
                }
            }
        }
    }
}
