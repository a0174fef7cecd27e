/*
 * Robolectric tests of the circular reveal on a 100×100 CircularRevealFrameLayout with a blue
 * background. One test checks that the animator moves RevealInfo to its target, and that its
 * listener builds the cache at start and destroys it at end. The other reads pixels to check
 * clipping, scrim, overlay placement and the full-reveal cutoff.
 */
package circularreveal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.animation.Animator;
import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import welledor.mobilmurli.MainActivity;

/**
 * Native graphics mode makes clipping and bitmap pixels render for real, which the pixel
 * assertions depend on.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CircularRevealTest {
  private final List<String> cacheCalls = new ArrayList<>();
  private CircularRevealFrameLayout layout;

  @Before
  public void layOut() {
    Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The subclass records each cache call in order, then calls through so the real cache is still
    // built and dropped.
    layout = new CircularRevealFrameLayout(activity, null) {
      @Override
      public void buildRevealCache() {
        cacheCalls.add("build");
        super.buildRevealCache();
      }

      @Override
      public void destroyRevealCache() {
        cacheCalls.add("destroy");
        super.destroyRevealCache();
      }
    };
    activity.setContentView(layout);
    // Measuring and laying out here gives the view its size without a layout pass, and building
    // the cache needs nonzero dimensions.
    layout.measure(View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
    layout.layout(0, 0, 100, 100);
    layout.setBackgroundColor(Color.BLUE);
  }

  @Test
  public void animatorMovesTheRevealAndItsListenerKeepsTheCache() {
    // With no RevealInfo there is no start value, so creating the animator is expected to throw.
    assertThrows(IllegalStateException.class,
        () -> CircularRevealAnimator.createRevealAnimator(layout, 50, 50, 80));

    layout.setRevealInfo(new CircularRevealWidget.RevealInfo(10, 10, 0));
    Animator animator = CircularRevealAnimator.createRevealAnimator(layout, 50, 40, 80);
    animator.addListener(CircularRevealAnimator.createRevealListener(layout));
    animator.start();
    // Start alone triggers the build; end jumps to the final value and triggers the destroy.
    assertEquals(List.of("build"), cacheCalls);
    animator.end();
    assertEquals(List.of("build", "destroy"), cacheCalls);
    CircularRevealWidget.RevealInfo end = layout.getRevealInfo();
    assertEquals(50f, end.cx, 0f);
    assertEquals(40f, end.cy, 0f);
    assertEquals(80f, end.radius, 0f);
  }

  private Bitmap drawn() {
    Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
    layout.draw(new Canvas(bitmap));
    return bitmap;
  }

  @Test
  public void drawsTheContentInsideTheCircle() {
    // A radius of 30 around 50,50 covers the centre but not 2,2, which stays transparent.
    layout.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 30));
    Bitmap partial = drawn();
    assertEquals(Color.BLUE, partial.getPixel(50, 50));
    assertEquals(Color.TRANSPARENT, partial.getPixel(2, 2));

    layout.setCircularRevealScrimColor(Color.RED);
    ColorDrawable overlay = new ColorDrawable(Color.GREEN);
    overlay.setBounds(0, 0, 10, 10);
    layout.setCircularRevealOverlayDrawable(overlay);
    Bitmap scrimmed = drawn();
    // The overlay, drawn last over 45 to 55, wins at the centre. The point 70,50 is inside the
    // circle but outside the overlay, so the scrim shows there.
    assertEquals(Color.GREEN, scrimmed.getPixel(50, 50));
    assertEquals(Color.RED, scrimmed.getPixel(70, 50));
    assertEquals(Color.TRANSPARENT, scrimmed.getPixel(2, 2));

    // A radius of 71 reaches the corners, so the view is fully revealed and draws its plain
    // content with no scrim.
    layout.setRevealInfo(new CircularRevealWidget.RevealInfo(50, 50, 71));
    assertEquals(Color.BLUE, drawn().getPixel(2, 2));
  }
}
