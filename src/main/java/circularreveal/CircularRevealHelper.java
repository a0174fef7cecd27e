/*
 * Draws a view's content clipped to the circle in a RevealInfo, with an optional scrim colour and
 * an optional overlay drawable centred on that circle. The owning view passes itself in as the
 * Delegate, so the helper can call back for the view's real drawing and opacity, and can
 * invalidate the view whenever reveal state changes. Both draw and isOpaque check isFullyRevealed
 * first, so a view with no RevealInfo, or one whose circle covers it, behaves as if no reveal were
 * set. A bitmap from buildRevealCache replaces the live content draw until destroyRevealCache
 * drops it.
 */
package circularreveal;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.Nullable;

/**
 * Keeps a CircularRevealWidget's reveal state and draws its content clipped to the reveal circle.
 */
public class CircularRevealHelper {

    /**
     * The widget's own drawing and opacity, as its FrameLayout gives them.
     */
    public interface Delegate {
        /**
         * This must draw the content without calling back into the helper, because the helper's
         * draw calls it.
         */
        void actualDraw(Canvas canvas);

        boolean actualIsOpaque();
    }

    private final Delegate delegate;
    private final View view;
    private final Path revealPath = new Path();
    @Nullable private CircularRevealWidget.RevealInfo revealInfo;
    @ColorInt private int scrimColor;
    @Nullable private Drawable overlayDrawable;
    @Nullable private Bitmap revealCache;

    public CircularRevealHelper(Delegate delegate) {
        this.delegate = delegate;
        // The delegate must itself be a View, or this cast throws; the view supplies the size
        // checks and the invalidation.
        this.view = (View) delegate;
    }

    /**
     * Draws the view's content once into the bitmap that draw uses while it exists.
     */
    public void buildRevealCache() {
        // The bitmap is sized from the current layout, so layout must have happened first, since
        // createBitmap rejects a zero width or height.
        revealCache = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        delegate.actualDraw(new Canvas(revealCache));
    }

    public void destroyRevealCache() {
        revealCache = null;
    }

    public void draw(Canvas canvas) {
        // When fully revealed, the clip, the scrim and the overlay are all skipped.
        if (isFullyRevealed()) {
            delegate.actualDraw(canvas);
            return;
        }
        // This save pairs with the restore below, which undoes both the clip and the overlay's
        // translate.
        canvas.save();
        // The reused path is rewound so that each frame holds exactly one circle.
        revealPath.rewind();
        revealPath.addCircle(revealInfo.cx, revealInfo.cy, revealInfo.radius, Path.Direction.CW);
        canvas.clipPath(revealPath);
        if (revealCache != null) {
            canvas.drawBitmap(revealCache, 0, 0, null);
        } else {
            delegate.actualDraw(canvas);
        }
        // A scrim with zero alpha is skipped; any other scrim tints only the clipped disc.
        if (Color.alpha(scrimColor) != 0) {
            canvas.drawColor(scrimColor);
        }
        if (overlayDrawable != null) {
            Rect bounds = overlayDrawable.getBounds();
            // This moves the bounds centre onto the circle centre. For example, bounds 0,0,10,10
            // with a centre of 50,50 translate by 45,45, so the drawable covers 45 to 55.
            canvas.translate(revealInfo.cx - bounds.centerX(), revealInfo.cy - bounds.centerY());
            overlayDrawable.draw(canvas);
        }
        canvas.restore();
    }

    public boolean isOpaque() {
        // Outside the circle nothing is painted, so the view is opaque only when fully revealed.
        return isFullyRevealed() && delegate.actualIsOpaque();
    }

    @Nullable
    public Drawable getOverlayDrawable() {
        return overlayDrawable;
    }

    public void setOverlayDrawable(@Nullable Drawable drawable) {
        overlayDrawable = drawable;
        view.invalidate();
    }

    @ColorInt
    public int getScrimColor() {
        return scrimColor;
    }

    public void setScrimColor(@ColorInt int color) {
        scrimColor = color;
        view.invalidate();
    }

    @Nullable
    public CircularRevealWidget.RevealInfo getRevealInfo() {
        return revealInfo;
    }

    public void setRevealInfo(@Nullable CircularRevealWidget.RevealInfo revealInfo) {
        // A copy is kept so that later writes to the caller's public fields cannot move the circle
        // without an invalidate.
        this.revealInfo = revealInfo == null
                ? null
                : new CircularRevealWidget.RevealInfo(revealInfo.cx, revealInfo.cy, revealInfo.radius);
        view.invalidate();
    }

    /**
     * True with no RevealInfo, or when the circle reaches the view's farthest corner.
     */
    private boolean isFullyRevealed() {
        if (revealInfo == null) {
            return true;
        }
        // The farthest corner lies at the larger distance on each axis. In a 100×100 view centred
        // at 50,50, a radius of 71 counts as full (5041 ≥ 5000) and 70 does not (4900).
        float dx = Math.max(revealInfo.cx, view.getWidth() - revealInfo.cx);
        float dy = Math.max(revealInfo.cy, view.getHeight() - revealInfo.cy);
        return revealInfo.radius * revealInfo.radius >= dx * dx + dy * dy;
    }
}
