package theme;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;

import welledor.mobilmurli.R;

/**
 * Applies the theme overlay that a view's attributes or style name in materialThemeOverlay.
 */
public final class ThemeOverlay {

  /**
   * Returns the context wrapped in the overlay, or the context itself when none is named.
   */
  public static Context wrap(
      Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    TypedArray a =
        context.obtainStyledAttributes(
            attrs, new int[] {R.attr.materialThemeOverlay}, defStyleAttr, defStyleRes);
    int overlay = a.getResourceId(0, 0);
    a.recycle();
    return overlay == 0 ? context : new ContextThemeWrapper(context, overlay);
  }
}
