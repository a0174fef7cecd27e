/*
 * Builds a circular reveal animation for a widget, and a listener that keeps the widget's reveal
 * cache alive while it runs. The returned animator moves the widget's RevealInfo toward the target
 * center and radius. On API 21 and up it is paired with the platform's clipping reveal, which
 * starts from the widget's current radius, so setRevealInfo must be called first. Attaching
 * createRevealListener's listener to the same animator brackets the run with buildRevealCache and
 * destroyRevealCache.
 */
package circularreveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

public final class CircularRevealAnimator {

    /**
     * Returns an {@link Animator} that animates the reveal info of the given widget, played
     * together with the framework circular reveal on API 21 and up.
     */
    @NonNull
    public static Animator createRevealAnimator(
            @NonNull CircularRevealWidget view, float cx, float cy, float radius) {
        // Interpolates from the widget's current RevealInfo to a new one at (cx, cy, radius),
        // writing each frame through the widget's reveal property with the reveal evaluator.
        Animator circularRevealAnimator =
                ObjectAnimator.ofObject(
                        view,
                        CircularRevealWidget.CircularRevealProperty.CIRCULAR_REVEAL,
                        CircularRevealWidget.RevealEvaluator.CIRCULAR_REVEAL,
                        new CircularRevealWidget.RevealInfo(cx, cy, radius));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // The platform reveal needs a start radius, and that radius is read from the info
            // already on the widget.
            CircularRevealWidget.RevealInfo revealInfo = view.getRevealInfo();
            if (revealInfo == null) {
                throw new IllegalStateException(
                        "Caller must set a non-null RevealInfo before calling this.");
            }
            float startRevealRadius = revealInfo.radius;
            // The widget is cast to View, so on these API levels it must be a View subclass; the
            // center is truncated to whole pixels.
            Animator nativeCircularReveal =
                    ViewAnimationUtils.createCircularReveal(
                            (View) view, (int) cx, (int) cy, startRevealRadius, radius);

            AnimatorSet set = new AnimatorSet();
            set.playTogether(circularRevealAnimator, nativeCircularReveal);
            return set;
        } else {
            return circularRevealAnimator;
        }
    }

    /**
     * Listener that builds the widget's reveal cache when the animation starts and destroys it
     * when the animation ends.
     */
    @NonNull
    public static Animator.AnimatorListener createRevealListener(@NonNull
        final CircularRevealWidget view) {
        return new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                // Frees the cache once the animation is over.
                view.destroyRevealCache();
            }

            @Override
            public void onAnimationStart(Animator animator) {
                view.buildRevealCache();
            }
        };
    }
}
