package styling;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

/**
 * Reads a view's styled attributes.
 */
public final class StyledAttributes {

  /**
   * The attributes of styleable from the view's attributes, its default style attribute and its
   * default style, in that context.
   */
  public static TypedArray obtain(
      Context context, @Nullable AttributeSet attrs, int[] styleable, int defStyleAttr,
      int defStyleRes) {
    return context.obtainStyledAttributes(attrs, styleable, defStyleAttr, defStyleRes);
  }
}
