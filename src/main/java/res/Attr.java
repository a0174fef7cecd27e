package res;

import welledor.mobilmurli.R;

/**
 * Attribute ids that MaterialCheckBox reads, as aapt gives them.
 */
public final class Attr {
  public static final int checkboxStyle = R.attr.checkboxStyle;
  public static final int colorControlActivated = R.attr.colorControlActivated;
  public static final int colorSurface = R.attr.colorSurface;
  public static final int colorOnSurface = R.attr.colorOnSurface;
}
