/*
 * Re-exports the aapt-generated MaterialCheckBox attribute array and its indices, so code outside
 * the app package can read them.
 */
package res;

import welledor.mobilmurli.R;

/**
 * The MaterialCheckBox styleable, as aapt gives it.
 */
public final class Styleable {
  public static final int[] MaterialCheckBox = R.styleable.MaterialCheckBox;
  public static final int MaterialCheckBox_buttonTint = R.styleable.MaterialCheckBox_buttonTint;
  public static final int MaterialCheckBox_useMaterialThemeColors =
      R.styleable.MaterialCheckBox_useMaterialThemeColors;
}
