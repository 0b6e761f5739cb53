/*
 * Merges two ObjectAnimators into one Animator that runs them in parallel, or returns whichever
 * one is non-null when the other is null.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.TargetApi;

@TargetApi(14)
public final class AnimatorUtils {

    /**
     * Plays both animators together, or returns the other one when either is null.
     */
    public static Animator playTogetherSafe(
            ObjectAnimator animator1, ObjectAnimator animator2) {
        // When both arguments are null, this branch returns null.
        if (animator1 == null) {
            return animator2;
        } else if (animator2 == null) {
            return animator1;
        } else {
            AnimatorSet animatorSet = new AnimatorSet();
            animatorSet.playTogether(animator1, animator2);
            return animatorSet;
        }
    }
}
