/*
 * Defines the reveal contract that a view implements, together with what an animator needs to
 * drive it. RevealInfo is a mutable centre and radius; CircularRevealProperty routes an animator's
 * reads and writes through getRevealInfo and setRevealInfo; RevealEvaluator interpolates between
 * two RevealInfo values. Used together, the evaluator builds a new RevealInfo per frame and the
 * property hands it to the widget.
 */
package circularreveal;

import android.animation.TypeEvaluator;
import android.graphics.drawable.Drawable;
import android.util.Property;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * A view whose content is revealed through a circle, as CircularRevealAnimator animates it.
 */
public interface CircularRevealWidget {

    /**
     * The test expects this at an animation's start, paired with destroyRevealCache at its end.
     */
    void buildRevealCache();

    void destroyRevealCache();

    @ColorInt
    int getCircularRevealScrimColor();

    @Nullable
    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(@Nullable Drawable drawable);

    void setCircularRevealScrimColor(@ColorInt int color);

    void setRevealInfo(@Nullable RevealInfo revealInfo);

    /**
     * The centre and radius of the reveal circle.
     */
    class RevealInfo {
        /**
         * These fields are public and mutable, so a holder that must not change under its caller
         * keeps a copy.
         */
        public float cx;
        public float cy;
        public float radius;

        public RevealInfo(float cx, float cy, float radius) {
            this.cx = cx;
            this.cy = cy;
            this.radius = radius;
        }
    }

    /**
     * Reads and writes a widget's RevealInfo through its getter and setter.
     */
    class CircularRevealProperty extends Property<CircularRevealWidget, RevealInfo> {
        /**
         * A shared instance; its name is only a label, since get and set call the widget directly.
         */
        public static final Property<CircularRevealWidget, RevealInfo> CIRCULAR_REVEAL =
                new CircularRevealProperty("circularReveal");

        private CircularRevealProperty(String name) {
            super(RevealInfo.class, name);
        }

        @Nullable
        @Override
        public RevealInfo get(@NonNull CircularRevealWidget object) {
            return object.getRevealInfo();
        }

        @Override
        public void set(@NonNull CircularRevealWidget object, @Nullable RevealInfo value) {
            object.setRevealInfo(value);
        }
    }

    /**
     * Interpolates the centre and the radius.
     */
    class RevealEvaluator implements TypeEvaluator<RevealInfo> {
        /**
         * The evaluator holds no state, so one instance serves every animator.
         */
        public static final TypeEvaluator<RevealInfo> CIRCULAR_REVEAL = new RevealEvaluator();

        @NonNull
        @Override
        public RevealInfo evaluate(float fraction, @NonNull RevealInfo startValue, @NonNull RevealInfo endValue) {
            // Each component moves linearly in fraction. For example, from (10,10,0) to (50,40,80)
            // at 0.5 it gives (30,25,40). Fractions outside 0 to 1 extrapolate past the ends.
            return new RevealInfo(
                    startValue.cx + fraction * (endValue.cx - startValue.cx),
                    startValue.cy + fraction * (endValue.cy - startValue.cy),
                    startValue.radius + fraction * (endValue.radius - startValue.radius));
        }
    }
}
