/*
 * A FrameLayout that hands its drawing and its opacity check to a CircularRevealHelper, and
 * forwards every reveal getter, setter and cache call to it. The helper calls back through
 * actualDraw and actualIsOpaque to reach the plain FrameLayout behavior, so the overridden draw
 * and isOpaque do not recurse into themselves.
 */
package circularreveal;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CircularRevealFrameLayout extends FrameLayout
        implements CircularRevealWidget, CircularRevealHelper.Delegate {

    /**
     * Null until the constructor body runs; after that it is assigned once and shared by all the
     * forwarding methods.
     */
    @NonNull
    public CircularRevealHelper circularRevealHelper;

    @Override
    public void buildRevealCache() {
        circularRevealHelper.buildRevealCache();
    }

    @Override
    public void destroyRevealCache() {
        circularRevealHelper.destroyRevealCache();
    }

    @SuppressLint("MissingSuperCall")
    @Override
    public void draw(@NonNull Canvas canvas) {
        // The helper is still null while the superclass constructor runs, so any draw that arrives
        // that early falls back to the plain FrameLayout drawing.
        if (circularRevealHelper != null) {
            circularRevealHelper.draw(canvas);
        } else {
            super.draw(canvas);
        }

    }

    @Nullable
    public Drawable getCircularRevealOverlayDrawable() {
        return circularRevealHelper.getOverlayDrawable();
    }

    @Override
    public int getCircularRevealScrimColor() {
        return circularRevealHelper.getScrimColor();
    }

    @Nullable
    @Override
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return circularRevealHelper.getRevealInfo();
    }

    @Override
    public boolean isOpaque() {
        // Same fallback as draw, for calls made before the helper exists.
        if (circularRevealHelper != null) {
            return circularRevealHelper.isOpaque();
        } else {
            return super.isOpaque();
        }
    }

    @Override
    public void setCircularRevealOverlayDrawable(@Nullable Drawable drawable) {
        circularRevealHelper.setOverlayDrawable(drawable);
    }


    @Override
    public void setCircularRevealScrimColor(@ColorInt int color) {
        circularRevealHelper.setScrimColor(color);
    }

    @Override
    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        circularRevealHelper.setRevealInfo(revealInfo);
    }

    public CircularRevealFrameLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Passing this registers the layout as the helper's Delegate.
        circularRevealHelper = new CircularRevealHelper(this);
    }

    @Override
    public void actualDraw(Canvas canvas) {
        // Calls FrameLayout.draw directly, because calling draw here would loop back through the
        // helper.
        super.draw(canvas);
    }

    @Override
    public boolean actualIsOpaque() {
        // Gives the helper the plain FrameLayout opacity, skipping the overridden isOpaque.
        return super.isOpaque();
    }
}
