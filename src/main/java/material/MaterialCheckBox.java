/*
 * A checkbox that takes its button tint from styled attributes and can switch to a tint computed
 * from the theme's activated, surface and on-surface colors. The constructor wraps the context in
 * a theme overlay, applies any explicit buttonTint and records the useMaterialThemeColors flag.
 * onAttachedToWindow later applies the theme tint only if that flag is set and no tint is present,
 * so an explicit buttonTint wins. The theme tint list is built lazily on first use and cached in
 * materialThemeTintList.
 */
package material;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.CompoundButtonCompat;

import resources.ResourceUtils;

import welledor.mobilmurli.R;

public class MaterialCheckBox extends AppCompatCheckBox {
  public static final int DEF_STYLE_RES = R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
  /**
   * Rows pair with tintColors by index: enabled and checked, enabled and unchecked, disabled and
   * checked, disabled and unchecked. A negated attribute means the state must be absent, and the
   * four rows cover every enabled/checked combination.
   */
  public static final int[][] STATE_COLORS =
      new int[][] {
        new int[] {android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {android.R.attr.state_enabled, -android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, android.R.attr.state_checked},
        new int[] {-android.R.attr.state_enabled, -android.R.attr.state_checked}
      };
  /**
   * Null until getMaterialThemeColorsTintList first runs; after that the same list is returned, so
   * the theme colors are read only once per view.
   */
  @Nullable public ColorStateList materialThemeTintList;
  public boolean useMaterialThemeColors;

  public MaterialCheckBox(Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, R.attr.checkboxStyle);
  }

  public MaterialCheckBox(Context context, @Nullable AttributeSet attrs,  int defStyle) {
    // Passing the wrapped context to super makes getContext() below return the context that wrap
    // produced, which is then used for the attribute lookup.
    super(theme.ThemeOverlay.wrap(context, attrs, defStyle, DEF_STYLE_RES), attrs, defStyle);

    Context themedContext = getContext();
    TypedArray a =
        styling.StyledAttributes.obtain(
            themedContext, attrs, R.styleable.MaterialCheckBox, defStyle, DEF_STYLE_RES);

    if (a.hasValue(R.styleable.MaterialCheckBox_buttonTint)) {
      CompoundButtonCompat.setButtonTintList(this, ResourceUtils.getColorStateList(themedContext, a, R.styleable.MaterialCheckBox_buttonTint));
    }

    useMaterialThemeColors = a.getBoolean(R.styleable.MaterialCheckBox_useMaterialThemeColors, false);

    a.recycle();
  }

  private ColorStateList getMaterialThemeColorsTintList() {
    if (materialThemeTintList == null) {
      int[] tintColors =
          new int[STATE_COLORS.length];
      int colorControlActivated = color.ThemeColors.getColor(this, R.attr.colorControlActivated);
      int colorSurface = color.ThemeColors.getColor(this, R.attr.colorSurface);
      int colorOnSurface = color.ThemeColors.getColor(this, R.attr.colorOnSurface);

      tintColors[0] = color.ThemeColors.blendColors(colorSurface, colorControlActivated, 1f);
      tintColors[1] = color.ThemeColors.blendColors(colorSurface, colorOnSurface, 0.54f);
      // Both disabled rows use the same blend arguments, so a disabled box gets one tint whether
      // it is checked or not.
      tintColors[2] = color.ThemeColors.blendColors(colorSurface, colorOnSurface, 0.38f);
      tintColors[3] = color.ThemeColors.blendColors(colorSurface, colorOnSurface, 0.38f);

      materialThemeTintList = new ColorStateList(STATE_COLORS, tintColors);
    }

    return materialThemeTintList;
  }

  @Override
  public void onAttachedToWindow() {
    super.onAttachedToWindow();
    if (useMaterialThemeColors && CompoundButtonCompat.getButtonTintList(this) == null) {
      setUseMaterialThemeColors(true);
    }
  }

  /**
   * Sets whether to use the theme color instead of control color for tint.
   *
   * @param useMaterialThemeColors Set to {@code true} to enable use of theme colors for tint
   */
  public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
    this.useMaterialThemeColors = useMaterialThemeColors;
    if (useMaterialThemeColors) {
      CompoundButtonCompat.setButtonTintList(this, getMaterialThemeColorsTintList());
    } else {
      CompoundButtonCompat.setButtonTintList(this, null);
    }
  }
}
