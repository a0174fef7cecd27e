package color;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.core.graphics.ColorUtils;

/**
 * Theme colours and their blends.
 */
public final class ThemeColors {

  /**
   * The colour that the view's theme gives attr.
   */
  @ColorInt
  public static int getColor(View view, int attr) {
    TypedValue value = new TypedValue();
    view.getContext().getTheme().resolveAttribute(attr, value, true);
    return value.data;
  }

  /**
   * The overlay colour with its alpha scaled by factor, laid over background.
   */
  @ColorInt
  public static int blendColors(@ColorInt int background, @ColorInt int overlay, float factor) {
    int alpha = Math.round(Color.alpha(overlay) * factor);
    return ColorUtils.compositeColors(ColorUtils.setAlphaComponent(overlay, alpha), background);
  }
}
