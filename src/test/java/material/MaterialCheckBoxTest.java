/*
 * Robolectric tests of MaterialCheckBox tinting. With useMaterialThemeColors on, the box gets a
 * four-state button tint built from theme colours, and switching the flag off clears that tint. An
 * explicit buttonTint is kept instead, and a materialThemeOverlay changes the theme that the box
 * resolves against.
 */
package material;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.R.attr;
import android.app.Activity;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.widget.CompoundButtonCompat;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import welledor.mobilmurli.MainActivity;
import welledor.mobilmurli.R;

@RunWith(RobolectricTestRunner.class)
public class MaterialCheckBoxTest {
  private Activity activity;

  @Before
  public void open() {
    activity = Robolectric.buildActivity(MainActivity.class).setup().get();
  }

  private MaterialCheckBox attached(AttributeSet attrs) {
    // The box is added to the activity's content frame before any assertion reads its tint.
    MaterialCheckBox box = new MaterialCheckBox(activity, attrs);
    ((FrameLayout) activity.findViewById(android.R.id.content)).addView(box);
    return box;
  }

  @Test
  public void themeColorsTintTheFourStates() {
    MaterialCheckBox box =
        attached(Robolectric.buildAttributeSet().addAttribute(R.attr.useMaterialThemeColors, "true").build());
    ColorStateList tint = CompoundButtonCompat.getButtonTintList(box);
    // colorControlActivated of the AppCompat light theme, then black on white at 0.54 and 0.38.
    assertEquals(0xFF008577, tint.getColorForState(new int[] {attr.state_enabled, attr.state_checked}, 0));
    assertEquals(0xFF757575, tint.getColorForState(new int[] {attr.state_enabled}, 0));
    assertEquals(0xFF9E9E9E, tint.getColorForState(new int[] {attr.state_checked}, 0));
    assertEquals(0xFF9E9E9E, tint.getColorForState(new int[] {}, 0));

    // Switching theme colours off is expected to remove the tint entirely rather than leave the
    // last one.
    box.setUseMaterialThemeColors(false);
    assertNull(CompoundButtonCompat.getButtonTintList(box));
  }

  @Test
  public void explicitButtonTintStaysAndOverlayApplies() {
    MaterialCheckBox box =
        attached(
            Robolectric.buildAttributeSet()
                .addAttribute(R.attr.useMaterialThemeColors, "true")
                .addAttribute(R.attr.buttonTint, "#FF0000")
                .addAttribute(R.attr.materialThemeOverlay, "@style/ThemeOverlay.AppCompat.Dark")
                .build());
    // An explicit buttonTint wins over the theme colours, even with useMaterialThemeColors true.
    assertEquals(0xFFFF0000, CompoundButtonCompat.getButtonTintList(box).getDefaultColor());
    // getColor resolves against the box's own context, so this reads the dark overlay's background
    // and shows that the overlay wrapped the context.
    assertEquals(0xFF303030, color.ThemeColors.getColor(box, attr.colorBackground));
  }
}
