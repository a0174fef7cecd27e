package res;

import welledor.mobilmurli.R;

/**
 * Style ids that MaterialCheckBox reads, as aapt gives them.
 */
public final class Style {
  public static final int Widget_MaterialComponents_CompoundButton_CheckBox =
      R.style.Widget_MaterialComponents_CompoundButton_CheckBox;
}
